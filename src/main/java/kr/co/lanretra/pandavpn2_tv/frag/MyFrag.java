/*
 * Fills the activity_myinfo layout with the member's account details. onCreateView inflates the
 * binding, wires the two buttons and starts doMyInfo. doMyInfo posts the country code on a
 * background thread through HttpUrlConnection, then returns to the UI thread with runOnUiThread to
 * parse the reply and set the text views. The back button closes the drawer through the static
 * MainAct.context.
 */
package kr.co.lanretra.pandavpn2_tv.frag;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.HashMap;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.act.MainAct;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityMyinfoBinding;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.server.data.MemberData;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drawer page "my": the member's ID, plan, expiry date and device count from getMobileMyInfo.
 * The purchase button swaps this page for PaymentFrag in the same drawer container.
 */
public class MyFrag extends BaseFrag {
    /**
     * Captured in onCreateView and used later by the worker thread for runOnUiThread and toasts.
     */
    Activity act;
    public ActivityMyinfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_myinfo, container, false);
        act = getActivity();

        binding.myinfoBackBtn.setOnClickListener(this);
        binding.myinfoPurchaseBtn.setOnClickListener(this);
        App.addEffect(binding.myinfoBackBtn);
        doMyInfo();

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myinfo_back_btn:
                ((MainAct) MainAct.context).closeDrawer();
                break;
            case R.id.myinfo_purchase_btn:
                ((MainAct) MainAct.context).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new PaymentFrag()).commit();
                break;
        }
    }

    private void doMyInfo() {
        String Url = App.getApiDomain() + "getMobileMyInfo";
        HttpUrlConnection conn = new HttpUrlConnection();
        // sendPost blocks, and Android forbids network I/O on the main thread, so the request runs
        // on a new thread.
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                mParam.put("lang", App.getCountryCode());
                // result is "" when the server can't be reached. new JSONObject("") then throws a
                // JSONException that the catch below only logs, so the views keep their layout
                // text.
                String result = conn.sendPost(Url, mParam);

                // Views may only be changed on the UI thread, which is why the work returns there.
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");
                            // A result of "Y" in any case fills the page, "N" in exact case toasts
                            // the server's message, and "Z" in any case toasts the token error and
                            // starts re-login. Any other value does nothing.
                            if (connectionResult.equalsIgnoreCase("Y")) {
                                // Gson parses the whole reply into MemberData, and only its data
                                // object is kept.
                                MemberData.DataEntity data = new Gson().fromJson(jo.toString(), MemberData.class).getData();
                                binding.myinfoIdText.setText(data.getId());
                                // A null expiry shows 이용권 없음, and a null or empty item name shows
                                // 없음. The device count is an int with a suffix, so maxDeviceCnt 3
                                // shows "3대".
                                binding.myinfoExpireDate.setText(data.getExpireDatetime() != null ? data.getExpireDatetime() : "이용권 없음");
                                binding.myinfoDeviceCount.setText(data.getMaxDeviceCnt() + "대");
                                binding.myinfoCurrentBoucher.setText(data.getItemName() != null && data.getItemName().length() > 0 ? data.getItemName() : "없음");
                            } else if (connectionResult.equals("N")) {
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (connectionResult.equalsIgnoreCase("Z")) {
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
}
