/*
 * Shows how many devices the member has registered against the number the caller allows, and lists
 * each device. onCreate reads the "totalCount" extra and starts doDeviceList. That method posts to
 * getMobileDeviceList on a worker thread and hands the raw response to the UI thread. There it is
 * parsed, the count label is set and one TextView row is added per device.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The member's devices from getMobileDeviceList, counted against extra "totalCount" (the allowed number). */
public class DeviceListAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);
        findViewById(R.id.device_list_back_btn).setOnClickListener(this);
        // totalCount is never parsed; it is only placed after the slash in the count label.
        doDeviceList(getIntent().getStringExtra("totalCount"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.device_list_back_btn) {
            finish();
        }
    }

    private void doDeviceList(String totalCount) {
        // The endpoint name is appended straight to the stored API domain, with no separator added
        // here.
        String Url = App.getApiDomain() + "getMobileDeviceList";
        HttpUrlConnection conn = new HttpUrlConnection();
        // The request runs on its own thread because Android does not allow network calls on the
        // main thread.
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                mParam.put("lang", App.getCountryCode());
                // sendPost blocks this worker thread until the server answers.
                String result = conn.sendPost(Url, mParam);

                // Views may only be changed on the UI thread, so parsing and drawing are posted
                // back there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A response that is not valid JSON throws JSONException, which is
                            // logged, and the screen stays empty.
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");
                            // "Y" and "Z" match in any case but "N" only in upper case; any other
                            // result changes nothing on screen.
                            if (connectionResult.equalsIgnoreCase("Y")) {
                                JSONArray devices = jo.getJSONArray("data");
                                ((TextView) findViewById(R.id.device_list_count)).setText(devices.length() + " / " + totalCount);
                                LinearLayout container = findViewById(R.id.device_list_container);
                                // Rows are appended to whatever the container already holds;
                                // onCreate is the only caller, so the list is built once per
                                // screen.
                                for (int i = 0; i < devices.length(); i++) {
                                    TextView row = new TextView(DeviceListAct.this);
                                    row.setTextColor(Color.WHITE);
                                    // Each row reads "deviceId  (regdate)", taken from the
                                    // device's JSON object.
                                    row.setText(StringUtil.getStr(devices.getJSONObject(i), "deviceId") + "  (" + StringUtil.getStr(devices.getJSONObject(i), "regdate") + ")");
                                    container.addView(row);
                                }
                            } else if (connectionResult.equals("N")) {
                                Toast.makeText(DeviceListAct.this, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (connectionResult.equalsIgnoreCase("Z")) {
                                Toast.makeText(DeviceListAct.this, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                // "Z" means the token was refused; reLoginProcess clears the
                                // tokens, opens the login screen and finishes this activity.
                                App.reLoginProcess(DeviceListAct.this);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
