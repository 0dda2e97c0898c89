/*
 * Typed handle on nine views of the fragment_payment layout. The inflate overloads hand
 * R.layout.fragment_payment to inflateInternal, and the bind overloads hand an existing view to
 * ViewDataBinding.bind. Either way, ViewDataBinding returns the binding instance, whose
 * constructor passes the views up to the constructor here. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * The fields are public, so a fragment reads binding.paymentList or binding.paymentNextBtn without
 * calling findViewById.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Holds the views of the fragment_payment layout that carry an id, for PaymentFrag.
 * Every field is final and set once in the constructor.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout drawerBtn;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final TextView paymentMenu01;

  @NonNull
  public final TextView paymentMenu02;

  @NonNull
  public final TextView paymentMenu03;

  @NonNull
  public final TextView paymentMenu04;

  @NonNull
  public final TextView paymentMenu05;

  @NonNull
  public final TextView paymentNextBtn;

  @NonNull
  public final LinearLayout settingBtn;

  /**
   * Subclasses must pass the views in exactly this parameter order, alphabetical by field name.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout drawerBtn, RecyclerView paymentList, TextView paymentMenu01,
      TextView paymentMenu02, TextView paymentMenu03, TextView paymentMenu04,
      TextView paymentMenu05, TextView paymentNextBtn, LinearLayout settingBtn) {
    // _localFieldCount tells the base class how many observable fields to watch;
    // FragmentPaymentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerBtn = drawerBtn;
    this.paymentList = paymentList;
    this.paymentMenu01 = paymentMenu01;
    this.paymentMenu02 = paymentMenu02;
    this.paymentMenu03 = paymentMenu03;
    this.paymentMenu04 = paymentMenu04;
    this.paymentMenu05 = paymentMenu05;
    this.paymentNextBtn = paymentNextBtn;
    this.settingBtn = settingBtn;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component parameter is @Nullable, so an unset default component is accepted as it comes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and the tree is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller gets a detached root to place itself.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_payment id lets ViewDataBinding choose the binding for this view, which makes
    // the cast hold.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
