/*
 * Inflates fragment_home through data binding and paints the title image, text and text color from
 * the shared App.vpnStatus string. The first paint happens in onCreateView. Later calls to
 * setVPNStatus repaint from whatever status is current by then.
 */
package kr.co.lanretra.pandavpn2_tv.frag;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.databinding.FragmentHomeBinding;

/**
 * Home page; MainAct.onNewIntent refreshes its title with the VPN state ("MY_SPECIAL_ACTION").
 */
public class HomeFrag extends BaseFrag {
    /**
     * Public so that outside code can reach the views. It is null until onCreateView runs, so
     * setVPNStatus must not be called before that.
     */
    public FragmentHomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        setVPNStatus(false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
    }

    /** Shows App.vpnStatus in the title, as MainAct.setVPNStatus does. */
    public void setVPNStatus(boolean initConnect) {
        // A String switch compares with equals. A value other than these three leaves the title
        // unchanged, and a null App.vpnStatus throws NullPointerException.
        switch (App.vpnStatus) {
            case "vpn_status_disconnect":
                // Red for disconnected, green while connecting and white once connected.
                binding.homeTitleVpnImage.setBackgroundResource(R.drawable.no_connect_16);
                binding.homeTitleVpnText.setText(R.string.main_vpn_disconnect_text);
                binding.homeTitleVpnText.setTextColor(Color.parseColor("#f24a50"));
                break;
            case "vpn_status_connecting":
                binding.homeTitleVpnImage.setBackgroundResource(R.drawable.connecting_8);
                binding.homeTitleVpnText.setText(R.string.main_vpn_connecting_text);
                binding.homeTitleVpnText.setTextColor(Color.parseColor("#20e960"));
                break;
            case "vpn_status_connected":
                binding.homeTitleVpnImage.setBackgroundResource(R.drawable.connect_16);
                binding.homeTitleVpnText.setText(R.string.main_vpn_connected_text);
                binding.homeTitleVpnText.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }
}
