/*
 * Shows a password-recovery completion screen: it inflates a data-bound layout, wires its login
 * button to this activity, and closes itself when that button is pressed.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.databinding.ActivityFindpwCompleteBinding;

public class FindPwCompleteAct extends BaseAct {

    ActivityFindpwCompleteBinding binding;
    Activity act;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        commonStatus();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_findpw_complete);
        act = this;
        // Must run after setContentView, since binding stays null until then.
        setLayout();
    }

    private void setLayout() {
        // Passing this works because the activity's onClick handles the event.
        binding.joinCompleteLoginBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.join_complete_login_btn) {
            // Closing the activity returns the user to the screen beneath it.
            finish();
        }
    }
}
