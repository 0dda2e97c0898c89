/*
 * Lists purchasable items with name and won price and marks the row whose entity reports
 * isItemSelected as selected. A tap goes to the listener set with onItemClick, along with the
 * adapter position. Selection flags live on the entities, not in the adapter, and setItems does
 * not notify, so after changing either the caller must refresh the list itself.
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
import kr.co.lanretra.pandavpn2_tv.server.data.PaymentListData;

public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.ViewHolder> {
    Context context;
    List<PaymentListData.DataEntity> items;
    /**
     * Per instance, unlike NoticeListAdapter; it must be set before the first tap.
     */
    OnItemClickListener listener;

    public PaymentListAdapter(Context context, ArrayList<PaymentListData.DataEntity> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<PaymentListData.DataEntity> items) {
        // Only replaces the reference; nothing is redrawn until the caller notifies.
        this.items = items;
    }

    public void onItemClick(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.payment_item_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentListData.DataEntity item = items.get(position);
        holder.name.setText(item.getItemName());
        // For example, a price of 5500 is shown as "5500원".
        holder.price.setText(item.getItemPrice() + "원");
        // Set on every bind, both true and false, so a recycled row never keeps a previous row's
        // selected state.
        holder.itemView.setSelected(item.isItemSelected());
        // The position is read at tap time, so it matches the row's current place even after it
        // moves.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, price;

        ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.payment_item_name);
            price = v.findViewById(R.id.payment_item_price);
        }
    }
}
