/*
 * Shows a list of time-range strings and reports a tapped row's position through
 * TimeRangeListener. The listener gets only the index, so the caller maps it back to its own list.
 * setTimeRangeClickListener must be called before rows can be tapped.
 */
package com.torvato.biusta.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;

import java.util.ArrayList;

public class TimeRangeAdapter extends RecyclerView.Adapter<TimeRangeAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<String> timeRangeList;
    /**
     * Null until setTimeRangeClickListener is called; one listener serves every row.
     */
    private TimeRangeListener timeRangeListener;

    public TimeRangeAdapter(Context context, ArrayList<String> timeRangeList) {
        this.context = context;
        this.timeRangeList = timeRangeList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView timeRangeTv;
        private LinearLayout timeRangeContainer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            timeRangeTv = itemView.findViewById(R.id.timeRangeTv);
            timeRangeContainer = itemView.findViewById(R.id.timeRangeContainer);
        }
    }

    @NonNull
    @Override
    public TimeRangeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.time_range_layout_cell, parent, false);
        return new TimeRangeAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeRangeAdapter.MyViewHolder holder, int position) {
            holder.timeRangeTv.setText(timeRangeList.get(position));
            // Clicks are taken on the container view, and the handler is replaced on each bind.
            holder.timeRangeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, not one looked up at
                    // click time.
                    timeRangeListener.onClicked(position);
                }
            });
    }

    @Override
    public int getItemCount() {
        return timeRangeList.size();
    }

    public void setTimeRangeClickListener(TimeRangeListener listener){
        timeRangeListener = listener;
    }

    public interface TimeRangeListener{
        void onClicked(int position);
    }
}
