/*
 * Lists servers by name and by the country name that App.getCountryName gives for each server's
 * country code, using this adapter's context. The list is kept as given and has no setter. A tap
 * calls the registered listener with the row's current adapter position.
 */
package kr.co.lanretra.pandavpn2_tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.inter.OnItemClickListener;
import kr.co.lanretra.pandavpn2_tv.server.data.ServerListData;

public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ViewHolder> {
    Context context;
    /**
     * Not copied, so later changes to the caller's list appear after a notify.
     */
    List<ServerListData.DataEntity> items;
    OnItemClickListener listener;

    public ServerListAdapter(Context context, List<ServerListData.DataEntity> items) {
        this.context = context;
        this.items = items;
    }

    public void onItemClick(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.server_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(items.get(position).getServerName());
        // The country name is looked up again on every bind rather than cached.
        holder.country.setText(App.getCountryName(context, items.get(position).getServerCountryCode()));
        // Reading the position at tap time keeps it right after moves; the listener must be set
        // before the first tap.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, country;

        ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.server_list_name);
            country = v.findViewById(R.id.server_list_country);
        }
    }
}
