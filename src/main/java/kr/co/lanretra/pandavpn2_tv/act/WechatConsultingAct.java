/*
 * Loads the intent's "image" string through Glide into the QR view. onClick is empty because
 * nothing here registers a listener.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kr.co.lanretra.pandavpn2_tv.R;

/** The WeChat consulting QR image of extra "image". */
public class WechatConsultingAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat);
        Glide.with(this).load(getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.wechat_qr_image));
    }

    @Override
    public void onClick(View v) {
    }
}
