/*
 * Declares the typed view handles for the activity_findpw_complete layout and the static factories
 * that produce them. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a view that is already inflated. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls the
 * ViewDataBinding base with R.layout.activity_findpw_complete. The resulting binding gets its
 * three views through the protected constructor, so the fields are set once and never reassigned.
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

public abstract class ActivityFindpwCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRippleLayout agreeNextBtnTab;

  @NonNull
  public final TextView joinCompleteLoginBtn;

  @NonNull
  public final ImageView joinCompleteLogo;

  /**
   * Only stores the given views and forwards _localFieldCount, the number of observed fields the
   * base class tracks, to ViewDataBinding.
   */
  protected ActivityFindpwCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRippleLayout agreeNextBtnTab, TextView joinCompleteLoginBtn, ImageView joinCompleteLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeNextBtnTab = agreeNextBtnTab;
    this.joinCompleteLoginBtn = joinCompleteLoginBtn;
    this.joinCompleteLogo = joinCompleteLogo;
  }

  @NonNull
  public static ActivityFindpwCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindpwCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies parent layout params. When attachToRoot is true, the inflated view is also
    // added to root.
    return ViewDataBinding.<ActivityFindpwCompleteBinding>inflateInternal(inflater, R.layout.activity_findpw_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindpwCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindpwCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // parent layout params until the caller adds it.
    return ViewDataBinding.<ActivityFindpwCompleteBinding>inflateInternal(inflater, R.layout.activity_findpw_complete, null, false, component);
  }

  public static ActivityFindpwCompleteBinding bind(@NonNull View view) {
    // Resolves the default component and reuses the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindpwCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against activity_findpw_complete and casts it to
    // this type.
    return (ActivityFindpwCompleteBinding)bind(component, view, R.layout.activity_findpw_complete);
  }
}
