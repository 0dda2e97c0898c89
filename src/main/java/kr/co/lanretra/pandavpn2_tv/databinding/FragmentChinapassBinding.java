/*
 * Gives typed, final access to the 18 views of the fragment_chinapass layout, either by inflating
 * that layout or by binding a view that already exists. Each inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * That counterpart hands R.layout.fragment_chinapass to ViewDataBinding's inflateInternal or bind,
 * and the concrete subclass built there fills the fields through the protected constructor. No
 * binding variables are declared, so callers use the binding only to reach views.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.lanretra.pandavpn2_tv.R;

public abstract class FragmentChinapassBinding extends ViewDataBinding {
  /**
   * Like every field below, this one is final and assigned only in the constructor, so it keeps
   * the view object that was passed in when the binding was created.
   */
  @NonNull
  public final LinearLayout chinapassAllUnselect;

  @NonNull
  public final TextView chinapassDnsInfoText;

  @NonNull
  public final LinearLayout chinapassDnsTab;

  /**
   * chinapassDnsText01 to chinapassDnsText04 are four distinct EditText fields, and the
   * constructor takes them as four separate arguments in numeric order.
   */
  @NonNull
  public final EditText chinapassDnsText01;

  @NonNull
  public final EditText chinapassDnsText02;

  @NonNull
  public final EditText chinapassDnsText03;

  @NonNull
  public final EditText chinapassDnsText04;

  @NonNull
  public final TextView chinapassIpchangeBtn;

  @NonNull
  public final TextView chinapassIpchangeText;

  @NonNull
  public final RecyclerView chinapassList;

  @NonNull
  public final FrameLayout chinapassMenu01;

  @NonNull
  public final ImageView chinapassMenu01Indicate;

  @NonNull
  public final FrameLayout chinapassMenu02;

  @NonNull
  public final ImageView chinapassMenu02Inidicate;

  @NonNull
  public final LinearLayout chinapassRechangeBtn;

  @NonNull
  public final LinearLayout chinapassSpliteTab;

  @NonNull
  public final NestedScrollView chinapassSpliteTunneling;

  @NonNull
  public final ImageView drawerCloseBtn;

  /**
   * Stores each view unchanged in the field of the same name. The caller must pass the views in
   * declaration order. Many share a type (four LinearLayout, four EditText, three TextView, three
   * ImageView), so a swapped pair still compiles but points fields at the wrong views.
   */
  protected FragmentChinapassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chinapassAllUnselect, TextView chinapassDnsInfoText,
      LinearLayout chinapassDnsTab, EditText chinapassDnsText01, EditText chinapassDnsText02,
      EditText chinapassDnsText03, EditText chinapassDnsText04, TextView chinapassIpchangeBtn,
      TextView chinapassIpchangeText, RecyclerView chinapassList, FrameLayout chinapassMenu01,
      ImageView chinapassMenu01Indicate, FrameLayout chinapassMenu02,
      ImageView chinapassMenu02Inidicate, LinearLayout chinapassRechangeBtn,
      LinearLayout chinapassSpliteTab, NestedScrollView chinapassSpliteTunneling,
      ImageView drawerCloseBtn) {
    // The base class is set up first; _localFieldCount is the number of observable fields it
    // tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chinapassAllUnselect = chinapassAllUnselect;
    this.chinapassDnsInfoText = chinapassDnsInfoText;
    this.chinapassDnsTab = chinapassDnsTab;
    this.chinapassDnsText01 = chinapassDnsText01;
    this.chinapassDnsText02 = chinapassDnsText02;
    this.chinapassDnsText03 = chinapassDnsText03;
    this.chinapassDnsText04 = chinapassDnsText04;
    this.chinapassIpchangeBtn = chinapassIpchangeBtn;
    this.chinapassIpchangeText = chinapassIpchangeText;
    this.chinapassList = chinapassList;
    this.chinapassMenu01 = chinapassMenu01;
    this.chinapassMenu01Indicate = chinapassMenu01Indicate;
    this.chinapassMenu02 = chinapassMenu02;
    this.chinapassMenu02Inidicate = chinapassMenu02Inidicate;
    this.chinapassRechangeBtn = chinapassRechangeBtn;
    this.chinapassSpliteTab = chinapassSpliteTab;
    this.chinapassSpliteTunneling = chinapassSpliteTunneling;
    this.drawerCloseBtn = drawerCloseBtn;
  }

  @NonNull
  public static FragmentChinapassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result is the same as calling the four-argument form
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chinapass, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChinapassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself. A null root is accepted.
    return ViewDataBinding.<FragmentChinapassBinding>inflateInternal(inflater, R.layout.fragment_chinapass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChinapassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chinapass, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChinapassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added
    // anywhere and has no parent layout parameters.
    return ViewDataBinding.<FragmentChinapassBinding>inflateInternal(inflater, R.layout.fragment_chinapass, null, false, component);
  }

  public static FragmentChinapassBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChinapassBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view of R.layout.fragment_chinapass through the base class's bind,
    // then casts it to this type.
    return (FragmentChinapassBinding)bind(component, view, R.layout.fragment_chinapass);
  }
}
