/*
 * Declares the typed view fields of the activity_setting layout and the static ways to obtain a
 * binding for it. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.activity_setting, and each bind overload into the base bind with the same layout id.
 * The forms without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass fills the fields by passing every view to the protected constructor, which stores them
 * once.
 */
package kr.co.lanretra.pandavpn2_tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Holds the views of the activity_setting layout that carry an id, for SettingFrag.
 * Every field is final and set once in the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Fields are public and final, so callers read views directly, for example
   * binding.settingUpdateBtn, instead of calling findViewById.
   */
  @NonNull
  public final FrameLayout chinapassMenu01;

  @NonNull
  public final ImageView chinapassMenu01Indicate;

  @NonNull
  public final FrameLayout chinapassMenu02;

  @NonNull
  public final ImageView chinapassMenu02Indicate;

  @NonNull
  public final ImageView drawerCloseBtn;

  @NonNull
  public final LinearLayout settingAutologinTab;

  @NonNull
  public final LinearLayout settingAutoserverTab;

  @NonNull
  public final LinearLayout settingDeviceLogout;

  @NonNull
  public final LinearLayout settingDeviceTab;

  @NonNull
  public final LinearLayout settingSettingTab;

  @NonNull
  public final TextView settingUpdateBtn;

  @NonNull
  public final TextView settingVersionStatusText;

  @NonNull
  public final LinearLayout settingVersionTab;

  @NonNull
  public final TextView settingVersionText;

  @NonNull
  public final TextView versionContents;

  /**
   * Subclasses must pass the views in exactly this parameter order, alphabetical by field name.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chinapassMenu01, ImageView chinapassMenu01Indicate, FrameLayout chinapassMenu02,
      ImageView chinapassMenu02Indicate, ImageView drawerCloseBtn, LinearLayout settingAutologinTab,
      LinearLayout settingAutoserverTab, LinearLayout settingDeviceLogout,
      LinearLayout settingDeviceTab, LinearLayout settingSettingTab, TextView settingUpdateBtn,
      TextView settingVersionStatusText, LinearLayout settingVersionTab,
      TextView settingVersionText, TextView versionContents) {
    // The local field count tells the base class how many observable slots to set up;
    // ActivitySettingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chinapassMenu01 = chinapassMenu01;
    this.chinapassMenu01Indicate = chinapassMenu01Indicate;
    this.chinapassMenu02 = chinapassMenu02;
    this.chinapassMenu02Indicate = chinapassMenu02Indicate;
    this.drawerCloseBtn = drawerCloseBtn;
    this.settingAutologinTab = settingAutologinTab;
    this.settingAutoserverTab = settingAutoserverTab;
    this.settingDeviceLogout = settingDeviceLogout;
    this.settingDeviceTab = settingDeviceTab;
    this.settingSettingTab = settingSettingTab;
    this.settingUpdateBtn = settingUpdateBtn;
    this.settingVersionStatusText = settingVersionStatusText;
    this.settingVersionTab = settingVersionTab;
    this.settingVersionText = settingVersionText;
    this.versionContents = versionContents;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not yet a child of it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one; the view must come from
    // activity_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts the result to ActivitySettingBinding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
