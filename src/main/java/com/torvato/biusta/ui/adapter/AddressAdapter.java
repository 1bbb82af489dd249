/*
 * Shows a list of address records in a RecyclerView, one inflated cell per entry, with its title,
 * trimmed open address and a district and city line. The adapter keeps the caller's list itself,
 * so getItem, removeItem and restoreItem all work on that same list and tell the view about each
 * change. A listener set through setItemClickListener receives the position of a tapped row, and
 * removeItem and restoreItem pair up so a removed entry can be put back at its old index.
 */
package com.torvato.biusta.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;
import com.torvato.biusta.api.addresslist.AddressResponseData;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyViewHolder> {

    /**
     * The list passed in by the caller, held as is, so changes made here or by the caller both
     * change what is shown.
     */
    private ArrayList<AddressResponseData> addressList;
    private Context context;

    private ItemClickListener itemClickListener;

    public AddressAdapter(Context context, ArrayList<AddressResponseData> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.address_normal_layout_cell, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        AddressResponseData data = addressList.get(position);

        holder.addressNameTv.setText(data.getTitle());
        holder.openAddressTv.setText(data.getOpen().trim());
        // District comes first and city second, joined by " / ", so district A and city B show as
        // "A / B".
        holder.provinceDistrictTv.setText(data.getDistrictName() + " / " + data.getCityName());

        holder.viewForeground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                itemClickListener.onClicked(position);
            }
        });

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView addressNameTv, openAddressTv, provinceDistrictTv;
        public LinearLayout viewForeground;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            addressNameTv = itemView.findViewById(R.id.addressNameTv);
            openAddressTv = itemView.findViewById(R.id.openAddressTv);
            provinceDistrictTv = itemView.findViewById(R.id.provinceDistrictTv);
            viewForeground = itemView.findViewById(R.id.view_foreground);

        }
    }

    public AddressResponseData getItem(int position) {
        return addressList.get(position);
    }

    /**
     * The entry leaves the list before the view is notified, so the count the view reads is
     * already the new one; the range-changed call rebinds the rows from position onward so their
     * click positions match their new indices, e.g. removing index 1 of 5 rebinds the rows that
     * moved up into indices 1 to 3.
     */
    public void removeItem(int position) {
        addressList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, addressList.size());
    }

    /**
     * Inverse of removeItem: inserting at position shifts the later entries down by one, so
     * position must lie between 0 and the current size inclusive.
     */
    public void restoreItem(AddressResponseData item, int position) {
        addressList.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, addressList.size());
    }

    public interface ItemClickListener {
        public void onClicked(int position);
    }

}
