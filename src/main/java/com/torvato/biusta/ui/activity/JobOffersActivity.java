/*
 * Shows the jobs passed in the intent as a swipeable pager, with the offers of the selected job
 * listed below it. onCreate reads the list and start position, sets up the pager and a
 * RecyclerView adapter for that item, and registers one receiver for five local broadcast actions.
 * Each page change rebuilds the offers adapter, toggles the empty-state text, broadcasts the new
 * position and stores it in demandPos, which the receiver reads when marking a quotation's status.
 * The receiver closes the screen on four of the actions and is unregistered in onDestroy.
 */
package com.torvato.biusta.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.databinding.JobOffersLayoutBinding;
import com.torvato.biusta.ui.adapter.JobDetailViewPagerAdapter;
import com.torvato.biusta.ui.adapter.JobOffersAdapter;

import java.util.ArrayList;

public class JobOffersActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private JobOffersLayoutBinding binding;
    private JobDetailViewPagerAdapter jobOfferPagerAdapter;
    /**
     * Shared by the pager adapter, the offers adapter and the receiver; status changes made by the
     * receiver are written into these same objects.
     */
    private ArrayList<JobOfferResponseData> demandList;
    private JobOffersAdapter dataAdapter;
    /**
     * Index of the shown job; -1 only until onCreate reads the extra, which defaults to 0 when
     * absent.
     */
    private int demandPos = -1;
    private BroadcastListener broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.job_offers_layout);
        setSupportActionBar(binding.jobOfferToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.jobOfferViewPager.addOnPageChangeListener(this);

        // Both extras come from the caller; demandPos indexes demandList directly below, so it
        // must lie within the list's bounds.
        demandList = getIntent().getParcelableArrayListExtra("fullJobList");
        demandPos = getIntent().getIntExtra("demandPosition", 0);

        jobOfferPagerAdapter = new JobDetailViewPagerAdapter(getSupportFragmentManager(), demandList);
        binding.jobOfferViewPager.setAdapter(jobOfferPagerAdapter);
        binding.jobOfferViewPager.setCurrentItem(demandPos);

        // The offers list is built here for the start item; later pages get a fresh adapter in
        // onPageSelected.
        dataAdapter = new JobOffersAdapter(this, demandList.get(demandPos));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.workOfferRecyclerview.setLayoutManager(layoutManager);
        // Fixed size tells the RecyclerView its own size does not change when items change, saving
        // relayouts.
        binding.workOfferRecyclerview.setHasFixedSize(true);
        binding.workOfferRecyclerview.setAdapter(dataAdapter);
        setBroadCastReceivers();

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The parameter shadows the field of the same name; the field is only updated at the end,
     * after the broadcast is sent.
     */
    @Override
    public void onPageSelected(int demandPos) {
        if (demandList.get(demandPos) != null) {
            // A job with no quotations hides the list and shows the empty-state text instead; any
            // other job shows the list.
            if (demandList.get(demandPos).getQuotations().isEmpty()) {

                binding.workOfferRecyclerview.setVisibility(View.GONE);
                binding.emptyJobOfferTv.setVisibility(View.VISIBLE);

            } else {
                binding.workOfferRecyclerview.setVisibility(View.VISIBLE);
                binding.emptyJobOfferTv.setVisibility(View.GONE);

            }
            // A new adapter is created for each selected page instead of updating the old one.
            dataAdapter = new JobOffersAdapter(this,demandList.get(demandPos));
            binding.workOfferRecyclerview.setAdapter(dataAdapter);

        }
        // Listeners for the page_changed action receive the new index in the current_pos extra.
        Intent intent = new Intent(getResources().getString(R.string.page_changed));
        intent.putExtra("current_pos", demandPos);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        this.demandPos = demandPos;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * One receiver instance is registered under five filters, each holding a single action read
     * from string resources; the single unregister call in onDestroy removes it from all five.
     */
    private void setBroadCastReceivers() {
        broadcastReceiver = new BroadcastListener();
        IntentFilter intentFilter = new IntentFilter(getResources().getString(R.string.job_started));
        IntentFilter intentFilter2 = new IntentFilter(getResources().getString(R.string.job_denied));
        IntentFilter intentFilter3 = new IntentFilter(getResources().getString(R.string.demandCompleted));
        IntentFilter intentFilter4 = new IntentFilter(getResources().getString(R.string.demandCanceled));
        IntentFilter intentFilter5 = new IntentFilter(getResources().getString(R.string.setCallStatus));

        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter
        );
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter2
        );
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter3
        );
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter4
        );
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter5
        );
    }


    private class BroadcastListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The first four actions all end this screen.
            if (intent.getAction().equals(getResources().getString(R.string.job_started))) {
                finish();
            }else if(intent.getAction().equals(getResources().getString(R.string.job_denied))){
                finish();
            }
            else if(intent.getAction().equals(getResources().getString(R.string.demandCompleted))){
                finish();
            }else if(intent.getAction().equals(getResources().getString(R.string.demandCanceled))) {
                finish();
            }else if(intent.getAction().equals(getResources().getString(R.string.setCallStatus))){
                // quotationId defaults to -1 when the extra is absent; the loop sets status 1 on
                // every quotation of the current job whose id matches.
                int quotationId =intent.getExtras().getInt("quotationId",-1);
                for(int i =0 ; i<demandList.get(demandPos).getQuotations().size();i++){
                    if(demandList.get(demandPos).getQuotations().get(i).getId() == quotationId){
                        demandList.get(demandPos).getQuotations().get(i).setStatus(1);
                    }
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset keep a repeated onDestroy from unregistering twice.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The toolbar home button takes the same path as the system back button.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
