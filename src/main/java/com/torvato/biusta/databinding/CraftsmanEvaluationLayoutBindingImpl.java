/*
 * Builds the concrete binding for craftsman_evaluation_layout. It collects the thirteen id-bearing
 * views and the root into an array and hands them to the abstract parent. It then runs
 * ViewDataBinding's rebind cycle with a single dirty flag. No variables or observable fields are
 * bound, so a rebind only clears the flag. The constructor sets the root tag and calls
 * invalidateAll after the fields are filled, because later lookups from the root view and the
 * first rebind depend on those steps.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public class CraftsmanEvaluationLayoutBindingImpl extends CraftsmanEvaluationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, so the slots run from 1 to 13 and the array size below is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.makeCommentToolbar, 1);
        sViewsWithIds.put(R.id.makeCommentWorkerIv, 2);
        sViewsWithIds.put(R.id.guaranteeBadgeIv, 3);
        sViewsWithIds.put(R.id.workmanNameTv, 4);
        sViewsWithIds.put(R.id.workmanPhoneTv, 5);
        sViewsWithIds.put(R.id.workman_detail_ratingbar, 6);
        sViewsWithIds.put(R.id.workRating, 7);
        sViewsWithIds.put(R.id.cleaningRating, 8);
        sViewsWithIds.put(R.id.socialRating, 9);
        sViewsWithIds.put(R.id.timingRating, 10);
        sViewsWithIds.put(R.id.commentEditText, 11);
        sViewsWithIds.put(R.id.makeCommentProgress, 12);
        sViewsWithIds.put(R.id.sendEvaluationButton, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CraftsmanEvaluationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and puts each view whose id appears in sViewsWithIds
        // into its mapped slot; for example, the view with id cleaningRating lands in bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CraftsmanEvaluationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field-name order while the slots follow sViewsWithIds, so the
        // indices here are not sequential and each must match the map above. The 0 means no fields
        // are observed.
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it, so that tag does not stay on the
        // view.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever used; it replaces the all-ones starting value.
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId and stores nothing, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written because no expression is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
