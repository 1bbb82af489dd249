/*
 * Shows quotations in an ArrayAdapter for list-style views, so items are held in ArrayAdapter's
 * own storage rather than a list passed in. Each row shows the craftsman's name, price, rating, a
 * guarantee badge and an avatar loaded with Picasso. A recycled convertView keeps its holder in
 * the view tag, so findViewById runs only when a row is first inflated.
 */
package com.torvato.biusta.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.Quotations;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class JobRequestsAdapter extends ArrayAdapter<Quotations> {

    public JobRequestsAdapter(Context context) {
        // Resource id 0 because getView inflates its own layout and never uses ArrayAdapter's
        // default view; the adapter starts empty and rows come from ArrayAdapter's add methods.
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //view holder pattern
        ViewHolder viewHolder;

        // A new row is inflated and gets its holder as tag; a recycled row reads that tag back, so
        // every view passed in here must carry a ViewHolder tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.job_request_cell, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Quotations data = getItem(position);

        // A null item skips all binding, so a recycled view keeps whatever it showed last.
        if (data != null) {

            //guarantee badge item visibility
            if (data.getCraftsman().isGuaranteed()) {
                // Both branches set visibility because the row may be recycled from another
                // quotation.
                viewHolder.guaranteeBadgeIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.guaranteeBadgeIv.setVisibility(View.GONE);
            }

            viewHolder.name.setText(data.getCraftsman().getFullname());
            // Same currency-sign prefix as the price in the offers list.
            viewHolder.price.setText("\u20ba " + data.getPrice());
            viewHolder.ratingBar.setRating(data.getCraftsman().getRating());

            // A null avatar cancels a load still pending for a recycled row and shows the default
            // icon directly. Otherwise the spinner stays visible until the load succeeds or fails,
            // and failure falls back to the same icon.
            if (data.getCraftsman().getAvatar() != null) {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(data.getCraftsman().getAvatar()).into(viewHolder.workman_imageview, new Callback() {
                    @Override
                    public void onSuccess() {
                        viewHolder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        viewHolder.progressBar.setVisibility(View.GONE);
                        viewHolder.workman_imageview.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_profile_v2));
                    }
                });
            } else {
                Picasso.with(getContext()).cancelRequest(viewHolder.workman_imageview);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.workman_imageview.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_profile_v2));
            }
        }

        return convertView;
    }

    /**
     * Static so it holds no reference to the adapter; the public fields are read directly from
     * getView.
     */
    private static class ViewHolder {

        public TextView name, price;
        public CircleImageView workman_imageview;
        public RatingBar ratingBar;
        public ProgressBar progressBar;
        public ImageView guaranteeBadgeIv;

        public ViewHolder(View convertView) {
            //Init all elements
            name = convertView.findViewById(R.id.job_request_name);
            price = convertView.findViewById(R.id.job_request_price);
            workman_imageview = convertView.findViewById(R.id.request_imageview);
            ratingBar = convertView.findViewById(R.id.job_request_ratingbar);
            progressBar = convertView.findViewById(R.id.request_progress);
            guaranteeBadgeIv = convertView.findViewById(R.id.guaranteeIv);

        }
    }

}
