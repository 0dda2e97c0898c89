/*
 * Renders FAQ entries in a RecyclerView, each row showing the question title with a "Q. " prefix
 * above its answer text. setItem swaps the backing list and calls notifyDataSetChanged so every
 * visible row is rebound.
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
import kr.co.lanretra.pandavpn2_tv.server.data.FaqListData;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list is used as is, not copied, so changes made to it outside setItem show only
     * after a notify.
     */
    List<FaqListData.DataEntity> items;

    public FaqListAdapter(Context context, ArrayList<FaqListData.DataEntity> items) {
        this.context = context;
        this.items = items;
    }

    public void setItem(List<FaqListData.DataEntity> items) {
        this.items = items;
        // A full refresh, because no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.faq_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, a title of "How to connect" is shown as "Q. How to connect".
        holder.title.setText("Q. " + items.get(position).getTitle());
        holder.content.setText(items.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; the views are looked up once per
     * holder and reused on every rebind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, content;

        ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.faq_list_title);
            content = v.findViewById(R.id.faq_list_content);
        }
    }
}
