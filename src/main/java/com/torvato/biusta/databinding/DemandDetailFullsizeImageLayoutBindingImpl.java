/*
 * Builds the concrete binding for demand_detail_fullsize_image_layout. It gathers the root and
 * three id-bearing views into a four-slot array, passes the views to the parent and starts a
 * rebind. Because nothing is bound, each rebind just clears one dirty flag. hasPendingBindings
 * reports that flag.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public class DemandDetailFullsizeImageLayoutBindingImpl extends DemandDetailFullsizeImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        
        // Slot numbers for mapBindings; slot 0 is reserved for the root, hence the array size of 4
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_waiting_fullsize_image_viewpager, 1);
        sViewsWithIds.put(R.id.quitImageView, 2);
        sViewsWithIds.put(R.id.circleIndicator, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DemandDetailFullsizeImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 1 with the pager, slot 2 with the close image and slot 3 with the
        // indicator, as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DemandDetailFullsizeImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants the indicator first, so it comes from bindings[3] and the pager from
        // bindings[1].
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the flag dirty and schedules the first rebind only after every field and the root
        // tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: any nonzero value means a rebind is pending.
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
        // Returns true for any id without storing the value, since no variables are declared.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
