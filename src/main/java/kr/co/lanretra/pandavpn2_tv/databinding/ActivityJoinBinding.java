/*
 * Declares the 26 typed view handles for the activity_join layout and the static factories that
 * inflate that layout or bind an existing view of it. ActivityJoinBindingImpl maps the inflated
 * views into slots and passes them to the protected constructor in its parameter order. The
 * constructor copies each one into a public final field. The factory overloads without a component
 * resolve DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which call
 * the ViewDataBinding base with R.layout.activity_join.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import kr.co.lanretra.pandavpn2_tv.R;

public abstract class ActivityJoinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRippleLayout agreeNextBtnTab;

  @NonNull
  public final FrameLayout joinBackBtn;

  @NonNull
  public final LinearLayout joinConfirmInfo;

  @NonNull
  public final Spinner joinCountryNumberSpinner;

  @NonNull
  public final TextView joinEmailStatusMessage;

  @NonNull
  public final LinearLayout joinEmailStatusMessageTab;

  @NonNull
  public final TextView joinIdConfirm;

  @NonNull
  public final EditText joinIdInput;

  @NonNull
  public final TextView joinJoinBtn;

  @NonNull
  public final TextView joinMailCodeConfirm;

  @NonNull
  public final EditText joinMailCodeInput;

  @NonNull
  public final TextView joinMailConfirm;

  @NonNull
  public final EditText joinMailInput;

  @NonNull
  public final TextView joinMessageSend;

  @NonNull
  public final EditText joinMessengerIdInput;

  @NonNull
  public final LinearLayout joinMessengerKakao;

  @NonNull
  public final LinearLayout joinMessengerNo;

  @NonNull
  public final LinearLayout joinMessengerWechat;

  @NonNull
  public final LinearLayout joinMsgCodeTab;

  @NonNull
  public final EditText joinNickInput;

  @NonNull
  public final EditText joinPhoneInput;

  @NonNull
  public final EditText joinPwCinput;

  @NonNull
  public final EditText joinPwInput;

  @NonNull
  public final TextView joinPwMatchMessage;

  @NonNull
  public final LinearLayout joinPwMatchMessageTab;

  @NonNull
  public final LinearLayout joinTitleTab;

  /**
   * The parameter order sets the argument order in ActivityJoinBindingImpl's super call.
   * Reordering or retyping a parameter means changing that call too, or views land in the wrong
   * fields or fail their casts.
   */
  protected ActivityJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRippleLayout agreeNextBtnTab, FrameLayout joinBackBtn, LinearLayout joinConfirmInfo,
      Spinner joinCountryNumberSpinner, TextView joinEmailStatusMessage,
      LinearLayout joinEmailStatusMessageTab, TextView joinIdConfirm, EditText joinIdInput,
      TextView joinJoinBtn, TextView joinMailCodeConfirm, EditText joinMailCodeInput,
      TextView joinMailConfirm, EditText joinMailInput, TextView joinMessageSend,
      EditText joinMessengerIdInput, LinearLayout joinMessengerKakao, LinearLayout joinMessengerNo,
      LinearLayout joinMessengerWechat, LinearLayout joinMsgCodeTab, EditText joinNickInput,
      EditText joinPhoneInput, EditText joinPwCinput, EditText joinPwInput,
      TextView joinPwMatchMessage, LinearLayout joinPwMatchMessageTab, LinearLayout joinTitleTab) {
    // _localFieldCount is the number of observed fields the base class tracks.
    // ActivityJoinBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment happens once, because the fields are final.
    this.agreeNextBtnTab = agreeNextBtnTab;
    this.joinBackBtn = joinBackBtn;
    this.joinConfirmInfo = joinConfirmInfo;
    this.joinCountryNumberSpinner = joinCountryNumberSpinner;
    this.joinEmailStatusMessage = joinEmailStatusMessage;
    this.joinEmailStatusMessageTab = joinEmailStatusMessageTab;
    this.joinIdConfirm = joinIdConfirm;
    this.joinIdInput = joinIdInput;
    this.joinJoinBtn = joinJoinBtn;
    this.joinMailCodeConfirm = joinMailCodeConfirm;
    this.joinMailCodeInput = joinMailCodeInput;
    this.joinMailConfirm = joinMailConfirm;
    this.joinMailInput = joinMailInput;
    this.joinMessageSend = joinMessageSend;
    this.joinMessengerIdInput = joinMessengerIdInput;
    this.joinMessengerKakao = joinMessengerKakao;
    this.joinMessengerNo = joinMessengerNo;
    this.joinMessengerWechat = joinMessengerWechat;
    this.joinMsgCodeTab = joinMsgCodeTab;
    this.joinNickInput = joinNickInput;
    this.joinPhoneInput = joinPhoneInput;
    this.joinPwCinput = joinPwCinput;
    this.joinPwInput = joinPwInput;
    this.joinPwMatchMessage = joinPwMatchMessage;
    this.joinPwMatchMessageTab = joinPwMatchMessageTab;
    this.joinTitleTab = joinTitleTab;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies parent layout params. When attachToRoot is true, the inflated view is also
    // added to root.
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, with no parent layout
    // params.
    return ViewDataBinding.<ActivityJoinBinding>inflateInternal(inflater, R.layout.activity_join, null, false, component);
  }

  public static ActivityJoinBinding bind(@NonNull View view) {
    // Reuses the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated, against activity_join, and casts
    // the result to this type.
    return (ActivityJoinBinding)bind(component, view, R.layout.activity_join);
  }
}
