/*
 * Login screen. It logs in from the typed id and password, or automatically from the stored ones,
 * then fetches the server-type order and opens MainAct. The flow is doLogin, then on success
 * doServerType, then MainAct. Each request runs on its own thread and is handled on the UI thread.
 * The loading dialog is shown at the start of doLogin and stays up through both requests until one
 * of them ends. doCommonCode runs on its own to fetch the consulting links the drawer buttons use.
 * Preferences hold the shared state: tokens, credentials, the auto-login flag, the WireGuard key
 * pair and the server-type list.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wireguard.crypto.KeyPair;

import java.util.HashMap;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityLoginBinding;
import kr.co.lanretra.pandavpn2_tv.dialog.ConsultingDialog;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.server.data.PayChatInfoData;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerTypeList;
import kr.co.lanretra.pandavpn2_tv.util.LoadingDialog;
import kr.co.lanretra.pandavpn2_tv.util.ParameterManager;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAct extends BaseAct {
    /**
     * Kept as a Context that the anonymous Runnables can use without writing LoginAct.this.
     */
    Activity act;
    ActivityLoginBinding binding;
    private LoadingDialog loadingDialog;//서버 요청 로딩바
    /**
     * Stays null until doCommonCode succeeds; the three consulting buttons do nothing while it is
     * null.
     */
    PayChatInfoData payChatInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before the content view is inflated.
        commonStatus();

        act = this;

        // Inflation goes through DataBinderMapperImpl, which needs this layout's root tag to be
        // "layout/activity_login_0".
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        setLayout();
    }

    private void setLayout() {
        // The dialog must exist before the auto-login below can call doLogin, which shows it
        // first.
        loadingDialog = new LoadingDialog(this);

        binding.loginLoginBtn.setOnClickListener(this);
        binding.loginAutoLogin.setOnClickListener(this);
        binding.loginFindpwBtn.setOnClickListener(this);
        // 드로어: MainAct.onClick과 같은 id를 같은 방식으로 처리한다
        binding.drawerBtn.setOnClickListener(this);
        binding.drawerCloseBtn.setOnClickListener(this);
        binding.drawerMyinfoTab.setOnClickListener(this);
        binding.drawerNoticeTab.setOnClickListener(this);
        binding.drawerFaqTab.setOnClickListener(this);
        binding.drawerContactTab.setOnClickListener(this);
        binding.drawerConsultingChat.setOnClickListener(this);
        binding.drawerConsultingKakao.setOnClickListener(this);
        binding.drawerConsultingWechat.setOnClickListener(this);
        // Runs alongside any auto-login; the two requests do not wait for each other.
        doCommonCode();

        // SettingFrag의 자동 로그인 스위치와 같은 키, 기본값 on
        binding.loginAutoLogin.setSelected(PrefsharedManager.getBoolean(act, "login_auto", true, null));

        String id = PrefsharedManager.getString(act, "login_id", null, null);
        String pw = PrefsharedManager.getString(act, "login_pw", null, null);
        // 로그아웃 후에 열린 경우는 자동 로그인하지 않는다
        if (binding.loginAutoLogin.isSelected() && id != null && pw != null && !"logout".equals(getIntent().getStringExtra("type"))) {
            // Example: auto-login on, stored id and password present, and no "type" extra equal to
            // "logout", so login starts without any input.
            doLogin(id, pw);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_login_btn:
                // The id is trimmed but the password is sent exactly as typed, spaces included.
                if (binding.loginIdInput.getText() != null && binding.loginIdInput.getText().length() > 0) {
                    if (binding.loginPwInput.getText() != null && binding.loginPwInput.getText().length() > 0) {
                        doLogin(binding.loginIdInput.getText().toString().trim(), binding.loginPwInput.getText().toString());
                    } else
                        Toast.makeText(act, getResources().getString(R.string.toast_login_pw_blank), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(act, getResources().getString(R.string.toast_join_id_fail), Toast.LENGTH_SHORT).show();
                break;
            case R.id.login_auto_login:
                // The new state is saved at once, so it also controls auto-login the next time
                // this screen opens.
                binding.loginAutoLogin.setSelected(!binding.loginAutoLogin.isSelected());
                PrefsharedManager.setBoolean(act, "login_auto", binding.loginAutoLogin.isSelected(), null);
                break;
            case R.id.login_findpw_btn:
                startActivity(new Intent(act, FindPwAct.class));
                break;
            case R.id.drawer_btn:
                binding.loginDrawerLayout.openDrawer(Gravity.END);
                break;
            // The close button and the my-info and notice tabs only close the drawer here.
            case R.id.drawer_close_btn:
            case R.id.drawer_myinfo_tab:
            case R.id.drawer_notice_tab:
                binding.loginDrawerLayout.closeDrawers();
                break;
            case R.id.drawer_contact_tab:
                startActivity(new Intent(act, ContactAct.class));
                break;
            case R.id.drawer_faq_tab:
                startActivity(new Intent(act, FaqListAct.class));
                break;
            case R.id.drawer_consulting_chat:
                // The consulting buttons are ignored until the channel data has arrived.
                if (payChatInfoData == null) {
                    break;
                }
                ConsultingDialog.openLink(act, payChatInfoData.getData().getRealtimeTalk());
                break;
            case R.id.drawer_consulting_kakao:
                if (payChatInfoData == null) {
                    break;
                }
                ConsultingDialog.openLink(act, payChatInfoData.getData().getKakaoTalk());
                break;
            case R.id.drawer_consulting_wechat:
                if (payChatInfoData == null) {
                    break;
                }
                ConsultingDialog.openWechat(act, payChatInfoData.getData().getWechatQr());
                break;
        }
    }

    // 상담 채널 정보 (로그인 없이 받는다): MainAct와 같이 "paychat_info"에도 둔다
    private void doCommonCode() {
        String Url = App.getApiDomain() + "getMobilePayChatInfo";
        HttpUrlConnection conn = new HttpUrlConnection();
        Gson mGson = new GsonBuilder().setPrettyPrinting().create();

        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                // decryptApi, as shown in App, returns its first argument, so server_key is the
                // stored "api_encrypted" value as is, or null when nothing is stored.
                mParam.put("server_key", App.decryptApi(PrefsharedManager.getString(act, "api_encrypted", null, null), PrefsharedManager.getString(act, "api_iv", null, null), "YOUR_API_DECRYPT_KEY"));

                String result = conn.sendPost(Url, mParam);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            if (StringUtil.getStr(jo, "result").equalsIgnoreCase("Y")) {
                                // Parsed only on "Y"; any other result leaves payChatInfoData
                                // null.
                                payChatInfoData = mGson.fromJson(jo.toString(), PayChatInfoData.class);
                                ParameterManager.getInstance().addParameter("paychat_info", payChatInfoData);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    private void doLogin(String id, String pw) {
        // Shown on the UI thread before the worker starts; every outcome of doLogin and
        // doServerType other than success ends by hiding it.
        loadingDialog.show();

        String Url = App.getApiDomain() + "setMobileMemberLogin";
        HttpUrlConnection conn = new HttpUrlConnection();

        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                mParam.put("user_id", id);
                mParam.put("user_pass", pw);
                // The device id comes from ANDROID_ID, or from a UUID kept in the preferences, and
                // is read on the worker thread.
                mParam.put("device_id", getDeviceId(act));

                String result = conn.sendPost(Url, mParam);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");

                            if (connectionResult.equalsIgnoreCase("Y")) {
                                // Tokens and credentials are saved before the server-type request,
                                // so a later auto-login can reuse them even if that request fails.
                                PrefsharedManager.setString(act, "api_token", StringUtil.getStr(jo, "api_token"), null);
                                PrefsharedManager.setString(act, "api_retoken", StringUtil.getStr(jo, "api_retoken"), null);
                                PrefsharedManager.setString(act, "login_id", id, null);
                                PrefsharedManager.setString(act, "login_pw", pw, null);
                                PrefsharedManager.setString(act, "member_ip", StringUtil.getStr(jo, "member_ip"), null);
                                // WireGuard 키는 기기에서 한 번 만들어 계속 쓴다
                                if (PrefsharedManager.getString(act, "member_prikey", null, null) == null) {
                                    // The private and public keys are written together, so the
                                    // stored pair always matches.
                                    KeyPair keyPair = new KeyPair();
                                    PrefsharedManager.setString(act, "member_prikey", keyPair.getPrivateKey().toBase64(), null);
                                    PrefsharedManager.setString(act, "member_pubkey", keyPair.getPublicKey().toBase64(), null);
                                }
                                // The early return skips hide(), so the dialog stays up for the
                                // server-type request.
                                doServerType();
                                return;
                            } else if (connectionResult.equalsIgnoreCase("N")) {
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            }
                            loadingDialog.hide();
                        } catch (JSONException e) {
                            // A malformed response hides the dialog, so the screen does not stay
                            // blocked.
                            loadingDialog.hide();
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    // MainAct.onCreate가 바로 읽으므로 서버 타입 순서를 먼저 저장하고 연다
    private void doServerType() {
        String Url = App.getApiDomain() + "getOSTypeServerOrderlist";
        HttpUrlConnection conn = new HttpUrlConnection();
        Gson mGson = new GsonBuilder().setPrettyPrinting().create();

        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> mParam = new HashMap<String, String>();
                mParam.put("lang", App.getCountryCode());
                // "os" is sent as "aostv", so the server returns this platform's order list.
                mParam.put("os", "aostv");

                String result = conn.sendPost(Url, mParam);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");

                            if (connectionResult.equalsIgnoreCase("Y")) {
                                ServerTypeList serverTypeList = mGson.fromJson(jo.toString(), ServerTypeList.class);
                                // Saved under "vpn_type_list", the key App.getTypePosition reads
                                // to find a type's menu slot.
                                PrefsharedManager.setVpnType(act, "vpn_type_list", serverTypeList.getData());
                                loadingDialog.hide();
                                startActivity(new Intent(act, MainAct.class));
                                // Finishing removes the login screen, so back from MainAct does
                                // not return here.
                                finish();
                                return;
                            } else if (connectionResult.equalsIgnoreCase("N")) {
                                // A failure leaves the user on the login screen with tokens and
                                // credentials already saved.
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            }
                            loadingDialog.hide();
                        } catch (JSONException e) {
                            loadingDialog.hide();
                            // As in doLogin, invalid JSON is logged and the dialog is hidden.
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
