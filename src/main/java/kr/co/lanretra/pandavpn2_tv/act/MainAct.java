/*
 * Runs the TV app's main screen: a world map with server pins, six protocol buttons, a server-info
 * sheet and a right-hand drawer. It also drives VPN connections over six protocols: IKEv2 through
 * strongSwan, WireGuard, an OpenVPN-based STEALTH mode, ShadowsocksR, SSTP and SOCKS5. onCreate
 * starts background POST requests that cache server lists, the protocol order, notices and contact
 * info, and it restores the screen when a VPN network is already up. A connect runs click, then
 * doVpnConnect (the backend registers a session and returns connect_idx), then serverConnect,
 * which dispatches on currentVPNType to a protocol method that arms timeout timers and starts that
 * engine. Each engine reports back through its own receiver, binder callback or preference
 * listener, which writes the shared App.vpnStatus string and calls setVPNStatus to redraw, cancel
 * timers and start the connection clock.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wireguard.android.Application;
import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.android.databinding.ObservableSortedKeyedArrayList;
import com.wireguard.android.model.ObservableTunnel;
import com.wireguard.config.BadConfigException;
import com.wireguard.config.Config;
import com.wireguard.config.InetEndpoint;
import com.wireguard.config.InetNetwork;
import com.wireguard.config.Interface;
import com.wireguard.config.ParseException;
import com.wireguard.config.Peer;
import com.wireguard.crypto.Key;
import com.wireguard.crypto.KeyFormatException;

import de.blinkt.openvpn.OpenVpnApi;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.SortedSet;
import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.UUID;

import kittoku.osc.preference.OscPrefKey;
import kittoku.osc.preference.accessor.BooleanKt;
import kittoku.osc.preference.accessor.SetKt;
import kittoku.osc.preference.accessor.StringKt;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.aidl.IShadowsocksServiceCallback;
import kr.co.lanretra.pandavpn2_tv.aidl.IVpnService;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityMainBinding;
import kr.co.lanretra.pandavpn2_tv.dialog.BottomSheetServerInfo;
import kr.co.lanretra.pandavpn2_tv.dialog.BottomSheetServerList;
import kr.co.lanretra.pandavpn2_tv.dialog.ConsultingDialog;
import kr.co.lanretra.pandavpn2_tv.dialog.LogoutDialog;
import kr.co.lanretra.pandavpn2_tv.dialog.NoticeDialog;
import kr.co.lanretra.pandavpn2_tv.frag.ChinapassFrag;
import kr.co.lanretra.pandavpn2_tv.frag.HomeFrag;
import kr.co.lanretra.pandavpn2_tv.frag.MyFrag;
import kr.co.lanretra.pandavpn2_tv.frag.NoticeFrag;
import kr.co.lanretra.pandavpn2_tv.frag.SettingFrag;
import kr.co.lanretra.pandavpn2_tv.inter.ServerListSheetListener;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.server.data.MemberData;
import kr.co.lanretra.pandavpn2_tv.server.data.NoticeListData;
import kr.co.lanretra.pandavpn2_tv.server.data.PayChatInfoData;
import kr.co.lanretra.pandavpn2_tv.server.data.PaymentMethodData;
import kr.co.lanretra.pandavpn2_tv.server.data.SelectedApplicationEntry;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerListData;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerTypeList;
import kr.co.lanretra.pandavpn2_tv.shadowsocksr.ServiceBoundContext;
import kr.co.lanretra.pandavpn2_tv.shadowsocksr.database.DBHelper;
import kr.co.lanretra.pandavpn2_tv.shadowsocksr.database.Profile;
import kr.co.lanretra.pandavpn2_tv.shadowsocksr.database.ProfileManager;
import kr.co.lanretra.pandavpn2_tv.sstp.service.SstpVpnService;
import kr.co.lanretra.pandavpn2_tv.util.LoadingDialog;
import kr.co.lanretra.pandavpn2_tv.util.ParameterManager;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;
import kr.co.lanretra.pandavpn2_tv.util.VpnDisconnectReceiver;

import lombok.SneakyThrows;

import net.typeblog.socks.SocksVpnService;
import net.typeblog.socks.util.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnType;
import org.strongswan.android.ui.VpnProfileControlActivity;

/**
 * Acts as the loader callback for the installed-app list, so that the per-app tunnel screen gets
 * its data, and as the ServerListSheetListener that receives the server picked in the drawer list.
 * Every protocol path shares the fields below, so a change to one of them affects connect,
 * disconnect and redraw alike.
 */
public class MainAct extends BaseAct implements LoaderManager.LoaderCallbacks<Pair<List<SelectedApplicationEntry>, List<String>>>, ServerListSheetListener {
    static FragmentManager fragmentManager;
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    private SharedPreferences prefs;
    /**
     * Map points keyed by the country code that App.getCountryCode returns for each country name.
     * The map is filled once in onCreate and then read with
     * App.countryAniConvert(serverCountryCode) to place the pin, centre the map and pick the start
     * and end of the airplane animation. A code with no entry yields a null point.
     */
    HashMap<String, PointF> pinList;
    float imageScale = 0.75f;
    /**
     * Infinite background-colour animation on the title bar, started by the connected branch of
     * setVPNStatus. It is cancelled after two seconds or on disconnect, and while it runs, later
     * connected redraws return early.
     */
    ObjectAnimator colorFade;
    StringBuilder logBuilder = new StringBuilder();
    /**
     * Static, so a single connection-clock task exists for all instances; connectedTimerSetter
     * cancels the previous timer and task before it schedules a new pair.
     */
    static TimerTask timerTask;
    static Timer timer;
    ActivityMainBinding binding;
    Activity act;
    public static Context context;
    MemberData memberData;
    boolean changeFlag = false;          //true : 선택으로 인한 변경,  false : 자동으로 인한 변경
    BottomSheetServerInfo serverInfo;
    /**
     * The server that the next or current connection targets. It is set by the automatic pick, by
     * a list or sheet choice, by a fallback, or from preferences on restore, and every connect
     * method and setVPNStatus reads it.
     */
    ServerListData.DataEntity currentSelectServer = null;
    /**
     * currentConnectIdx is the session id returned by setMobileVPNConnect and cleared once
     * setMobileVPNDeConnect succeeds. currentVPNType holds the internal protocol key ("IKEV",
     * "WG", "STEALTH", "SSR", "SSTP" or "SS5") that every dispatch switch and receiver filters on.
     * lastAirplanePosition is the pinList key the next airplane animation starts from.
     */
    String currentConnectIdx = null, currentVPNType, lastAirplanePosition = "";
    PayChatInfoData payChatInfoData;
    PaymentMethodData paymentMethodData;
    /**
     * vpnTimer and vpnTT form the connect-timeout pair built by vpnAutoCancel. autoChangeTimer and
     * autoChangeTT form the fall-back-to-IKEv2 pair built by each connect method. setVPNStatus
     * (connected or disconnected), serverDisconnect and onDestroy cancel both pairs.
     */
    public Timer vpnTimer, autoChangeTimer;
    public TimerTask vpnTT, autoChangeTT;
    /**
     * Request codes that onActivityResult switches on; each one resumes the flow that launched the
     * activity or consent screen.
     */
    static final int REQUEST_SERVERLIST = 7554;
    private static final int REQUEST_OPEN_PERMISSION = 4875;
    private static final int REQUEST_WG_CONNECT = 3574;
    private static final int REQUEST_SSR_CONNECT = 1574;
    private static final int REQUEST_SS5_CONNECT = 8742;
    private static final int REQUEST_NOTICE_DIALOG = 4820;
    private static final int REQUEST_LOGOUT = 4542;
    private static final int REQUEST_MYINFO_PAYMENT = 4411;
    private static final int REQUEST_MYINFO_LOGOUT = 4411;
    /**
     * One debounce stamp shared by the server tab, the disconnect button and the refresh button. A
     * click on any of them therefore also delays the others for the window that the next button
     * checks.
     */
    private Long mLastClickTime = 0L;
    /**
     * Time of the last back press that showed the exit toast; onBackPressed reads it to detect a
     * second press within two seconds.
     */
    private long backPressedTime = 0L;
    private LoadingDialog loadingDialog;
    int ikev2Count = 0;
    int currentFragment = -1;

    Stack<Fragment> fragmentStack;
    FragmentTransaction fragmentTransaction;
    Animation blinkAnim;

    private View rootView;

    /**
     * Index, within the server-supplied protocol order, of the entry whose type is "IKEV2". The
     * fallback timers pass it to vpnMenuSetter to switch the selected button to IKEv2. It stays 0
     * when no entry matches.
     */
    int IKEV2_POSITION = 0;

    /**
     * SOCKS5 service state: mBinder is set by mConnection on bind and nulled on stop or
     * disconnect, and mRunning mirrors mBinder.isRunning() when it was last checked.
     */
    private boolean mRunning = false;
    private IVpnService mBinder;
    private OpenVPNThread vpnThread = new OpenVPNThread();
    private OpenVPNService vpnService = new OpenVPNService();
    Handler handler = new Handler();
    /**
     * vpnConnectCount counts one-second ticks of the auto-change timer, and vpnCancelCount counts
     * ticks of the connect-timeout timer; each connect method and vpnAutoCancel resets its own
     * counter to 0.
     */
    int vpnConnectCount = 0, vpnCancelCount = 0;
    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED. sstpConnect launches it with the system VPN-consent
     * intent, and only a RESULT_OK continues into an SSTP connect.
     */
    private final ActivityResultLauncher<Intent> preparationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    startVpnService("kittoku.osc.connect");
                }
            }
    );

    /**
     * Handles a relaunch of the already running activity. For the custom action it looks up the
     * fragment tagged "1" and, if present, tells that HomeFrag to refresh its VPN status; other
     * actions are ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String action = intent.getAction();

        if ("MY_SPECIAL_ACTION".equals(action)) {
            intent.getStringExtra("extra_data");
            HomeFrag frag01 = (HomeFrag) getSupportFragmentManager().findFragmentByTag("1");
            if (frag01 != null) {
                frag01.setVPNStatus(true);
            }
        }
    }

    /**
     * Lazily created ShadowsocksR service callback; onCreate hands it to the service binding.
     */
    IShadowsocksServiceCallback.Stub callback;

    /**
     * Synchronized, so concurrent callers get one shared stub instead of two. The stub reacts only
     * while currentVPNType is "SSR": state 2 sets the status to connected, state 4 sets it to
     * disconnected, and any other state changes nothing.
     */
    public synchronized IShadowsocksServiceCallback.Stub callbackMethod() {
        if (callback == null) {
            callback = new IShadowsocksServiceCallback.Stub() {
                @Override
                public void stateChanged(int state, String profileName, String msg) throws RemoteException {
                    // AIDL callbacks arrive on a binder thread. The handler was built during field
                    // initialisation on the main thread, so posting to it moves the status write
                    // and UI redraw onto the main looper.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (currentVPNType.equals("SSR")) {
                                System.out.println("check data sstp ssr " + state);
                                switch (state) {
                                    case 2:
                                        App.vpnStatus = "vpn_status_connected";
                                        setVPNStatus(true);
                                        break;
                                    case 4:
                                        App.vpnStatus = "vpn_status_disconnect";
                                        setVPNStatus(true);

                                        break;
                                }

                            }
                        }
                    });
                }

                // Traffic figures from the SSR service are not used; the connection clock computes
                // usage from App.totalUseData instead.
                @Override
                public void trafficUpdated(long txRate, long rxRate, long txTotal, long rxTotal) throws RemoteException {
                }
            };
        }
        return callback;
    }

    /**
     * Builds the screen, starts the background fetches, prepares the map and its pins, hooks up
     * the engine listeners, and then either restores a live VPN session or selects the defaults.
     * It ends by asking for VPN consent when the system has not granted it yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreenMainStatus();
        act = this;
        // Static reference that InstalledPackagesLoader.loadInBackground reads to reach the
        // package manager from its worker thread.
        context = MainAct.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        loadingDialog = new LoadingDialog(act);


        // Each left-menu item routes to onClick, which switches on the view id.
        binding.mainMenu01.setOnClickListener(this);
        binding.mainMenu02.setOnClickListener(this);
        binding.mainMenu03.setOnClickListener(this);
        binding.mainMenu04.setOnClickListener(this);
        binding.mainMenu05.setOnClickListener(this);
        binding.mainMenu06.setOnClickListener(this);
        binding.mainMenu07.setOnClickListener(this);

        // One freshness check per protocol key. Each runs on its own thread, so results come back
        // in any order, and each refreshes only the cache stored under its own type.
        doServerRefreshCheck("IKEV");
        doServerRefreshCheck("WG");
        doServerRefreshCheck("STEALTH");
        doServerRefreshCheck("SSR");
        doServerRefreshCheck("SSTP");
        doServerRefreshCheck("SS5");
        // mSelection must be set before initLoader, because onCreateLoader hands this set to the
        // loader to mark which apps are already chosen. A null stored list becomes an empty set.
        ArrayList<String> selection = PrefsharedManager.getStringArray(act, "tunnel_app", null, null);
        if (selection != null) {
            mSelection = new TreeSet<String>(selection);
        } else {
            mSelection = new TreeSet<String>();
        }

        doNoticeList();
        getSupportLoaderManager().initLoader(0, null, this);
        doCommonCode();
        // Opening the drawer makes the home and menu controls unfocusable so D-pad focus stays
        // inside the drawer; closing it restores them.
        binding.mainDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                homeDrawerFocusSetting(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                homeDrawerFocusSetting(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // First run only: the "first_guide" marker is written before the guide appears, so the
        // guide shows once. doNoticeList also waits for this marker before it opens the notice
        // dialog, so the guide and the dialog do not overlap on first launch.
        if (PrefsharedManager.getString(act, "first_guide", null, null) == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PrefsharedManager.setString(act, "first_guide", "true", null);
                    guideView(0);
                }
            }, 1000);
        }

        doServerType();
        // The map works as a fixed backdrop: zoom, pan and double-tap zoom are all locked at scale
        // 1, and only code moves or centres it.
        binding.mainWorld.setZoomEnabled(false);
        binding.mainWorld.setPanEnabled(false);
        binding.mainWorld.setMaxScale(1F);
        binding.mainWorld.setDoubleTapZoomScale(1F);
        // The loading dialog covers the map until the image has loaded plus 1.5 seconds; the image
        // load errors below only print and leave the dialog up.
        loadingDialog.show();
        binding.mainWorld.setImage(App.imageSource);
        binding.mainWorld.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {
                System.out.println("onReady");
            }

            @Override
            public void onImageLoaded() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.hide();
                    }
                }, 1500);

                System.out.println("onImageLoaded");
            }

            @Override
            public void onPreviewLoadError(Exception e) {
                System.out.println("onPreviewLoadError" + e);
            }

            @Override
            public void onImageLoadError(Exception e) {
                System.out.println("onImageLoadError" + e);
            }

            @Override
            public void onTileLoadError(Exception e) {
                System.out.println("onTileLoadError" + e);
            }

            @Override
            public void onPreviewReleased() {
                System.out.println("onPreviewReleased");
            }
        });
        float density = act.getResources().getDisplayMetrics().density;
        boolean check;
        if (density >= 4.0) {
            // "xxxhdpi"
            check = false;
        } else if (density >= 3.0) {
            // "xxhdpi"
            check = false;
        } else {
            check = true;
        }
        System.out.println("check data : " + check);
        // Pin positions keyed by each country's code. The same points feed setPin,
        // setScaleAndCenter and moveAirplane, so a server whose converted country code has no
        // entry here gets a null point.
        pinList = new HashMap<>();
        pinList.put(App.getCountryCode(act, "대한민국"), new PointF(14880F, 4340F));
        pinList.put(App.getCountryCode(act, "남아프리카공화국"), new PointF(9943F, 7708F));
        pinList.put(App.getCountryCode(act, "일본"), new PointF(15420F, 4360F));
        pinList.put(App.getCountryCode(act, "모로코"), new PointF(8455F, 4614F));
        pinList.put(App.getCountryCode(act, "미국"), new PointF(3955F, 4245F));
        pinList.put(App.getCountryCode(act, "이집트"), new PointF(10155F, 4915F));
        pinList.put(App.getCountryCode(act, "중국"), new PointF(13745F, 4395F));
        pinList.put(App.getCountryCode(act, "사우디아라비아"), new PointF(10905F, 5045F));
        pinList.put(App.getCountryCode(act, "홍콩"), new PointF(14205F, 5075F));
        pinList.put(App.getCountryCode(act, "아랍에미리트"), new PointF(11350F, 5035F));
        pinList.put(App.getCountryCode(act, "캐나다"), new PointF(3455F, 2995F));
        pinList.put(App.getCountryCode(act, "이스라엘"), new PointF(10400F, 4625F));
        pinList.put(App.getCountryCode(act, "호주"), new PointF(15205F, 7465F));
        pinList.put(App.getCountryCode(act, "대만"), new PointF(14532F, 5033F));
        pinList.put(App.getCountryCode(act, "네덜란드"), new PointF(9025F, 3410F));
        pinList.put(App.getCountryCode(act, "영국"), new PointF(8685F, 3377F));
        pinList.put(App.getCountryCode(act, "독일"), new PointF(9255F, 3475F));
        pinList.put(App.getCountryCode(act, "프랑스"), new PointF(8887F, 3769F));
        pinList.put(App.getCountryCode(act, "이탈리아"), new PointF(9329F, 3991F));
        pinList.put(App.getCountryCode(act, "스위스"), new PointF(9155F, 3735F));
        pinList.put(App.getCountryCode(act, "뉴질랜드"), new PointF(17000F, 8475F));
        pinList.put(App.getCountryCode(act, "말레이시아"), new PointF(13595F, 6049F));
        pinList.put(App.getCountryCode(act, "싱가포르"), new PointF(13683F, 6109F));
        pinList.put(App.getCountryCode(act, "인도"), new PointF(12555F, 5095F));
        pinList.put(App.getCountryCode(act, "멕시코"), new PointF(3811F, 5089F));
        pinList.put(App.getCountryCode(act, "튀르키예"), new PointF(10467F, 4245F));
        pinList.put(App.getCountryCode(act, "브라질"), new PointF(6347F, 6854F));
        pinList.put(App.getCountryCode(act, "아르헨티나"), new PointF(5630F, 8010F));
        pinList.put(App.getCountryCode(act, "베트남"), new PointF(13916F, 5620F));
        pinList.put(App.getCountryCode(act, "태국"), new PointF(13567F, 5460F));
        pinList.put(App.getCountryCode(act, "러시아"), new PointF(13655F, 2595F));

        binding.homeVpnMenu01.setOnClickListener(this);
        binding.homeVpnMenu02.setOnClickListener(this);
        binding.homeVpnMenu03.setOnClickListener(this);
        binding.homeVpnMenu04.setOnClickListener(this);
        binding.homeVpnMenu05.setOnClickListener(this);
        binding.homeVpnMenu06.setOnClickListener(this);
        binding.homeDisconnectBtn.setOnClickListener(this);
        binding.homeServerlistBtn.setOnClickListener(this);
        binding.homeServerTab.setOnClickListener(this);
        DisplayMetrics metrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Local broadcasts carry engine state: "server_state" from the IKEv2 side and
        // "connectionState" from the OpenVPN side. onDestroy unregisters both.
        LocalBroadcastManager.getInstance(act).registerReceiver(ikev2Receiver, new IntentFilter("server_state"));
        LocalBroadcastManager.getInstance(act).registerReceiver(openVPNReceiver, new IntentFilter("connectionState"));
        // callbackMethod must run before attachService, because attachService takes the callback
        // field, which would still be null otherwise.
        callbackMethod();
        App.app.refreshContainerHolder();
        mServiceBoundContext = new ServiceBoundContext(act);
        mServiceBoundContext.attachService(callback);
        mServiceBoundContext.registerCallback();
        // Kept in a field because SharedPreferences holds change listeners only weakly; a listener
        // held by nothing else could be collected and stop firing.
        prefs = PreferenceManager.getDefaultSharedPreferences(act);
        listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                System.out.println("check data sstp " + key);
                // The SSTP engine reports its state by writing ROOT_STATE to the default
                // preferences. The listener reacts only while SSTP is the selected type: true
                // means connected, false means disconnected.
                if ("ROOT_STATE".equals(key) && currentVPNType.equals("SSTP")) {
                    boolean status = BooleanKt.getBooleanPrefValue(OscPrefKey.ROOT_STATE, prefs);
                    if (status) {
                        App.vpnStatus = "vpn_status_connected";
                    } else {
                        App.vpnStatus = "vpn_status_disconnect";
                    }
                    setVPNStatus(true);
                }
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(listener);
        // If the system reports a connected VPN network and a last protocol is stored, the screen
        // is rebuilt from the saved server, session id and type instead of the defaults.
        ConnectivityManager cm = (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if (networkInfo != null && networkInfo.isConnected()) {
            if (PrefsharedManager.getString(act, "vpn_server_last_servertype", null, null) != null) {
                currentSelectServer = PrefsharedManager.getVpnServerInfo(act, "vpn_server_last_connect");
                currentConnectIdx = PrefsharedManager.getString(act, "vpn_server_last_connectidx", null, null);
                currentVPNType = PrefsharedManager.getString(act, "vpn_server_last_servertype", currentVPNType, null);
                int typePosition = App.getTypePosition(act, currentVPNType);
                // initType true bypasses the disconnect-only guard in vpnMenuSetter, since the
                // status at this point may still be anything.
                vpnMenuSetter(typePosition, true);
                App.vpnStatus = "vpn_status_connected";
                // initConnect false skips the blink and keeps the stored connect time and traffic
                // baseline, so the clock resumes from the original start.
                setVPNStatus(false);
                serverListTabSetter();
                lastAirplanePosition = App.countryAniConvert(App.countryAniConvert(currentSelectServer.getServerCountryCode()));
                binding.mainWorld.setPin(pinList, pinList.get(App.countryAniConvert(currentSelectServer.getServerCountryCode())));
                binding.mainWorld.setScaleAndCenter(App.scaleValue, pinList.get(App.countryAniConvert(currentSelectServer.getServerCountryCode())));
                serverInfoSheet(currentVPNType, currentSelectServer);
            }
        } else {
            // With no VPN up, the first protocol button is selected and the map is centred on the
            // Hong Kong point. "HK" becomes the start of the first airplane animation; the centre
            // point is the same one stored under the Hong Kong key.
            vpnMenuSetter(0, false);
            binding.mainWorld.setPin(pinList, pinList.get(App.getCountryCode(act, "홍콩")));
            binding.mainWorld.setScaleAndCenter(App.scaleValue, new PointF(14205F, 5075F));
            lastAirplanePosition = "HK";
        }

        // VpnService.prepare returns an intent only while the user has not yet granted VPN
        // consent. Refusing in the dialog finishes the activity; accepting opens the system
        // consent screen.
        Intent intent = VpnService.prepare(act);
        if (intent != null) {
            new AlertDialog.Builder(act)
                    .setTitle("VpnService 권한 요청")
                    .setMessage("판다VPN 앱의 VPN Service를 사용하기위해 권한 동의가 필요합니다.\n판다 VPN의 VPN서버를 접속하기 위한 권한이며 별도의 사용자 데이터를 액세스 하거나 수집하지 않습니다.")
                    .setPositiveButton("허용", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MainAct.this.startActivityForResult(intent, 15551);
                        }
                    })
                    .setNegativeButton("거부", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(act, "권한동의후 이용 가능합니다.", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * ██████████████████████████ [ View Listener ] ████████████████████████████████
     **/
    @Override
    public void onClick(View view) {

        // All click routing in one switch on the view id; the drawer, sheet and menu views also
        // register this activity as their listener.
        switch (view.getId()) {
            case R.id.drawer_close_btn:
                binding.mainDrawerLayout.closeDrawers();
                break;
            case R.id.drawer_contact_tab:
                Intent intentContact = new Intent(act, ContactAct.class);
                startActivity(intentContact);
                break;
            case R.id.drawer_faq_tab:
                Intent intentFaq = new Intent(act, FaqListAct.class);
                startActivity(intentFaq);
                break;
            case R.id.drawer_setting_btn:
                Intent intentSetting = new Intent(act, SettingAct.class);
                startActivity(intentSetting);
                break;
            case R.id.drawer_myinfo_tab:
                binding.mainDrawerLayout.closeDrawers();
                break;
            case R.id.drawer_notice_tab:
                binding.mainDrawerLayout.closeDrawers();
                break;
            case R.id.home_server_tab:
                // The start time and traffic baseline are stamped and the clock is restarted
                // before the status check, so they are written even when the tab is pressed while
                // already connecting or connected.
                PrefsharedManager.setLong(act, "member_connecttime", System.currentTimeMillis(), null);
                PrefsharedManager.setLong(act, "member_connectdata", App.totalUseData(), null);
                connectedTimerSetter();
                // One-second debounce: a press within 1000 ms of the last accepted press on any
                // debounced button is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    System.out.println("check status : " + App.vpnStatus);
                    // Only the disconnected state acts; presses while connecting or connected fall
                    // through and do nothing.
                    switch (App.vpnStatus) {
                        case "vpn_status_connecting":
                            break;
                        case "vpn_status_connected":
                            break;
                        case "vpn_status_disconnect":
                            logSetter("@@@ VPN 자동연결 서버 선택");
                            // Automatic pick from the cached list for the selected protocol. It
                            // keeps only servers whose country code equals "KR1"
                            // (case-insensitive) and whose use flag and TV-use flag are both "Y".
                            // A null or empty cache does nothing at all, not even a toast.
                            ArrayList<ServerListData.DataEntity> pre = PrefsharedManager.getVpnServer(act, currentVPNType);
                            if (pre != null && pre.size() > 0) {
                                System.out.println("check pre lsit : " + pre.toString());
                                // i-- after remove re-checks the slot the next element shifted
                                // into. With [A ok, B bad, C bad], i=1 removes B, then i goes back
                                // to 1 and removes C, leaving [A].
                                for (int i = 0; i < pre.size(); i++) {
                                    if (!pre.get(i).getServerCountryCode().equalsIgnoreCase("KR1") || !pre.get(i).getServerUseIs().equals("Y") || !pre.get(i).getServerTvUseIs().equals("Y")) {
                                        pre.remove(i);
                                        i--;
                                    }
                                }
                                logSetter("@@@ VPN 자동연결 서버 선택 완료");
                                System.out.println("check after lsit : " + pre.toString());
                                // A uniformly random survivor is saved as the last server and
                                // registered with doVpnConnect, which starts the real connect on
                                // success. If no server survives, a toast appears and the server
                                // list opens.
                                if (pre.size() > 0) {
                                    currentSelectServer = pre.get(new Random().nextInt(pre.size()));
                                    PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", currentSelectServer);
                                    logSetter("@@@ VPN 자동연결 랜덤 추출");
                                    serverListTabSetter();
                                    doVpnConnect(currentSelectServer.getServerIdx() + "");
                                } else {
                                    Toast.makeText(act, act.getResources().getString(R.string.toast_vpnserver_notsearch), Toast.LENGTH_SHORT).show();
                                    openFragmentAsDrawer("serverlist");
                                }
                            }
                            break;
                    }
                }
                break;
            case R.id.home_serverlist_btn:
                openFragmentAsDrawer("serverlist");
                break;
            // Disconnect acts only while connecting or connected; a disconnected status ignores
            // the press.
            case R.id.home_disconnect_btn:
                if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (App.vpnStatus.equals("vpn_status_connecting") || App.vpnStatus.equals("vpn_status_connected")) {
                        serverDisconnect();
                    }
                }
                break;
            // Buttons 01 to 06 map to positions 0 to 5 in the server-supplied order; vpnMenuSetter
            // refuses the switch unless the status is disconnected.
            case R.id.home_vpn_menu_01:
                vpnMenuSetter(0, false);
                break;
            case R.id.home_vpn_menu_02:
                vpnMenuSetter(1, false);
                break;
            case R.id.home_vpn_menu_03:
                vpnMenuSetter(2, false);
                break;
            case R.id.home_vpn_menu_04:
                vpnMenuSetter(3, false);
                break;
            case R.id.home_vpn_menu_05:
                vpnMenuSetter(4, false);
                break;
            case R.id.home_vpn_menu_06:
                vpnMenuSetter(5, false);
                break;
            case R.id.serverinfo_change:
                openFragmentAsDrawer("serverlist");
                break;
            // Refresh uses a longer five-second debounce. setVPNStatus keeps the refresh view
            // selected when disconnected or connected and unselected while connecting, so a press
            // during a connect shows the change-in-progress toast instead.
            case R.id.serverinfo_refresh:
                if (SystemClock.elapsedRealtime() - mLastClickTime > 5000) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (binding.serverinfoRefresh.isSelected()) {
                        ArrayList<ServerListData.DataEntity> pre = PrefsharedManager.getVpnServer(act, currentVPNType);
                        if (pre != null && pre.size() > 0) {
                            for (int i = 0; i < pre.size(); i++) {
                                if (!pre.get(i).getServerCountryCode().equalsIgnoreCase("KR1") || !pre.get(i).getServerUseIs().equals("Y") || !pre.get(i).getServerTvUseIs().equals("Y")) {
                                    pre.remove(i);
                                    i--;
                                }
                            }
                            if (pre.size() > 0) {
                                // changeFlag makes the next serverInfoSheetDismiss keep the sheet
                                // on screen while the old tunnel drops and the new one comes up.
                                // serverConnect is called directly, without doVpnConnect, so
                                // currentConnectIdx keeps the earlier session id.
                                changeFlag = true;
                                currentSelectServer = pre.get(new Random().nextInt(pre.size()));
                                PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", currentSelectServer);
                                serverListTabSetter();
                                System.out.println("check server connect data : " + currentSelectServer);
                                serverConnect();
                            } else {
                                Toast.makeText(act, act.getResources().getString(R.string.toast_vpnserver_notsearch), Toast.LENGTH_SHORT).show();
                                openFragmentAsDrawer("serverlist");
                            }
                        }
                    } else {
                        Toast.makeText(act, "서버를 변경중 입니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.serverinfo_disconnect:
                serverDisconnect();
                break;
            case R.id.main_menu_02:
                openFragmentAsDrawer("my");
                break;
            case R.id.main_menu_03:
                openFragmentAsDrawer("notice");
                break;
            case R.id.main_menu_04:
                openFragmentAsDrawer("chinapass");
                break;
            case R.id.main_menu_05:
                // Opens an external DNS leak test page in the default browser.
                Intent dnsIntent = new Intent(Intent.ACTION_VIEW);
                dnsIntent.setData(Uri.parse("https://dnsleaktest.com/"));
                startActivity(dnsIntent);
                break;
            case R.id.main_menu_06:
                openFragmentAsDrawer("setting");
                break;
            case R.id.main_menu_07:
                Intent consultingIntent = new Intent(act, ConsultingDialog.class);
                startActivity(consultingIntent);
                break;
            // The logout dialog's result comes back under REQUEST_LOGOUT, and onActivityResult
            // runs doLogout only on RESULT_OK.
            case R.id.main_drawer_logout:
                Intent logoutIntent = new Intent(act, LogoutDialog.class);
                startActivityForResult(logoutIntent, REQUEST_LOGOUT);
                break;
            case R.id.drawer_consulting_chat:
                if (payChatInfoData == null) {
                    break;
                }
                if (payChatInfoData.getData().getRealtimeTalk().contains("http")) {
                    Intent talkintent = new Intent(Intent.ACTION_VIEW, Uri.parse(payChatInfoData.getData().getRealtimeTalk()));
                    startActivity(talkintent);
                } else {
                    Intent talkintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + payChatInfoData.getData().getRealtimeTalk()));
                    startActivity(talkintent);
                }
                break;
            case R.id.drawer_consulting_kakao:
                if (payChatInfoData == null) {
                    break;
                }
                if (payChatInfoData.getData().getKakaoTalk().contains("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payChatInfoData.getData().getKakaoTalk()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + payChatInfoData.getData().getKakaoTalk()));
                    startActivity(intent);
                }

                break;
            case R.id.drawer_consulting_wechat:
                if (payChatInfoData == null) {
                    break;
                }
                // replaceAll strips every "/api" from the API domain to get the site root, then
                // appends the stored QR path for WechatConsultingAct to display.
                Intent wechatIntent = new Intent(act, WechatConsultingAct.class);
                wechatIntent.putExtra("image", App.getApiDomain().replaceAll("/api", "") + payChatInfoData.getData().getWechatQr());
                startActivity(wechatIntent);
                break;


        }
    }

    /**
     * Member info is refetched each time the activity returns to the foreground, so the payment
     * flag tracks expiry changes made elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        doMemberInfo();
    }

    /**
     * Selects one protocol button and derives currentVPNType from entry position of the cached
     * "vpn_type_list", converting it through App.getTypeName with "vpn_type". It then persists the
     * type, which vpnDisconnect and setVPNStatus read back later. The list must hold at least
     * position+1 entries or get throws. Unless initType is true, any status other than
     * disconnected only shows a toast.
     */
    private void vpnMenuSetter(int position, boolean initType) {
        if (App.vpnStatus.equals("vpn_status_disconnect") || initType) {
            binding.homeVpnMenu01.setSelected(false);
            binding.homeVpnMenu02.setSelected(false);
            binding.homeVpnMenu03.setSelected(false);
            binding.homeVpnMenu04.setSelected(false);
            binding.homeVpnMenu05.setSelected(false);
            binding.homeVpnMenu06.setSelected(false);
            switch (position) {
                case 0:
                    binding.homeVpnMenu01.setSelected(true);
                    currentVPNType = App.getTypeName(act, PrefsharedManager.getVpnType(act, "vpn_type_list").get(0).getServerType(), "vpn_type");
                    break;
                case 1:
                    binding.homeVpnMenu02.setSelected(true);
                    currentVPNType = App.getTypeName(act, PrefsharedManager.getVpnType(act, "vpn_type_list").get(1).getServerType(), "vpn_type");
                    break;
                case 2:
                    binding.homeVpnMenu03.setSelected(true);
                    currentVPNType = App.getTypeName(act, PrefsharedManager.getVpnType(act, "vpn_type_list").get(2).getServerType(), "vpn_type");
                    break;
                case 3:
                    binding.homeVpnMenu04.setSelected(true);
                    currentVPNType = App.getTypeName(act, PrefsharedManager.getVpnType(act, "vpn_type_list").get(3).getServerType(), "vpn_type");
                    break;
                case 4:
                    binding.homeVpnMenu05.setSelected(true);
                    currentVPNType = App.getTypeName(act, PrefsharedManager.getVpnType(act, "vpn_type_list").get(4).getServerType(), "vpn_type");
                    break;
                case 5:
                    binding.homeVpnMenu06.setSelected(true);
                    currentVPNType = App.getTypeName(act, PrefsharedManager.getVpnType(act, "vpn_type_list").get(5).getServerType(), "vpn_type");
                    break;
            }
            PrefsharedManager.setString(act, "vpn_server_last_servertype", currentVPNType, null);
        } else {
            Toast.makeText(act, getResources().getString(R.string.toast_type_notchange), Toast.LENGTH_SHORT).show();
        }
    }

    /***
     * ████████████████████████████ [ Activity Result Intent ] ████████████████████████████
     * */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Resumes each flow once its consent screen or dialog returns. ssrConnect and ss5Connect
        // also call this method directly with RESULT_OK when no consent is needed.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 and REQUEST_SSR_CONNECT both start ShadowsocksR through serviceLoad.
            case 0:
                if (resultCode == RESULT_OK) {
                    serviceLoad();
                }

                break;
            case REQUEST_WG_CONNECT:
                if (resultCode == RESULT_OK) {
                    // The flag must be true before wgConnect runs, because wgConnect's worker
                    // thread checks it after the backend replies and drops the connect if it has
                    // been cleared.
                    PrefsharedManager.setBoolean(act, "wg_vpn_status_data", true, null);
                    wgConnect(currentSelectServer);
                }
                break;
            case REQUEST_SSR_CONNECT:
                if (resultCode == RESULT_OK) {
                    serviceLoad();
                }
                break;
            case REQUEST_SERVERLIST:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The list screen returns the chosen server as a serializable extra; it is
                        // saved as the last server and registered with the backend before any
                        // connect starts.
                        currentSelectServer = (ServerListData.DataEntity) data.getSerializableExtra("select_server");
                        PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", currentSelectServer);
                        serverListTabSetter();
                        doVpnConnect(currentSelectServer.getServerIdx() + "");

                    }
                }
                break;
            case REQUEST_OPEN_PERMISSION:
                if (resultCode == RESULT_OK) {
                    openvpnConnect(currentSelectServer);
                }
                break;
            case REQUEST_NOTICE_DIALOG:
                if (resultCode == RESULT_OK) {
                    openFragmentAsDrawer("notice");
                }
                break;
            case REQUEST_LOGOUT:
                if (resultCode == RESULT_OK) {
                    doLogout();
                }
                break;
            case REQUEST_MYINFO_PAYMENT:
                if (resultCode == RESULT_OK) {
                    binding.mainDrawerLayout.closeDrawers();
                }
                break;
            case REQUEST_SS5_CONNECT:
                System.out.println("REQUEST_SS5_CONNECT 01");
                if (resultCode == RESULT_OK) {
                    System.out.println("REQUEST_SS5_CONNECT 02");
                    // Any earlier SOCKS session is stopped first, and the new one starts a second
                    // later. bindService with flag 0 does not create the service, so mConnection
                    // fires only once startSS5 has brought the service up, and then reports
                    // connected.
                    stopSS5();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utility.startSS5(act, currentSelectServer);
                        }
                    }, 1000);

                    if (mBinder == null) {
                        bindService(new Intent(act, SocksVpnService.class), mConnection, 0);
                    }
                }
                break;
        }
    }

    /**
     * Fetches member info on a worker thread and parses it on the UI thread. When expiry is set,
     * an App.getBetweenDate result of 0 or more sets the shared payment flag true and a negative
     * one sets it false; a missing expiry also sets it false. "Z" means the token was rejected and
     * triggers the re-login flow. Any exception, including an unparsable or null response, is only
     * printed.
     */
    private void doMemberInfo() {
        final HttpUrlConnection conn = new HttpUrlConnection();
        final Gson mGson = new GsonBuilder().setPrettyPrinting().create();
        final String Url = App.getApiDomain() + "getMobileMyInfo";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                final String result = conn.sendPost(Url, mParam);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            // From here on, the local result shadows the raw response string,
                            // which has already been parsed into jo.
                            String result = StringUtil.getStr(jo, "result");
                            if (result.equalsIgnoreCase("Y")) {
                                memberData = mGson.fromJson(jo.toString(), MemberData.class);
                                if (memberData.getData().getExpireDatetime() != null) {
                                    String check = App.getBetweenDate(App.getCurrentDate(), memberData.getData().getExpireDatetime());
                                    System.out.println("check memdata : " + check + " / " + Integer.valueOf(check));
                                    if (Integer.valueOf(check) >= 0) {
                                        ParameterManager.getInstance().addParameter("app_user_payment_flag", true);
                                    } else {
                                        ParameterManager.getInstance().addParameter("app_user_payment_flag", false);
                                    }
                                } else {
                                    ParameterManager.getInstance().addParameter("app_user_payment_flag", false);
                                }

                            } else if (result.equals("N")) {
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (result.equalsIgnoreCase("Z")) {
                                Toast.makeText(act, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                App.reLoginProcess(MainAct.this.act);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    public void mainOpenDrawer() {
        binding.mainDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Asks the backend when the server list for one protocol last changed. The full list is
     * fetched when App.getServerRefresh says the cached time is stale, when no local time is
     * stored, or when the response has no server_updatetime field. A JSONException skips the
     * fetch, leaving the old cache in use.
     */
    private void doServerRefreshCheck(String type) {
        final HttpUrlConnection conn = new HttpUrlConnection();
        final String Url = App.getApiDomain() + "getMobileServerUpdateTimeCheck";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                mParam.put("server_type", type);
                final String result = conn.sendPost(Url, mParam);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            if (jo.has("server_updatetime")) {
                                String updateTime = StringUtil.getStr(jo, "server_updatetime");
                                if (PrefsharedManager.getString(act, "vpn_server_local_time" + type, null, null) != null) {
                                    String localTime = PrefsharedManager.getString(act, "vpn_server_local_time" + type, null, null);
                                    boolean refresh = App.getServerRefresh(localTime, updateTime);
                                    if (refresh) {
                                        doServerList(type);
                                    }
                                } else {
                                    doServerList(type);
                                }
                            } else {
                                doServerList(type);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * Replaces the cached server list for one protocol key when the response result is "Y"; an "N"
     * or unparsable reply leaves the previous cache untouched.
     */
    private void doServerList(String type) {

        final HttpUrlConnection conn = new HttpUrlConnection();
        final Gson mGson = new GsonBuilder().setPrettyPrinting().create();
        final String Url = App.getApiDomain() + "getVpnServerlist";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                mParam.put("server_type", type);
                final String result = conn.sendPost(Url, mParam);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String result = StringUtil.getStr(jo, "result");
                            if (result.equalsIgnoreCase("Y")) {
                                ServerListData serverListData = mGson.fromJson(jo.toString(), ServerListData.class);
                                PrefsharedManager.setVpnServer(act, type, serverListData.getData());
                            } else if (result.equals("N")) {

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * Counts fetched notices for which dateVerification(checktime, regdate) holds, against the
     * stored "alarm_check_time". If at least one counts and the first-run guide has already been
     * shown, it opens NoticeDialog with the first notice's title. A RESULT_OK from that dialog
     * later opens the notice drawer.
     */
    private void doNoticeList() {

        final HttpUrlConnection conn = new HttpUrlConnection();
        final Gson mGson = new GsonBuilder().setPrettyPrinting().create();
        final String Url = App.getApiDomain() + "getMobileNoticeList";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                // server_key comes from App.decryptApi applied to the stored encrypted value and
                // IV.
                mParam.put("server_key", App.decryptApi(PrefsharedManager.getString(act, "api_encrypted", null, null), PrefsharedManager.getString(act, "api_iv", null, null), "YOUR_API_DECRYPT_KEY"));
                final String result = conn.sendPost(Url, mParam);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String result = StringUtil.getStr(jo, "result");
                            if (result.equalsIgnoreCase("Y")) {
                                NoticeListData noticeList = mGson.fromJson(jo.toString(), NoticeListData.class);
                                String checktime = PrefsharedManager.getString(act, "alarm_check_time", "0000-00-00 00:00:00", null);
                                int checkCount = 0;
                                if (noticeList.getData().size() > 0) {
                                    for (int i = 0; i < noticeList.getData().size(); i++) {
                                        if (dateVerification(checktime, noticeList.getData().get(i).getRegdate())) {
                                            checkCount++;
                                        }
                                    }
                                }
                                if (checkCount > 0 && PrefsharedManager.getString(act, "first_guide", null, null) != null) {
                                    Intent intent = new Intent(act, NoticeDialog.class)
                                            .putExtra("title", noticeList.getData().get(0).getTitle());
                                    startActivityForResult(intent, REQUEST_NOTICE_DIALOG);
                                }
                            } else if (result.equalsIgnoreCase("N")) {

                            } else if (result.equalsIgnoreCase("Z")) {
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    /***
     * ████████████████████████████ [ App Permission Loader Code ] ████████████████████████████
     * */
    public static class InstalledPackagesLoader extends AsyncTaskLoader<Pair<List<SelectedApplicationEntry>, List<String>>> {
        /**
         * Package manager from the context given to the constructor; onCreateLoader passes the
         * application context.
         */
        private final PackageManager mPackageManager;
        /**
         * The activity's selection set, held by reference, so changes to it before a reload affect
         * which entries come out marked.
         */
        private final SortedSet<String> mSelection;
        /**
         * Last delivered result, cached so that onStartLoading can hand it back at once without
         * reloading.
         */
        private Pair<List<SelectedApplicationEntry>, List<String>> mData;
        ActivityManager activityManager;

        public InstalledPackagesLoader(Context context, SortedSet<String> selection) {
            super(context);
            mPackageManager = context.getPackageManager();
            activityManager = (ActivityManager) context.getApplicationContext().getSystemService(ACTIVITY_SERVICE);

            mSelection = selection;
        }

        /**
         * Runs on the loader's worker thread. It lists launcher activities, keeps packages that
         * hold the INTERNET permission, and marks each one whose name is in mSelection. It then
         * reports the selected names that never appeared. Example: selection {a, b} with installed
         * internet apps a and c gives entries [a (selected), c] and invalid names [b].
         */
        @Override
        public Pair<List<SelectedApplicationEntry>, List<String>> loadInBackground() {
            List<SelectedApplicationEntry> entries = new ArrayList<>();
            SortedSet<String> seenPackages = new TreeSet<>();

            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_LAUNCHER);

            // 안드로이드가 관리하는 앱실행 리스트를 가져온당
            List<ResolveInfo> rList = MainAct.context.getPackageManager().queryIntentActivities(i, 0);
            if (rList != null) {
                for (ResolveInfo ri : rList) {
                    final String pkg = ri.activityInfo.packageName;
                    try {
                        // A package that disappears between the query and this lookup throws
                        // NameNotFoundException; it is printed and skipped.
                        ApplicationInfo info = mPackageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
                        if (mPackageManager.checkPermission(android.Manifest.permission.INTERNET, info.packageName) == PackageManager.PERMISSION_GRANTED) {
                            SelectedApplicationEntry entry = new SelectedApplicationEntry(mPackageManager, info);
                            if (mSelection != null) {
                                entry.setSelected(mSelection.contains(info.packageName));
                            }
                            entries.add(entry);
                            seenPackages.add(info.packageName);
                        }
                    } catch (PackageManager.NameNotFoundException e) {

                        e.printStackTrace();
                    }
                }
            }

            // Ordering follows SelectedApplicationEntry's natural ordering.
            Collections.sort(entries);

            List<String> mInvalidPackageNames = new ArrayList<>();

            if (mSelection != null) {
                for (String p : mSelection) {
                    if (!seenPackages.contains(p)) {
                        mInvalidPackageNames.add(p);
                    }
                }
            }

            return new Pair<>(entries, mInvalidPackageNames);
        }

        /**
         * Hands back the cached result immediately, then reloads only if content changed or
         * nothing is cached yet.
         */
        @Override
        protected void onStartLoading() {
            if (mData != null) {
                deliverResult(mData);
            }

            if (takeContentChanged() || mData == null) {
                forceLoad();
            }
        }

        /**
         * Results arriving after a reset are dropped. Results arriving while stopped are cached
         * but not forwarded until the next start.
         */
        @Override
        public void deliverResult(Pair<List<SelectedApplicationEntry>, List<String>> data) {
            if (isReset()) {
                return;
            }

            mData = data;

            if (isStarted()) {
                super.deliverResult(data);
            }
        }

        @Override
        protected void onReset() {
            mData = null;
            super.onReset();
        }

    }

    /**
     * Reads mSelection at creation time, which is why onCreate fills that set before calling
     * initLoader.
     */
    @Override
    public Loader<Pair<List<SelectedApplicationEntry>, List<String>>> onCreateLoader(int id, Bundle args) {
        return new InstalledPackagesLoader(getApplicationContext(), mSelection);
    }


    /**
     * Publishes only the entry list under "app_package_list" for other screens to read; the
     * invalid package names are not used.
     */
    @Override
    public void onLoadFinished(Loader<Pair<List<SelectedApplicationEntry>, List<String>>> loader, Pair<List<SelectedApplicationEntry>, List<String>> data) {
        ParameterManager.getInstance().addParameter("app_package_list", data.first);
    }

    @Override
    public void onLoaderReset(Loader<Pair<List<SelectedApplicationEntry>, List<String>>> loader) {
        ParameterManager.getInstance().erase("app_package_list");
    }

    /***
     * ████████████████████████████ [ Event Code ] ████████████████████████████
     * */
    @Override
    public void onBackPressed() {
        // The first back press closes an open drawer. With the drawer shut, one press shows the
        // exit toast and a second within two seconds finishes. Example: a press at 10.0 s sets the
        // stamp, a press at 11.5 s finishes, and a press at 12.5 s shows the toast again. The
        // second check holds whenever it is reached, since the first returned otherwise.
        if (binding.mainDrawerLayout.isDrawerOpen(Gravity.END)) {
            binding.mainDrawerLayout.closeDrawers();
        } else {
            if (System.currentTimeMillis() > backPressedTime + 2000) {
                backPressedTime = System.currentTimeMillis();
                Toast.makeText(act, getResources().getString(R.string.toast_app_close), Toast.LENGTH_SHORT).show();
                return;
            }
            if (System.currentTimeMillis() <= backPressedTime + 2000) {
                finish();
            }

        }

    }

    /**
     * Logs out on the backend. On "Y" it tears down the VPN, clears both stored tokens, finishes
     * this screen and opens LoginAct marked as a logout. The loading dialog is hidden on every
     * parsed reply and on a JSON error.
     */
    private void doLogout() {
        loadingDialog.show();
        final HttpUrlConnection conn = new HttpUrlConnection();
        final String Url = App.getApiDomain() + "setMobileMemberLogout";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                final String result = conn.sendPost(Url, mParam);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String result = StringUtil.getStr(jo, "result");
                            if (result.equalsIgnoreCase("Y")) {
                                vpnDisconnect();
                                PrefsharedManager.setString(act, "api_token", null, null);
                                PrefsharedManager.setString(act, "api_retoken", null, null);
                                finish();
                                Intent intent = new Intent(act, LoginAct.class);
                                intent.putExtra("type", "logout");
                                startActivity(intent);
                            } else if (result.equals("N")) {
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (result.equalsIgnoreCase("Z")) {
                                Toast.makeText(act, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                App.reLoginProcess(MainAct.this.act);
                            }
                            loadingDialog.hide();
                        } catch (JSONException e) {
                            loadingDialog.hide();
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * Acts only when the system reports a connected VPN network. It picks the engine from the
     * persisted last type, defaulting to "WG", rather than from currentVPNType. After stopping, it
     * clears the connect time, the traffic baseline and the saved last server.
     */
    public void vpnDisconnect() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        if (networkInfo != null && networkInfo.isConnected()) {
            App.vpnStatus = "vpn_status_disconnect";
            String lastConnectType = PrefsharedManager.getString(act, "vpn_server_last_servertype", "WG", null);
            switch (lastConnectType) {
                case "IKEV":
                    Intent intent = new Intent(act, VpnProfileControlActivity.class);
                    intent.setAction("org.strongswan.android.action.DISCONNECT");
                    startActivity(intent);
                    break;
                case "STEALTH":
                    // stop is called statically; the fresh OpenVPNThread instance is not kept.
                    new OpenVPNThread();
                    OpenVPNThread.stop();
                    break;
                case "SSR":
                    // Builds its own service binding with a no-op callback and waits 1.5 seconds
                    // for the bind before calling use(-1), the same call the other SSR stop paths
                    // make.
                    ServiceBoundContext mServiceBoundContext = new ServiceBoundContext(act);
                    mServiceBoundContext.attachService(new IShadowsocksServiceCallback.Stub() {
                        @Override
                        public void stateChanged(int state, String profileName, String msg) throws RemoteException {

                        }

                        @Override
                        public void trafficUpdated(long txRate, long rxRate, long txTotal, long rxTotal) throws RemoteException {

                        }
                    });
                    mServiceBoundContext.registerCallback();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                mServiceBoundContext.getBgService().use(-1);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 1500);

                    break;
                case "WG":
                    // The tunnel map is read off the UI thread. The flag is cleared first so that
                    // a WireGuard connect still waiting on its backend reply will abandon, and the
                    // "pandavpn2" tunnel is then set DOWN if present.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ObservableSortedKeyedArrayList<String, ObservableTunnel> tunnels = Application.getTunnelManager().getTunnelMap();
                            PrefsharedManager.setBoolean(act, "wg_vpn_status_data", false, null);
                            if (tunnels != null && tunnels.size() > 0 && tunnels.get("pandavpn2") != null) {
                                try {
                                    App.application.getBackend().setState(tunnels.get("pandavpn2"), Tunnel.State.DOWN, tunnels.get("pandavpn2").getConfig());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                    break;
                case "SS5":
                    // Binds if needed, then after 1.5 seconds stops the SOCKS service through the
                    // binder and unbinds.
                    if (mBinder == null) {
                        bindService(new Intent(act, SocksVpnService.class), mConnection, 0);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                mBinder.stop();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mBinder = null;
                            unbindService(mConnection);
                        }
                    }, 1500);

                    break;
                case "SSTP":
                    Intent sstpIntent = new Intent(act, SstpVpnService.class);
                    sstpIntent.setAction("kittoku.osc.disconnect");
                    if ("kittoku.osc.connect".equals("kittoku.osc.disconnect") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        act.startForegroundService(sstpIntent);
                    } else {
                        act.startService(sstpIntent);
                    }
                    break;

            }

            PrefsharedManager.setLong(act, "member_connecttime", 0L, null);
            PrefsharedManager.setLong(act, "member_connectdata", 0L, null);
            PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", null);
        }
    }
    /***
     * ████████████████████████████ [ Connection Data ] ████████████████████████████
     * */

    private void doCommonCode() {
        final HttpUrlConnection conn = new HttpUrlConnection();
        final Gson mGson = new GsonBuilder().setPrettyPrinting().create();
        final String Url = App.getApiDomain() + "getMobilePayChatInfo";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                mParam.put("server_key", App.decryptApi(PrefsharedManager.getString(act, "api_encrypted", null, null), PrefsharedManager.getString(act, "api_iv", null, null), "YOUR_API_DECRYPT_KEY"));
                final String result = conn.sendPost(Url, mParam);
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String result = StringUtil.getStr(jo, "result");
                            if (result.equalsIgnoreCase("Y")) {
                                payChatInfoData = mGson.fromJson(jo.toString(), PayChatInfoData.class);
                                ParameterManager.getInstance().addParameter("paychat_info", payChatInfoData);
                            } else if (result.equals("N")) {
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * Does nothing without a selected server. Otherwise it ends the backend session when an id is
     * known, marks the status disconnected and redraws before the engine stops, so the UI changes
     * at once. It also cancels both timer pairs, then maps the type key to 0 to 5 and stops that
     * engine.
     */
    public void serverDisconnect() {
        if (currentSelectServer != null) {
            if (currentConnectIdx != null && currentConnectIdx.length() > 0) {
                doVpnDisconnect(currentConnectIdx);
            }
            App.vpnStatus = "vpn_status_disconnect";
            setVPNStatus(true);
            if (autoChangeTT != null) {
                autoChangeTT.cancel();
            }
            if (autoChangeTimer != null) {
                autoChangeTimer.cancel();
            }
            if (vpnTimer != null) {
                vpnTimer.cancel();
            }
            if (vpnTT != null) {
                vpnTT.cancel();
            }
            int type = -1;
            switch (currentVPNType) {
                case "IKEV":        //IKEV
                    type = 0;
                    break;
                case "WG":        //WIREGUARD
                    type = 1;
                    break;
                case "STEALTH":        //STEALTH
                    type = 2;
                    break;
                case "SSR":        //SHADOWSOCKS
                    type = 3;
                    break;
                case "SSTP":        //SSTP
                    type = 4;
                    break;
                case "SS5":        //SOCKS5
                    type = 5;
                    break;
            }
            switch (type) {
                case 0:
                    // The IKEv2 disconnect intent is sent 500 ms later, after the redraw has run.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(act, VpnProfileControlActivity.class);
                            intent.setAction("org.strongswan.android.action.DISCONNECT");
                            startActivity(intent);
                        }
                    }, 500);

                    break;
                case 1:
                    System.out.println("check data 02 : " + currentSelectServer);
                    // The tunnel map is fetched on a worker thread and the state change is posted
                    // back to the UI thread. @SneakyThrows lets setState's checked exception
                    // escape run() without a throws clause.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ObservableSortedKeyedArrayList<String, ObservableTunnel> tunnels = Application.getTunnelManager().getTunnelMap();
                            try {
                                act.runOnUiThread(new Runnable() {
                                    @SneakyThrows
                                    @Override
                                    public void run() {
                                        System.out.println("check data 03 : " + currentSelectServer);
                                        PrefsharedManager.setBoolean(act, "wg_vpn_status_data", false, null);
                                        if (tunnels != null && tunnels.size() > 0 && tunnels.get("pandavpn2") != null) {
                                            System.out.println("check data 04 : " + currentSelectServer);
                                            App.application.getBackend().setState(tunnels.get("pandavpn2"), Tunnel.State.DOWN, tunnels.get("pandavpn2").getConfig());
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();


                    break;
                case 2:
                    try {
                        OpenVPNThread.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Only stops SSR when the binding created in onCreate exists.
                    if (mServiceBoundContext != null) {
                        try {
                            mServiceBoundContext.getBgService().use(-1);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 4:
                    stopSSTP();
                    break;
                case 5:
                    stopSS5();
                    break;
            }

        }
    }


    /**
     * Starts the engine for currentVPNType against currentSelectServer after the backend has
     * registered the session. The last server is saved before the null check, so a null server is
     * also saved. Only IKEV, STEALTH and SS5 set connecting here: WG and SSTP set it inside their
     * own methods, and SSR waits for its service callback.
     */
    private void serverConnect() {

        logSetter("@@@ VPN 연결 시작");
        System.out.println("connect server : " + currentSelectServer);
        PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", currentSelectServer);
        if (currentSelectServer != null) {

            if (currentVPNType.equals("IKEV") || currentVPNType.equals("STEALTH") || currentVPNType.equals("SS5")) {
                App.vpnStatus = "vpn_status_connecting";
                setVPNStatus(true);
            }
            // The airplane flies from the previous pin to the new server's pin, and the new pin
            // becomes the start point for the next flight.
            binding.mainWorld.moveAirplane(pinList.get(lastAirplanePosition), pinList.get(App.countryAniConvert(currentSelectServer.getServerCountryCode())));
            lastAirplanePosition = App.countryAniConvert(currentSelectServer.getServerCountryCode());
            logSetter("@@@ VPN 연결 애니메이션 처리");

            int type = -1;
            switch (currentVPNType) {
                case "IKEV":        //IKEV
                    type = 0;
                    break;
                case "WG":        //WIREGUARD
                    type = 1;
                    break;
                case "STEALTH":        //STEALTH
                    type = 2;
                    break;
                case "SSR":        //SHADOWSOCKS
                    type = 3;
                    break;
                case "SSTP":        //SSTP
                    type = 4;
                    break;
                case "SS5":        //SOCKS5
                    type = 5;
                    break;
            }
            switch (type) {
                case 0:
                    // The IKEv2 start is delayed 500 ms after the connecting redraw.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ikev2Connect(currentSelectServer, false);
                        }
                    }, 500);
                    break;
                case 1:
                    // A non-null prepare intent means VPN consent is still needed; its RESULT_OK
                    // arrives under REQUEST_WG_CONNECT, which sets the flag and calls wgConnect.
                    Intent intentWg = VpnService.prepare(act);
                    if (intentWg != null) {
                        startActivityForResult(intentWg, REQUEST_WG_CONNECT);
                    } else {
                        PrefsharedManager.setBoolean(act, "wg_vpn_status_data", true, null);
                        wgConnect(currentSelectServer);
                    }
                    break;
                case 2:
                    logSetter("@@@ VPN 연결 STEALTH 시작");
                    Intent intentStealth = VpnService.prepare(act);
                    if (intentStealth != null) {
                        // REQUEST_OPEN_PERMISSION resumes the STEALTH connect once consent is
                        // given.
                        startActivityForResult(intentStealth, REQUEST_OPEN_PERMISSION);
                    } else {
                        openvpnConnect(currentSelectServer);
                    }

                    break;
                case 3:
                    ssrConnect(currentSelectServer);
                    break;
                case 4:
                    sstpConnect(currentSelectServer);
                    break;
                case 5:
                    ss5Connect(currentSelectServer);
                    break;
            }
        }
    }

    /**
     * While the info sheet is up, the home controls are unfocusable and left or right from any
     * menu item jumps to the sheet's disconnect button. Otherwise left and right lead to the
     * server tab.
     */
    private void homeFocusSetting(boolean focusable) {
        binding.homeServerlistBtn.setFocusable(focusable);
        binding.homeServerTab.setFocusable(focusable);
        binding.homeDisconnectBtn.setFocusable(focusable);
        binding.homeVpnMenu01.setFocusable(focusable);
        binding.homeVpnMenu02.setFocusable(focusable);
        binding.homeVpnMenu03.setFocusable(focusable);
        binding.homeVpnMenu04.setFocusable(focusable);
        binding.homeVpnMenu05.setFocusable(focusable);
        binding.homeVpnMenu06.setFocusable(focusable);

        if (focusable) {
            binding.mainMenu01.setNextFocusRightId(R.id.home_server_tab);
            binding.mainMenu01.setNextFocusLeftId(R.id.home_server_tab);
            binding.mainMenu02.setNextFocusRightId(R.id.home_server_tab);
            binding.mainMenu02.setNextFocusLeftId(R.id.home_server_tab);
            binding.mainMenu03.setNextFocusRightId(R.id.home_server_tab);
            binding.mainMenu03.setNextFocusLeftId(R.id.home_server_tab);
            binding.mainMenu04.setNextFocusRightId(R.id.home_server_tab);
            binding.mainMenu04.setNextFocusLeftId(R.id.home_server_tab);
            binding.mainMenu05.setNextFocusRightId(R.id.home_server_tab);
            binding.mainMenu05.setNextFocusLeftId(R.id.home_server_tab);
            binding.mainMenu06.setNextFocusRightId(R.id.home_server_tab);
            binding.mainMenu06.setNextFocusLeftId(R.id.home_server_tab);
            binding.mainMenu07.setNextFocusRightId(R.id.home_server_tab);
            binding.mainMenu07.setNextFocusLeftId(R.id.home_server_tab);

        } else {
            binding.mainMenu01.setNextFocusRightId(R.id.serverinfo_disconnect);
            binding.mainMenu01.setNextFocusLeftId(R.id.serverinfo_disconnect);
            binding.mainMenu02.setNextFocusRightId(R.id.serverinfo_disconnect);
            binding.mainMenu02.setNextFocusLeftId(R.id.serverinfo_disconnect);
            binding.mainMenu03.setNextFocusRightId(R.id.serverinfo_disconnect);
            binding.mainMenu03.setNextFocusLeftId(R.id.serverinfo_disconnect);
            binding.mainMenu04.setNextFocusRightId(R.id.serverinfo_disconnect);
            binding.mainMenu04.setNextFocusLeftId(R.id.serverinfo_disconnect);
            binding.mainMenu05.setNextFocusRightId(R.id.serverinfo_disconnect);
            binding.mainMenu05.setNextFocusLeftId(R.id.serverinfo_disconnect);
            binding.mainMenu06.setNextFocusRightId(R.id.serverinfo_disconnect);
            binding.mainMenu06.setNextFocusLeftId(R.id.serverinfo_disconnect);
            binding.mainMenu07.setNextFocusRightId(R.id.serverinfo_disconnect);
            binding.mainMenu07.setNextFocusLeftId(R.id.serverinfo_disconnect);

        }
    }

    /**
     * Turns focus for both the home controls and the left menu on or off together; the drawer and
     * the first-run guide use it to trap D-pad focus.
     */
    private void homeDrawerFocusSetting(boolean focusable) {
        binding.homeServerlistBtn.setFocusable(focusable);
        binding.homeServerTab.setFocusable(focusable);
        binding.homeDisconnectBtn.setFocusable(focusable);
        binding.homeVpnMenu01.setFocusable(focusable);
        binding.homeVpnMenu02.setFocusable(focusable);
        binding.homeVpnMenu03.setFocusable(focusable);
        binding.homeVpnMenu04.setFocusable(focusable);
        binding.homeVpnMenu05.setFocusable(focusable);
        binding.homeVpnMenu06.setFocusable(focusable);

        binding.mainMenu01.setFocusable(focusable);
        binding.mainMenu02.setFocusable(focusable);
        binding.mainMenu03.setFocusable(focusable);
        binding.mainMenu04.setFocusable(focusable);
        binding.mainMenu05.setFocusable(focusable);
        binding.mainMenu06.setFocusable(focusable);
        binding.mainMenu07.setFocusable(focusable);
    }

    /***
     * ████████████████████████████ [ ServerInfo Sheet Code ] ████████████████████████████
     * */
    private void serverInfoSheet(String type, ServerListData.DataEntity data) {
        binding.serverinfoRefresh.setOnClickListener(this);
        binding.serverinfoDisconnect.setOnClickListener(this);
        binding.serverinfoChange.setOnClickListener(this);
        binding.serverinfoDisconnect.requestFocus();
        homeFocusSetting(false);
        binding.serverinfoCountryText.setText(App.getCountryName(act, data.getServerCountryCode()));
        binding.serverinfoCountryMode.setText(App.getTypeName(act, type, "type") + " " + App.getTypeName(act, type, "text"));
        System.out.println("check data @@@ " + type + " / " + App.getTypeName(act, type, "type") + " / " + App.getTypeName(act, type, "text"));
        binding.serverinfoCountryName.setText(data.getServerName());
        binding.serverinfoCountryIp.setText("IP " + data.getServerIp());

        Glide
                .with(act)
                .load(App.countryCodeToImage(data.getServerCountryCode()))
                .into(binding.serverinfoCountryImage);

        Glide
                .with(act)
                .load(App.countryCodeToImage(data.getServerCountryCode()))
                .into(binding.serverinfoCountryImage2);

        if (!isShowAnimating && binding.homeServerinfoSheet.getVisibility() == View.GONE) {
            isShowAnimating = true;
            binding.homeServerinfoSheet.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.homeServerinfoSheet, "translationY", binding.homeServerinfoSheet.getHeight(), 0);
            animator.setDuration(500);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isShowAnimating = false;
                }
            });
            animator.start();
        }
    }

    /**
     * Guard flags that keep a new slide from starting while one in the same direction is still
     * running.
     */
    private boolean isCloseAnimating = false;
    private boolean isShowAnimating = false;

    /**
     * Always restores home focus. If a server change is in progress (changeFlag), it consumes the
     * flag and leaves the sheet visible. Otherwise it slides the sheet down over 500 ms and hides
     * it when the animation ends. If a close is already running, it only clears the flag.
     */
    private void serverInfoSheetDismiss(boolean flag) {
        homeFocusSetting(true);
        binding.homeServerTab.requestFocus();
        if (!isCloseAnimating) {
            if (!changeFlag) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.homeServerinfoSheet, "translationY", 0, binding.homeServerinfoSheet.getHeight());
                animator.setDuration(500);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.homeServerinfoSheet.setVisibility(View.GONE);
                        isCloseAnimating = false;
                    }
                });
                animator.start();
                isCloseAnimating = true;
            } else {
                changeFlag = false;
            }
        } else {
            changeFlag = false;
        }


    }

    /***
     * ████████████████████████████ [ VPN Network Code ] ████████████████████████████
     * */
    private void doVpnConnect(String sidx) {
        logSetter("@@@ VPNConnect 통신 시작");
        final HttpUrlConnection conn = new HttpUrlConnection();
        final String Url = App.getApiDomain() + "setMobileVPNConnect";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                mParam.put("server_idx", sidx);
                final String result = conn.sendPost(Url, mParam);
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            System.out.println("@@@ vpn connect  : " + result);
                            String result = StringUtil.getStr(jo, "result");
                            if (result.equalsIgnoreCase("Y")) {
                                currentConnectIdx = StringUtil.getStr(jo, "connect_idx");
                                PrefsharedManager.setString(act, "vpn_server_last_connectidx", currentConnectIdx, null);
                                ParameterManager.getInstance().addParameter("app_user_payment_flag", true);
                                logSetter("@@@ VPNConnect 서버통신 성공");
                                serverConnect();
                            } else if (result.equals("N")) {
                                logSetter("@@@ VPNConnect 서버통신 실패 : " + StringUtil.getStr(jo, "message"));
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                                ParameterManager.getInstance().addParameter("app_user_payment_flag", false);
                                if (StringUtil.getStr(jo, "ErrCODE") != null) {
                                    String ErrCode = StringUtil.getStr(jo, "ErrCODE");
                                    switch (ErrCode) {
                                        case "srv-4":
                                            break;
                                        default:
                                            Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                }
                            } else if (result.equalsIgnoreCase("Z")) {
                                Toast.makeText(act, act.getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                App.reLoginProcess(act);
                            }

                        } catch (JSONException e) {
                            if (ParameterManager.getInstance().getParameter("app_user_payment_flag") != null && (boolean) ParameterManager.getInstance().getParameter("app_user_payment_flag")) {
                                serverConnect();
                            }
                            logSetter("@@@ VPNConnect 서버통신 실패 : " + e);
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * Ends the backend session; the connect id is sent under the "server_idx" parameter. Only a
     * "Y" reply clears the in-memory and stored id, so a failed call leaves it in place for the
     * next disconnect.
     */
    private void doVpnDisconnect(String connectIdx) {
        final HttpUrlConnection conn = new HttpUrlConnection();
        final String Url = App.getApiDomain() + "setMobileVPNDeConnect";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                mParam.put("server_idx", connectIdx);
                final String result = conn.sendPost(Url, mParam);
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String result = StringUtil.getStr(jo, "result");
                            if (result.equalsIgnoreCase("Y")) {
                                currentConnectIdx = null;
                                PrefsharedManager.setString(act, "vpn_server_last_connectidx", null, null);
                            } else if (result.equals("N")) {
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * Reports traffic in KB since the last report. Once the reply parses, the baseline is reset to
     * the current total whatever the result, so the next report counts from here. "N" with the
     * maintenance message only shows it; any other "N" shows the suspension notice and disconnects
     * if connected.
     */
    public void doUserDataUpdate(String data) {
        final HttpUrlConnection conn = new HttpUrlConnection();
        final String Url = App.getApiDomain() + "setMobileTrafficUpdate";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                mParam.put("traffic_data", data);
                final String result = conn.sendPost(Url, mParam);
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String result = StringUtil.getStr(jo, "result");
                            PrefsharedManager.setLong(act, "member_connectdata", App.totalUseData(), null);
                            if (result.equalsIgnoreCase("Y")) {
                            } else if (result.equalsIgnoreCase("N")) {
                                if (StringUtil.getStr(jo, "message").equals("현재 서버 점검중입니다. 빠른 복구 이후 공지 드리겠습니다.")) {
                                    Toast.makeText(act, "현재 서버 점검중입니다. 빠른 복구 이후 공지 드리겠습니다.", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(act, "과도한 트래픽사용으로 인해 사용이 정지되었습니다.\n밤 12시 이후 초기화 되면 다시 이용 가능합니다.\n즉시 이용하시려면 상담원에게 연락주세요.", Toast.LENGTH_SHORT).show();
                                    if (App.vpnStatus.equals("vpn_status_connected")) {
                                        serverDisconnect();
                                    }
                                }
                            } else if (result.equalsIgnoreCase("T")) {

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    /***
     * ████████████████████████████ [ IKEV2 VPN Code ] ████████████████████████████
     * */
    private void ikev2Connect(ServerListData.DataEntity data, boolean manual) {
        vpnAutoCancel();
        if (PrefsharedManager.getBoolean(act, "server_auto_change", false, null) && !manual) {
            vpnConnectCount = 0;
            autoChangeTimer = new Timer();
            autoChangeTT = new TimerTask() {
                @Override
                public void run() {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vpnConnectCount++;
                            if (vpnConnectCount > 8) {
                                vpnMenuSetter(IKEV2_POSITION, true);
                                Intent intent = new Intent(act, VpnProfileControlActivity.class);
                                intent.setAction("org.strongswan.android.action.DISCONNECT");
                                startActivity(intent);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        ArrayList<ServerListData.DataEntity> pre = PrefsharedManager.getVpnServer(act, "IKEV");
                                        if (pre != null && pre.size() > 0) {

                                            currentSelectServer = pre.get(new Random().nextInt(pre.size()));
                                            PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", currentSelectServer);
                                            serverListTabSetter();
                                            doVpnConnect(currentSelectServer.getServerIdx() + "");
                                        }
                                    }
                                }, 2000);
                                Toast.makeText(act, act.getResources().getString(R.string.toast_vpn_fail_chage_connect), Toast.LENGTH_SHORT).show();
                                vpnConnectCount = 0;
                                autoChangeTT.cancel();
                                autoChangeTimer.cancel();
                            }
                        }
                    });
                }
            };
            autoChangeTimer.schedule(autoChangeTT, 0, 1000);
        }


        // A fresh random profile UUID is used on every connect. The name falls back to the
        // gateway, and the login uses the device id. A blank port becomes null, leaving the port
        // choice to the profile handling, while a non-numeric port throws NumberFormatException.
        VpnProfile profile = new VpnProfile();
        profile.setUUID(UUID.randomUUID());
        profile.setSidx(data.getServerIdx() + "");
        String name = data.getServerName();
        String gateway = data.getServerDomain();
        profile.setName(name == null ? gateway : name);
        profile.setGateway(gateway);
        profile.setVpnType(VpnType.IKEV2_EAP);
        profile.setUsername(getDeviceId(act));
        profile.setPassword("YOUR_IKEV2_PASSWORD");
        profile.setCertificateAlias(null);
        profile.setRemoteId(null);
        profile.setLocalId(null);
        profile.setMTU(1280);
        profile.setPort(data.getServerPort() == null || data.getServerPort().length() <= 0 ? null : Integer.valueOf(data.getServerPort()));
        profile.setNATKeepAlive(15);
        profile.setFlags(0);
        profile.setIncludedSubnets(null);
        profile.setExcludedSubnets(null);
        int tunnelStatus = 0;
        // tunnelStatus is fixed at 0, so split tunnelling is always passed as null.
        profile.setSplitTunneling(tunnelStatus == 0 ? null : tunnelStatus);
        profile.setIkeProposal(null);
        profile.setEspProposal(null);
        profile.setDnsServers(PrefsharedManager.getString(act, "app_dns", act.getResources().getString(R.string.base_dns_server), null));
        PrefsharedManager.getString(act, "tunnel_status", "1", null);
        // Apps chosen in "tunnel_app" are excluded from the IKEv2 tunnel; an empty choice leaves
        // the default app handling.
        ArrayList<String> selection = PrefsharedManager.getStringArray(act, "tunnel_app", new ArrayList<>(), null);
        SortedSet<String> mSelection = new TreeSet<String>(selection);
        if (mSelection.size() > 0) {
            profile.setSelectedAppsHandling(VpnProfile.SelectedAppsHandling.SELECTED_APPS_EXCLUDE);
            profile.setSelectedApps(mSelection);
        }

        // The profile travels in the intent extras together with its UUID;
        // VpnProfileControlActivity starts it.
        Intent intent = new Intent(act, VpnProfileControlActivity.class);
        intent.setAction("org.strongswan.android.action.START_PROFILE");
        intent.putExtra("org.strongswan.android.VPN_PROFILE_ID", profile.getUUID().toString());
        intent.putExtra("PROFILE_INFO", profile);
        startActivity(intent);
    }

    /**
     * Same timer pattern as ikev2Connect, but fallback needs the eleventh tick (about ten
     * seconds). After stopping OpenVPN it calls ikev2Connect directly with manual true, so the
     * fallback server is not registered through doVpnConnect.
     */
    private void openvpnConnect(ServerListData.DataEntity data) {
        vpnAutoCancel();
        if (PrefsharedManager.getBoolean(act, "server_auto_change", false, null)) {
            vpnConnectCount = 0;
            autoChangeTimer = new Timer();
            autoChangeTT = new TimerTask() {
                @Override
                public void run() {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vpnConnectCount++;
                            if (vpnConnectCount > 10) {
                                vpnMenuSetter(IKEV2_POSITION, true);
                                try {
                                    vpnThread.stop();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        ArrayList<ServerListData.DataEntity> pre = PrefsharedManager.getVpnServer(act, "IKEV");
                                        if (pre != null && pre.size() > 0) {

                                            currentSelectServer = pre.get(new Random().nextInt(pre.size()));
                                            PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", currentSelectServer);
                                            serverListTabSetter();
                                            ikev2Connect(currentSelectServer, true);
                                        }
                                    }
                                }, 2000);
                                Toast.makeText(act, act.getResources().getString(R.string.toast_vpn_fail_chage_connect4), Toast.LENGTH_SHORT).show();
                                vpnConnectCount = 0;
                                autoChangeTT.cancel();
                                autoChangeTimer.cancel();
                            }
                        }
                    });
                }
            };
            autoChangeTimer.schedule(autoChangeTT, 0, 1000);
        }


        logSetter("@@@ 최종 OPENVPN 설정시작");
        // The server key is passed to OpenVpnApi.startVpn as the connection data. Apps in
        // "tunnel_app" become the exclusion set, and excludedFlag tells startVpn whether that set
        // is in use.
        String key = data.getServerKey();
        HashSet<String> excludeList = new HashSet<String>();
        ArrayList<String> selection = PrefsharedManager.getStringArray(act, "tunnel_app", null, null);
        boolean excludedFlag = false;
        if (selection != null && selection.size() > 0) {
            excludeList.addAll(selection);
            excludedFlag = true;
        }

        try {
            logSetter("@@@ 최종 OPENVPN 서비스 시작");
            OpenVpnApi.startVpn(act, key, "KR", getDeviceId(act), "YOUR_OPENVPN_PASSWORD", excludeList, data.getServerName(), PrefsharedManager.getString(act, "app_dns", act.getResources().getString(R.string.base_dns_server), null), excludedFlag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same auto-change pattern with the eleventh-tick limit. It stores a new ShadowsocksR profile
     * for the server; a non-numeric port throws NumberFormatException before anything is stored.
     * When apps are chosen, proxyApps and bypass are both set and the package names are joined
     * with a newline after each, e.g. ["a","b"] gives "a\nb\n".
     */
    private void ssrConnect(ServerListData.DataEntity data) {
        vpnAutoCancel();
        if (PrefsharedManager.getBoolean(act, "server_auto_change", false, null)) {
            vpnConnectCount = 0;
            autoChangeTimer = new Timer();
            autoChangeTT = new TimerTask() {
                @Override
                public void run() {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vpnConnectCount++;
                            if (vpnConnectCount > 10) {
                                vpnMenuSetter(IKEV2_POSITION, true);
                                if (mServiceBoundContext != null) {
                                    try {
                                        mServiceBoundContext.getBgService().use(-1);
                                    } catch (RemoteException e) {
                                        e.printStackTrace();
                                    }
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        ArrayList<ServerListData.DataEntity> pre = PrefsharedManager.getVpnServer(act, "IKEV");
                                        if (pre != null && pre.size() > 0) {

                                            currentSelectServer = pre.get(new Random().nextInt(pre.size()));
                                            PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", currentSelectServer);
                                            serverListTabSetter();
                                            ikev2Connect(currentSelectServer, true);
                                        }
                                    }
                                }, 2000);
                                Toast.makeText(act, act.getResources().getString(R.string.toast_vpn_fail_chage_connect3), Toast.LENGTH_SHORT).show();
                                vpnConnectCount = 0;
                                autoChangeTT.cancel();
                                autoChangeTimer.cancel();
                            }
                        }
                    });
                }
            };
            autoChangeTimer.schedule(autoChangeTT, 0, 1000);
        }

        Profile ssrProfile = new Profile();
        ProfileManager profileManager = new ProfileManager(new DBHelper(act));
        ssrProfile.setName(data.getServerName());
        ssrProfile.setHost(data.getServerIp());
        ssrProfile.setRemotePort(Integer.valueOf(data.getServerPort()));
        ssrProfile.setPassword("YOUR_SSR_PASSWORD");
        ssrProfile.setProtocol("origin");
        ssrProfile.setObfs("plain");
        ssrProfile.setMethod("aes-256-cfb");
        ssrProfile.setUdpdns(true);
        ssrProfile.setUrl_group("Default Group");
        ssrProfile.setDns(PrefsharedManager.getString(act, "app_dns", act.getResources().getString(R.string.base_dns_server), null));
        ssrProfile.setProxyApps(false);
        ssrProfile.setBypass(false);
        System.out.println("check data : " + ssrProfile.toString());
        ArrayList<String> selection = PrefsharedManager.getStringArray(act, "tunnel_app", null, null);
        if (selection != null && selection.size() > 0) {
            ssrProfile.setProxyApps(true);
            ssrProfile.setBypass(true);
            String applications = "";
            for (int i = 0; i < selection.size(); i++) {
                applications += selection.get(i) + "\n";
            }
            ssrProfile.setIndividual(applications);

        }
        profileManager.createProfile(ssrProfile);
        // When already connected, the running session is stopped with use(-1), and the consent
        // check and start wait two seconds for it to go down.
        if (App.vpnStatus.equals("vpn_status_connected")) {
            Toast.makeText(act, "SSR 서버 변경중 입니다...", Toast.LENGTH_SHORT).show();
            try {
                mServiceBoundContext.getBgService().use(-1);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = VpnService.prepare(mServiceBoundContext);
                    if (intent != null) {
                        startActivityForResult(intent, REQUEST_SSR_CONNECT);
                    } else {
                        // Without a consent prompt, the REQUEST_SSR_CONNECT path is posted rather
                        // than called, so serviceLoad runs after the current call has returned.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                onActivityResult(REQUEST_SSR_CONNECT, RESULT_OK, null);
                            }
                        });
                    }
                }
            }, 2000);
        } else {
            Intent intent = VpnService.prepare(mServiceBoundContext);
            if (intent != null) {
                startActivityForResult(intent, REQUEST_SSR_CONNECT);
            } else {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        onActivityResult(REQUEST_SSR_CONNECT, RESULT_OK, null);
                    }
                });
            }
        }
    }


    /**
     * Connect timeout, ticking once a second from now. Without auto change, ticks after the
     * thirtieth (about 30 s) check the status; with auto change, ticks after the tenth (about 10
     * s) do. The first such tick that finds the status not connected calls serverDisconnect and
     * cancels the pair. A connected redraw cancels it before then.
     */
    private void vpnAutoCancel() {
        System.out.println("@@@ vpnAutoCancel");
        if (!PrefsharedManager.getBoolean(act, "server_auto_change", false, null)) {
            vpnCancelCount = 0;
            vpnTimer = new Timer();
            vpnTT = new TimerTask() {
                @Override
                public void run() {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vpnCancelCount++;
                            if (vpnCancelCount > 30) {
                                if (!App.vpnStatus.equals("vpn_status_connected")) {
                                    System.out.println("@@@ vpnAutoCancel 30");
                                    serverDisconnect();
                                    vpnCancelCount = 0;
                                    vpnTimer.cancel();
                                    vpnTT.cancel();
                                }
                            }
                        }
                    });
                }
            };
            vpnTimer.schedule(vpnTT, 0, 1000);
        } else {
            vpnCancelCount = 0;
            vpnTimer = new Timer();
            vpnTT = new TimerTask() {
                @Override
                public void run() {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vpnCancelCount++;
                            if (vpnCancelCount > 10) {
                                if (!App.vpnStatus.equals("vpn_status_connected")) {
                                    System.out.println("@@@ vpnAutoCancel 10");
                                    serverDisconnect();
                                    vpnCancelCount = 0;
                                    vpnTimer.cancel();
                                    vpnTT.cancel();
                                }
                            }
                        }
                    });
                }
            };
            vpnTimer.schedule(vpnTT, 0, 1000);
        }
    }


    /**
     * Same auto-change pattern with the eleventh-tick limit. The connect itself is
     * REQUEST_SS5_CONNECT, either after consent or by calling onActivityResult synchronously when
     * consent already exists.
     */
    public void ss5Connect(ServerListData.DataEntity data) {
        vpnAutoCancel();
        if (PrefsharedManager.getBoolean(act, "server_auto_change", false, null)) {
            vpnConnectCount = 0;
            autoChangeTimer = new Timer();
            autoChangeTT = new TimerTask() {
                @Override
                public void run() {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vpnConnectCount++;
                            if (vpnConnectCount > 10) {
                                vpnMenuSetter(IKEV2_POSITION, true);
                                stopSS5();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        ArrayList<ServerListData.DataEntity> pre = PrefsharedManager.getVpnServer(act, "IKEV");
                                        if (pre != null && pre.size() > 0) {

                                            currentSelectServer = pre.get(new Random().nextInt(pre.size()));
                                            PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", currentSelectServer);
                                            serverListTabSetter();
                                            ikev2Connect(currentSelectServer, true);
                                        }
                                    }
                                }, 2000);
                                Toast.makeText(act, act.getResources().getString(R.string.toast_vpn_fail_chage_connect6), Toast.LENGTH_SHORT).show();
                                vpnConnectCount = 0;
                                autoChangeTT.cancel();
                                autoChangeTimer.cancel();
                            }
                        }
                    });
                }
            };
            autoChangeTimer.schedule(autoChangeTT, 0, 1000);
        }

        Intent intent = VpnService.prepare(act);
        if (intent != null) {
            startActivityForResult(intent, REQUEST_SS5_CONNECT);
        } else {
            onActivityResult(REQUEST_SS5_CONNECT, RESULT_OK, null);
        }
    }

    /**
     * Same auto-change pattern with the eleventh-tick limit. When idle, it writes the SSTP
     * settings (user, the server's domain as host, password) into the default preferences, where
     * the SSTP engine reads them, and then sets connecting and starts the service. When connecting
     * or connected, it first stops SSTP and repeats the same steps two seconds later.
     */
    public void sstpConnect(ServerListData.DataEntity data) {
        vpnAutoCancel();
        if (PrefsharedManager.getBoolean(act, "server_auto_change", false, null)) {
            vpnConnectCount = 0;
            autoChangeTimer = new Timer();
            autoChangeTT = new TimerTask() {
                @Override
                public void run() {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vpnConnectCount++;
                            if (vpnConnectCount > 10) {
                                vpnMenuSetter(IKEV2_POSITION, true);
                                stopSSTP();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        ArrayList<ServerListData.DataEntity> pre = PrefsharedManager.getVpnServer(act, "IKEV");
                                        if (pre != null && pre.size() > 0) {

                                            currentSelectServer = pre.get(new Random().nextInt(pre.size()));
                                            PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", currentSelectServer);
                                            serverListTabSetter();
                                            ikev2Connect(currentSelectServer, true);
                                        }
                                    }
                                }, 2000);
                                Toast.makeText(act, act.getResources().getString(R.string.toast_vpn_fail_chage_connect5), Toast.LENGTH_SHORT).show();
                                vpnConnectCount = 0;
                                autoChangeTT.cancel();
                                autoChangeTimer.cancel();
                            }
                        }
                    });
                }
            };
            autoChangeTimer.schedule(autoChangeTT, 0, 1000);
        }

        if (!App.vpnStatus.equals("vpn_status_connected") && !App.vpnStatus.equals("vpn_status_connecting")) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
            StringKt.setStringPrefValue("panda", OscPrefKey.HOME_USERNAME, prefs);
            StringKt.setStringPrefValue(data.getServerDomain(), OscPrefKey.HOME_HOSTNAME, prefs);
            StringKt.setStringPrefValue("YOUR_SSTP_PASSWORD", OscPrefKey.HOME_PASSWORD, prefs);
            SortedSet<String> appSet = new TreeSet<String>(PrefsharedManager.getStringArray(act, "tunnel_app", new ArrayList<>(), null));

            // Here the "tunnel_app" set is written as the allowed-apps list with app-based routing
            // on; an empty set turns the rule off and stores an empty set.
            if (appSet.size() > 0) {
                BooleanKt.setBooleanPrefValue(true, OscPrefKey.ROUTE_DO_ENABLE_APP_BASED_RULE, prefs);
                SetKt.setSetPrefValue(appSet, OscPrefKey.ROUTE_ALLOWED_APPS, prefs);
            } else {
                BooleanKt.setBooleanPrefValue(false, OscPrefKey.ROUTE_DO_ENABLE_APP_BASED_RULE, prefs);
                appSet = Collections.emptySortedSet();
                SetKt.setSetPrefValue(appSet, OscPrefKey.ROUTE_ALLOWED_APPS, prefs);

            }
            App.vpnStatus = "vpn_status_connecting";
            setVPNStatus(true);
            Intent intent = VpnService.prepare(act);
            if (intent != null) {
                // A needed consent goes through preparationLauncher, whose RESULT_OK starts the
                // connect; otherwise the service starts at once.
                preparationLauncher.launch(intent);
            } else {
                startVpnService("kittoku.osc.connect");
            }
        } else {
            stopSSTP();
            //SSTP 서버변경
            Toast.makeText(act, "SSTP 서버 변경중 입니다...", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
                    StringKt.setStringPrefValue("panda", OscPrefKey.HOME_USERNAME, prefs);
                    StringKt.setStringPrefValue(data.getServerDomain(), OscPrefKey.HOME_HOSTNAME, prefs);
                    StringKt.setStringPrefValue("YOUR_SSTP_PASSWORD", OscPrefKey.HOME_PASSWORD, prefs);
                    SortedSet<String> appSet = new TreeSet<String>(PrefsharedManager.getStringArray(act, "tunnel_app", new ArrayList<>(), null));

                    if (appSet.size() > 0) {
                        BooleanKt.setBooleanPrefValue(true, OscPrefKey.ROUTE_DO_ENABLE_APP_BASED_RULE, prefs);
                        SetKt.setSetPrefValue(appSet, OscPrefKey.ROUTE_ALLOWED_APPS, prefs);
                    } else {
                        BooleanKt.setBooleanPrefValue(false, OscPrefKey.ROUTE_DO_ENABLE_APP_BASED_RULE, prefs);
                        appSet = Collections.emptySortedSet();
                        SetKt.setSetPrefValue(appSet, OscPrefKey.ROUTE_ALLOWED_APPS, prefs);

                    }
                    App.vpnStatus = "vpn_status_connecting";
                    setVPNStatus(true);
                    Intent intent = VpnService.prepare(act);
                    if (intent != null) {
                        preparationLauncher.launch(intent);
                    } else {
                        startVpnService("kittoku.osc.connect");
                    }
                }
            }, 2000);

        }
    }


    private void serverListTabSetter() {
    }


    /**
     * Asks the bound ShadowsocksR service to start using the stored profile; the stop paths make
     * the same call with -1.
     */
    public final void serviceLoad() {
        try {
            mServiceBoundContext.getBgService().use(1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /***
     * ████████████████████████████ [ WG ] ████████████████████████████
     * */

    private void wgConnect(ServerListData.DataEntity data) {
        vpnAutoCancel();
        if (PrefsharedManager.getBoolean(act, "server_auto_change", false, null)) {
            vpnConnectCount = 0;
            autoChangeTimer = new Timer();
            autoChangeTT = new TimerTask() {
                @Override
                public void run() {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            vpnConnectCount++;
                            if (vpnConnectCount > 10) {
                                vpnMenuSetter(IKEV2_POSITION, true);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ObservableSortedKeyedArrayList<String, ObservableTunnel> tunnels = Application.getTunnelManager().getTunnelMap();
                                        try {
                                            act.runOnUiThread(new Runnable() {
                                                @SneakyThrows
                                                @Override
                                                public void run() {
                                                    System.out.println("check data 03 : " + currentSelectServer);
                                                    PrefsharedManager.setBoolean(act, "wg_vpn_status_data", false, null);
                                                    if (tunnels != null && tunnels.size() > 0 && tunnels.get("pandavpn2") != null) {
                                                        System.out.println("check data 04 : " + currentSelectServer);
                                                        App.application.getBackend().setState(tunnels.get("pandavpn2"), Tunnel.State.DOWN, tunnels.get("pandavpn2").getConfig());
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ArrayList<ServerListData.DataEntity> pre = PrefsharedManager.getVpnServer(act, "IKEV");
                                        if (pre != null && pre.size() > 0) {
                                            currentSelectServer = pre.get(new Random().nextInt(pre.size()));
                                            PrefsharedManager.setVpnServerInfo(act, "vpn_server_last_connect", currentSelectServer);
                                            serverListTabSetter();
                                            ikev2Connect(currentSelectServer, true);
                                        }
                                    }
                                }, 2000);
                                Toast.makeText(act, act.getResources().getString(R.string.toast_vpn_fail_chage_connect2), Toast.LENGTH_SHORT).show();
                                vpnConnectCount = 0;
                                autoChangeTT.cancel();
                                autoChangeTimer.cancel();
                            }
                        }
                    });
                }
            };
            autoChangeTimer.schedule(autoChangeTT, 0, 1000);
        }

        if (!App.vpnStatus.equals("vpn_status_connected") && !App.vpnStatus.equals("vpn_status_connecting")) {
            App.vpnStatus = "vpn_status_connecting";
            setVPNStatus(true);
        } else {
            stopSSTP();
            Toast.makeText(act, "WG 서버 변경중 입니다...", Toast.LENGTH_SHORT).show();
            ObservableSortedKeyedArrayList<String, ObservableTunnel> tunnels = Application.getTunnelManager().getTunnelMap();
            if (tunnels != null && tunnels.size() > 0 && tunnels.get("pandavpn2") != null) {
                try {
                    App.application.getBackend().setState(tunnels.get("pandavpn2"), Tunnel.State.DOWN, tunnels.get("pandavpn2").getConfig());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    App.vpnStatus = "vpn_status_connecting";
                    setVPNStatus(true);
                }
            }, 1000);


        }

        act.startService(new Intent(act, GoBackend.VpnService.class));

        final HttpUrlConnection conn = new HttpUrlConnection();
        final String Url = App.getApiDomain() + "setMobileConnectWireguard";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                mParam.put("ip", PrefsharedManager.getString(act, "member_ip", null, null));
                mParam.put("key", PrefsharedManager.getString(act, "member_pubkey", null, null));
                mParam.put("server_idx", data.getServerIdx() + "");
                final String result = conn.sendPost(Url, mParam);
                // The flag is read after the network call, so a disconnect that cleared it while
                // the request was in flight turns the reply into a failure toast.
                if (PrefsharedManager.getBoolean(act, "wg_vpn_status_data", false, null)) {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jo = new JSONObject(result);
                                String result = StringUtil.getStr(jo, "result");
                                if (result.equalsIgnoreCase("Y")) {
                                    ObservableSortedKeyedArrayList<String, ObservableTunnel> tunnels = Application.getTunnelManager().getTunnelMap();
                                    if (tunnels != null && tunnels.size() > 0 && tunnels.get("pandavpn2") != null) {
                                        // The existing "pandavpn2" entry is removed by index 0
                                        // before it is rebuilt under the same name.
                                        Application.getTunnelManager().getTunnelMap().remove(0);

                                    }
                                    HashSet<String> excludeAppList = new HashSet<>();
                                    HashSet<String> includeAppList = new HashSet<>();
                                    HashSet<String> selectedApps = new HashSet();
                                    ArrayList<String> selection = PrefsharedManager.getStringArray(act, "tunnel_app", null, null);
                                    if (selection != null && selection.size() > 0) {
                                        selectedApps.addAll(selection);
                                        excludeAppList = selectedApps;
                                    }
                                    Interface wgInterface = null;
                                    Peer wgPeer = null;
                                    try {
                                        wgInterface = new Interface.Builder()
                                                .addAddress(InetNetwork.parse(PrefsharedManager.getString(act, "member_ip", null, null) + "/32"))
                                                .addDnsServer(InetAddress.getByName(PrefsharedManager.getString(act, "app_dns", act.getResources().getString(R.string.base_dns_server), null)))
                                                .parsePrivateKey(PrefsharedManager.getString(act, "member_prikey", null, null))
                                                .excludeApplications(excludeAppList)
                                                .includeApplications(includeAppList)
                                                .build();
                                        wgPeer = new Peer.Builder()
                                                .addAllowedIp(InetNetwork.parse("0.0.0.0/0"))
                                                .setEndpoint(InetEndpoint.parse(data.getServerIp() + ":" + data.getServerPort()))
                                                .setPublicKey(Key.fromBase64(data.getPublickey()))
                                                .build();
                                    } catch (UnknownHostException e) {
                                        e.printStackTrace();
                                    } catch (BadConfigException e) {
                                        e.printStackTrace();
                                    } catch (KeyFormatException e) {
                                        e.printStackTrace();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    Config wgConfig = new Config.Builder()
                                            .setInterface(wgInterface)
                                            .addPeer(wgPeer)
                                            .build();
                                    System.out.println("check build file : " + wgConfig.toString());
                                    // The tunnel is added DOWN, and a state listener is attached
                                    // before it is raised, so the UP transition and any later DOWN
                                    // reach setVPNStatus.
                                    Application.getTunnelManager().addToList("pandavpn2", wgConfig, Tunnel.State.DOWN);
                                    tunnels.get("pandavpn2").addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                                        @Override
                                        public void onPropertyChanged(Observable sender, int propertyId) {
                                            System.out.println("check chage data : " + propertyId + " / " + sender.toString());
                                            ObservableSortedKeyedArrayList<String, ObservableTunnel> tunnels = Application.getTunnelManager().getTunnelMap();
                                            if (tunnels != null && tunnels.size() > 0 && tunnels.get("pandavpn2") != null) {
                                                if (tunnels.get("pandavpn2").getState() == Tunnel.State.UP) {
                                                    App.vpnStatus = "vpn_status_connected";
                                                    setVPNStatus(true);
                                                } else if (tunnels.get("pandavpn2").getState() == Tunnel.State.DOWN) {
                                                    App.vpnStatus = "vpn_status_disconnect";
                                                    setVPNStatus(true);
                                                }
                                            }
                                        }
                                    });
                                    try {
                                        System.out.println("check result data : " + tunnels.get("pandavpn2").getConfig().toWgQuickString());
                                        App.application.getBackend().setState(tunnels.get("pandavpn2"), Tunnel.State.UP, tunnels.get("pandavpn2").getConfig());
                                    } catch (Exception e) {
                                        // A failure to raise the tunnel resets the status to
                                        // disconnected at once.
                                        App.vpnStatus = "vpn_status_disconnect";
                                        setVPNStatus(true);
                                        e.printStackTrace();
                                    }

                                } else if (result.equalsIgnoreCase("N")) {
                                    App.vpnStatus = "vpn_status_disconnect";
                                    setVPNStatus(true);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(act, act.getResources().getString(R.string.toast_vpn_fail_wg_connect), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        }).start();
    }


    /**
     * Fetches payment and chat info into paymentMethodData, with the same "N" message toast and
     * "Z" re-login handling as the other calls.
     */
    private void doPaymentMethod() {
        final HttpUrlConnection conn = new HttpUrlConnection();
        final Gson mGson = new GsonBuilder().setPrettyPrinting().create();
        final String Url = App.getApiDomain() + "getMobileChatinfo";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                final String result = conn.sendPost(Url, mParam);
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String result = StringUtil.getStr(jo, "result");
                            if (result.equalsIgnoreCase("Y")) {
                                paymentMethodData = mGson.fromJson(jo.toString(), PaymentMethodData.class);

                            } else if (result.equals("N")) {
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (result.equalsIgnoreCase("Z")) {
                                Toast.makeText(act, act.getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                App.reLoginProcess(act);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * Central redraw for the current App.vpnStatus. Every engine callback, receiver and connect
     * path ends here, and it also cancels the timeout and fallback timers. initConnect true marks
     * a fresh connection: the connected branch then blinks for two seconds and restamps the
     * connect time and traffic baseline. Restore passes false to keep them.
     */
    public void setVPNStatus(boolean initConnect) {
        System.out.println("check status data : " + App.vpnStatus);
        switch (App.vpnStatus) {
            case "vpn_status_disconnect":
                // Disconnect stops both timer pairs, the colour fade and the blinks, and resets
                // the title, images and clock.
                if (autoChangeTT != null) {

                    autoChangeTT.cancel();
                }
                if (autoChangeTimer != null) {
                    autoChangeTimer.cancel();
                }
                if (vpnTimer != null) {
                    vpnTimer.cancel();
                }
                if (vpnTT != null) {
                    vpnTT.cancel();
                }
                if (serverInfo != null) {
                    serverInfo.dismiss();
                }
                if (colorFade != null) {
                    colorFade.cancel();
                }
                binding.homeTitleTab01.clearAnimation();
                binding.homeTitleTab01.setBackgroundColor(Color.parseColor("#b31f3c5e"));
                binding.homeSideTab01.clearAnimation();
                binding.homeSideTab02.clearAnimation();
                binding.homeServerDisconnectImage.setBackground(act.getResources().getDrawable(R.drawable.panda_off_img));
                binding.homeProgressImage.setVisibility(View.INVISIBLE);
                binding.homeTitleVpnImage.setBackground(act.getResources().getDrawable(R.drawable.no_connect_16));
                binding.homeTitleVpnText.setText(act.getResources().getString(R.string.main_vpn_disconnect_text));
                binding.homeTitleVpnText.setTextColor(Color.parseColor("#f24a50"));
                binding.homeSideTab01.setVisibility(View.GONE);
                binding.homeSideTab02.setVisibility(View.GONE);
                binding.homeTitleTab01.setBackgroundColor(Color.parseColor("#b31f3c5e"));
                // Zeroing both stamps makes the clock task cancel itself on its next tick.
                PrefsharedManager.setLong(act, "member_connecttime", 0L, null);
                PrefsharedManager.setLong(act, "member_connectdata", 0L, null);
                binding.homeServerTime.setText("00 : 00");
                binding.homeServerTime.setVisibility(View.INVISIBLE);
                // Removes the ongoing notification that vpnNotification posted under the same id.
                NotificationManagerCompat.from(act).cancel(53574);
                serverInfoSheetDismiss(true);
                binding.serverinfoRefresh.setSelected(true);
                binding.mainWorld.stopAnimation(App.vpnStatus);
                break;
            case "vpn_status_connecting":
                binding.homeServerDisconnectImage.setBackground(act.getResources().getDrawable(R.drawable.panda_off_img));
                binding.homeProgressImage.setVisibility(View.VISIBLE);
                binding.homeTitleVpnImage.setBackground(act.getResources().getDrawable(R.drawable.connecting_8));
                binding.homeTitleVpnText.setText(act.getResources().getString(R.string.main_vpn_connecting_text));
                binding.homeTitleVpnText.setTextColor(Color.parseColor("#20e960"));
                binding.homeSideTab01.setVisibility(View.GONE);
                binding.homeSideTab02.setVisibility(View.GONE);
                binding.homeTitleTab01.setBackgroundColor(Color.parseColor("#b31f3c5e"));
                binding.homeServerTime.setVisibility(View.INVISIBLE);
                // While connecting, the unselected refresh view makes a refresh press show the
                // change-in-progress toast instead of switching servers.
                binding.serverinfoRefresh.setSelected(false);
                break;
            case "vpn_status_connected":
                binding.mainWorld.stopAnimation(App.vpnStatus);
                binding.homeProgressImage.setVisibility(View.VISIBLE);
                binding.serverinfoRefresh.setSelected(true);
                if (autoChangeTT != null) {
                    autoChangeTT.cancel();
                }
                if (autoChangeTimer != null) {
                    autoChangeTimer.cancel();
                }
                if (vpnTimer != null) {
                    vpnTimer.cancel();
                }
                if (vpnTT != null) {
                    vpnTT.cancel();
                }
                binding.homeServerDisconnectImage.setBackground(act.getResources().getDrawable(R.drawable.panda_on_img));
                binding.homeTitleVpnImage.setBackground(act.getResources().getDrawable(R.drawable.connect_16));
                binding.homeTitleVpnText.setText(act.getResources().getString(R.string.main_vpn_connected_text));
                binding.homeTitleVpnText.setTextColor(Color.parseColor("#ffffff"));
                binding.homeSideTab01.setVisibility(View.VISIBLE);
                binding.homeSideTab02.setVisibility(View.VISIBLE);
                binding.homeServerTime.setVisibility(View.VISIBLE);
                binding.homeTitleTab01.setBackgroundColor(Color.parseColor("#b320e960"));
                if (initConnect) {
                    // a blink already in progress leaves the rest untouched
                    if (colorFade != null && colorFade.isRunning()) {
                        // Returning here also skips the restamp, clock restart and sheet update
                        // below; those then wait for a later connected redraw.
                        return;
                    }
                    Animation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
                    blinkAnimation.setDuration(500); // duration - half a second
                    blinkAnimation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
                    blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
                    blinkAnimation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the view fades back in
                    binding.homeSideTab01.startAnimation(blinkAnimation);
                    binding.homeSideTab02.startAnimation(blinkAnimation);

                    colorFade = ObjectAnimator.ofObject(binding.homeTitleTab01, "backgroundColor", new ArgbEvaluator(), Color.parseColor("#b31f3c5e"), Color.parseColor("#b320e960"));
                    colorFade.setDuration(500);
                    colorFade.setRepeatCount(ObjectAnimator.INFINITE);
                    colorFade.setRepeatMode(ObjectAnimator.REVERSE);
                    colorFade.start();
                    // After two seconds the blinking stops. The title settles on the connected
                    // colour only if the status is still connected.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (App.vpnStatus.equals("vpn_status_connected")) {
                                binding.homeTitleTab01.setBackgroundColor(Color.parseColor("#b320e960"));
                            }
                            blinkAnimation.cancel();
                            binding.homeSideTab01.clearAnimation();
                            binding.homeSideTab02.clearAnimation();
                            colorFade.cancel();
                        }
                    }, 2000);
                }
                if (initConnect) {
                    PrefsharedManager.setLong(act, "member_connecttime", System.currentTimeMillis(), null);
                    PrefsharedManager.setLong(act, "member_connectdata", App.totalUseData(), null);
                }
                // The clock restarts on every connected redraw and shows the sheet with the
                // current type and server.
                connectedTimerSetter();
                serverInfoSheet(currentVPNType, currentSelectServer);
                // currentVPNType is reread from storage after the sheet is drawn; only WireGuard
                // posts the ongoing notification.
                currentVPNType = PrefsharedManager.getString(act, "vpn_server_last_servertype", currentVPNType, null);
                switch (currentVPNType) {
                    case "WG":
                        vpnNotification();
                        break;
                    case "IKEV":
                        break;
                    case "STEALTH":
                        break;
                    case "SSR":
                        break;

                }
                break;
        }

    }


    /**
     * Replaces any running clock task with one that ticks each second on the UI thread. Elapsed
     * whole seconds are shown as "MM : SS", or as "HH : MM : SS" from one hour on: 125 s gives "02
     * : 05" and 3725 s gives "01 : 02 : 05". Traffic is the current total minus the stored
     * baseline.
     */
    public void connectedTimerSetter() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both stamps must be non-zero, so a baseline of 0 from App.totalUseData
                        // also stops the clock on the next tick.
                        if (0 != PrefsharedManager.getLong(act, "member_connecttime", 0L, null) && 0 != PrefsharedManager.getLong(act, "member_connectdata", 0L, null)) {
                            int elapsedSeconds = (int) ((System.currentTimeMillis() - PrefsharedManager.getLong(act, "member_connecttime", 0L, null)) / 1000);
                            Long useBefore = PrefsharedManager.getLong(act, "member_connectdata", 0L, null);
                            Long useAfter = App.totalUseData();
                            Long useTotal = useAfter - useBefore;
                            System.out.println("check user data : " + String.format("%.1f", useTotal.longValue() / 1024.0) + "KB");
                            int hour = elapsedSeconds / 60 / 60;
                            int minute = elapsedSeconds / 60 % 60;
                            int second = elapsedSeconds % 60;
                            String sHour, sMinute, sSecond;
                            if (hour < 10) {
                                sHour = "0" + hour;
                            } else {
                                sHour = "" + hour;
                            }
                            if (minute < 10) {
                                sMinute = "0" + minute;
                            } else {
                                sMinute = "" + minute;
                            }
                            if (second < 10) {
                                sSecond = "0" + second;
                            } else {
                                sSecond = "" + second;
                            }
                            if (hour > 0) {
                                binding.homeServerTime.setText(sHour + " : " + sMinute + " : " + sSecond);
                            } else {
                                binding.homeServerTime.setText(sMinute + " : " + sSecond);
                            }

                            if ((Integer.valueOf(sMinute) % 10 == 0)) {
                                if (Integer.valueOf(sSecond) % 20 == 0) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Process process;
                                            try {
                                                process = Runtime.getRuntime().exec("/system/bin/ping -c 2 www.naver.com");
                                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                                                String line;

                                                while ((line = bufferedReader.readLine()) != null) {
                                                    if ((line.length() > 0) && (line.contains("avg"))) {
                                                        break;
                                                    }
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            }
                            // Reports traffic when the minute field is a multiple of five and the
                            // second field is 1. Because the minute field wraps at 60, this
                            // happens at 00:01, 05:01, 10:01 and also at 1:05:01. Bytes are
                            // converted to whole KB, e.g. 5,242,880 bytes is sent as "5120".
                            if (Integer.valueOf(sMinute) % 5 == 0) {
                                if (Integer.valueOf(sSecond) == 1) {
                                    doUserDataUpdate(String.valueOf((int) (useTotal / 1024L)));
                                }
                            }
                        } else {
                            // The unqualified cancel() resolves to the enclosing TimerTask, since
                            // Runnable has no such method, so this stops the clock task.
                            cancel();
                        }
                    }
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Unregisters both local receivers and the preference listener and cancels both timer pairs;
     * the static clock timer is left for connectedTimerSetter or its own self-cancel to stop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(act).unregisterReceiver(ikev2Receiver);
        LocalBroadcastManager.getInstance(act).unregisterReceiver(openVPNReceiver);
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
        if (autoChangeTT != null) {
            autoChangeTT.cancel();
        }
        if (autoChangeTimer != null) {
            autoChangeTimer.cancel();
        }
        if (vpnTimer != null) {
            vpnTimer.cancel();
        }
        if (vpnTT != null) {
            vpnTT.cancel();
        }

    }

    /**
     * Fetches the TV protocol order ("aostv"), caches it and labels the six buttons from entries 0
     * to 5. It also records where "IKEV2" sits for the fallbacks. Fewer than six entries throw
     * inside the try, and that, an "N" reply or any other exception falls back to the cached
     * order.
     */
    private void doServerType() {
        final HttpUrlConnection conn = new HttpUrlConnection();
        final Gson mGson = new GsonBuilder().setPrettyPrinting().create();
        final String Url = App.getApiDomain() + "getOSTypeServerOrderlist";
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                mParam.put("os", "aostv");
                final String result = conn.sendPost(Url, mParam);
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String result = StringUtil.getStr(jo, "result");
                            if (result.equalsIgnoreCase("Y")) {
                                ServerTypeList serverTypeList = mGson.fromJson(jo.toString(), ServerTypeList.class);
                                PrefsharedManager.setVpnType(act, "vpn_type_list", serverTypeList.getData());
                                for (int i = 0; i < serverTypeList.getData().size(); i++) {
                                    if (serverTypeList.getData().get(i).getServerType().equals("IKEV2")) {
                                        IKEV2_POSITION = i;
                                        break;
                                    }
                                }
                                binding.homeVpnMenu01Text.setText(App.getTypeName(act, serverTypeList.getData().get(0).getServerType(), "text"));
                                binding.homeVpnMenu01Type.setText(App.getTypeName(act, serverTypeList.getData().get(0).getServerType(), "type"));
                                binding.homeVpnMenu02Text.setText(App.getTypeName(act, serverTypeList.getData().get(1).getServerType(), "text"));
                                binding.homeVpnMenu02Type.setText(App.getTypeName(act, serverTypeList.getData().get(1).getServerType(), "type"));
                                binding.homeVpnMenu03Text.setText(App.getTypeName(act, serverTypeList.getData().get(2).getServerType(), "text"));
                                binding.homeVpnMenu03Type.setText(App.getTypeName(act, serverTypeList.getData().get(2).getServerType(), "type"));
                                binding.homeVpnMenu04Text.setText(App.getTypeName(act, serverTypeList.getData().get(3).getServerType(), "text"));
                                binding.homeVpnMenu04Type.setText(App.getTypeName(act, serverTypeList.getData().get(3).getServerType(), "type"));
                                binding.homeVpnMenu05Text.setText(App.getTypeName(act, serverTypeList.getData().get(4).getServerType(), "text"));
                                binding.homeVpnMenu05Type.setText(App.getTypeName(act, serverTypeList.getData().get(4).getServerType(), "type"));
                                binding.homeVpnMenu06Text.setText(App.getTypeName(act, serverTypeList.getData().get(5).getServerType(), "text"));
                                binding.homeVpnMenu06Type.setText(App.getTypeName(act, serverTypeList.getData().get(5).getServerType(), "type"));
                            } else if (result.equals("N")) {
                                vpnTypeDefaultSetting();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            vpnTypeDefaultSetting();
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * Repeats the labelling from the cached protocol order; without a cache the buttons keep their
     * current text.
     */
    private void vpnTypeDefaultSetting() {
        if (PrefsharedManager.getVpnType(act, "vpn_type_list") == null) {

        } else {
            ArrayList<ServerTypeList.DataEntity> pre = PrefsharedManager.getVpnType(act, "vpn_type_list");
            for (int i = 0; i < pre.size(); i++) {
                if (pre.get(i).getServerType().equals("IKEV2")) {
                    IKEV2_POSITION = i;
                    break;
                }
            }
            binding.homeVpnMenu01Text.setText(App.getTypeName(act, pre.get(0).getServerType(), "text"));
            binding.homeVpnMenu01Type.setText(App.getTypeName(act, pre.get(0).getServerType(), "type"));
            binding.homeVpnMenu02Text.setText(App.getTypeName(act, pre.get(1).getServerType(), "text"));
            binding.homeVpnMenu02Type.setText(App.getTypeName(act, pre.get(1).getServerType(), "type"));
            binding.homeVpnMenu03Text.setText(App.getTypeName(act, pre.get(2).getServerType(), "text"));
            binding.homeVpnMenu03Type.setText(App.getTypeName(act, pre.get(2).getServerType(), "type"));
            binding.homeVpnMenu04Text.setText(App.getTypeName(act, pre.get(3).getServerType(), "text"));
            binding.homeVpnMenu04Type.setText(App.getTypeName(act, pre.get(3).getServerType(), "type"));
            binding.homeVpnMenu05Text.setText(App.getTypeName(act, pre.get(4).getServerType(), "text"));
            binding.homeVpnMenu05Type.setText(App.getTypeName(act, pre.get(4).getServerType(), "type"));
            binding.homeVpnMenu06Text.setText(App.getTypeName(act, pre.get(5).getServerType(), "text"));
            binding.homeVpnMenu06Type.setText(App.getTypeName(act, pre.get(5).getServerType(), "type"));
        }

    }
    /***
     * ████████████████████████████ [ VPN NOTIFICATION ] ████████████████████████████
     * */

    public void vpnNotification() {
        String channelId = "pandavpn_vpn";
        String title = act.getResources().getString(R.string.app_name);
        String contents = "VPN 연결됨";

        Intent notificationIntent = new Intent(act, MainAct.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(act, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = null;
        /** Check if we're running on Android 8.0 or higher */ // 버전 오레오 이상일 경우
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW);

            notificationManager.createNotificationChannel(mChannel);
            notificationBuilder = new NotificationCompat.Builder(act, mChannel.getId());
        } else { // 버전 오레오 이하일 경우
            notificationBuilder = new NotificationCompat.Builder(act);
        }
        Intent vpnClickIntent = new Intent(act, VpnDisconnectReceiver.class);
        vpnClickIntent.putExtra("ACTION", "BUTTON_CLICK");
        vpnClickIntent.setAction("BUTTON_CLICK");
        PendingIntent vpnClickPendingIntent = PendingIntent.getBroadcast(act, 0, vpnClickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Action action = new NotificationCompat.Action.Builder(R.drawable.launcher, "VPN 종료", vpnClickPendingIntent).build();
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(contents);
        // The later setAutoCancel(false) overrides the earlier true, so tapping the notification
        // does not remove it.
        notificationBuilder.setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(contents)
                .setLights(Color.RED, 1000, 1000)
                .setVibrate(new long[]{0, 400, 250, 400})
                .setStyle(bigTextStyle)
                .setOngoing(true)
                .setAutoCancel(false)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .addAction(action);

        notificationManager.notify(53574, notificationBuilder.build());
    }

    /***
     * ████████████████████████████ [ SS5 Code ] ████████████████████████████
     * */
    private ServiceBoundContext mServiceBoundContext;
    /**
     * Connection to the SOCKS5 service: binding stores the binder and reads its running state, and
     * for SS5 the bind itself is the connected signal. Losing the service drops the binder and,
     * for SS5, marks the status disconnected.
     */
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            mBinder = IVpnService.Stub.asInterface(service);
            try {
                mRunning = mBinder.isRunning();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (currentVPNType.equals("SS5")) {
                App.vpnStatus = "vpn_status_connected";
                setVPNStatus(true);
                System.out.println("check data ss5 c ");
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {
            mBinder = null;
            if (currentVPNType.equals("SS5")) {
                App.vpnStatus = "vpn_status_disconnect";
                setVPNStatus(true);
                System.out.println("check data SS5 D ");
            }
        }
    };

    /**
     * No-op when not bound. Otherwise it asks the service to stop, drops the binder and refreshes
     * mRunning.
     */
    private void stopSS5() {
        if (mBinder == null) {
            return;
        }
        try {
            mBinder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinder = null;
        updateState();
    }

    /**
     * mRunning becomes false without a binder or when the binder call throws.
     */
    private void updateState() {
        if (mBinder == null) {
            mRunning = false;
        } else {
            try {
                mRunning = mBinder.isRunning();
            } catch (Exception e) {
                mRunning = false;
            }
        }
    }

    /***
     * ████████████████████████████ [ OPENVPN Code ] ████████████████████████████
     * */

    BroadcastReceiver openVPNReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String state = intent.getStringExtra("state");
                if (currentVPNType.equals("STEALTH")) {
                    if (state != null) {
                        System.out.println("check data open: " + state);
                        int type = -1;
                        switch (state) {
                            case "CONNECTED":
                                type = 1;
                                break;
                            case "DISCONNECTED":
                                type = 0;
                                break;
                            case "AUTH":
                                type = 3;
                                break;
                            case "RECONNECTING":
                                type = 4;
                                break;
                            case "WAIT":
                                type = 2;
                                break;
                            case "NONETWORK":
                                type = 5;
                                break;
                        }

                        switch (type) {
                            case 0:      //disconnected
                                App.vpnStatus = "vpn_status_disconnect";
                                break;
                            case 1:      //connected
                                App.vpnStatus = "vpn_status_connected";
                                break;
                        }
                    }
                    setVPNStatus(true);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /******
     * ████████████████████████████[Receive] ████████████████████████████████
     */
    public BroadcastReceiver ikev2Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String message = intent.getStringExtra("message");
            System.out.println("check data ikev2 " + message);
            if (currentVPNType.equals("IKEV")) {
                if (message.equalsIgnoreCase("DISABLED")) {
                    App.vpnStatus = "vpn_status_disconnect";
                } else if (message.equalsIgnoreCase("CONNECTED")) {
                    App.vpnStatus = "vpn_status_connected";
                } else if (message.equalsIgnoreCase("CONNECTING")) {
                    App.vpnStatus = "vpn_status_connecting";
                }
                setVPNStatus(true);
            }
        }
    };

    /**
     * ████████████████████████████ [ SSTP Code ] ████████████████████████████
     **/

    private void stopSSTP() {
        startVpnService("kittoku.osc.disconnect");
    }

    /**
     * Only the connect action on Android 8.0 and up uses startForegroundService; every other case
     * uses startService.
     */
    private void startVpnService(String action) {
        Intent intent = new Intent(act, SstpVpnService.class);
        intent.setAction(action);
        if ("kittoku.osc.connect".equals(action) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            act.startForegroundService(intent);
        } else {
            act.startService(intent);
        }
    }

    /**
     * A non-null result is the server chosen in the list. changeFlag keeps the info sheet up while
     * the switch runs, and doVpnConnect registers the new session before connecting. A null
     * result, meaning the sheet closed without a choice, changes nothing.
     */
    @Override
    public void onBottomSheetDismissed(Object server) {
        System.out.println("chekc onBottomSheetDismissed : " + server);
        if (server != null) {
            changeFlag = true;
            currentSelectServer = (ServerListData.DataEntity) server;
            doVpnConnect(currentSelectServer.getServerIdx() + "");
        }
    }

    @Override
    public void onServerInfoDismissed(Object type) {
        if (type != null) {
            switch (type.toString()) {
                case "disconnect":
                    break;
                case "refresh":
                    break;
                case "change":
                    break;
            }
        }
    }

    /**
     * Shows page index of the five-page first-run overlay. Each page's click opens the next one,
     * and page 4's click removes the overlay and restores focus. While a page is up, home and menu
     * focus are off, so D-pad input lands on the page.
     */
    private void guideView(int index) {
        binding.mainGuideLayout.setClickable(true);
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        homeDrawerFocusSetting(false);


        binding.mainGuideLayout.removeAllViews();
        switch (index) {
            case 0:
                FrameLayout container01 = act.findViewById(R.id.guide_frame01);
                // The container is passed only for layout parameters; attachToRoot is false, so
                // the page is added to mainGuideLayout below.
                view = inflater.inflate(R.layout.guide_01, container01, false);
                view.requestFocus();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guideView(1);
                    }
                });
                break;
            case 1:
                FrameLayout container02 = act.findViewById(R.id.guide_frame02);
                view = inflater.inflate(R.layout.guide_02, container02, false);
                view.requestFocus();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guideView(2);
                    }
                });
                break;
            case 2:
                FrameLayout container03 = act.findViewById(R.id.guide_frame03);
                view = inflater.inflate(R.layout.guide_03, container03, false);
                view.requestFocus();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guideView(3);
                    }
                });
                break;
            case 3:
                FrameLayout container04 = act.findViewById(R.id.guide_frame04);
                view = inflater.inflate(R.layout.guide_04, container04, false);
                view.requestFocus();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guideView(4);
                    }
                });
                break;
            case 4:
                FrameLayout container05 = act.findViewById(R.id.guide_frame05);
                view = inflater.inflate(R.layout.guide_05, container05, false);
                view.requestFocus();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.mainGuideLayout.removeAllViews();
                        binding.mainGuideLayout.setClickable(false);
                        homeDrawerFocusSetting(true);
                    }
                });
                break;
        }
        binding.mainGuideLayout.addView(view);
        Animation guideIn = AnimationUtils.loadAnimation(act, R.anim.fade_in);
        binding.mainGuideLayout.startAnimation(guideIn);
    }


    /*Fragment*/
    public void openFragmentAsDrawer(String type) {
        Fragment fragment = null;
        int fragNum = -1;
        switch (type) {
            case "my":
                fragNum = 0;
                break;
            case "serverlist":
                fragNum = 1;
                break;
            case "notice":
                fragNum = 2;
                break;
            case "chinapass":
                fragNum = 3;
                break;
            case "setting":
                fragNum = 4;
                break;
        }
        switch (fragNum) {
            case 0:
                fragment = new MyFrag();
                break;
            case 1:
                BottomSheetServerList serverListSheet = new BottomSheetServerList();
                fragment = serverListSheet.newInstance(currentVPNType);
                break;
            case 2:
                fragment = new NoticeFrag();
                break;
            case 3:
                fragment = new ChinapassFrag();
                break;
            case 4:
                fragment = new SettingFrag();
                break;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
        binding.mainDrawerLayout.openDrawer(Gravity.END);
        binding.fragmentContainer.requestFocus();
    }

    /**
     * Package names chosen for per-app tunnelling, loaded from "tunnel_app" in onCreate and passed
     * to the installed-apps loader.
     */
    private SortedSet<String> mSelection;

    /**
     * Closes the right-hand drawer only when it is open.
     */
    public void closeDrawer() {
        if (binding.mainDrawerLayout.isDrawerOpen(Gravity.END)) {
            binding.mainDrawerLayout.closeDrawer(Gravity.END);
        }
    }

    /***
     * SHARED CODE
     * */
    private void logSetter(String msg) {
    }


}
