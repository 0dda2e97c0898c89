/*
 * Turns the app's layout resource ids into their generated binding classes, and tags back into
 * layout ids. A static table maps each R.layout id to a local number from 1 to 16. getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching BindingImpl. getLayoutId goes the other way, from tag to R.layout
 * id, through a second table. The constants, both tables and the switch list the same 16 layouts,
 * so a new binding layout needs an entry in each of the four.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.lanretra.pandavpn2_tv.databinding.ActivityFindpwBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityFindpwCompleteBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityJoinBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityJoinCompleteBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityLoginBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityMainBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityMyinfoBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityNoticeBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityNoticeDetailBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityPaymentAccountBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivitySettingBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.FragmentAlarmBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.FragmentChinapassBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.FragmentHomeBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.FragmentNoticeBindingImpl;
import kr.co.lanretra.pandavpn2_tv.databinding.FragmentPaymentBindingImpl;
import kr.co.lanretra.pandavpn2_tv.R;

/**
 * Stands in for the mapper the data-binding compiler generates: DataBindingUtil creates it by this
 * name and asks it for the binding of each of the app's 16 binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a binding layout".
   */
  private static final int LAYOUT_ACTIVITYFINDPW = 1;

  private static final int LAYOUT_ACTIVITYFINDPWCOMPLETE = 2;

  private static final int LAYOUT_ACTIVITYJOIN = 3;

  private static final int LAYOUT_ACTIVITYJOINCOMPLETE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMYINFO = 7;

  private static final int LAYOUT_ACTIVITYNOTICE = 8;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPAYMENTACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_FRAGMENTALARM = 12;

  private static final int LAYOUT_FRAGMENTCHINAPASS = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTNOTICE = 15;

  private static final int LAYOUT_FRAGMENTPAYMENT = 16;

  /**
   * Sized for the 16 layouts filled in below; it is read only through getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each R.layout id is paired with its local number, for example R.layout.activity_login with
    // 5, so the switch can work on small constants instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_findpw, LAYOUT_ACTIVITYFINDPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_findpw_complete, LAYOUT_ACTIVITYFINDPWCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join, LAYOUT_ACTIVITYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_complete, LAYOUT_ACTIVITYJOINCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinfo, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_account, LAYOUT_ACTIVITYPAYMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chinapass, LAYOUT_FRAGMENTCHINAPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout is not in the
   * table, and throws when the view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which skips the whole block and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, because binding layouts set it on their root view
      // and it must name the same layout that was requested.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.fragment_home looks up 14, which selects LAYOUT_FRAGMENTHOME
      // and accepts only the tag "layout/fragment_home_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFINDPW: {
          // The string is compared with equals on the constant, so a tag that is not a String
          // simply fails the check and reaches the throw.
          if ("layout/activity_findpw_0".equals(tag)) {
            return new ActivityFindpwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_findpw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPWCOMPLETE: {
          if ("layout/activity_findpw_complete_0".equals(tag)) {
            return new ActivityFindpwCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_findpw_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOIN: {
          if ("layout/activity_join_0".equals(tag)) {
            return new ActivityJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINCOMPLETE: {
          if ("layout/activity_join_complete_0".equals(tag)) {
            return new ActivityJoinCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_myinfo_0".equals(tag)) {
            return new ActivityMyinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEDETAIL: {
          if ("layout/activity_notice_detail_0".equals(tag)) {
            return new ActivityNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTACCOUNT: {
          if ("layout/activity_payment_account_0".equals(tag)) {
            return new ActivityPaymentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARM: {
          if ("layout/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHINAPASS: {
          if ("layout/fragment_chinapass_0".equals(tag)) {
            return new FragmentChinapassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chinapass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is unknown, because every case of the switch either
    // returns or throws.
    return null;
  }

  /**
   * The view-array form is the one asked for when a binding has several root views; this mapper
   * always answers null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so no binding spans several root views.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag, such as "layout/activity_main_0", to
   * R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than being passed to the map.
    if (tag == null) {
      return 0;
    }
    // The table is held in a nested class, so it is only filled the first time a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also gives 0; unboxing is done only when the map found an entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not stored, so only id 0 yields a name,
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The app's bindings need no other mapper, so the list is empty.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is newly built on each call, so a caller may change it without touching this
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holds the one known binding-variable name, keyed by its id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds tag to R.layout id pairs for getLayoutId; each key is the layout's name wrapped as
   * "layout/<name>_0", the same strings getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_findpw_0", R.layout.activity_findpw);
      sKeys.put("layout/activity_findpw_complete_0", R.layout.activity_findpw_complete);
      sKeys.put("layout/activity_join_0", R.layout.activity_join);
      sKeys.put("layout/activity_join_complete_0", R.layout.activity_join_complete);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_myinfo_0", R.layout.activity_myinfo);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_payment_account_0", R.layout.activity_payment_account);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_alarm_0", R.layout.fragment_alarm);
      sKeys.put("layout/fragment_chinapass_0", R.layout.fragment_chinapass);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
    }
  }
}
