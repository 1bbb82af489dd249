/*
 * Shows six workman tiles that fade in and slide up one after another, and turns a tap on a tile
 * into a job choice. Each tile tap writes a job type and the waiting status into the shared
 * WorkDataHelper singleton, then opens WorkDetailActivity. onCreate wires the clicks and toolbar,
 * fills the animation list, starts the animation and registers a local broadcast receiver, in that
 * order. The receiver closes this screen when another part of the app sends the matching action,
 * and onDestroy unregisters it.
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

import at.wirecube.additiveanimations.additive_animator.AdditiveAnimator;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.WorkmanChooserLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.model.WorkDataHelper;

import java.util.ArrayList;

public class WorkmanChooserActivity extends AppCompatActivity implements View.OnClickListener {

    private WorkmanChooserLayoutBinding binding;
    /**
     * Holds the tiles in the order they are animated, not their order on screen. It is filled once
     * by addViewsToList and only read by startAnimation.
     */
    private ArrayList<View> viewArrayList = new ArrayList<>();
    /**
     * Kept so onDestroy can unregister the exact instance that was registered. It is null before
     * setBroadcastReceiver runs and after onDestroy has unregistered it.
     */
    private BroadcastReceiver mReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.workman_chooser_layout);
        binding.firstWorkmanLayout.setOnClickListener(this);
        binding.secondWorkmanLayout.setOnClickListener(this);
        binding.thirdWorkmanLayout.setOnClickListener(this);
        binding.fourthWorkmanLayout.setOnClickListener(this);
        binding.fifthWorkmanLayout.setOnClickListener(this);
        binding.sixthWorkmanLayout.setOnClickListener(this);
        setSupportActionBar(binding.workmanChooserToolbar);
        // The up arrow shown here arrives as android.R.id.home and is handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // This must run before startAnimation, because the animation loop walks viewArrayList; on
        // an empty list no tile would be animated.
        addViewsToList();
        startAnimation();
        setBroadcastReceiver();
    }

    // Order in which the workman layouts are animated in
    private void addViewsToList() {
        // A tile's place in this list sets its start delay, so the sixth tile starts first at 350
        // ms and the fourth starts last at 850 ms.
        viewArrayList.add(binding.sixthWorkmanLayout);
        viewArrayList.add(binding.firstWorkmanLayout);
        viewArrayList.add(binding.secondWorkmanLayout);
        viewArrayList.add(binding.fifthWorkmanLayout);
        viewArrayList.add(binding.thirdWorkmanLayout);
        viewArrayList.add(binding.fourthWorkmanLayout);
    }


    public void startAnimation() {
        long delay = 350;
        for (View view : viewArrayList) {

            // Each tile is faded to full opacity and then moved up by 200 pixels, each step
            // lasting 350 ms, and uses a hardware layer while it animates. The target position is
            // computed from the translation at the moment the chain is built.
            AdditiveAnimator.animate(view).setDuration(350).setStartDelay(delay)
                    .withLayer()
                    .alpha(1.0f)
                    .then()
                    .translationY(view.getTranslationY() - 200)
                    .setDuration(350)
                    .withLayer()
                    .setStartDelay(delay)
                    .start();
            // This adds 100 ms per tile, so the six tiles start at 350, 450, 550, 650, 750 and 850
            // ms.
            delay += 100;
        }
    }


    @Override
    public void onClick(View view) {
        // In each tile case the job type and the waiting status are stored before startActivity,
        // so both values are already in WorkDataHelper when the detail screen opens. Ids with no
        // case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.fifthWorkmanLayout:
                WorkDataHelper.getInstance().setJobType(EnumClass.JobType.bedInsulation.getValue());
                WorkDataHelper.getInstance().setJobStatus(EnumClass.JobStatus.waiting.getValue());
                startActivity(new Intent(WorkmanChooserActivity.this, WorkDetailActivity.class));
                break;
            case R.id.firstWorkmanLayout:
                WorkDataHelper.getInstance().setJobType(EnumClass.JobType.paint.getValue());
                WorkDataHelper.getInstance().setJobStatus(EnumClass.JobStatus.waiting.getValue());
                startActivity(new Intent(WorkmanChooserActivity.this, WorkDetailActivity.class));
                break;
            case R.id.fourthWorkmanLayout:
                WorkDataHelper.getInstance().setJobType(EnumClass.JobType.heatInsulation.getValue());
                WorkDataHelper.getInstance().setJobStatus(EnumClass.JobStatus.waiting.getValue());
                startActivity(new Intent(WorkmanChooserActivity.this, WorkDetailActivity.class));
                break;
            case R.id.profileIcon:
                startActivity(new Intent(WorkmanChooserActivity.this, ProfileActivity.class));
                break;
            case R.id.secondWorkmanLayout:
                WorkDataHelper.getInstance().setJobType(EnumClass.JobType.tile.getValue());
                WorkDataHelper.getInstance().setJobStatus(EnumClass.JobStatus.waiting.getValue());
                startActivity(new Intent(WorkmanChooserActivity.this, WorkDetailActivity.class));
                break;
            case R.id.sixthWorkmanLayout:
                WorkDataHelper.getInstance().setJobType(EnumClass.JobType.remodelInsulation.getValue());
                WorkDataHelper.getInstance().setJobStatus(EnumClass.JobStatus.waiting.getValue());
                startActivity(new Intent(WorkmanChooserActivity.this, WorkDetailActivity.class));
                break;
            case R.id.thirdWorkmanLayout:
                WorkDataHelper.getInstance().setJobType(EnumClass.JobType.waterInsulation.getValue());
                WorkDataHelper.getInstance().setJobStatus(EnumClass.JobStatus.waiting.getValue());
                startActivity(new Intent(WorkmanChooserActivity.this, WorkDetailActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Going up finishes this activity rather than starting a parent, so the user
                // returns to whatever screen lies below it in the back stack.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setBroadcastReceiver() {
        mReceiver = new BroadcastListener();
        // Only broadcasts whose action equals this string resource are delivered, so a sender must
        // use the same resource value.
        IntentFilter intentFilter = new IntentFilter(getResources().getString(R.string.finish_workman_chooser_activity));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset below keep unregisterReceiver from running without a
        // registered receiver.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    private class BroadcastListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again before finishing. Being an inner class, the listener
            // calls finish on the enclosing activity.
            if (intent.getAction().equals(getResources().getString(R.string.finish_workman_chooser_activity))) {
                finish();
            }
        }
    }
}
