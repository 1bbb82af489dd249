/*
 * Finds the views of active_jobs_layout_fragment and passes them up to
 * ActiveJobsLayoutFragmentBinding. The public constructor has mapBindings fill a four-slot array,
 * using sViewsWithIds to place each view by its id and putting the root frame in slot 0. The
 * private constructor then casts each slot to the type of its field. mDirtyFlags drives rebinding:
 * invalidateAll sets it to 1 and executeBindings clears it.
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
 * Concrete binding for active_jobs_layout_fragment. The layout has no variables or expressions, so
 * executeBindings only clears the dirty flag.
 */
public class ActiveJobsLayoutFragmentBindingImpl extends ActiveJobsLayoutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the casts in the private constructor: 1 is the list, 2 the
        // empty text and 3 the progress. Slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activeJobRecyclerview, 1);
        sViewsWithIds.put(R.id.emptyActiveJobTv, 2);
        sViewsWithIds.put(R.id.activeJobProgress, 3);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public ActiveJobsLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActiveJobsLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id and keeps nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll. After that only bit 0 is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
