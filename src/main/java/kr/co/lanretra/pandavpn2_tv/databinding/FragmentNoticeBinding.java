/*
 * Gives typed access to nine views of the fragment_notice layout. The static inflate and bind
 * methods pass the layout id, or an existing view, to ViewDataBinding, which returns the layout's
 * binding instance. That subclass's constructor then feeds each found view to the constructor
 * here, which stores it in a public field, so callers reach views directly, for example
 * binding.noticeList. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. As a result,
 * each entry point ends in inflateInternal or ViewDataBinding.bind with R.layout.fragment_notice.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Holds the views of the fragment_notice layout that carry an id, for NoticeFrag.
 * Every field is final and set once in the constructor.
 */
public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawerCloseBtn;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final ImageView myTitleMenu01Indicate;

  @NonNull
  public final ImageView myTitleMenu02Indicate;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final SwipeRefreshLayout noticeListSwipe;

  @NonNull
  public final LinearLayout noticeTab;

  @NonNull
  public final FrameLayout noticeTitleMenu01;

  @NonNull
  public final FrameLayout noticeTitleMenu02;

  /**
   * Subclasses must pass the views in exactly this parameter order, alphabetical by field name.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawerCloseBtn, RecyclerView faqList, ImageView myTitleMenu01Indicate,
      ImageView myTitleMenu02Indicate, RecyclerView noticeList, SwipeRefreshLayout noticeListSwipe,
      LinearLayout noticeTab, FrameLayout noticeTitleMenu01, FrameLayout noticeTitleMenu02) {
    // _localFieldCount sizes the observers the base class keeps for observable fields;
    // FragmentNoticeBindingImpl passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerCloseBtn = drawerCloseBtn;
    this.faqList = faqList;
    this.myTitleMenu01Indicate = myTitleMenu01Indicate;
    this.myTitleMenu02Indicate = myTitleMenu02Indicate;
    this.noticeList = noticeList;
    this.noticeListSwipe = noticeListSwipe;
    this.noticeTab = noticeTab;
    this.noticeTitleMenu01 = noticeTitleMenu01;
    this.noticeTitleMenu02 = noticeTitleMenu02;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component parameter is @Nullable, so a default component that was never set still works
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it, as with LayoutInflater.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no container layout
    // parameters, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along tells ViewDataBinding which binding to build for this view, which
    // is why the result can be cast to this type.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
