/*
 * Finds the nine ImageViews of tutorial_first_layout and passes them to
 * TutorialFirstLayoutBinding. It also holds the dirty flag ViewDataBinding checks before running a
 * binding pass. With no variables or observables, a pass just resets the flag.
 */
package com.torvato.biusta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.biusta.R;

public class TutorialFirstLayoutBindingImpl extends TutorialFirstLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are listed here, greenObj in 1 through redTinyObj in 9.
        // Slot 0 is the root LinearLayout, hence the size of 10 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.greenObj, 1);
        sViewsWithIds.put(R.id.redObj, 2);
        sViewsWithIds.put(R.id.purpleObj, 3);
        sViewsWithIds.put(R.id.yellowObj, 4);
        sViewsWithIds.put(R.id.yellowSmallObj, 5);
        sViewsWithIds.put(R.id.yellowLongObj, 6);
        sViewsWithIds.put(R.id.purpleLongObj, 7);
        sViewsWithIds.put(R.id.redLongObj, 8);
        sViewsWithIds.put(R.id.redTinyObj, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TutorialFirstLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TutorialFirstLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical order, not slot order. purpleLongObj is the
        // second parameter but was mapped to slot 7, so bindings[7] comes second. A non-ImageView
        // in any slot makes its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then this binding is recorded on the root so bind can find
        // it; only then is the first pass scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit used; setting it marks one pending pass before the rebind request.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the count given to the parent is 0), so returning
        // false never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing to update in the views; clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set, which the constructor's invalidateAll reduces to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
