/*
 * Lists saved addresses with each one's title and open-address text, and passes a tapped address
 * to a listener set through setAddressLayoutClickListener. The adapter does no navigation itself,
 * and the owner decides what choosing an address does. The listener has to be set before rows can
 * be tapped, because the click handler calls it directly.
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

public class SavedAddressAdapter extends RecyclerView.Adapter<SavedAddressAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<AddressResponseData> addressList;
    /**
     * Null until setAddressLayoutClickListener is called; one listener serves every row.
     */
    private AddressLayoutClickListener addressLayoutClickListener;

    public SavedAddressAdapter(Context context, ArrayList<AddressResponseData> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView addressNameTv, openAddressTv;
        LinearLayout mainLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            addressNameTv = itemView.findViewById(R.id.addressNameTv);
            openAddressTv = itemView.findViewById(R.id.openAddressTv);
            // Clicks are taken on the view with id view_foreground rather than on the whole item
            // view.
            mainLayout = itemView.findViewById(R.id.view_foreground);
        }
    }

    @NonNull
    @Override
    public SavedAddressAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.address_normal_layout_cell, parent, false);
        return new SavedAddressAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedAddressAdapter.MyViewHolder holder, int position) {
        AddressResponseData data = addressList.get(position);
        holder.addressNameTv.setText(data.getTitle());
        holder.openAddressTv.setText(data.getOpen());

        // Set again on every bind so a recycled row reports the address now bound to it, not the
        // one it showed before.
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 addressLayoutClickListener.onClicked(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    //set clickListener
    public void setAddressLayoutClickListener(AddressLayoutClickListener layoutClickListener){
        addressLayoutClickListener = layoutClickListener;
    }

    /**
     * Receives the whole AddressResponseData of the tapped row rather than its position.
     */
    public interface AddressLayoutClickListener{
        void onClicked(AddressResponseData data);
    }
}
