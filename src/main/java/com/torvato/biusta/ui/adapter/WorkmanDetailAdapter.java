/*
 * Lists a quotation's craftsman in a RecyclerView. Position 0 is a header with price, address,
 * note and opening hours, and every later position is one review. The constructor reads the
 * quotation and its review list, and the bind and count methods both use them. Adapter position p
 * maps to review index p - 1, because the header takes slot 0. When the craftsman has no reviews,
 * the adapter still reports one item row, and binding turns it into a "no review" message instead
 * of review content.
 */
package com.torvato.biusta.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.CraftsmanAddress;
import com.torvato.biusta.api.joboffer.Quotations;
import com.torvato.biusta.api.joboffer.Reviews;
import com.torvato.biusta.utils.DateHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class WorkmanDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Review list taken from the quotation at construction; when it is empty, the single item row
     * switches to its no-review state.
     */
    private ArrayList<Reviews> reviewsArray;
    private Quotations smithDetailedModel;
    private Context context;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * The quotation must have a craftsman with a non-null review list, since the constructor
     * dereferences both.
     */
    public WorkmanDetailAdapter(Context context, Quotations smithDetailedModel) {
        this.context = context;
        this.smithDetailedModel = smithDetailedModel;
        reviewsArray = smithDetailedModel.getCraftsman().getReviews();
    }

    /**
     * Inflates the header cell for type 0 and the comment cell for type 1. Any other type throws,
     * and getItemViewType only ever returns these two.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HEADER:
                View v = LayoutInflater.from(context).inflate(R.layout.workman_detail_header_cell, parent, false);
                viewHolder = new WorkmanHeaderView(v);
                break;
            case TYPE_ITEM:
                View v2 = LayoutInflater.from(context).inflate(R.layout.workman_detail_comment_layout_cell, parent, false);
                viewHolder = new WorkmanItemView(v2);
                break;
            default:
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_HEADER:
                WorkmanHeaderView VHheader = (WorkmanHeaderView) holder;
                // Only the craftsman's first address feeds the header, so the address list must
                // hold at least one entry.
                CraftsmanAddress address = smithDetailedModel.getCraftsman().getAddresses().get(0);
                // The price is shown after the lira sign and a space.
                VHheader.priceTv.setText("₺ " + smithDetailedModel.getPrice());
                VHheader.openAddressTv.setText(address.getOpen().trim());
                VHheader.provinceDistrictTv.setText(address.getDistrictName() + " / " + address.getCityName());
                // An empty note hides both the note block and its divider line; a non-empty note
                // is shown trimmed.
                if (!smithDetailedModel.getNote().isEmpty()) {
                    VHheader.noteTv.setText(smithDetailedModel.getNote().trim());
                } else {
                    VHheader.noteLayout.setVisibility(View.GONE);
                    VHheader.workmanNoteLine.setVisibility(View.GONE);
                }
                // Each day's hours row is made visible only when its start time is non-null. The
                // end time is then read too, so both must be set together.
                if (address.getWorkdayStart() != null) {
                    VHheader.weekdayLayout.setVisibility(View.VISIBLE);
                    // Cuts each time at the first colon found from index 3 on, keeping hours and
                    // minutes: "09:30:00" has that colon at index 5, giving "09:30". The string
                    // must contain such a colon.
                    String workdayStart = address.getWorkdayStart().substring(0, address.getWorkdayStart().indexOf(":", 3));
                    String workdayEnd = address.getWorkdayEnd().substring(0, address.getWorkdayEnd().indexOf(":", 3));
                    VHheader.weekdayText.setText(workdayStart + " - " + workdayEnd);
                }
                if (address.getSaturdayStart() != null) {
                    VHheader.saturdayLayout.setVisibility(View.VISIBLE);
                    String satdayStart = address.getSaturdayStart().substring(0, address.getSaturdayStart().indexOf(":", 3));
                    String satdayEnd = address.getSaturdayEnd().substring(0, address.getSaturdayEnd().indexOf(":", 3));
                    VHheader.saturdayText.setText(satdayStart + " - " + satdayEnd);
                }
                if (address.getSundayStart() != null) {
                    VHheader.sundayLayout.setVisibility(View.VISIBLE);
                    String sundayStart = address.getSundayStart().substring(0, address.getSundayStart().indexOf(":", 3));
                    String sundayEnd = address.getSundayEnd().substring(0, address.getSundayEnd().indexOf(":", 3));
                    VHheader.sundayText.setText(sundayStart + " - " + sundayEnd);
                }
                break;
            case TYPE_ITEM:
                WorkmanItemView VHitem = (WorkmanItemView) holder;
                // With no reviews, the single item row hides the review block and shows the
                // no-review text. The else branch reverses both, so a recycled row is reset.
                if (reviewsArray.isEmpty()) {
                    VHitem.noReviewTextView.setVisibility(View.VISIBLE);
                    VHitem.reviewLayout.setVisibility(View.GONE);
                } else {
                    VHitem.noReviewTextView.setVisibility(View.GONE);
                    VHitem.reviewLayout.setVisibility(View.VISIBLE);
                    // Position 1 reads review 0, position 2 reads review 1, and so on.
                    Reviews reviews = reviewsArray.get(position - 1);
                    VHitem.reviewUsernameTv.setText(reviews.getUser().getFullname());
                    // An empty comment hides the comment view rather than showing blank text.
                    if (reviews.getComment().isEmpty()) {
                        VHitem.reviewCommentTv.setVisibility(View.GONE);
                    } else {
                        VHitem.reviewCommentTv.setVisibility(View.VISIBLE);
                        VHitem.reviewCommentTv.setText(reviews.getComment());
                    }
                    VHitem.reviewRatingBar.setRating(reviews.getRating());
                    // Keeps the creation stamp up to its first period, which must be present.
                    // DateHelper compares it with today's date to produce the relative day label
                    // shown.
                    String createDate = reviews.getCreated().substring(0, reviews.getCreated().indexOf("."));

                    String date = DateHelper.getDateDifference(createDate, DateHelper.getTodaysDate());
                    VHitem.reviewDayTv.setText(date);
                    // When the reviewer has an avatar, the spinner shows while Picasso loads it
                    // into the profile image. Success or error hides the spinner, and an error
                    // falls back to the default profile drawable.
                    if (smithDetailedModel.getCraftsman().getReviews().get(position - 1).getUser().getAvatar() != null) {
                        VHitem.progressBar.setVisibility(View.VISIBLE);
                        Picasso.with(context).load(smithDetailedModel.getCraftsman().getReviews().get(position - 1).getUser().getAvatar()).into(VHitem.reviewProfileIv, new Callback() {
                            @Override
                            public void onSuccess() {
                                VHitem.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {
                                VHitem.progressBar.setVisibility(View.GONE);
                                VHitem.reviewProfileIv.setImageDrawable(ContextCompat.getDrawable(WorkmanDetailAdapter.this.context, R.drawable.ic_profile_v2));
                            }
                        });
                    } else {
                        // With no avatar, a load still pending for a recycled holder is
                        // cancelled, its spinner hidden, and the default drawable set directly,
                        // replacing any image left in the holder.
                        Picasso.with(context).cancelRequest(VHitem.reviewProfileIv);
                        VHitem.progressBar.setVisibility(View.GONE);
                        VHitem.reviewProfileIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_profile_v2));
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        if (reviewsArray.isEmpty()) {
            return 2;
        } else {
            return smithDetailedModel.getCraftsman().getReviews().size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holds the views of one review row, including the no-review text and the review block that
     * binding toggles between.
     */
    public class WorkmanItemView extends RecyclerView.ViewHolder {

        private TextView reviewUsernameTv, reviewCommentTv, reviewDayTv, noReviewTextView;
        private RatingBar reviewRatingBar;
        private ImageView reviewProfileIv;
        private ProgressBar progressBar;
        private LinearLayout reviewLayout;

        public WorkmanItemView(View itemView) {
            super(itemView);

            reviewUsernameTv = itemView.findViewById(R.id.reviewUsernameTv);
            reviewCommentTv = itemView.findViewById(R.id.reviewCommentTv);
            reviewRatingBar = itemView.findViewById(R.id.review_ratingbar);
            reviewProfileIv = itemView.findViewById(R.id.reviewProfileIv);
            noReviewTextView = itemView.findViewById(R.id.noReviewTextView);
            reviewDayTv = itemView.findViewById(R.id.reviewDayTv);
            reviewLayout = itemView.findViewById(R.id.reviewLayout);
            progressBar = itemView.findViewById(R.id.workman_detail_cell_progress);
        }
    }

    /**
     * Holds the header views; binding changes the visibility of the three day layouts and the note
     * layout.
     */
    public class WorkmanHeaderView extends RecyclerView.ViewHolder {

        private TextView priceTv, openAddressTv, provinceDistrictTv, noteTv, weekdayText, saturdayText, sundayText;
        private LinearLayout weekdayLayout, saturdayLayout, sundayLayout, noteLayout;
        private View workmanNoteLine;

        public WorkmanHeaderView(View itemView) {
            super(itemView);
            priceTv = itemView.findViewById(R.id.smithDetailPriceTv);
            openAddressTv = itemView.findViewById(R.id.smithOpenAddress);
            provinceDistrictTv = itemView.findViewById(R.id.provinceDistrictAddress);
            noteTv = itemView.findViewById(R.id.smithNoteTv);
            weekdayLayout = itemView.findViewById(R.id.weekdayLayout);
            saturdayLayout = itemView.findViewById(R.id.saturdayLayout);
            sundayLayout = itemView.findViewById(R.id.sundayLayout);
            weekdayText = itemView.findViewById(R.id.weekdayText);
            saturdayText = itemView.findViewById(R.id.saturdayText);
            sundayText = itemView.findViewById(R.id.sundayText);
            workmanNoteLine = itemView.findViewById(R.id.workmanNoteLine);
            noteLayout = itemView.findViewById(R.id.workmanNoteLayout);
        }
    }

}
