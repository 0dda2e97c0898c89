/*
 * Lists payment items grouped by their getItemCnt value, with five tab buttons mapped to counts 1
 * to 5. doPaymentList fetches the whole item list once on a background thread. On success it
 * stores the list in paymentListData and selects the first tab. Each tab filters that list through
 * getItemDeviceList, passes the result to the adapter and preselects its first item, and tapping a
 * row moves the single selection. The next button hands the selected item to PaymentDetailAct
 * through the ParameterManager singleton, or shows a toast when nothing is selected.
 */
package kr.co.lanretra.pandavpn2_tv.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.act.MainAct;
import kr.co.lanretra.pandavpn2_tv.act.PaymentDetailAct;
import kr.co.lanretra.pandavpn2_tv.adapter.PaymentListAdapter;
import kr.co.lanretra.pandavpn2_tv.databinding.FragmentPaymentBinding;
import kr.co.lanretra.pandavpn2_tv.inter.OnItemClickListener;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.server.data.PaymentListData;
import kr.co.lanretra.pandavpn2_tv.util.ParameterManager;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentFrag extends BaseFrag {

    Activity act;
    public FragmentPaymentBinding binding;
    PaymentListData paymentListData;
    PaymentListAdapter paymentListAdapter;
    /**
     * Holds the items of the current tab, in the same order the adapter received them, so a click
     * position indexes straight into it.
     */
    ArrayList<PaymentListData.DataEntity> selectPayList;
    /**
     * Null until a tab with items is shown. The next button checks it before opening the detail
     * screen.
     */
    PaymentListData.DataEntity selectPayItem = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        act = getActivity();

        setLayout();

        return binding.getRoot();
    }

    private void setLayout() {
        binding.paymentMenu01.setOnClickListener(this);
        binding.paymentMenu02.setOnClickListener(this);
        binding.paymentMenu03.setOnClickListener(this);
        binding.paymentMenu04.setOnClickListener(this);
        binding.paymentMenu05.setOnClickListener(this);
        binding.paymentNextBtn.setOnClickListener(this);

        binding.settingBtn.setOnClickListener(this);
        binding.drawerBtn.setOnClickListener(this);

        // The adapter starts empty, and a tab fills it once the item list has arrived.
        paymentListAdapter = new PaymentListAdapter(act, new ArrayList<>());
        binding.paymentList.setLayoutManager(new LinearLayoutManager(act));
        binding.paymentList.setAdapter(paymentListAdapter);

        doPaymentList();
    }

    @Override
    public void onResume() {
        super.onResume();

        paymentListAdapter.onItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if(v.getId() == R.id.payment_item_tab){
                    // Only one item stays selected: every flag is cleared, then the tapped row and
                    // selectPayItem are set.
                    if(selectPayList != null && selectPayList.size() > 0){
                        for(int i=0; i<selectPayList.size(); i++){
                            selectPayList.get(i).setItemSelected(false);
                        }
                        selectPayItem = selectPayList.get(position);
                        selectPayList.get(position).setItemSelected(true);
                        paymentListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.drawer_btn:
                if(MainAct.context != null){
                    ((MainAct)MainAct.context).mainOpenDrawer();
                }
                break;
            case R.id.payment_menu_01:
                paymentMenuSetter(0);
                break;
            case R.id.payment_menu_02:
                paymentMenuSetter(1);
                break;
            case R.id.payment_menu_03:
                paymentMenuSetter(2);
                break;
            case R.id.payment_menu_04:
                paymentMenuSetter(3);
                break;
            case R.id.payment_menu_05:
                paymentMenuSetter(4);
                break;
            case R.id.payment_next_btn:
                if(selectPayItem != null){
                    Intent paymentDetail = new Intent(act, PaymentDetailAct.class);
                    // The item goes into the ParameterManager singleton under the key
                    // "payment_item", not into the Intent as an extra.
                    ParameterManager.getInstance().addParameter("payment_item", selectPayItem);
                    startActivity(paymentDetail);
                }else{
                    Toast.makeText(act, getResources().getString(R.string.toast_payment_noselect), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void paymentMenuSetter(int position){
        // Switching tabs always drops the previous selection first.
        selectPayItem = null;
        selectPayList = new ArrayList<>();

        binding.paymentMenu01.setSelected(false);
        binding.paymentMenu02.setSelected(false);
        binding.paymentMenu03.setSelected(false);
        binding.paymentMenu04.setSelected(false);
        binding.paymentMenu05.setSelected(false);

        // Position n selects items whose getItemCnt is n + 1. For example, the third button
        // (position 2) shows the items with count 3.
        switch (position){
            case 0:
                binding.paymentMenu01.setSelected(true);
                selectPayList = getItemDeviceList(1);
                break;
            case 1:
                binding.paymentMenu02.setSelected(true);
                selectPayList = getItemDeviceList(2);
                break;
            case 2:
                binding.paymentMenu03.setSelected(true);
                selectPayList = getItemDeviceList(3);
                break;
            case 3:
                binding.paymentMenu04.setSelected(true);
                selectPayList = getItemDeviceList(4);
                break;
            case 4:
                binding.paymentMenu05.setSelected(true);
                selectPayList = getItemDeviceList(5);
                break;
        }

        if(selectPayList != null && selectPayList.size() > 0){
            // When the filtered list is empty, setItems is skipped and selectPayItem stays null,
            // so the next button shows the no-selection toast.
            paymentListAdapter.setItems(selectPayList);
        }

        if(selectPayList != null && selectPayList.size() > 0){
            for(int i=0; i<selectPayList.size(); i++){
                selectPayList.get(i).setItemSelected(false);
            }

            // The first item of the tab is preselected, so the next button works without a tap.
            selectPayItem = selectPayList.get(0);
            selectPayList.get(0).setItemSelected(true);
            paymentListAdapter.notifyDataSetChanged();
        }
    }

    private void doPaymentList(){
        Gson mGson = new GsonBuilder().setPrettyPrinting().create();

        String Url = App.getApiDomain() + "getMobilePaymentItemList";
        HttpUrlConnection conn = new HttpUrlConnection();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                mParam.put("lang", App.getCountryCode());
                // Unlike the notice and FAQ calls, this request sends only "lang" and "os_type",
                // with no server_key, and shows no loading dialog.
                mParam.put("os_type", "aostv");

                String result = conn.sendPost(Url, mParam);

                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");

                            if(connectionResult.equalsIgnoreCase("Y")){
                                paymentListData = mGson.fromJson(jo.toString(), PaymentListData.class);
                                // Tab 0 is selected only after the data has arrived. Before that,
                                // getItemDeviceList returns an empty list.
                                paymentMenuSetter(0);
                            }else if(connectionResult.equals("N")){
                                // A reply of "N" shows the server's "message" text as a toast.
                                Toast.makeText(act, StringUtil.getStr(jo, "message"), Toast.LENGTH_SHORT).show();
                            }else if(connectionResult.equalsIgnoreCase("Z")){
                                Toast.makeText(act, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                // "Z" means the token was rejected. A toast is shown and
                                // App.reLoginProcess starts signing in again.
                                App.reLoginProcess(act);
                            }
                        } catch (JSONException e) {
                            // When the reply is not valid JSON, the stored list and the selection
                            // are left unchanged.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        thread.start();
    }

    private ArrayList<PaymentListData.DataEntity> getItemDeviceList(int count){
        // Always returns a new list, even when nothing matches.
        ArrayList<PaymentListData.DataEntity> returnList = new ArrayList<>();

        // The item list is not loaded yet (request pending or failed)
        if(paymentListData == null || paymentListData.getData() == null){
            return returnList;
        }

        // Keeps only the items whose getItemCnt equals count, in the server's order.
        for(int i=0; i<paymentListData.getData().size(); i++){
            if(paymentListData.getData().get(i).getItemCnt() == count){
                returnList.add(paymentListData.getData().get(i));
            }
        }

        return returnList;
    }
}
