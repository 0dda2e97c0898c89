/*
 * Shows notice rows with title and registration date and passes a tap to the registered listener
 * with the row's adapter position. setItems replaces the list and records its size in count but
 * does not notify the RecyclerView, so the caller must trigger a redraw. Because the listener
 * field is static, every instance reports to the same listener.
 */
package kr.co.lanretra.pandavpn2_tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.inter.OnItemClickListener;
import kr.co.lanretra.pandavpn2_tv.server.data.NoticeListData;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> {
    Context context;
    List<NoticeListData.DataEntity> items;
    /**
     * The list size at the last setItems call; it is not updated if the list changes afterwards.
     */
    public int count;
    // Static: NoticeFrag registers the click in onResume, and its first reply then installs a new
    // adapter, which must still find that listener.
    static OnItemClickListener listener;

    public NoticeListAdapter(Context context, ArrayList<NoticeListData.DataEntity> items) {
        this.context = context;
        // The list must not be null, because setItems reads its size at once.
        setItems(items);
    }

    public void setItems(List<NoticeListData.DataEntity> items) {
        this.items = items;
        count = items.size();
    }

    public void onItemClick(OnItemClickListener onItemClickListener) {
        // Because the field is static, this replaces the listener for every NoticeListAdapter, not
        // just this one.
        listener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.notice_list_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
        holder.date.setText(items.get(position).getRegdate());
        // The position is read when the tap happens rather than captured at bind time, so it stays
        // right after rows move. It can be RecyclerView.NO_POSITION (-1) during a removal, and a
        // listener must be set before the first tap.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, date;

        ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.notice_list_title);
            date = v.findViewById(R.id.notice_list_date);
        }
    }
}
