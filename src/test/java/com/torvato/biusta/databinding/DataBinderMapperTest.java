/*
 * Checks that DataBindingUtil.setContentView on a plain activity returns the generated
 * WorkmanPointLayoutBindingImpl for workman_point_layout, and that the binding's toolbar field is
 * set, which shows the app's binder mapper knows this layout.
 */
package com.torvato.biusta.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void setContentViewGivesTheLayoutsImplThroughTheAppMapper() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.workman_point_layout);
        // A different binding class here would mean the mapper did not resolve this layout to its
        // generated implementation.
        assertTrue(binding instanceof WorkmanPointLayoutBindingImpl);
        assertNotNull(((WorkmanPointLayoutBinding) binding).workmanPointToolbar);
    }
}
