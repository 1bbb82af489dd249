/*
 * Shows a demand's photos full screen in a swipeable pager. It reads the photo strings from the
 * "list" extra and the starting index from "position" (default 0). It then builds the pager
 * adapter, links the circle indicator and jumps to the requested page; the close icon finishes the
 * screen.
 */
package com.torvato.biusta.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.DemandDetailFullsizeImageLayoutBinding;
import com.torvato.biusta.ui.adapter.DemandDetailFullSizeImagePagerAdapter;

import java.util.ArrayList;

public class DemandDetailFullSizeImageActivity extends AppCompatActivity {
    private DemandDetailFullsizeImageLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.demand_detail_fullsize_image_layout);
        binding.quitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ArrayList<String> photoList = getIntent().getStringArrayListExtra("list");
        int position = getIntent().getIntExtra("position", 0);
        DemandDetailFullSizeImagePagerAdapter adapter = new DemandDetailFullSizeImagePagerAdapter(this, photoList);
        binding.jobWaitingFullsizeImageViewpager.setAdapter(adapter);
        binding.circleIndicator.setViewPager(binding.jobWaitingFullsizeImageViewpager);
        adapter.registerDataSetObserver(binding.circleIndicator.getDataSetObserver());//CircleIndicator ve ViewPager'ı birbirine bağlamak için gereken komut bu.
        // Called last, after setViewPager, so the pager and the indicator both land on the
        // requested page. For example, position 2 opens the third photo.
        binding.jobWaitingFullsizeImageViewpager.setCurrentItem(position);
    }
}
