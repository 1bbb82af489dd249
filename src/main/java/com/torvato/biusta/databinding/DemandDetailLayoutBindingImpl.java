/*
 * Hands 32 views of demand_detail_layout to the DemandDetailLayoutBinding superclass. The public
 * constructor has ViewDataBinding.mapBindings place each view into a 33-slot array by the id table
 * built in the static block. The private constructor casts every slot to its widget type and
 * passes them in the superclass parameter order, then takes the FrameLayout in slot 0 as the root.
 * Apart from that wiring, the only state is mDirtyFlags: invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Concrete binding for demand_detail_layout. The layout has no variables or expressions, so
 * executeBindings only clears the dirty flag.
 */
public class DemandDetailLayoutBindingImpl extends DemandDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 32 in the order listed, with slot 0 kept for the root. For example,
        // evaluateButton gets slot 31 and denyJobButton slot 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jobWaitingToolbar, 1);
        sViewsWithIds.put(R.id.layoutJobType, 2);
        sViewsWithIds.put(R.id.jobIcon, 3);
        sViewsWithIds.put(R.id.jobTypeTv, 4);
        sViewsWithIds.put(R.id.jobBadgeTv, 5);
        sViewsWithIds.put(R.id.demandPropertiesTv, 6);
        sViewsWithIds.put(R.id.layoutTime, 7);
        sViewsWithIds.put(R.id.jobDateTv, 8);
        sViewsWithIds.put(R.id.visitLinearLayout, 9);
        sViewsWithIds.put(R.id.explorationDateTv, 10);
        sViewsWithIds.put(R.id.visitLayoutLine, 11);
        sViewsWithIds.put(R.id.openAddressTv, 12);
        sViewsWithIds.put(R.id.provinceDistrictTv, 13);
        sViewsWithIds.put(R.id.detailJobNoteLayout, 14);
        sViewsWithIds.put(R.id.detailJobNoteTv, 15);
        sViewsWithIds.put(R.id.noteLayoutLine, 16);
        sViewsWithIds.put(R.id.jobWaitingRecyclerview, 17);
        sViewsWithIds.put(R.id.photoLine, 18);
        sViewsWithIds.put(R.id.pastOrDeclinedJobLayout, 19);
        sViewsWithIds.put(R.id.pastOrDeclinedImage, 20);
        sViewsWithIds.put(R.id.jobSituationTv, 21);
        sViewsWithIds.put(R.id.daysBeforeTv, 22);
        sViewsWithIds.put(R.id.pastOrDeclinedLine, 23);
        sViewsWithIds.put(R.id.activeCraftsmanLinearlayout, 24);
        sViewsWithIds.put(R.id.activeCraftsmanImageview, 25);
        sViewsWithIds.put(R.id.activeCraftsmanProgress, 26);
        sViewsWithIds.put(R.id.craftsmanName, 27);
        sViewsWithIds.put(R.id.guaranteeBadgeIv, 28);
        sViewsWithIds.put(R.id.craftsmanRatingbar, 29);
        sViewsWithIds.put(R.id.craftsmanPrice, 30);
        sViewsWithIds.put(R.id.evaluateButton, 31);
        sViewsWithIds.put(R.id.denyJobButton, 32);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public DemandDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root plus 32 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DemandDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. Slot 25, a
        // CircleImageView from the de.hdodenhof.circleimageview library, goes first and slot 9
        // goes last. Twelve slots are TextView, six are LinearLayout and four (11, 16, 18, 23) are
        // plain View, so swapping two of the same type still compiles and casts but wires the
        // wrong view.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RatingBar) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Throws ClassCastException unless the root is a FrameLayout. Its tag is then cleared
        // before the binding is recorded on the root view.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The field initializer has set all 64 bits by now, so this call leaves only 0x1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id, returning true without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clears the flags under the lock; no view is updated because there are no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Shared by invalidateAll, hasPendingBindings and executeBindings, always under the lock on
     * this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
