/*
 * Hosts SettingFrag as the whole window content, with no layout of its own.
 */
package kr.co.lanretra.pandavpn2_tv.act;

import android.os.Bundle;
import android.view.View;

import kr.co.lanretra.pandavpn2_tv.frag.SettingFrag;

/** Settings screen (drawer_setting_btn): SettingFrag on its own. */
public class SettingAct extends BaseAct {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the fragment manager restores the existing fragment, so
        // adding it only on first creation avoids stacking a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingFrag()).commit();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
