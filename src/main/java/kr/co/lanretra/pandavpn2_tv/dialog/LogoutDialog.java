/*
 * Shows dialog_logout as an activity and reports the choice with setResult before finish, so the
 * starter must launch it for a result to read the answer.
 */
package kr.co.lanretra.pandavpn2_tv.dialog;

import android.os.Bundle;
import android.view.View;

import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.act.BaseAct;

// 로그아웃 확인: 예 -> RESULT_OK, 아니오 -> RESULT_CANCELED
public class LogoutDialog extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);

        findViewById(R.id.logout_yes_btn).setOnClickListener(this);
        findViewById(R.id.logout_no_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Leaving with Back calls neither branch, and the activity's default result,
        // RESULT_CANCELED, is returned.
        switch (view.getId()) {
            case R.id.logout_yes_btn:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.logout_no_btn:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }
}
