/*
 * Settings screen for the TV client, built as a fragment that inflates a data-bound layout and
 * routes every clickable view to its own onClick. At creation it starts two background POST
 * requests, one for member info and one for the version check, and each hands its result back to
 * the UI thread through the host activity. Switches write straight to shared preferences. Two menu
 * buttons swap between a settings pane and a version pane. Logout first opens a confirmation
 * dialog activity and sends the logout request only when that dialog returns RESULT_OK; on success
 * it clears the stored tokens, finishes the main activity and opens the login screen.
 */
package kr.co.lanretra.pandavpn2_tv.frag;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.act.DeviceListAct;
import kr.co.lanretra.pandavpn2_tv.act.LoginAct;
import kr.co.lanretra.pandavpn2_tv.act.MainAct;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivitySettingBinding;
import kr.co.lanretra.pandavpn2_tv.dialog.LogoutDialog;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.server.data.MemberData;
import kr.co.lanretra.pandavpn2_tv.server.data.VersionData;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingFrag extends BaseFrag {
    /**
     * Holds the inflated views; it is assigned in onCreateView before setLayout runs, so every
     * listener and network callback can use it.
     */
    ActivitySettingBinding binding;

    /**
     * The host activity serves as the Context for preference access and as the target of
     * runOnUiThread from the worker threads.
     */
    Activity act;
    MemberData memberData;

    /**
     * Becomes true only when the version check finds a server version number greater than the
     * installed one; until that response arrives it stays false.
     */
    boolean newFlag = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // attachToParent is false because the fragment's returned root view is added to the
        // container by the fragment framework, not here.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_setting, container, false);

        // Must be set before setLayout, which reads preferences through act and starts threads
        // that post back to it.
        act = getActivity();

        setLayout();

        return binding.getRoot();
    }

    private void setLayout() {
        binding.drawerCloseBtn.setOnClickListener(this);
        App.addEffect(binding.drawerCloseBtn);
        binding.chinapassMenu01.setOnClickListener(this);
        binding.chinapassMenu02.setOnClickListener(this);
        binding.settingDeviceTab.setOnClickListener(this);
        binding.settingAutologinTab.setOnClickListener(this);
        binding.settingAutoserverTab.setOnClickListener(this);
        binding.settingDeviceLogout.setOnClickListener(this);
        binding.settingUpdateBtn.setOnClickListener(this);

        // The member request runs in the background while the switches below are filled from
        // stored values.
        doMemberInfo();
        // When nothing is stored, automatic server change shows as off and auto-login as on; the
        // selected state is what the tab's look reflects.
        binding.settingAutoserverTab.setSelected(PrefsharedManager.getBoolean(act, "server_auto_change", false, null));
        binding.settingAutologinTab.setSelected(PrefsharedManager.getBoolean(act, "login_auto", true, null));
        // The screen opens on the settings pane, index 0.
        settingMenuSetter(0);

        doVersionCheck();
    }

    /**
     * Matched in onActivityResult so that only the logout dialog's result triggers doLogout.
     */
    private static final int REQUEST_LOGOUT = 4542;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_device_tab:
                // memberData stays null until the member-info request succeeds, so a tap before
                // then is ignored.
                if (memberData == null) {
                    break;
                }
                Intent dialogIntent = new Intent(act, DeviceListAct.class);
                // The maximum device count is passed as a String extra through string
                // concatenation.
                dialogIntent.putExtra("totalCount", "" + memberData.getData().getMaxDeviceCnt());
                dialogIntent.putExtra("type", "setting");
                startActivity(dialogIntent);
                break;

            case R.id.setting_autologin_tab:
                // Flip the visible state first, then persist it; both preference keys get the same
                // value.
                binding.settingAutologinTab.setSelected(!binding.settingAutologinTab.isSelected());
                PrefsharedManager.setBoolean(act, "member_auto", binding.settingAutologinTab.isSelected(), null);
                PrefsharedManager.setBoolean(act, "login_auto", binding.settingAutologinTab.isSelected(), null);
                break;

            case R.id.setting_autoserver_tab:
                binding.settingAutoserverTab.setSelected(!binding.settingAutoserverTab.isSelected());
                PrefsharedManager.setBoolean(act, "server_auto_change", binding.settingAutoserverTab.isSelected(), null);
                break;

            case R.id.drawer_close_btn:
                // MainAct.context is a static reference; when it is null the tap does nothing.
                if (MainAct.context != null) {
                    ((MainAct) MainAct.context).closeDrawer();
                }
                break;

            case R.id.chinapass_menu_01:
                settingMenuSetter(0);
                break;

            case R.id.chinapass_menu_02:
                settingMenuSetter(1);
                break;

            case R.id.setting_device_logout:
                Intent logoutIntent = new Intent(act, LogoutDialog.class);
                startActivityForResult(logoutIntent, REQUEST_LOGOUT);
                break;

            case R.id.setting_update_btn:
                // newFlag is set only by the version-check callback, so the update action depends
                // on that request having finished.
                if (newFlag) {
                    if ("web".equals("playstore")) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=kr.co.lanretra.terravpn"));
                        startActivity(i);
                    } else if ("web".equals("web")) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(App.getApiDomain() + "/download.siso?down=mb"));
                        startActivity(i);
                    }
                } else {
                    // Reached when no newer version was found or the check has not completed.
                    Toast.makeText(act, act.getResources().getString(R.string.toast_version_check), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Clears both menu items, indicators and panes, then shows the chosen one; an index other than
     * 0 or 1 leaves everything hidden.
     */
    private void settingMenuSetter(int idx) {
        binding.chinapassMenu01.setSelected(false);
        binding.chinapassMenu02.setSelected(false);

        binding.chinapassMenu01Indicate.setVisibility(View.GONE);
        binding.chinapassMenu02Indicate.setVisibility(View.GONE);

        binding.settingSettingTab.setVisibility(View.GONE);
        binding.settingVersionTab.setVisibility(View.GONE);

        switch (idx) {
            case 0:
                binding.chinapassMenu01.setSelected(true);
                binding.chinapassMenu01Indicate.setVisibility(View.VISIBLE);
                binding.settingSettingTab.setVisibility(View.VISIBLE);
                break;

            case 1:
                binding.chinapassMenu02.setSelected(true);
                binding.chinapassMenu02Indicate.setVisibility(View.VISIBLE);
                binding.settingVersionTab.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Asks the server for the latest version on a worker thread, then updates the version pane and
     * newFlag on the UI thread.
     */
    private void doVersionCheck() {
        Gson mGson = new GsonBuilder().setPrettyPrinting().create();
        String Url = App.getApiDomain() + "getVersionCheck";
        HttpUrlConnection conn = new HttpUrlConnection();

        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                mParam.put("lang", App.getCountryCode());
                // The server key is decrypted from the encrypted value and IV kept in preferences.
                mParam.put("server_key", App.decryptApi(PrefsharedManager.getString(act, "api_encrypted", null, null), PrefsharedManager.getString(act, "api_iv", null, null), "YOUR_API_DECRYPT_KEY"));
                mParam.put("os_type", "aostv");
                // sendPost is called here on the worker thread, off the UI thread.
                String result = conn.sendPost(Url, mParam);

                try {
                    JSONObject jo = new JSONObject(result);
                    String connectionResult = StringUtil.getStr(jo, "result");

                    // Success is a "Y" result, compared without regard to case.
                    if (connectionResult.equalsIgnoreCase("Y")) {
                        // The response is parsed on the worker thread; only the view updates are
                        // posted to the UI thread.
                        VersionData versionData = mGson.fromJson(jo.toString(), VersionData.class);

                        act.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (versionData.getData().getAostv_version() != null) {
                                        binding.settingVersionStatusText.setText(getResources().getString(R.string.version_new) + " (" + versionData.getData().getAostv_version() + ")");
                                        // Dots are stripped and the rest read as an integer:
                                        // "1.2.3" becomes 123, and if the installed name "1.2.2"
                                        // becomes 122, then 123 > 122 sets newFlag true and
                                        // colours the text blue, otherwise grey.
                                        int newVersion = Integer.valueOf(versionData.getData().getAostv_version().replaceAll("\\.", "")).intValue();
                                        int currentVersion = Integer.valueOf(act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName.replaceAll("\\.", "")).intValue();
                                        newFlag = newVersion > currentVersion ? true : false;
                                        binding.settingVersionStatusText.setTextColor(Color.parseColor(newFlag ? "#1f8efa" : "#9e9e9e"));
                                    } else {
                                        // Without a server version the label shows no number and
                                        // no update is offered.
                                        binding.settingVersionStatusText.setText(getResources().getString(R.string.version_new));
                                        newFlag = false;
                                    }
                                    // The installed version name is shown whichever branch ran
                                    // above.
                                    binding.settingVersionText.setText(act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                // Null release notes are shown as an empty string.
                                binding.versionContents.setText(versionData.getData().getAostv_contents() != null ? versionData.getData().getAostv_contents() : "");
                            }
                        });
                    } else {
                        act.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any non-"Y" result shows the server's message field as a toast.
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                } catch (JSONException e) {
                    // A malformed response only prints the stack trace; the version pane keeps its
                    // layout values and newFlag stays false.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Fetches the member profile; unlike the version check, the JSON is parsed inside the
     * UI-thread runnable.
     */
    private void doMemberInfo() {
        Gson mGson = new GsonBuilder().setPrettyPrinting().create();
        String Url = App.getApiDomain() + "getMobileMyInfo";
        HttpUrlConnection conn = new HttpUrlConnection();

        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                mParam.put("lang", App.getCountryCode());
                String result = conn.sendPost(Url, mParam);

                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");
                            if (connectionResult.equalsIgnoreCase("Y")) {
                                // memberData stays null until this succeeds. The device tab reads
                                // getMaxDeviceCnt from it, so until then that tab does nothing.
                                memberData = mGson.fromJson(jo.toString(), MemberData.class);
                            } else if (connectionResult.equals("N")) {
                                // "N" is matched exactly, while "Y" and "Z" ignore case; a result
                                // matching none of the three gets no reaction.
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (connectionResult.equalsIgnoreCase("Z")) {
                                // "Z" signals a token error: after the toast, App.reLoginProcess
                                // is called with the activity.
                                Toast.makeText(act, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled dialog or any other result leaves the session as it is.
        if (requestCode == REQUEST_LOGOUT && resultCode == Activity.RESULT_OK) {
            doLogout();
        }
    }

    /**
     * Sends the logout request and, on success, tears down the session on the UI thread.
     */
    private void doLogout() {
        String Url = App.getApiDomain() + "setMobileMemberLogout";
        HttpUrlConnection conn = new HttpUrlConnection();

        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                mParam.put("lang", App.getCountryCode());
                String result = conn.sendPost(Url, mParam);

                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");
                            // On success the order is: disconnect the VPN through the main
                            // activity, clear both stored tokens, finish the main activity, then
                            // start the login screen marked as a logout.
                            if (connectionResult.equalsIgnoreCase("Y")) {
                                ((MainAct) MainAct.context).vpnDisconnect();
                                PrefsharedManager.setString(act, "api_token", null, null);
                                PrefsharedManager.setString(act, "api_retoken", null, null);
                                ((MainAct) MainAct.context).finish();
                                Intent intent = new Intent(act, LoginAct.class);
                                intent.putExtra("type", "logout");
                                startActivity(intent);
                            } else if (connectionResult.equals("N")) {
                                // The "N" and "Z" branches act the same as in doMemberInfo.
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (connectionResult.equalsIgnoreCase("Z")) {
                                Toast.makeText(act, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                App.reLoginProcess(act);
                            }
                        } catch (JSONException e) {
                            // A malformed response leaves the user logged in, with only a stack
                            // trace printed.
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
