package kr.co.lanretra.pandavpn2_tv.frag;

import android.view.View;

import androidx.fragment.app.Fragment;

import kr.co.lanretra.pandavpn2_tv.App;

public abstract class BaseFrag extends Fragment implements View.OnClickListener {

    /** Now, in the format of the notices' regdate ("yyyy-MM-dd HH:mm:ss"). */
    public String getCurrentDate() {
        return App.getCurrentDate();
    }
}
