package kr.co.lanretra.pandavpn2_tv.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.act.BaseAct;
import kr.co.lanretra.pandavpn2_tv.act.WechatConsultingAct;
import kr.co.lanretra.pandavpn2_tv.server.data.PayChatInfoData;
import kr.co.lanretra.pandavpn2_tv.util.ParameterManager;

/**
 * The consulting channels of "paychat_info" (chat, KakaoTalk, WeChat), opened as MainAct's
 * drawer_consulting_* cases open them. ContactAct shows the same page.
 */
public class ConsultingDialog extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_consulting);
        findViewById(R.id.consulting_chat).setOnClickListener(this);
        findViewById(R.id.consulting_kakao).setOnClickListener(this);
        findViewById(R.id.consulting_wechat).setOnClickListener(this);
        findViewById(R.id.consulting_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        PayChatInfoData info = (PayChatInfoData) ParameterManager.getInstance().getParameter("paychat_info");
        // Until the pay/chat info has arrived, only the close button works.
        if (info == null && v.getId() != R.id.consulting_close) {
            return;
        }
        switch (v.getId()) {
            case R.id.consulting_chat:
                openLink(this, info.getData().getRealtimeTalk());
                break;
            case R.id.consulting_kakao:
                openLink(this, info.getData().getKakaoTalk());
                break;
            case R.id.consulting_wechat:
                openWechat(this, info.getData().getWechatQr());
                break;
            case R.id.consulting_close:
                finish();
                break;
        }
    }

    /** A chat link (https:// added when it has no scheme), as MainAct's drawer_consulting_chat and _kakao open it. */
    public static void openLink(Activity act, String link) {
        act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.contains("http") ? link : "https://" + link)));
    }

    /** WechatConsultingAct with the QR path resolved against the API domain without "/api", as MainAct does. */
    public static void openWechat(Activity act, String qr) {
        Intent wechatIntent = new Intent(act, WechatConsultingAct.class);
        wechatIntent.putExtra("image", App.getApiDomain().replaceAll("/api", "") + qr);
        act.startActivity(wechatIntent);
    }
}
