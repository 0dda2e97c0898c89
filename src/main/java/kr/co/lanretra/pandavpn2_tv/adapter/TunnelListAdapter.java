/*
 * Presents the stored app entries as a checkable list. Entries are read once from ParameterManager
 * when the adapter is built. Each tap flips that entry's flag, rebuilds the full list of selected
 * package names, writes it to preferences and then redraws only the tapped row.
 */
package kr.co.lanretra.pandavpn2_tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.co.lanretra.pandavpn2_tv.R;
import kr.co.lanretra.pandavpn2_tv.server.data.SelectedApplicationEntry;
import kr.co.lanretra.pandavpn2_tv.util.ParameterManager;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

/**
 * The apps MainAct's loader left under "app_package_list"; ticking one saves the selected package
 * names under "tunnel_app", which every connect reads.
 */
public class TunnelListAdapter extends RecyclerView.Adapter<TunnelListAdapter.ViewHolder> {
    Context context;
    /**
     * Holds the stored list object itself, so selection flags changed here are seen by anything
     * else that holds the same list.
     */
    public List<SelectedApplicationEntry> dataList;

    @SuppressWarnings("unchecked")
    public TunnelListAdapter(Context context) {
        this.context = context;
        // The unchecked cast is not checked for the elements, so a wrong element type surfaces
        // only when an entry is read.
        dataList = (List<SelectedApplicationEntry>) ParameterManager.getInstance().getParameter("app_package_list");
        if (dataList == null) {
            // Falls back to an empty list when nothing was stored, so the adapter shows zero rows
            // instead of failing.
            dataList = new ArrayList<>();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tunnel_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectedApplicationEntry entry = dataList.get(position);
        holder.name.setText(entry.getLabel());
        holder.check.setChecked(entry.isSelected());
        // The entry is captured at bind time; when the row is recycled, its listener is replaced
        // on the next bind.
        holder.itemView.setOnClickListener(v -> {
            entry.setSelected(!entry.isSelected());
            // The selection is rebuilt from all entries in list order on every tap, so the saved
            // array always matches the flags; for example, with A and C selected, tapping B saves
            // A, B, C.
            ArrayList<String> selection = new ArrayList<>();
            for (SelectedApplicationEntry e : dataList) {
                if (e.isSelected()) {
                    selection.add(e.getPackageName());
                }
            }
            PrefsharedManager.setStringArray(context, "tunnel_app", selection, null);
            // Only this row is rebound, and its checkbox then reads the new flag.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox check;
        TextView name;

        ViewHolder(View v) {
            super(v);
            check = v.findViewById(R.id.tunnel_list_check);
            name = v.findViewById(R.id.tunnel_list_name);
        }
    }
}
