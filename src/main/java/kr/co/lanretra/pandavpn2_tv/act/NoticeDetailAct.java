/*
 * Shows a single notice. onCreate inflates the layout through data binding, wires the back button
 * and calls doNoticeDetail with the intent's "bidx". doNoticeDetail posts the request on a new
 * background thread and passes the raw reply to runOnUiThread, where it is parsed and written into
 * the bound views. Because of that callback, binding must be set before the request starts. A "Z"
 * result sends the user through App.reLoginProcess.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityNoticeDetailBinding;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** One notice (String extra "bidx") from getMobileNoticeDetail: title, date, content and its image if any. */
public class NoticeDetailAct extends BaseAct {
    ActivityNoticeDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before doNoticeDetail runs, because the UI-thread callback writes straight into
        // these views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);
        binding.noticeDetailBackBtn.setOnClickListener(this);
        // If the extra is absent, getStringExtra returns null and that null goes into the
        // parameter map unchanged.
        doNoticeDetail(getIntent().getStringExtra("bidx"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.notice_detail_back_btn) {
            finish();
        }
    }

    /**
     * Two threads: the worker builds the parameters and blocks on sendPost, then the main thread
     * parses the reply and updates views.
     */
    private void doNoticeDetail(String bidx) {
        String Url = App.getApiDomain() + "getMobileNoticeDetail";
        HttpUrlConnection conn = new HttpUrlConnection();
        // Android does not allow network calls on the main thread, so the blocking post runs on
        // its own thread.
        new Thread(new Runnable() {
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                mParam.put("lang", App.getCountryCode());
                mParam.put("bidx", bidx);
                String result = conn.sendPost(Url, mParam);

                // Views may only be touched on the main thread, so parsing and display are posted
                // back to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A reply that is not JSON throws here and is caught below, so the
                            // views keep their layout defaults.
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");
                            // "Y" and "Z" are compared ignoring case and "N" exactly, so a
                            // lowercase "n" or any other code leaves the screen unchanged.
                            if (connectionResult.equalsIgnoreCase("Y")) {
                                JSONObject data = jo.getJSONObject("data");
                                binding.noticeDetailTitle.setText(StringUtil.getStr(data, "title"));
                                binding.noticeDetailRegdate.setText(StringUtil.getStr(data, "regdate"));
                                binding.noticeDetailContent.setText(StringUtil.getStr(data, "content"));
                                String image = StringUtil.getStr(data, "image");
                                // A missing or empty path hides the view with GONE, so it takes no
                                // space in the layout.
                                if (image != null && image.length() > 0) {
                                    binding.noticeDetailImage.setVisibility(View.VISIBLE);
                                    // Every "/api" in the domain is removed before the path is
                                    // appended; for example, a domain ending in "/api/" plus
                                    // "img/a.png" gives the site root followed by "img/a.png".
                                    Glide.with(NoticeDetailAct.this).load(App.getApiDomain().replaceAll("/api", "") + image).into(binding.noticeDetailImage);
                                } else {
                                    binding.noticeDetailImage.setVisibility(View.GONE);
                                }
                            } else if (connectionResult.equals("N")) {
                                Toast.makeText(NoticeDetailAct.this, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            } else if (connectionResult.equalsIgnoreCase("Z")) {
                                Toast.makeText(NoticeDetailAct.this, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                App.reLoginProcess(NoticeDetailAct.this);
                            }
                        } catch (JSONException e) {
                            // Parse failures are only logged, and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
