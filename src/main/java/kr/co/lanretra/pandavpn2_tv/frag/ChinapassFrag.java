/*
 * Lets the user set a custom DNS address in four octet fields and clear the apps chosen for split
 * tunnelling, persisting both through PrefsharedManager under "app_dns" and "tunnel_app".
 * onCreateView inflates the layout and calls setLayout, which registers click listeners, fills the
 * fields from the stored address via doDnsSetting and attaches TunnelListAdapter to the list.
 * onClick dispatches by view id: validate and save, reset to a fixed address, unselect every
 * adapter item, or close the drawer through MainAct's static context.
 */
package kr.co.lanretra.pandavpn2_tv.frag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.TimerTask;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.act.MainAct;
import kr.co.lanretra.pandavpn2_tv.adapter.TunnelListAdapter;
import kr.co.lanretra.pandavpn2_tv.databinding.FragmentChinapassBinding;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

public class ChinapassFrag extends BaseFrag {
    /**
     * Created in setLayout; the all-unselect case walks its dataList directly, so it must exist
     * before any click is handled.
     */
    TunnelListAdapter tunnelListAdapter;
    /**
     * Time of the last accepted IP-change click from SystemClock.elapsedRealtime; starting at 0
     * lets the first click through once more than two seconds have passed since boot.
     */
    private Long mLastClickTime = 0L;
    LinearLayoutManager manager;
    Activity act;
    public FragmentChinapassBinding binding;
    TimerTask tt;
    int page=1, totalsize= 0;
    boolean lastFlag = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chinapass, container, false);
        act = getActivity();
        setLayout();
        return binding.getRoot();
    }

    private void setLayout() {
        binding.chinapassIpchangeBtn.setOnClickListener(this);

        binding.chinapassMenu01.setOnClickListener(this);
        binding.chinapassMenu02.setOnClickListener(this);

        binding.drawerCloseBtn.setOnClickListener(this);

        binding.chinapassAllUnselect.setOnClickListener(this);
        App.addEffect(binding.drawerCloseBtn);

        // Runs after the listeners are set and fills the four fields from the stored address, so
        // the screen opens showing the current DNS.
        doDnsSetting();


        binding.chinapassRechangeBtn.setOnClickListener(this);
        binding.chinapassSpliteTunneling.setNestedScrollingEnabled(false);
        manager = new LinearLayoutManager(act);
        tunnelListAdapter = new TunnelListAdapter(act);
        binding.chinapassList.setLayoutManager(manager);
        binding.chinapassList.setAdapter(tunnelListAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.chinapass_ipchange_btn :
                // ignore repeated clicks within 2 seconds
                if ( SystemClock.elapsedRealtime()  - mLastClickTime > 2000) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    try {
                        if(binding.chinapassDnsText01.getText() != null && binding.chinapassDnsText01.getText().toString().length() > 0 && Integer.valueOf(binding.chinapassDnsText01.getText().toString()) < 256){
                            if(binding.chinapassDnsText02.getText() != null && binding.chinapassDnsText02.getText().toString().length() > 0 && Integer.valueOf(binding.chinapassDnsText02.getText().toString()) < 256) {
                                if(binding.chinapassDnsText03.getText() != null && binding.chinapassDnsText03.getText().toString().length() > 0 && Integer.valueOf(binding.chinapassDnsText03.getText().toString()) < 256) {
                                    if(binding.chinapassDnsText04.getText() != null && binding.chinapassDnsText04.getText().toString().length() > 0 && Integer.valueOf(binding.chinapassDnsText04.getText().toString()) < 256) {
                                        String result = binding.chinapassDnsText01.getText().toString().trim() + "." + binding.chinapassDnsText02.getText().toString().trim() + "." + binding.chinapassDnsText03.getText().toString().trim() + "." + binding.chinapassDnsText04.getText().toString().trim();
                                        // Saved under the same key doDnsSetting reads, so the
                                        // address outlives the fragment; the label shows it at
                                        // once.
                                        PrefsharedManager.setString(act, "app_dns", result, null);
                                        binding.chinapassIpchangeText.setText(result);

                                        Handler uiHandler = new Handler();
                                        uiHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                            }
                                        }, 2000L);
                                    } else {
                                        Toast.makeText(act, act.getResources().getString(R.string.toast_dns_change_fail), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(act, act.getResources().getString(R.string.toast_dns_change_fail), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(act, act.getResources().getString(R.string.toast_dns_change_fail), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(act, act.getResources().getString(R.string.toast_dns_change_fail), Toast.LENGTH_SHORT).show();
                        }

                    } catch (NumberFormatException nfe){
                        Toast.makeText(act, act.getResources().getString(R.string.toast_dns_change_fail), Toast.LENGTH_SHORT).show();
                    }

                }

                break;
            case R.id.chinapass_rechange_btn :

                PrefsharedManager.setString(act, "app_dns", "168.126.63.1", null);
                binding.chinapassIpchangeText.setText("기본");

                doDnsSetting();

                Handler uiHandler = new Handler();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 2000L);

                break;

            case R.id.chinapass_all_unselect:
                // An empty list overwrites the stored "tunnel_app" selection; each adapter item is
                // then unselected in memory and notifyDataSetChanged redraws all rows, keeping
                // stored and shown state in step.
                ArrayList<String> tList = new ArrayList<>();
                PrefsharedManager.setStringArray(act, "tunnel_app", tList, null);
                for(int i=0; i<tunnelListAdapter.dataList.size(); i++) {
                    tunnelListAdapter.dataList.get(i).setSelected(false);

                }
                tunnelListAdapter.notifyDataSetChanged();
                break;




            case R.id.drawer_close_btn:
                // MainAct.context is a static field; the null check avoids the cast and call when
                // no MainAct has set it.
                if (kr.co.lanretra.pandavpn2_tv.act.MainAct.context != null ) {
                    ((MainAct)kr.co.lanretra.pandavpn2_tv.act.MainAct.context).closeDrawer();
                }
                break;

            case R.id.setting_btn:
                if (kr.co.lanretra.pandavpn2_tv.act.MainAct.context != null ) {

                }
                break;


        }
    }


    private void tunnelMenuSelector(String position, String type){
        // Stores the given position string under the "tunnel_status" preference key.
        PrefsharedManager.setString(act, "tunnel_status", position, null);

    }


    private void doDnsSetting() {
        // Hides the soft keyboard for each octet field, then reads "app_dns" with the
        // base_dns_server resource as fallback and fills one field per octet.
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.chinapassDnsText01.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.chinapassDnsText02.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.chinapassDnsText03.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.chinapassDnsText04.getWindowToken(), 0);


        String dnsAddress = PrefsharedManager.getString(act, "app_dns", act.getResources().getString(R.string.base_dns_server), null);
        // split takes a regex, so the dot is escaped; an address with fewer than four parts would
        // make dns[3] throw ArrayIndexOutOfBoundsException, so stored values must keep the a.b.c.d
        // form.
        String[] dns = dnsAddress.trim().split("\\.");
        binding.chinapassDnsText01.setText(dns[0]);
        binding.chinapassDnsText02.setText(dns[1]);
        binding.chinapassDnsText03.setText(dns[2]);
        binding.chinapassDnsText04.setText(dns[3]);

    }
}
