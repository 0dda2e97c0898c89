/*
 * Builds the server list for one type from the preference cache. onCreateView filters the cached
 * entries, titles the page with the type's display name and wires a ServerListAdapter over the
 * filtered list. A tapped row's entity goes to the hosting activity's onBottomSheetDismissed, and
 * the drawer is closed through the static MainAct.context. The host must implement
 * ServerListSheetListener and be reachable as MainAct.
 */
package kr.co.lanretra.pandavpn2_tv.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.act.MainAct;
import kr.co.lanretra.pandavpn2_tv.adapter.ServerListAdapter;
import kr.co.lanretra.pandavpn2_tv.frag.BaseFrag;
import kr.co.lanretra.pandavpn2_tv.inter.ServerListSheetListener;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerListData;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

/**
 * Drawer page "serverlist": the cached servers of one internal type (IKEV, WG, ...) that the TV
 * may use. A pick goes to the activity's ServerListSheetListener, which connects to it.
 */
public class BottomSheetServerList extends BaseFrag {

    /**
     * The type travels in the fragment arguments, so it survives when the system recreates the
     * fragment.
     */
    public static BottomSheetServerList newInstance(String type) {
        BottomSheetServerList fragment = new BottomSheetServerList();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        View view = inflater.inflate(R.layout.fragment_server_list, container, false);
        // Requires creation through newInstance; otherwise getArguments returns null.
        String type = getArguments().getString("type");

        ArrayList<ServerListData.DataEntity> servers = new ArrayList<>();
        // A null result means nothing is cached for this type, which leaves an empty list.
        ArrayList<ServerListData.DataEntity> cached = PrefsharedManager.getVpnServer(getActivity(), type);
        if (cached != null) {
            for (ServerListData.DataEntity server : cached) {
                // A server stays only when both flags equal "Y" exactly; any other value, null
                // included, drops it.
                if ("Y".equals(server.getServerUseIs()) && "Y".equals(server.getServerTvUseIs())) {
                    servers.add(server);
                }
            }
        }

        ((TextView) view.findViewById(R.id.server_list_title)).setText(App.getTypeName(getActivity(), type, "text") + " 서버 목록");
        // onClick below reacts only to this close button.
        view.findViewById(R.id.server_list_close_btn).setOnClickListener(this);

        ServerListAdapter adapter = new ServerListAdapter(getActivity(), servers);
        // servers is the list the adapter was given, so position indexes it directly.
        adapter.onItemClick((position, v) -> {
            ((ServerListSheetListener) getActivity()).onBottomSheetDismissed(servers.get(position));
            ((MainAct) MainAct.context).closeDrawer();
        });
        RecyclerView list = view.findViewById(R.id.server_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.server_list_close_btn) {
            ((MainAct) MainAct.context).closeDrawer();
        }
    }
}
