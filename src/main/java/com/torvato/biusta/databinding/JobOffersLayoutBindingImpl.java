/*
 * Concrete binding for the job offers screen. Its constructor maps the inflated tree into a
 * five-slot array, hands four views to the base class and keeps the root LinearLayout. With no
 * variables or observables, rebinding only sets and clears a lock-guarded dirty flag.
 * invalidateAll sets the flag and requests a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Concrete binding for job_offers_layout. The layout has no variables or expressions, so
 * executeBindings only clears the dirty flag.
 */
public class JobOffersLayoutBindingImpl extends JobOffersLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 1, the pager 2, the recycler view 3 and the empty-state text 4.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.jobOfferToolbar, 1);
        sViewsWithIds.put(R.id.jobOfferViewPager, 2);
        sViewsWithIds.put(R.id.workOfferRecyclerview, 3);
        sViewsWithIds.put(R.id.emptyJobOfferTv, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public JobOffersLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 equals the four mapped ids plus the root slot. A smaller value would leave no
        // slot for the higher ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JobOffersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty-state text in slot 4 is passed first because the base constructor lists its
        // views alphabetically by field name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is dropped only after mapping. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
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
            // The flag is nonzero from construction until executeBindings runs. There are no child
            // bindings to consult as well.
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
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this step ordered with invalidateAll, so a flag set
            // during a pass is not lost before the pass starts.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
