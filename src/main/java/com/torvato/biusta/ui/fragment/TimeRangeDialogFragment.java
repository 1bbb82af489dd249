/*
 * Dialog that lists time slots from a string-array resource and reports the one the user taps.
 * onCreate builds the list and wires the adapter's click listener. That listener sends the chosen
 * slot text as a local broadcast with the getSelectedTimeSlot action and then dismisses the
 * dialog. Code that shows the dialog must register for that action to receive the choice. show
 * resizes the window after the dialog is shown.
 */
package com.torvato.biusta.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;
import com.torvato.biusta.ui.adapter.TimeRangeAdapter;
import com.torvato.biusta.utils.DeviceHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class TimeRangeDialogFragment extends Dialog {
    private ArrayList<String> timeSlotList;
    private RecyclerView timeRangeRecycler;
    private TimeRangeAdapter adapter;
    /**
     * Used for resources, the screen width and the local broadcast manager.
     */
    private Activity activity;

    public TimeRangeDialogFragment(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.time_range_dialog_layout);

        timeSlotList = getTimeSlots();
        timeRangeRecycler = findViewById(R.id.time_range_recyclerview);

        adapter = new TimeRangeAdapter(getContext(), timeSlotList);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        timeRangeRecycler.setLayoutManager(linearLayoutManager);
        timeRangeRecycler.setHasFixedSize(true);
        timeRangeRecycler.setAdapter(adapter);

        adapter.setTimeRangeClickListener(new TimeRangeAdapter.TimeRangeListener() {
            @Override
            public void onClicked(int position) {
                // The action comes from the getSelectedTimeSlot string resource, so the receiver
                // must filter on the same text.
                Intent sendSelectedTimeSlotIntent = new Intent(activity.getResources().getString(R.string.getSelectedTimeSlot));
                // position indexes the same list the adapter was given. The receiver must read the
                // extra under the key "timeSelectedItem".
                sendSelectedTimeSlotIntent.putExtra("timeSelectedItem", timeSlotList.get(position).toString());
                LocalBroadcastManager.getInstance(activity).sendBroadcast(sendSelectedTimeSlotIntent);
                // The dialog closes only after the broadcast has been sent.
                dismiss();
            }
        });


    }

    @Override
    public void show() {
        super.show();
        // Example: a screen width of 1080 gives a width of 972 and a height of 1166 (972 × 1.2 =
        // 1166.4, truncated by the int cast).
        int width = (int) (DeviceHelper.getScreenWidth(activity) * 0.9);//Set the width
        int height = (int) (width * 1.2);
        this.getWindow().setLayout(width, height);//set the width and height
    }

    public ArrayList<String> getTimeSlots() {
        String[] timeSlots = activity.getResources().getStringArray(R.array.time_slots_array);
        // Each call builds a new list, stores it in the field and also returns it.
        this.timeSlotList = new ArrayList<>(Arrays.asList(timeSlots));
        return timeSlotList;
    }

}
