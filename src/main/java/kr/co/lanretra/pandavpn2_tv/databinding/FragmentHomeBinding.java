/*
 * Gives typed, final access to the 39 views of the fragment_home layout. Among them are five menu
 * rows, each a LinearLayout with Text and Type TextViews, a group of serverinfo views, and
 * mainWorld, which has the project's PinView type. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those give
 * R.layout.fragment_home to ViewDataBinding's inflateInternal or bind, and the concrete subclass
 * created there passes the views into the protected constructor. No binding variables are
 * declared, so the binding only holds view references.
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
import kr.co.lanretra.pandavpn2_tv.util.PinView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so it keeps the exact view object that
   * was passed in. The fields appear in the same order as the constructor parameters.
   */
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
   * homeVpnMenu01 to homeVpnMenu05 share one pattern: a LinearLayout followed by its Text and Type
   * TextViews. Code that handles a row by number must take the three fields with the same numeric
   * suffix.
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
  public final FrameLayout mainGuideLayout;

  /**
   * Typed as PinView from the project's util package rather than a platform view, so this binding
   * depends on that class and the layout must use it for this view.
   */
  @NonNull
  public final PinView mainWorld;

  /**
   * The serverinfo fields run from serverinfoChange to serverinfoRefresh. serverinfoCountryImage
   * and serverinfoCountryImage2 are two separate ImageView fields.
   */
  @NonNull
  public final TextView serverinfoChange;

  @NonNull
  public final FrameLayout serverinfoClose;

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

  /**
   * Stores each of the 39 views in the field of the same name. The caller must pass them in
   * declaration order. Many parameters share a type (for example, twenty TextView), so a swapped
   * pair compiles but points fields at the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeProgressImage, TextView homeServerConnectedText,
      ImageView homeServerDisconnectImage, TextView homeServerTab, TextView homeServerTime,
      LinearLayout homeServerinfoSheet, LinearLayout homeServerlistBtn,
      ImageView homeSideTab01, ImageView homeSideTab02, LinearLayout homeTitleTab01,
      ImageView homeTitleVpnImage, TextView homeTitleVpnText, LinearLayout homeVpnMenu01,
      TextView homeVpnMenu01Text, TextView homeVpnMenu01Type, LinearLayout homeVpnMenu02,
      TextView homeVpnMenu02Text, TextView homeVpnMenu02Type, LinearLayout homeVpnMenu03,
      TextView homeVpnMenu03Text, TextView homeVpnMenu03Type, LinearLayout homeVpnMenu04,
      TextView homeVpnMenu04Text, TextView homeVpnMenu04Type, LinearLayout homeVpnMenu05,
      TextView homeVpnMenu05Text, TextView homeVpnMenu05Type, FrameLayout mainGuideLayout,
      PinView mainWorld, TextView serverinfoChange, FrameLayout serverinfoClose,
      ImageView serverinfoCountryImage, ImageView serverinfoCountryImage2,
      TextView serverinfoCountryIp, TextView serverinfoCountryMode,
      TextView serverinfoCountryName, TextView serverinfoCountryText,
      TextView serverinfoDisconnect, FrameLayout serverinfoRefresh) {
    // The base class must be set up before any field is assigned; _localFieldCount is the number
    // of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.mainGuideLayout = mainGuideLayout;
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
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the result matches the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated fragment_home layout is added to root; with false, root
    // only supplies layout parameters and the caller adds the view. A null root is accepted.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // and has no parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view of R.layout.fragment_home through the base class's bind, then
    // casts it to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
