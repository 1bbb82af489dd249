/*
 * Turns activity_main's view tree into the typed fields of ActivityMainBinding. The public
 * constructor has mapBindings fill a nine-slot array by view id, and the private constructor casts
 * each slot into a superclass field and keeps the root FrameLayout. After that, one dirty bit
 * guarded by the instance lock is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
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
 * Concrete binding for activity_main. The layout has no variables or expressions, so
 * executeBindings only clears the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root, so the eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainActivityToolbar, 1);
        sViewsWithIds.put(R.id.profileIcon, 2);
        sViewsWithIds.put(R.id.workmanChooserIcon, 3);
        sViewsWithIds.put(R.id.activityMainCardStackView, 4);
        sViewsWithIds.put(R.id.bottomContainer, 5);
        sViewsWithIds.put(R.id.mainActivityViewPager, 6);
        sViewsWithIds.put(R.id.noActiveDemandTv, 7);
        sViewsWithIds.put(R.id.mainProgress, 8);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids; it must be one more than the highest slot put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the card stack view
        // sits in slot 4 but is passed first, and the toolbar in slot 1 comes third.
        super(bindingComponent, root, 0
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.torvato.biusta.utils.CustomViewPager) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Slot 0 is the root, so the layout's root must be a FrameLayout or this cast throws
        // ClassCastException.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, the one flag this layout has, under the lock that hasPendingBindings
        // and executeBindings also take.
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
     * The initializer runs after super(...) returns, so the constructor body's invalidateAll then
     * narrows it from all ones to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
