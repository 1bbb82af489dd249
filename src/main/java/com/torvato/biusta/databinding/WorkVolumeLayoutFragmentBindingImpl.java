/*
 * Concrete binding for work_volume_layout_fragment. A static table maps 38 view ids to slots 1 to
 * 38. mapBindings fills a 39-slot array from the view tree, with slot 0 holding the root
 * LinearLayout, and the private constructor passes each slot to the parent's fields. No variables
 * or observable fields are wired in, so the rebind cycle only moves a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public class WorkVolumeLayoutFragmentBindingImpl extends WorkVolumeLayoutFragmentBinding  {

    /**
     * Null tells mapBindings that no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array that mapBindings returns. For example,
        // R.id.renev_spinner maps to slot 2 and later reaches the renevSpinner field through
        // bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renev_place_container, 1);
        sViewsWithIds.put(R.id.renev_spinner, 2);
        sViewsWithIds.put(R.id.bed_place_container, 3);
        sViewsWithIds.put(R.id.bed_spinner, 4);
        sViewsWithIds.put(R.id.brand_container, 5);
        sViewsWithIds.put(R.id.brand_spinner, 6);
        sViewsWithIds.put(R.id.montaj_container, 7);
        sViewsWithIds.put(R.id.montaj_type_spinner, 8);
        sViewsWithIds.put(R.id.new_montaj_container, 9);
        sViewsWithIds.put(R.id.new_montage_switch, 10);
        sViewsWithIds.put(R.id.city_container, 11);
        sViewsWithIds.put(R.id.city_spinner, 12);
        sViewsWithIds.put(R.id.applicable_place_container, 13);
        sViewsWithIds.put(R.id.applicable_spinner, 14);
        sViewsWithIds.put(R.id.thermal_insulation_container, 15);
        sViewsWithIds.put(R.id.thermal_insulation_spinner, 16);
        sViewsWithIds.put(R.id.floor_container, 17);
        sViewsWithIds.put(R.id.txt_floor_count, 18);
        sViewsWithIds.put(R.id.edit_floor_count, 19);
        sViewsWithIds.put(R.id.apartment_count_container, 20);
        sViewsWithIds.put(R.id.txt_apartment_count, 21);
        sViewsWithIds.put(R.id.edit_apartment_count, 22);
        sViewsWithIds.put(R.id.apartment_type_container, 23);
        sViewsWithIds.put(R.id.apartment_type_spinner, 24);
        sViewsWithIds.put(R.id.flatTypeContainer, 25);
        sViewsWithIds.put(R.id.volumeSpinner, 26);
        sViewsWithIds.put(R.id.question_container, 27);
        sViewsWithIds.put(R.id.areaQuestion, 28);
        sViewsWithIds.put(R.id.areaEditText, 29);
        sViewsWithIds.put(R.id.ceilingContainer, 30);
        sViewsWithIds.put(R.id.ceilingSwitch, 31);
        sViewsWithIds.put(R.id.efectContainer, 32);
        sViewsWithIds.put(R.id.effectSwitch, 33);
        sViewsWithIds.put(R.id.effectArea, 34);
        sViewsWithIds.put(R.id.material_switch_container, 35);
        sViewsWithIds.put(R.id.materialSwitch, 36);
        sViewsWithIds.put(R.id.container_furnished_house, 37);
        sViewsWithIds.put(R.id.isEmptySwitch, 38);
    }
    /**
     * The root LinearLayout sits in slot 0. It has no entry in the id table and is kept only so
     * its tag can be reset.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public WorkVolumeLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the root slot plus the 38 id slots. A smaller count would leave the array too
        // short for slot 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private WorkVolumeLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument, apartmentCountContainer, is bindings[20]. The 0 local fields means no
        // observables are registered.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[23]
            , (android.widget.Spinner) bindings[24]
            , (LinearLayout) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (LinearLayout) bindings[30]
            , (android.widget.Switch) bindings[31]
            , (LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (LinearLayout) bindings[37]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[19]
            , (LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[34]
            , (android.widget.Switch) bindings[33]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[17]
            , (android.widget.Switch) bindings[38]
            , (android.widget.Switch) bindings[36]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Switch) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (LinearLayout) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Spinner) bindings[26]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root by layout inflation, so setRootTag can store this
        // binding on the root for later lookups by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit this binding uses. Assigning it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable change reaches here to trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock that invalidateAll uses keeps the flag consistent when
            // the two run on different threads.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the superclass constructor and before the constructor body. The
     * flags therefore read all 64 bits set until invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
