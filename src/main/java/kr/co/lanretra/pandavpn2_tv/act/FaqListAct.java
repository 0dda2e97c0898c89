/*
 * Lists the FAQ entries in a RecyclerView. onCreate attaches FaqListAdapter with an empty list,
 * then doFaqList fetches getMobileFAQList on a worker thread. Back on the UI thread, a "Y"
 * response is mapped whole by Gson into FaqListData and its data is handed to the adapter through
 * setItem. The adapter field is the only state the thread and the UI share.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.adapter.FaqListAdapter;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.server.data.FaqListData;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** The FAQ of every category (getMobileFAQList), opened by drawer_faq_tab. */
public class FaqListAct extends BaseAct {
    /**
     * The adapter is created in onCreate before the request starts, so the UI-thread callback can
     * always reach it.
     */
    FaqListAdapter faqListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_list);
        findViewById(R.id.faq_list_back_btn).setOnClickListener(this);

        // It starts with an empty list so the RecyclerView can be laid out before the server
        // answers.
        faqListAdapter = new FaqListAdapter(this, new ArrayList<>());
        RecyclerView list = findViewById(R.id.faq_list_recycler);
        // A vertical LinearLayoutManager is needed; without a layout manager the RecyclerView
        // shows nothing.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(faqListAdapter);
        doFaqList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.faq_list_back_btn) {
            finish();
        }
    }

    /**
     * Sends only the "lang" parameter.
     */
    private void doFaqList() {
        String Url = App.getApiDomain() + "getMobileFAQList";
        HttpUrlConnection conn = new HttpUrlConnection();
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                mParam.put("lang", App.getCountryCode());
                // This call blocks the worker thread; the result string is used only after being
                // posted to the UI thread.
                String result = conn.sendPost(Url, mParam);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");
                            if (connectionResult.equalsIgnoreCase("Y")) {
                                // The whole response is mapped by Gson, not just "data", so
                                // FaqListData must mirror the top-level fields it reads.
                                faqListAdapter.setItem(new Gson().fromJson(jo.toString(), FaqListData.class).getData());
                            } else if (connectionResult.equals("N")) {
                                // "N" carries a message from the server, which is shown as is.
                                Toast.makeText(FaqListAct.this, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (connectionResult.equalsIgnoreCase("Z")) {
                                Toast.makeText(FaqListAct.this, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                // A refused token sends the user back to login and finishes this
                                // screen.
                                App.reLoginProcess(FaqListAct.this);
                            }
                        } catch (JSONException e) {
                            // Invalid JSON is only logged, and the list stays empty.
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
