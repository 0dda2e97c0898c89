/*
 * Shows a two-tab screen holding a notice list and an FAQ list, each filled by a POST request that
 * runs on a background thread and is handled back on the UI thread. setLayout wires the list, the
 * tab buttons and swipe-to-refresh, then noticeMenuSetter picks the visible tab and starts its
 * load. Each reply carries a "result" code: Y fills the list, N only stops the spinners, and Z
 * shows a token error and starts re-login. The refresh handler, the notice loader and the row
 * click listener all share noticeData, noticeListAdapter and pageCnt, and a tapped notice opens a
 * detail screen.
 */
package kr.co.lanretra.pandavpn2_tv.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.act.MainAct;
import kr.co.lanretra.pandavpn2_tv.act.NoticeDetailAct;
import kr.co.lanretra.pandavpn2_tv.adapter.FaqListAdapter;
import kr.co.lanretra.pandavpn2_tv.adapter.NoticeListAdapter;
import kr.co.lanretra.pandavpn2_tv.databinding.FragmentNoticeBinding;
import kr.co.lanretra.pandavpn2_tv.inter.OnItemClickListener;
import kr.co.lanretra.pandavpn2_tv.server.HttpUrlConnection;
import kr.co.lanretra.pandavpn2_tv.server.data.FaqListData;
import kr.co.lanretra.pandavpn2_tv.server.data.NoticeListData;
import kr.co.lanretra.pandavpn2_tv.util.LoadingDialog;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;
import kr.co.lanretra.pandavpn2_tv.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeFrag extends BaseFrag {

    Activity act;
    FragmentNoticeBinding binding;
    private LoadingDialog loadingDialog;
    LinearLayoutManager layoutManager;
    NoticeListAdapter noticeListAdapter;
    FaqListAdapter faqListAdapter;
    /**
     * Starts null and is set from the first successful reply. After that it is the list the
     * adapter shows, so click positions index into it.
     */
    ArrayList<NoticeListData.DataEntity> noticeData;
    FaqListData faqListData;

    /**
     * When this is 1, the next notice reply replaces noticeData; any other value makes the reply
     * append to it. Swipe-to-refresh sets it back to 1.
     */
    int pageCnt = 1;
    /**
     * Cleared each time a notice request finishes, whether it succeeds or fails.
     */
    boolean isScroll = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false);
        // The activity is cached before setLayout because the layout setup and the network
        // callbacks both use it as context and to reach the UI thread.
        act = getActivity();

        setLayout();

        return binding.getRoot();
    }

    private void setLayout() {
        loadingDialog = new LoadingDialog(getActivity());
        layoutManager = new LinearLayoutManager(act);
        binding.noticeList.setLayoutManager(layoutManager);
        binding.noticeList.setHasFixedSize(true);

        // The list starts empty, and the first successful reply swaps in an adapter built on
        // noticeData.
        noticeListAdapter = new NoticeListAdapter(act, new ArrayList<>());
        binding.noticeList.setAdapter(noticeListAdapter);

        binding.drawerCloseBtn.setOnClickListener(this);
        binding.noticeTitleMenu01.setOnClickListener(this);
        binding.noticeTitleMenu02.setOnClickListener(this);

        // Selecting tab 0 here also starts a notice request.
        noticeMenuSetter(0);

        App.addEffect(binding.drawerCloseBtn);

        faqListAdapter = new FaqListAdapter(act, new ArrayList<>());
        binding.faqList.setAdapter(faqListAdapter);

        binding.noticeListSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh creates an empty list and a new adapter so the old rows disappear at
                // once. pageCnt 1 makes the reply replace the data instead of appending to it.
                pageCnt = 1;
                noticeData = new ArrayList<>();
                noticeListAdapter = new NoticeListAdapter(act, noticeData);
                binding.noticeList.setAdapter(noticeListAdapter);
                doNoticeList();
            }
        });

        doNoticeList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.drawer_btn:
                // Drawer actions go through the static MainAct.context, which is checked for null
                // and then cast to MainAct.
                if(MainAct.context != null){
                    ((MainAct)MainAct.context).mainOpenDrawer();
                }
                break;
            case R.id.drawer_close_btn:
                if(MainAct.context != null){
                    ((MainAct)MainAct.context).closeDrawer();
                }
                break;
            case R.id.notice_title_menu_01:
                noticeMenuSetter(0);
                break;
            case R.id.notice_title_menu_02:
                noticeMenuSetter(1);
                break;
        }
    }

    private void noticeMenuSetter(int position){
        // Both tabs' selected state, their indicators and their content views are reset first.
        // Positions 0 and 1 then turn on exactly one of them, and any other value leaves both
        // hidden.
        binding.noticeTitleMenu01.setSelected(false);
        binding.noticeTitleMenu02.setSelected(false);
        binding.myTitleMenu01Indicate.setVisibility(View.INVISIBLE);
        binding.myTitleMenu02Indicate.setVisibility(View.INVISIBLE);
        binding.noticeTab.setVisibility(View.GONE);
        binding.faqList.setVisibility(View.GONE);
        switch (position){
            case 0:
                binding.noticeTitleMenu01.setSelected(true);
                binding.myTitleMenu01Indicate.setVisibility(View.VISIBLE);
                binding.noticeTab.setVisibility(View.VISIBLE);
                doNoticeList();
                break;
            case 1:
                binding.noticeTitleMenu02.setSelected(true);
                binding.myTitleMenu02Indicate.setVisibility(View.VISIBLE);
                binding.faqList.setVisibility(View.VISIBLE);
                // "all" sends no "cate" parameter, so every FAQ category is requested.
                doFaqList("all");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Taps on a notice row open NoticeDetailAct. The position is looked up in noticeData,
        // which backs the adapter.
        noticeListAdapter.onItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if(v.getId() == R.id.notice_list_tab){
                    Intent detailIntent = new Intent(act, NoticeDetailAct.class);
                    // The board index goes to the detail screen as a String extra named "bidx".
                    detailIntent.putExtra("bidx", "" + noticeData.get(position).getBoardIdx());
                    startActivity(detailIntent);
                }
            }
        });
    }

    private void doNoticeList(){
        // The dialog shown here is hidden on every path of the reply handler, including a JSON
        // parse failure.
        loadingDialog.show();
        Gson mGson = new GsonBuilder().setPrettyPrinting().create();

        String Url = App.getApiDomain() + "getMobileNoticeList";
        HttpUrlConnection conn = new HttpUrlConnection();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                // server_key is the API key decrypted from the stored "api_encrypted" and "api_iv"
                // preference values.
                mParam.put("lang", App.getCountryCode());
                mParam.put("server_key", App.decryptApi(
                        PrefsharedManager.getString(act, "api_encrypted", null, null),
                        PrefsharedManager.getString(act, "api_iv", null, null),
                        "API_DECRYPT_KEY_PLACEHOLDER"));

                // sendPost blocks until the reply arrives, which is why it runs on this worker
                // thread.
                String result = conn.sendPost(Url, mParam);

                // Views and adapters may only be changed on the UI thread, so the reply is handled
                // there.
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");

                            if(connectionResult.equalsIgnoreCase("Y")){
                                // On success the current date is saved under "alarm_check_time".
                                PrefsharedManager.setString(act, "alarm_check_time", getCurrentDate(), null);
                                NoticeListData noticeListData = mGson.fromJson(jo.toString(), NoticeListData.class);

                                // On the first load noticeData is null, so it takes the server
                                // list and a new adapter is built on it. After a refresh,
                                // noticeData and the adapter already exist, so page 1 replaces the
                                // list and later pages append, and setItems passes the result to
                                // the adapter.
                                if(noticeData == null){
                                    noticeData = noticeListData.getData();
                                    noticeListAdapter = new NoticeListAdapter(act, noticeData);
                                }else{
                                    if(noticeListAdapter == null){
                                        noticeListAdapter = new NoticeListAdapter(act, noticeData);
                                    }else {
                                        if(pageCnt == 1){
                                            noticeData = noticeListData.getData();
                                        }else{
                                            noticeData.addAll(noticeListData.getData());
                                        }
                                        noticeListAdapter.setItems(noticeData);
                                    }
                                }

                                if(pageCnt == 1){
                                    // On page 1 the adapter is attached again, because the branch
                                    // above may have created a new one.
                                    binding.noticeList.setAdapter(noticeListAdapter);
                                }else{
                                    noticeListAdapter.notifyDataSetChanged();
                                }

                                isScroll = false;
                                binding.noticeListSwipe.setRefreshing(false);
                                noticeListAdapter.notifyDataSetChanged();
                            }else if(connectionResult.equalsIgnoreCase("N")){
                                isScroll = false;
                                binding.noticeListSwipe.setRefreshing(false);
                            }else if(connectionResult.equalsIgnoreCase("Z")){
                                isScroll = false;
                                binding.noticeListSwipe.setRefreshing(false);
                                Toast.makeText(act, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                App.reLoginProcess(act);
                            }

                            loadingDialog.hide();
                        } catch (JSONException e) {
                            // When the reply is not valid JSON, the spinners are cleared and the
                            // list is left unchanged.
                            isScroll = false;
                            binding.noticeListSwipe.setRefreshing(false);
                            loadingDialog.hide();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        thread.start();
    }

    private void doFaqList(String type){
        loadingDialog.show();

        Gson mGson = new GsonBuilder().setPrettyPrinting().create();

        String Url = App.getApiDomain() + "getMobileFAQList";
        HttpUrlConnection conn = new HttpUrlConnection();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> mParam = new HashMap<>();
                mParam.put("lang", App.getCountryCode());
                // Any type other than "all" is sent as the "cate" filter.
                if(!type.equals("all")){
                    mParam.put("cate", type);
                }
                mParam.put("server_key", App.decryptApi(
                        PrefsharedManager.getString(act, "api_encrypted", null, null),
                        PrefsharedManager.getString(act, "api_iv", null, null),
                        "API_DECRYPT_KEY_PLACEHOLDER"));

                String result = conn.sendPost(Url, mParam);

                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jo = new JSONObject(result);
                            String connectionResult = StringUtil.getStr(jo, "result");

                            if(connectionResult.equalsIgnoreCase("Y")){
                                faqListData = mGson.fromJson(jo.toString(), FaqListData.class);
                                faqListAdapter.setItem(faqListData.getData());
                                // The FAQ list is shown only when the reply holds at least one
                                // item. A reply of "N" hides it.
                                if(faqListData.getData().size() > 0){
                                    binding.faqList.setVisibility(View.VISIBLE);
                                }else{
                                    binding.faqList.setVisibility(View.GONE);
                                }
                            }else if(connectionResult.equalsIgnoreCase("N")){
                                binding.faqList.setVisibility(View.GONE);
                            }else if(connectionResult.equalsIgnoreCase("Z")){
                                Toast.makeText(act, getResources().getString(R.string.toast_token_error), Toast.LENGTH_SHORT).show();
                                App.reLoginProcess(act);
                            }

                            loadingDialog.hide();
                        } catch (JSONException e) {
                            loadingDialog.hide();
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        thread.start();
    }

    // 스크롤이 끝에 도달 했는지 확인하는 변수입니다
    boolean lastitemVisibleFlag = false;

    // 아이템 추가 로딩 함수입니다
    private void addItems(int size) {
        //리스트 마지막(바닥)에 도착했음을 확인시켜주는 변수입니다
        lastitemVisibleFlag = true;

        // Grows the visible row count by size, then caps it at noticeData.size(). For example,
        // with count 10, size 10 and 15 loaded items, count becomes 20, resize is 15 − 20 = −5,
        // and count ends at 15.
        noticeListAdapter.count += size;

        if(noticeData == null){
            noticeListAdapter = new NoticeListAdapter(act, new ArrayList<>());
        }else{
            // 기존 아이템이 넘어섰는지 확인 (새로 갱신된 내용이 있는지 확인)
            if(noticeListAdapter.count > noticeData.size()){
                int resize = noticeData.size() - noticeListAdapter.count;
                noticeListAdapter.count = noticeListAdapter.count + resize;
            }
        }

        // The flag stays true until this runnable runs, so it marks that a bottom-of-list load is
        // in progress.
        Runnable run = new Runnable() {
            @Override
            public void run() {
                //추가된 아이템을 적용합니다
                noticeListAdapter.notifyDataSetChanged();
                lastitemVisibleFlag = false;
            }
        };

        // Handler() binds to the calling thread's Looper, so the runnable runs on that thread
        // after 500 ms.
        Handler handler = new Handler();
        //0.5초 있다가 어댑터에 알려줌
        handler.postDelayed(run, 500);
    }
}
