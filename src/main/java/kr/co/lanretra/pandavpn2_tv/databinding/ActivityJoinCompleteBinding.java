/*
 * Declares the typed view handles for the activity_join_complete layout and the static factories
 * that create them. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a view that already exists. Overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which call the
 * ViewDataBinding base with R.layout.activity_join_complete. The three views arrive through the
 * protected constructor and are kept in final fields.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import kr.co.lanretra.pandavpn2_tv.R;

public abstract class ActivityJoinCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRippleLayout agreeNextBtnTab;

  @NonNull
  public final TextView joinCompleteLoginBtn;

  @NonNull
  public final ImageView joinCompleteLogo;

  /**
   * Copies the views into the final fields and forwards _localFieldCount, the number of observed
   * fields the base class tracks.
   */
  protected ActivityJoinCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRippleLayout agreeNextBtnTab, TextView joinCompleteLoginBtn, ImageView joinCompleteLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeNextBtnTab = agreeNextBtnTab;
    this.joinCompleteLoginBtn = joinCompleteLoginBtn;
    this.joinCompleteLogo = joinCompleteLogo;
  }

  @NonNull
  public static ActivityJoinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives parent layout params. When attachToRoot is true, the new view is also added to
    // root.
    return ViewDataBinding.<ActivityJoinCompleteBinding>inflateInternal(inflater, R.layout.activity_join_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent layout params.
    return ViewDataBinding.<ActivityJoinCompleteBinding>inflateInternal(inflater, R.layout.activity_join_complete, null, false, component);
  }

  public static ActivityJoinCompleteBinding bind(@NonNull View view) {
    // Resolves the default component and delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against activity_join_complete and casts it to
    // this type.
    return (ActivityJoinCompleteBinding)bind(component, view, R.layout.activity_join_complete);
  }
}
