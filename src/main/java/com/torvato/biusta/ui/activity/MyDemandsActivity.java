/*
 * Shows the user's jobs in a ViewPager with two text tabs above it. Tapping a tab switches the
 * page and swaps both tab backgrounds to mark the selected one, and the toolbar's up arrow closes
 * the screen.
 */
package com.torvato.biusta.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.MyDemandsLayoutBinding;
import com.torvato.biusta.ui.adapter.MyJobsViewPagerAdapter;

public class MyDemandsActivity extends AppCompatActivity implements View.OnClickListener{

	private MyDemandsLayoutBinding binding;
	private MyJobsViewPagerAdapter mPagerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.my_demands_layout);

		setSupportActionBar(binding.myJobsToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		mPagerAdapter = new MyJobsViewPagerAdapter(getSupportFragmentManager());
		binding.myJobsViewpager.setAdapter(mPagerAdapter);
		// A limit of 2 keeps the pages next to the current one attached, so switching between the
		// two tabs does not rebuild them.
		binding.myJobsViewpager.setOffscreenPageLimit(2);

		binding.activeJobTv.setOnClickListener(this);
		binding.pastJobTv.setOnClickListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();
		if(itemId == android.R.id.home){
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
		case R.id.activeJobTv:
			// Each tab sets both backgrounds so exactly one looks selected, then jumps to its page
			// (0 for active, 1 for past) without a smooth scroll.
			binding.activeJobTv.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.tab_active_selected_background));
			binding.pastJobTv.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.tab_past_unselected_background));
			binding.myJobsViewpager.setCurrentItem(0,false);
			break;
		case R.id.pastJobTv:
			binding.pastJobTv.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.tab_past_selected_background));
			binding.activeJobTv.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.tab_active_unselected_background));
			binding.myJobsViewpager.setCurrentItem(1,false);
			break;
		}
	}
}
