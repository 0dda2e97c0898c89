/*
 * Exposes every view of activity_main that has an id as a public final field: the fragment
 * container, the drawer, seven main menu rows, six VPN menu rows each with a container and two
 * text views, the server info sheet with its controls, and mainWorld. The protected constructor
 * stores each view once, in parameter order. The static inflate and bind overloads work like those
 * of ActivityLoginBinding. The plain ones supply DataBindingUtil.getDefaultComponent(), and the
 * ones that take a component hand R.layout.activity_main to ViewDataBinding, which returns the
 * concrete binding for that layout.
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
import androidx.drawerlayout.widget.DrawerLayout;

import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.util.PinView;

/**
 * Abstract because the methods that apply and track bindings belong to a concrete subclass that
 * ViewDataBinding picks for this layout; this class only declares and holds the views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The binding only keeps this reference; whatever appears inside the frame is added by the code
   * that holds the binding.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout homeDisconnectBtn;

  @NonNull
  public final ImageView homeProgressImage;

  @NonNull
  public final TextView homeServerConnectedText;

  @NonNull
  public final ImageView homeServerDisconnectImage;

  @NonNull
  public final TextView homeServerTab;

  @NonNull
  public final TextView homeServerTime;

  /**
   * The serverinfo fields further down are separate references; the binding records no
   * parent-child link between any two of its fields.
   */
  @NonNull
  public final LinearLayout homeServerinfoSheet;

  @NonNull
  public final LinearLayout homeServerlistBtn;

  @NonNull
  public final ImageView homeSideTab01;

  @NonNull
  public final ImageView homeSideTab02;

  @NonNull
  public final LinearLayout homeTitleTab01;

  @NonNull
  public final ImageView homeTitleVpnImage;

  @NonNull
  public final TextView homeTitleVpnText;

  /**
   * Each of the six homeVpnMenu rows comes as three fields with the same number: the LinearLayout
   * row plus its Text and Type TextViews. Nothing groups them, so changing a row means touching
   * all three fields for that number.
   */
  @NonNull
  public final LinearLayout homeVpnMenu01;

  @NonNull
  public final TextView homeVpnMenu01Text;

  @NonNull
  public final TextView homeVpnMenu01Type;

  @NonNull
  public final LinearLayout homeVpnMenu02;

  @NonNull
  public final TextView homeVpnMenu02Text;

  @NonNull
  public final TextView homeVpnMenu02Type;

  @NonNull
  public final LinearLayout homeVpnMenu03;

  @NonNull
  public final TextView homeVpnMenu03Text;

  @NonNull
  public final TextView homeVpnMenu03Type;

  @NonNull
  public final LinearLayout homeVpnMenu04;

  @NonNull
  public final TextView homeVpnMenu04Text;

  @NonNull
  public final TextView homeVpnMenu04Type;

  @NonNull
  public final LinearLayout homeVpnMenu05;

  @NonNull
  public final TextView homeVpnMenu05Text;

  @NonNull
  public final TextView homeVpnMenu05Type;

  @NonNull
  public final LinearLayout homeVpnMenu06;

  @NonNull
  public final TextView homeVpnMenu06Text;

  @NonNull
  public final TextView homeVpnMenu06Type;

  /**
   * Typed as the androidx DrawerLayout rather than a platform widget, so the layout must use that
   * same class at this id.
   */
  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final FrameLayout mainGuideLayout;

  /**
   * Seven menu rows numbered 01 to 07 held as independent fields; there is no array, so iterating
   * over them means naming each field.
   */
  @NonNull
  public final LinearLayout mainMenu01;

  @NonNull
  public final LinearLayout mainMenu02;

  @NonNull
  public final LinearLayout mainMenu03;

  @NonNull
  public final LinearLayout mainMenu04;

  @NonNull
  public final LinearLayout mainMenu05;

  @NonNull
  public final LinearLayout mainMenu06;

  @NonNull
  public final LinearLayout mainMenu07;

  @NonNull
  public final LinearLayout mainMenuTab;

  /**
   * The only field whose type comes from the app's own util package, so the view declared in
   * activity_main must be a PinView or a subclass of it.
   */
  @NonNull
  public final PinView mainWorld;

  @NonNull
  public final TextView serverinfoChange;

  @NonNull
  public final FrameLayout serverinfoClose;

  /**
   * Two ImageViews share the serverinfoCountryImage name and differ only by the 2 suffix.
   */
  @NonNull
  public final ImageView serverinfoCountryImage;

  @NonNull
  public final ImageView serverinfoCountryImage2;

  @NonNull
  public final TextView serverinfoCountryIp;

  @NonNull
  public final TextView serverinfoCountryMode;

  @NonNull
  public final TextView serverinfoCountryName;

  @NonNull
  public final TextView serverinfoCountryText;

  @NonNull
  public final TextView serverinfoDisconnect;

  @NonNull
  public final FrameLayout serverinfoRefresh;

  @NonNull
  public final ImageView serverinfoRefreshImage;

  /**
   * Parameters are matched to fields by position, not by name, so the subclass must pass views in
   * exactly this order. Adding a view means a field, a parameter and an assignment at the same
   * place. Adjacent parameters of the same type, such as homeVpnMenu01Text and homeVpnMenu01Type,
   * swapped by the caller would compile and bind each TextView to the other's field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LinearLayout homeDisconnectBtn, ImageView homeProgressImage,
      TextView homeServerConnectedText, ImageView homeServerDisconnectImage,
      TextView homeServerTab, TextView homeServerTime, LinearLayout homeServerinfoSheet,
      LinearLayout homeServerlistBtn, ImageView homeSideTab01, ImageView homeSideTab02,
      LinearLayout homeTitleTab01, ImageView homeTitleVpnImage, TextView homeTitleVpnText,
      LinearLayout homeVpnMenu01, TextView homeVpnMenu01Text, TextView homeVpnMenu01Type,
      LinearLayout homeVpnMenu02, TextView homeVpnMenu02Text, TextView homeVpnMenu02Type,
      LinearLayout homeVpnMenu03, TextView homeVpnMenu03Text, TextView homeVpnMenu03Type,
      LinearLayout homeVpnMenu04, TextView homeVpnMenu04Text, TextView homeVpnMenu04Type,
      LinearLayout homeVpnMenu05, TextView homeVpnMenu05Text, TextView homeVpnMenu05Type,
      LinearLayout homeVpnMenu06, TextView homeVpnMenu06Text, TextView homeVpnMenu06Type,
      DrawerLayout mainDrawerLayout, FrameLayout mainGuideLayout, LinearLayout mainMenu01,
      LinearLayout mainMenu02, LinearLayout mainMenu03, LinearLayout mainMenu04,
      LinearLayout mainMenu05, LinearLayout mainMenu06, LinearLayout mainMenu07,
      LinearLayout mainMenuTab, PinView mainWorld, TextView serverinfoChange,
      FrameLayout serverinfoClose, ImageView serverinfoCountryImage,
      ImageView serverinfoCountryImage2, TextView serverinfoCountryIp,
      TextView serverinfoCountryMode, TextView serverinfoCountryName,
      TextView serverinfoCountryText, TextView serverinfoDisconnect,
      FrameLayout serverinfoRefresh, ImageView serverinfoRefreshImage) {
    // _localFieldCount goes straight to ViewDataBinding, which reserves that many slots for
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.homeDisconnectBtn = homeDisconnectBtn;
    this.homeProgressImage = homeProgressImage;
    this.homeServerConnectedText = homeServerConnectedText;
    this.homeServerDisconnectImage = homeServerDisconnectImage;
    this.homeServerTab = homeServerTab;
    this.homeServerTime = homeServerTime;
    this.homeServerinfoSheet = homeServerinfoSheet;
    this.homeServerlistBtn = homeServerlistBtn;
    this.homeSideTab01 = homeSideTab01;
    this.homeSideTab02 = homeSideTab02;
    this.homeTitleTab01 = homeTitleTab01;
    this.homeTitleVpnImage = homeTitleVpnImage;
    this.homeTitleVpnText = homeTitleVpnText;
    this.homeVpnMenu01 = homeVpnMenu01;
    this.homeVpnMenu01Text = homeVpnMenu01Text;
    this.homeVpnMenu01Type = homeVpnMenu01Type;
    this.homeVpnMenu02 = homeVpnMenu02;
    this.homeVpnMenu02Text = homeVpnMenu02Text;
    this.homeVpnMenu02Type = homeVpnMenu02Type;
    this.homeVpnMenu03 = homeVpnMenu03;
    this.homeVpnMenu03Text = homeVpnMenu03Text;
    this.homeVpnMenu03Type = homeVpnMenu03Type;
    this.homeVpnMenu04 = homeVpnMenu04;
    this.homeVpnMenu04Text = homeVpnMenu04Text;
    this.homeVpnMenu04Type = homeVpnMenu04Type;
    this.homeVpnMenu05 = homeVpnMenu05;
    this.homeVpnMenu05Text = homeVpnMenu05Text;
    this.homeVpnMenu05Type = homeVpnMenu05Type;
    this.homeVpnMenu06 = homeVpnMenu06;
    this.homeVpnMenu06Text = homeVpnMenu06Text;
    this.homeVpnMenu06Type = homeVpnMenu06Type;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainGuideLayout = mainGuideLayout;
    this.mainMenu01 = mainMenu01;
    this.mainMenu02 = mainMenu02;
    this.mainMenu03 = mainMenu03;
    this.mainMenu04 = mainMenu04;
    this.mainMenu05 = mainMenu05;
    this.mainMenu06 = mainMenu06;
    this.mainMenu07 = mainMenu07;
    this.mainMenuTab = mainMenuTab;
    this.mainWorld = mainWorld;
    this.serverinfoChange = serverinfoChange;
    this.serverinfoClose = serverinfoClose;
    this.serverinfoCountryImage = serverinfoCountryImage;
    this.serverinfoCountryImage2 = serverinfoCountryImage2;
    this.serverinfoCountryIp = serverinfoCountryIp;
    this.serverinfoCountryMode = serverinfoCountryMode;
    this.serverinfoCountryName = serverinfoCountryName;
    this.serverinfoCountryText = serverinfoCountryText;
    this.serverinfoDisconnect = serverinfoDisconnect;
    this.serverinfoRefresh = serverinfoRefresh;
    this.serverinfoRefreshImage = serverinfoRefreshImage;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding for the new root,
    // typed as ActivityMainBinding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the root element are not applied until the
    // caller attaches the view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main, such as one set with setContentView, instead
   * of inflating a new tree.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.activity_main so ViewDataBinding builds the binding type for that layout;
    // the result is cast to this abstract type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
