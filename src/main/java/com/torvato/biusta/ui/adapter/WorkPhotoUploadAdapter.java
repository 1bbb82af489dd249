/*
 * Shows picked work photos as thumbnails, each with either a progress bar or a delete icon.
 * Whether a photo is still uploading is looked up in areItemsVisible, keyed by the bitmap's
 * generation id as a string, and hideProgress sets an entry to false and redraws. Drag moves
 * through onItemMove reorder the photos and the shared image path list together. Delete taps pass
 * the tapped bitmap to the ItemClickListener.
 */
package com.torvato.biusta.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;
import com.torvato.biusta.model.WorkDataHelper;
import com.torvato.biusta.utils.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class WorkPhotoUploadAdapter extends RecyclerView.Adapter<WorkPhotoUploadAdapter.MyViewHolder> implements ItemTouchHelperAdapter {

    private ArrayList<Bitmap> photos;
    /**
     * The constructor replaces this empty map with the caller's map and shares it by reference.
     * Each bound photo needs an entry, because a missing key returns null and unboxing it in
     * onBindViewHolder throws.
     */
    private HashMap<String, Boolean> areItemsVisible = new HashMap<>();
    private ItemClickListener listener;

    public WorkPhotoUploadAdapter(ArrayList<Bitmap> photos, HashMap<String, Boolean> areItemsVisible) {
        this.photos = photos;
        this.areItemsVisible = areItemsVisible;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoImage, deleteIcon;
        public ProgressBar progressBar;

        public MyViewHolder(@NonNull View view) {
            super(view);
            photoImage = view.findViewById(R.id.photo_imageview);
            deleteIcon = view.findViewById(R.id.deleteIcon);
            progressBar = view.findViewById(R.id.photoProgress);
        }

        /**
         * Hands the listener the bitmap rather than a position, so the right photo is reported
         * even after rows have been moved.
         */
        public void bind(final Bitmap item, final WorkPhotoUploadAdapter.ItemClickListener listener) {
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_photo_upload_layout_cell, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.photoImage.setImageBitmap(photos.get(position));
        // True means the photo is still uploading; a bitmap with generation id 42 is looked up
        // under the key "42".
        if (areItemsVisible.get(photos.get(position).getGenerationId() + "")) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }
        holder.bind(photos.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * The id must be in the same string form as the keys above. notifyDataSetChanged rebinds every
     * row because the photo's position is not tracked here.
     */
    public void hideProgress(String generationID) {
        areItemsVisible.put(generationID, false);
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The move is done by adjacent swaps, so the items in between keep their order: moving 0
        // to 2 in [A,B,C] gives [B,C,A]. The image path list is swapped in step, so it must be at
        // least as long as photos and stays index-aligned with it.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(photos, i, i + 1);
                Collections.swap(WorkDataHelper.getInstance().getImagePathList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(photos, i, i - 1);
                Collections.swap(WorkDataHelper.getInstance().getImagePathList(), i, i - 1);
            }
        }
        // Reported once with the original and final positions, matching the single net move made
        // by the swaps above.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    public interface ItemClickListener {
        void onItemClick(Bitmap uploadPhoto);
    }
}
