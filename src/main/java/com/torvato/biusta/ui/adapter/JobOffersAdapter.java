/*
 * Lists the price quotations made for one job demand, each row showing the craftsman's name,
 * price, rating, a guarantee badge and an avatar loaded with Picasso. The quotation list is read
 * from the demand object given to the constructor, and the demand is kept too, so a tapped row can
 * open the craftsman detail screen with both the chosen quotation and the whole demand. Rows are
 * reused, so each bind sets every view's content and visibility instead of relying on a fresh
 * cell.
 */
package com.torvato.biusta.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.api.joboffer.Quotations;
import com.torvato.biusta.ui.activity.WorkmanDetailActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class JobOffersAdapter extends RecyclerView.Adapter<JobOffersAdapter.MyViewHolder> {

    private Context context;
    /**
     * Read once from the demand in the constructor; the row count and each row's data come from
     * this list.
     */
    private ArrayList<Quotations> demandOfferList;
    /**
     * Held only to pass along to the detail screen when a row is tapped.
     */
    private JobOfferResponseData demandOfferData;

    public JobOffersAdapter(Context context, JobOfferResponseData jobOfferResponseData) {
        this.context = context;
        this.demandOfferData = jobOfferResponseData;
        this.demandOfferList = jobOfferResponseData.getQuotations();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.job_offers_layout_cell, parent, false);
        return new JobOffersAdapter.MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        Quotations data = demandOfferList.get(position);

        //data setting
        holder.smithNameTv.setText(data.getCraftsman().getFullname());
        // Prefixes a currency sign and a space to the price, which is turned into text by string
        // concatenation.
        holder.offerPriceTv.setText("\u20ba " + data.getPrice());
        holder.smithRatingbar.setRating(data.getCraftsman().getRating());

        //guarantee badge item visibility
        if (data.getCraftsman().isGuaranteed()) {
            // Visibility is set in both branches so a reused row does not keep another craftsman's
            // badge.
            holder.guaranteeBadgeIv.setVisibility(View.VISIBLE);
        } else {
            holder.guaranteeBadgeIv.setVisibility(View.GONE);
        }

        // A null avatar cancels a load still pending for a reused row and shows the default
        // profile icon at once, and a failed load falls back to the same icon.
        if (data.getCraftsman().getAvatar() != null) {
            holder.progressBar.setVisibility(View.VISIBLE);
            // Loading into the same view replaces any earlier Picasso request for it, so this
            // branch needs no explicit cancel; the spinner stays up until one of the callbacks
            // hides it.
            Picasso.with(context).load(data.getCraftsman().getAvatar()).into(holder.worker_iv, new Callback() {
                @Override
                public void onSuccess() {
                    holder.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.worker_iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_profile_v2));
                }
            });
        } else {
            Picasso.with(context).cancelRequest(holder.worker_iv);
            holder.progressBar.setVisibility(View.GONE);
            holder.worker_iv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_profile_v2));
        }

        // The handler captures this row's quotation, so the detail screen gets the data bound at
        // this moment; both extras go through putExtra, so their types must be Serializable or
        // Parcelable.
        holder.job_offer_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WorkmanDetailActivity.class);
                intent.putExtra("smithDetail", data);
                intent.putExtra("detailedDemandObj", demandOfferData);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty quotation list shows no rows.
        return demandOfferList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView worker_iv;
        private TextView smithNameTv, offerPriceTv;
        private RatingBar smithRatingbar;
        private LinearLayout job_offer_linearlayout;
        private ProgressBar progressBar;
        private ImageView guaranteeBadgeIv;

        public MyViewHolder(View itemView) {
            super(itemView);

            worker_iv = itemView.findViewById(R.id.worker_imageview);
            smithNameTv = itemView.findViewById(R.id.smithNameTv);
            offerPriceTv = itemView.findViewById(R.id.offerPriceTv);
            smithRatingbar = itemView.findViewById(R.id.smith_ratingbar);
            job_offer_linearlayout = itemView.findViewById(R.id.job_offer_cell_linearlayout);
            progressBar = itemView.findViewById(R.id.job_offer_progress);
            guaranteeBadgeIv = itemView.findViewById(R.id.guaranteeBadgeIv);

        }
    }
}
