/*
 * Shows the alarm screen: onCreateView inflates the data-bound layout, keeps the host activity and
 * returns the root view, while setLayout, onResume and onClick add no behaviour of their own.
 */
package kr.co.lanretra.pandavpn2_tv.frag;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.databinding.FragmentAlarmBinding;

public class AlarmFrag extends BaseFrag {


    Activity act;
    public FragmentAlarmBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alarm, container, false);
        act = getActivity();
        setLayout();
        return binding.getRoot();
    }

    private void setLayout() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
