/*
 * Shows demand photos from a list of URL strings, loading each with Picasso into a reused cell and
 * showing a spinner while it loads. Tapping a loaded photo opens the full-size image screen,
 * handing it the whole URL list and the tapped index. A row whose URL is null or empty gets no
 * load and no click handler.
 */
package com.torvato.biusta.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;
import com.torvato.biusta.ui.activity.DemandDetailFullSizeImageActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DemandDetailAdapter extends RecyclerView.Adapter<DemandDetailAdapter.MyViewHolder> {

    /**
     * One URL per cell; null or empty entries are allowed and give a blank cell.
     */
    private ArrayList<String> photoUrls;
    private Context context;

    public DemandDetailAdapter(Context context, ArrayList<String> photoUrls) {
        this.context = context;
        this.photoUrls = photoUrls;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.demand_detail_layout_cell, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Both views start hidden and a pending load is cancelled because holders are reused, so a
        // recycled row must not keep showing the previous photo. Rows whose URL is null or empty
        // stay blank.
        Picasso.with(context).cancelRequest(holder.photoImage);
        holder.photoImage.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);

        // Both checks are needed because Picasso is only given a non-empty URL here.
        if (photoUrls.get(position) != null && !photoUrls.get(position).isEmpty()) {

            // The spinner shows while loading. The photo becomes visible only after a successful
            // load. A failed load leaves the cell empty.
            holder.progressBar.setVisibility(View.VISIBLE);
            Picasso.with(context).load(photoUrls.get(position)).into(holder.photoImage, new Callback() {
                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.photoImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                    holder.progressBar.setVisibility(View.GONE);
                }
            });

            // The click handler is attached only to rows with a URL; since the image starts hidden
            // on every bind, a recycled row without a URL cannot be tapped through an older
            // handler.
            holder.photoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, DemandDetailFullSizeImageActivity.class);
                    // Sends the full list rather than the one URL so the full-size screen can page
                    // to the other photos; position is the index into that list, so tapping the
                    // third photo sends 2.
                    intent.putStringArrayListExtra("list", photoUrls);
                    intent.putExtra("position", position);

                    context.startActivity(intent);

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return photoUrls.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView photoImage;
        ProgressBar progressBar;

        public MyViewHolder(View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.job_waiting_iv);
            progressBar = itemView.findViewById(R.id.job_waiting_progress);
        }
    }

}
