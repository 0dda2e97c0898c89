/*
 * Shows a notice title taken from the "title" extra and hands the choice back with setResult
 * before finishing, so the caller must start it for a result.
 */
package kr.co.lanretra.pandavpn2_tv.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.act.BaseAct;

// 새 공지 알림: 확인 -> RESULT_OK (MainAct가 공지 페이지를 연다), 닫기 -> RESULT_CANCELED
public class NoticeDialog extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view filled next exists only after this call. A missing extra gives null,
        // which TextView shows as empty.
        setContentView(R.layout.dialog_notice);
        ((TextView) findViewById(R.id.notice_dialog_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.notice_dialog_confirm).setOnClickListener(this);
        findViewById(R.id.notice_dialog_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back skips both branches and returns the default result, RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.notice_dialog_confirm:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.notice_dialog_close:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }
}
