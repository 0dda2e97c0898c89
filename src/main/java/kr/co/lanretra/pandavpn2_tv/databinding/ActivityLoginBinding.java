/*
 * Exposes every view of the activity_login layout that has an id as a public final field, so
 * callers reach the login form, the drawer and its buttons without findViewById. The protected
 * constructor stores each view once, and ActivityLoginBindingImpl supplies the views after mapping
 * the inflated tree. The static inflate and bind overloads are the entry points. The plain ones
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component, and those hand R.layout.activity_login to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Abstract because the methods that apply and track bindings (executeBindings, setVariable and the
 * dirty-flag methods) live in ActivityLoginBindingImpl; this class only declares and holds the
 * view references.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout drawerBtn;

  @NonNull
  public final ImageView drawerCloseBtn;

  @NonNull
  public final LinearLayout drawerConsultingChat;

  @NonNull
  public final LinearLayout drawerConsultingKakao;

  @NonNull
  public final LinearLayout drawerConsultingWechat;

  @NonNull
  public final LinearLayout drawerContactTab;

  @NonNull
  public final LinearLayout drawerFaqTab;

  @NonNull
  public final TextView drawerJoinBtn;

  @NonNull
  public final TextView drawerLoginBtn;

  @NonNull
  public final LinearLayout drawerMyinfoTab;

  @NonNull
  public final LinearLayout drawerNoticeTab;

  @NonNull
  public final FrameLayout drawerSettingBtn;

  @NonNull
  public final LinearLayout loginAutoLogin;

  /**
   * Root of the layout: the subclass passes bindings[0], the slot kept for the root view, into
   * this field.
   */
  @NonNull
  public final DrawerLayout loginDrawerLayout;

  @NonNull
  public final TextView loginFindpwBtn;

  /**
   * One of the only two editable views in this binding; the binding never reads their text, so
   * reading input is left to whoever holds the binding.
   */
  @NonNull
  public final EditText loginIdInput;

  @NonNull
  public final TextView loginJoinBtn;

  @NonNull
  public final TextView loginLoginBtn;

  @NonNull
  public final EditText loginPwInput;

  @NonNull
  public final LinearLayout loginVpnDisconnect;

  @NonNull
  public final TextView mainDrawerChatText;

  @NonNull
  public final TextView mainDrawerKakaoText;

  @NonNull
  public final LinearLayout mainDrawerLogout;

  @NonNull
  public final LinearLayout mainDrawerView;

  @NonNull
  public final TextView mainDrawerWechatText;

  @NonNull
  public final LinearLayout settingBtn;

  /**
   * Arguments are matched to fields by position, not by name. Adding or removing a view means
   * changing the field, this parameter, the assignment below and the subclass's super call at the
   * same position. Two adjacent parameters of the same type swapped by a caller would still
   * compile and put each view in the other's field. _localFieldCount is handed to ViewDataBinding
   * to reserve that many observable slots; the subclass passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout drawerBtn, ImageView drawerCloseBtn, LinearLayout drawerConsultingChat,
      LinearLayout drawerConsultingKakao, LinearLayout drawerConsultingWechat,
      LinearLayout drawerContactTab, LinearLayout drawerFaqTab, TextView drawerJoinBtn,
      TextView drawerLoginBtn, LinearLayout drawerMyinfoTab, LinearLayout drawerNoticeTab,
      FrameLayout drawerSettingBtn, LinearLayout loginAutoLogin, DrawerLayout loginDrawerLayout,
      TextView loginFindpwBtn, EditText loginIdInput, TextView loginJoinBtn,
      TextView loginLoginBtn, EditText loginPwInput, LinearLayout loginVpnDisconnect,
      TextView mainDrawerChatText, TextView mainDrawerKakaoText, LinearLayout mainDrawerLogout,
      LinearLayout mainDrawerView, TextView mainDrawerWechatText, LinearLayout settingBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerBtn = drawerBtn;
    this.drawerCloseBtn = drawerCloseBtn;
    this.drawerConsultingChat = drawerConsultingChat;
    this.drawerConsultingKakao = drawerConsultingKakao;
    this.drawerConsultingWechat = drawerConsultingWechat;
    this.drawerContactTab = drawerContactTab;
    this.drawerFaqTab = drawerFaqTab;
    this.drawerJoinBtn = drawerJoinBtn;
    this.drawerLoginBtn = drawerLoginBtn;
    this.drawerMyinfoTab = drawerMyinfoTab;
    this.drawerNoticeTab = drawerNoticeTab;
    this.drawerSettingBtn = drawerSettingBtn;
    this.loginAutoLogin = loginAutoLogin;
    this.loginDrawerLayout = loginDrawerLayout;
    this.loginFindpwBtn = loginFindpwBtn;
    this.loginIdInput = loginIdInput;
    this.loginJoinBtn = loginJoinBtn;
    this.loginLoginBtn = loginLoginBtn;
    this.loginPwInput = loginPwInput;
    this.loginVpnDisconnect = loginVpnDisconnect;
    this.mainDrawerChatText = mainDrawerChatText;
    this.mainDrawerKakaoText = mainDrawerKakaoText;
    this.mainDrawerLogout = mainDrawerLogout;
    this.mainDrawerView = mainDrawerView;
    this.mainDrawerWechatText = mainDrawerWechatText;
    this.settingBtn = settingBtn;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the root element are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view already inflated from activity_login, such as one set through setContentView, this
   * wraps it in a binding instead of inflating again.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
