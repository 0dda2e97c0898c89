/*
 * Gives typed access to the views of the activity_findpw layout. The static inflate overloads
 * inflate that layout, and bind attaches to a view already inflated from it; both return an
 * instance of a concrete subclass that the data binding library supplies, since this class is
 * abstract. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so they
 * are shortcuts for the deprecated overloads that take one.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Holds the views of the activity_findpw layout that carry an id.
 * Every field is final and set once in the constructor.
 */
public abstract class ActivityFindpwBinding extends ViewDataBinding {
  /**
   * Each field name is a layout id in camel case, so the id find_id_id becomes findIdId.
   */
  @NonNull
  public final TextView findIdId;

  @NonNull
  public final LinearLayout findIdIdTab;

  @NonNull
  public final ImageView findpwBackBtn;

  @NonNull
  public final TextView findpwEmailStatusMessage;

  @NonNull
  public final LinearLayout findpwEmailStatusMessageTab;

  @NonNull
  public final TextView findpwIdBtn;

  @NonNull
  public final EditText findpwIdInput;

  @NonNull
  public final LinearLayout findpwIdTab;

  @NonNull
  public final TextView findpwMailCodeConfirm;

  @NonNull
  public final EditText findpwMailCodeInput;

  /**
   * The data binding library marks a field NonNull when the view with that id is present in every
   * configuration of the layout.
   */
  @NonNull
  public final FrameLayout findpwMenu01;

  @NonNull
  public final ImageView findpwMenu01Indicate;

  @NonNull
  public final FrameLayout findpwMenu02;

  @NonNull
  public final ImageView findpwMenu02Indicate;

  @NonNull
  public final TextView findpwMessageSend;

  @NonNull
  public final LinearLayout findpwMsgCodeTab;

  @NonNull
  public final Spinner findpwNumberSpinner;

  @NonNull
  public final EditText findpwPhoneInput;

  @NonNull
  public final TextView findpwPwChange;

  @NonNull
  public final EditText findpwPwIdInput;

  @NonNull
  public final EditText findpwPwInput;

  @NonNull
  public final LinearLayout findpwPwTab;

  @NonNull
  public final EditText findpwPwcInput;

  @NonNull
  public final LinearLayout findpwTitleTab;

  /**
   * The join-prefixed views also belong to this layout and are bound exactly like the findpw ones.
   */
  @NonNull
  public final Spinner joinCountryNumberSpinner;

  @NonNull
  public final TextView joinEmailStatusMessage;

  @NonNull
  public final LinearLayout joinEmailStatusMessageTab;

  @NonNull
  public final TextView joinMailCodeConfirm;

  @NonNull
  public final EditText joinMailCodeInput;

  @NonNull
  public final TextView joinMessageSend;

  @NonNull
  public final LinearLayout joinMsgCodeTab;

  @NonNull
  public final EditText joinPhoneInput;

  /**
   * Subclasses must pass the views in exactly this parameter order, alphabetical by field name.
   */
  protected ActivityFindpwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView findIdId, LinearLayout findIdIdTab, ImageView findpwBackBtn,
      TextView findpwEmailStatusMessage, LinearLayout findpwEmailStatusMessageTab,
      TextView findpwIdBtn, EditText findpwIdInput, LinearLayout findpwIdTab,
      TextView findpwMailCodeConfirm, EditText findpwMailCodeInput, FrameLayout findpwMenu01,
      ImageView findpwMenu01Indicate, FrameLayout findpwMenu02, ImageView findpwMenu02Indicate,
      TextView findpwMessageSend, LinearLayout findpwMsgCodeTab, Spinner findpwNumberSpinner,
      EditText findpwPhoneInput, TextView findpwPwChange, EditText findpwPwIdInput,
      EditText findpwPwInput, LinearLayout findpwPwTab, EditText findpwPwcInput,
      LinearLayout findpwTitleTab, Spinner joinCountryNumberSpinner,
      TextView joinEmailStatusMessage, LinearLayout joinEmailStatusMessageTab,
      TextView joinMailCodeConfirm, EditText joinMailCodeInput, TextView joinMessageSend,
      LinearLayout joinMsgCodeTab, EditText joinPhoneInput) {
    // Hands the component, the root view and the count of observed local fields to
    // ViewDataBinding, which tracks them for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment mirrors one parameter, so if a subclass swaps two views of the same type,
    // the wrong view is bound to a field without any compile error.
    this.findIdId = findIdId;
    this.findIdIdTab = findIdIdTab;
    this.findpwBackBtn = findpwBackBtn;
    this.findpwEmailStatusMessage = findpwEmailStatusMessage;
    this.findpwEmailStatusMessageTab = findpwEmailStatusMessageTab;
    this.findpwIdBtn = findpwIdBtn;
    this.findpwIdInput = findpwIdInput;
    this.findpwIdTab = findpwIdTab;
    this.findpwMailCodeConfirm = findpwMailCodeConfirm;
    this.findpwMailCodeInput = findpwMailCodeInput;
    this.findpwMenu01 = findpwMenu01;
    this.findpwMenu01Indicate = findpwMenu01Indicate;
    this.findpwMenu02 = findpwMenu02;
    this.findpwMenu02Indicate = findpwMenu02Indicate;
    this.findpwMessageSend = findpwMessageSend;
    this.findpwMsgCodeTab = findpwMsgCodeTab;
    this.findpwNumberSpinner = findpwNumberSpinner;
    this.findpwPhoneInput = findpwPhoneInput;
    this.findpwPwChange = findpwPwChange;
    this.findpwPwIdInput = findpwPwIdInput;
    this.findpwPwInput = findpwPwInput;
    this.findpwPwTab = findpwPwTab;
    this.findpwPwcInput = findpwPwcInput;
    this.findpwTitleTab = findpwTitleTab;
    this.joinCountryNumberSpinner = joinCountryNumberSpinner;
    this.joinEmailStatusMessage = joinEmailStatusMessage;
    this.joinEmailStatusMessageTab = joinEmailStatusMessageTab;
    this.joinMailCodeConfirm = joinMailCodeConfirm;
    this.joinMailCodeInput = joinMailCodeInput;
    this.joinMessageSend = joinMessageSend;
    this.joinMsgCodeTab = joinMsgCodeTab;
    this.joinPhoneInput = joinPhoneInput;
  }

  @NonNull
  public static ActivityFindpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_findpw under the given parent and creates the binding;
    // when attachToRoot is true, the inflated root is also added to the parent.
    return ViewDataBinding.<ActivityFindpwBinding>inflateInternal(inflater, R.layout.activity_findpw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindpwBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout_ attributes are not applied until the caller adds the
    // view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the view is left detached.
    return ViewDataBinding.<ActivityFindpwBinding>inflateInternal(inflater, R.layout.activity_findpw, null, false, component);
  }

  public static ActivityFindpwBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_findpw, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindpwBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the cast narrows the general binding it returns to
    // this type.
    return (ActivityFindpwBinding)bind(component, view, R.layout.activity_findpw);
  }
}
