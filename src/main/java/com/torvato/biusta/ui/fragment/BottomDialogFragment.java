/*
 * A bottom sheet offering camera, gallery and an optional delete action, each reported to a
 * listener as a pick mode number. Whether the delete row shows is read from a flag when the dialog
 * is set up. Dragging the sheet to hidden dismisses the fragment.
 */
package com.torvato.biusta.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvato.biusta.R;

public class BottomDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private TextView cameraTv, galleryTv;
    private BottomDialogClickListener bottomDialogClickListener;
    private LinearLayout deleteLayout;
    /**
     * Read only in setupDialog, so setRemoveButtonVisibility must be called before the dialog is
     * created to take effect.
     */
    private Boolean isRemoveVisible = false;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_bottom_sheet, null);
        dialog.setContentView(contentView);
        cameraTv = contentView.findViewById(R.id.bottom_sheet_camera_tv);
        galleryTv = contentView.findViewById(R.id.bottom_sheet_gallery_tv);
        deleteLayout = contentView.findViewById(R.id.bottom_sheet_delete_layout);
        cameraTv.setOnClickListener(this);
        galleryTv.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
        if (isRemoveVisible) {
            deleteLayout.setVisibility(View.VISIBLE);
        } else {
            deleteLayout.setVisibility(View.GONE);
        }
        // The inflated content's parent carries the sheet's CoordinatorLayout params. Its behavior
        // gets the callback only when it is a BottomSheetBehavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }

    /**
     * Dismisses the fragment once the sheet reaches the hidden state, so a swiped-away sheet does
     * not leave the fragment open; sliding is ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
    };

    public void setBottomDialogClickListener(BottomDialogClickListener bottomDialogClickListener) {
        this.bottomDialogClickListener = bottomDialogClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_sheet_camera_tv:
                bottomDialogClickListener.onClicked(0);
                break;
            case R.id.bottom_sheet_gallery_tv:
                bottomDialogClickListener.onClicked(1);
                break;
            case R.id.bottom_sheet_delete_layout:
                bottomDialogClickListener.onClicked(2);
                break;
        }
    }

    public void setRemoveButtonVisibility(boolean isVisible) {
        this.isRemoveVisible = isVisible;
    }

    public interface BottomDialogClickListener {
        void onClicked(int pickMode);
    }

}
