/*
 * Fills four rating bars from a Craftsman parcelable taken from the launching intent, and makes
 * the toolbar's up arrow close the screen.
 */
package com.torvato.biusta.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.Craftsman;
import com.torvato.biusta.databinding.WorkmanPointLayoutBinding;

/**
 * Shows a craftsman's four category ratings, the ones customers give when they finish a job.
 * WorkmanDetailActivity passes the craftsman under "craftsman".
 */
public class WorkmanPointActivity extends AppCompatActivity {

    private WorkmanPointLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.workman_point_layout);
        setSupportActionBar(binding.workmanPointToolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so these calls must
        // stay after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The intent must carry this extra; without it craftsman is null and the rating calls
        // below fail.
        Craftsman craftsman = getIntent().getParcelableExtra("craftsman");
        binding.workRating.setRating(craftsman.getWorkRating());
        binding.cleaningRating.setRating(craftsman.getCleaningRating());
        binding.socialRating.setRating(craftsman.getSocialRating());
        binding.timingRating.setRating(craftsman.getTimingRating());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This is the up arrow's id; returning true marks it handled, and any other item falls
            // through to the default handling.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
