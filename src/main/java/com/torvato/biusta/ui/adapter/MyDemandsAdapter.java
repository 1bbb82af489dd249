/*
 * Renders each job offer as a row with a job-type icon and title, a comma-separated property
 * summary, a status badge and, for completed or canceled offers, the time elapsed since then.
 * onBindViewHolder maps the integer codes on JobOfferResponseData to drawables and enum labels,
 * builds the summary string piece by piece and then trims one trailing comma. Because rows are
 * recycled, the badge and elapsed-time visibilities are set on every bind. Tapping a row opens
 * DemandDetailActivity with the bound offer passed under the "userDemandObj" extra.
 */
package com.torvato.biusta.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.model.EnumClass.AreaType;
import com.torvato.biusta.model.EnumClass.BathJobType;
import com.torvato.biusta.model.EnumClass.BrandType;
import com.torvato.biusta.model.EnumClass.BuildingStatus;
import com.torvato.biusta.model.EnumClass.BuildingType;
import com.torvato.biusta.model.EnumClass.FlatType;
import com.torvato.biusta.model.EnumClass.JobStatus;
import com.torvato.biusta.model.EnumClass.JobType;
import com.torvato.biusta.model.EnumClass.MontageType;
import com.torvato.biusta.model.EnumClass.RenovationArea;
import com.torvato.biusta.ui.activity.DemandDetailActivity;
import com.torvato.biusta.utils.DateHelper;

import java.util.ArrayList;

public class MyDemandsAdapter extends RecyclerView.Adapter<MyDemandsAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, resolve badge drawables and colors, and start the detail activity.
     */
    private Context context;
    /**
     * Held by reference, so rows reflect later changes the owner makes to this list only after the
     * owner notifies the adapter.
     */
    private ArrayList<JobOfferResponseData> demandList;

    public MyDemandsAdapter(Context context, ArrayList<JobOfferResponseData> demandList) {
        this.context = context;
        this.demandList = demandList;
    }

    /**
     * Looks up the cell's views once, so each bind only sets values on them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout activeJoblayout;
        TextView jobTypeTv, propertyTv, jobBadgeTv, pastDateTv;
        ImageView jobIcon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            activeJoblayout = itemView.findViewById(R.id.activeJobLayout);
            jobTypeTv = itemView.findViewById(R.id.activeJobTypeTv);
            propertyTv = itemView.findViewById(R.id.activePropertyTv);
            jobBadgeTv = itemView.findViewById(R.id.activeJobBadgeTv);
            jobIcon = itemView.findViewById(R.id.activeJobIcon);
            pastDateTv = itemView.findViewById(R.id.pastDatetv);
        }
    }

    @NonNull
    @Override
    public MyDemandsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the cell's root layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.my_demands_layout_cell, parent, false);
        return new MyViewHolder(view);    }

    @Override
    public void onBindViewHolder(@NonNull MyDemandsAdapter.MyViewHolder holder, int position) {
        JobOfferResponseData data = demandList.get(position);

        // Codes 0 to 5 each pick an icon and a title; any other code matches no case and sets
        // neither view.
        switch (data.getJobType()) {
            case 0:
                holder.jobIcon.setImageResource(R.drawable.ic_brush);
                holder.jobTypeTv.setText(JobType.paint.toString());
                break;
            case 1:
                holder.jobIcon.setImageResource(R.drawable.ic_seramik);
                holder.jobTypeTv.setText(JobType.tile.toString());
                break;
            case 2:
                holder.jobIcon.setImageResource(R.drawable.ic_water);
                holder.jobTypeTv.setText(JobType.waterInsulation.toString());
                break;
            case 3:
                holder.jobIcon.setImageResource(R.drawable.ic_heat);
                holder.jobTypeTv.setText(JobType.heatInsulation.toString());
                break;
            case 4:
                holder.jobIcon.setImageResource(R.drawable.ic_bath);
                holder.jobTypeTv.setText(JobType.bedInsulation.toString());
                break;
            case 5:
                holder.jobIcon.setImageResource(R.drawable.remodel);
                holder.jobTypeTv.setText(JobType.remodelInsulation.toString());
                break;
        }

        //build the property summary text
        String propertyTextFinally = "";
        // An area of 0 is left out; an area of 120 starts the summary as "120 m²,".
        if (data.getArea() != 0){
            propertyTextFinally = data.getArea() + " m²,";
        }

        // Flat type is added only for job types 0 and 1, and unlike the other code tables it
        // starts at 0; codes outside 0 to 5 add nothing.
        if (data.getJobType() == 0 || data.getJobType() == 1){
            switch (data.getFlatType()) {
                case 0:
                    propertyTextFinally += " "+FlatType.singleRoom.toString();
                    break;
                case 1:
                    propertyTextFinally += " "+FlatType.onePlusOne.toString();
                    break;
                case 2:
                    propertyTextFinally += " "+FlatType.twoPlusOne.toString();
                    break;
                case 3:
                    propertyTextFinally += " "+FlatType.threePlusOne.toString();
                    break;
                case 4:
                    propertyTextFinally += " "+FlatType.fourPlusOne.toString();
                    break;
                case 5:
                    propertyTextFinally += " "+FlatType.other.toString();
                    break;
            }
        }
        // Job type 2 adds an area type for codes 1 to 6; 0 or any other code adds nothing.
        if (data.getJobType() == 2){
            switch (data.getAreaType()) {
                case 1:
                    propertyTextFinally += " "+AreaType.one.toString();
                    break;
                case 2:
                    propertyTextFinally += " "+AreaType.two.toString();
                    break;
                case 3:
                    propertyTextFinally += " "+AreaType.three.toString();
                    break;
                case 4:
                    propertyTextFinally += " "+AreaType.four.toString();
                    break;
                case 5:
                    propertyTextFinally += " "+AreaType.five.toString();
                    break;
                case 6:
                    propertyTextFinally += " "+AreaType.six.toString();
                    break;
            }
        }
        // Job type 3 adds a building type, then floor and apartment counts, then a building
        // status.
        if (data.getJobType() == 3){
            switch (data.getBuildingType()) {
                case 1:
                    propertyTextFinally += " "+BuildingType.one.toString();
                    break;
                case 2:
                    propertyTextFinally += " "+BuildingType.two.toString();
                    break;
                case 3:
                    propertyTextFinally += " "+BuildingType.three.toString();
                    break;
                case 4:
                    propertyTextFinally += " "+BuildingType.four.toString();
                    break;
                case 5:
                    propertyTextFinally += " "+BuildingType.five.toString();
                    break;
                case 6:
                    propertyTextFinally += " "+BuildingType.six.toString();
                    break;
            }

            // Floor and apartment counts each start with a space, like the other parts.
            propertyTextFinally += " "+data.getFloorCount()+" .Kat,";
            propertyTextFinally += " "+data.getApartmentCount()+" Daire var,";

            // Only statuses 1 and 2 add a label.
            switch (data.getBuildingStatus()) {
                case 1:
                    propertyTextFinally += " "+BuildingStatus.one.toString();
                    break;
                case 2:
                    propertyTextFinally += " "+BuildingStatus.two.toString();
                    break;
            }
        }
        // Job type 4 adds a bath job label, the accessory phrase when that flag is 1, a montage
        // label for codes 1 or 2, and a brand label only when the brand code is 2.
        if (data.getJobType() == 4){
            switch (data.getBathJobType()) {
                case 1:
                    propertyTextFinally += " "+ BathJobType.one.toString();
                    break;
                case 2:
                    propertyTextFinally += " "+BathJobType.two.toString();
                    break;
                case 3:
                    propertyTextFinally += " "+BathJobType.three.toString();
                    break;
                case 4:
                    propertyTextFinally += " "+BathJobType.four.toString();
                    break;
                case 5:
                    propertyTextFinally += " "+BathJobType.five.toString();
                    break;
                case 6:
                    propertyTextFinally += " "+BathJobType.six.toString();
                    break;
            }

            propertyTextFinally += data.getBathAccessoryMontage() == 1 ? " Yeni Ürün montajı yapılacak," : "";

            switch (data.getBathJobMontageType()) {
                case 1:
                    propertyTextFinally += " "+MontageType.one.toString();
                    break;
                case 2:
                    propertyTextFinally += " "+MontageType.two.toString();
                    break;
            }

            propertyTextFinally += data.getBathJobBrand() == 2 ? " "+BrandType.two.toString() : "";

        }
        // Job type 5 adds a renovation area label for codes 1 to 7.
        if (data.getJobType() == 5){
            switch (data.getRenovationArea()) {
                case 1:
                    propertyTextFinally += " "+RenovationArea.one.toString();
                    break;
                case 2:
                    propertyTextFinally += " "+RenovationArea.two.toString();
                    break;
                case 3:
                    propertyTextFinally += " "+RenovationArea.three.toString();
                    break;
                case 4:
                    propertyTextFinally += " "+RenovationArea.four.toString();
                    break;
                case 5:
                    propertyTextFinally += " "+RenovationArea.five.toString();
                    break;
                case 6:
                    propertyTextFinally += " "+RenovationArea.six.toString();
                    break;
                case 7:
                    propertyTextFinally += " "+RenovationArea.seven.toString();
                    break;
            }
            // Renovation demands hide the badge, but the status switch below still sets its text
            // and background. Other job types show it again in a reused row.
            holder.jobBadgeTv.setVisibility(View.GONE);
        } else {
            holder.jobBadgeTv.setVisibility(View.VISIBLE);
        }

        // These three flags are added for every job type; only the last phrase has no trailing
        // comma.
        propertyTextFinally += data.isWithCeilings() ? " Tavan Dahil," : "";

        propertyTextFinally += data.isPriceContainsMaterials() ? " Malzeme Dahil," : "";

        propertyTextFinally += data.isWithEffect() ? " Efekt Dahil" : "";

        // If no piece holds a comma, one is appended and then stripped by the next check, so " X"
        // becomes " X," and is shown as " X". Either way the string is now non-empty, so the
        // charAt(length - 1) below cannot go out of range.
        if (!propertyTextFinally.contains(","))
            propertyTextFinally += ",";

        // Only a single trailing comma is removed: "80 m², Malzeme Dahil," is shown as "80 m²,
        // Malzeme Dahil". A leading space stays when the area was 0.
        if(propertyTextFinally.charAt(propertyTextFinally.length() - 1) == ',')
            holder.propertyTv.setText(propertyTextFinally.substring(0,propertyTextFinally.length() - 1));
        else
            holder.propertyTv.setText(propertyTextFinally);

        //job badge
        // The elapsed time is hidden unless a completed or canceled case below shows it again.
        holder.pastDateTv.setVisibility(View.GONE);
        // Statuses 0 to 3 each set their own background, text color and label; any other code
        // leaves the badge as it was last bound.
        switch (data.getStatus()){
            case 0:
                holder.jobBadgeTv.setBackground(ContextCompat.getDrawable(context,R.drawable.waiting_drawable));
                holder.jobBadgeTv.setTextColor(ContextCompat.getColor(context,R.color.colorBlack));
                holder.jobBadgeTv.setText(JobStatus.waiting.toString());
                break;

            case 1:
                holder.jobBadgeTv.setBackground(ContextCompat.getDrawable(context,R.drawable.active_drawable));
                holder.jobBadgeTv.setTextColor(ContextCompat.getColor(context,R.color.colorBlack));
                holder.jobBadgeTv.setText(JobStatus.started.toString());
                break;

            case 2:
                holder.jobBadgeTv.setBackground(ContextCompat.getDrawable(context,R.drawable.green_button_background));
                holder.jobBadgeTv.setTextColor(ContextCompat.getColor(context,R.color.colorWhite));
                holder.jobBadgeTv.setText(JobStatus.completed.toString());
                // A null completion time leaves the elapsed-time view hidden.
                if (data.getCompletedAt() != null){
                    String completedDate;
                    // Text from the first "." onward is dropped before the difference is computed,
                    // so a value ending in ":45.123" is passed as ending in ":45".
                    if (data.getCompletedAt().indexOf(".") != -1){
                        completedDate = data.getCompletedAt().substring(0,data.getCompletedAt().indexOf("."));
                    } else {
                        completedDate = data.getCompletedAt();
                    }

                    String dateDifference = DateHelper.getDateDifference(completedDate,DateHelper.getTodaysDate());
                    holder.pastDateTv.setVisibility(View.VISIBLE);
                    holder.pastDateTv.setText(dateDifference);
                }
                break;

            case 3:
                holder.jobBadgeTv.setBackground(ContextCompat.getDrawable(context,R.drawable.rejected_drawable));
                holder.jobBadgeTv.setTextColor(ContextCompat.getColor(context,R.color.colorWhite));
                holder.jobBadgeTv.setText(JobStatus.canceled.toString());
                // Canceled offers use the same trimming and elapsed-time display as completed
                // ones, but based on the cancel time.
                if (data.getCanceledAt() != null){
                    String canceledDate;
                    if (data.getCanceledAt().indexOf(".") != -1){
                        canceledDate = data.getCanceledAt().substring(0,data.getCanceledAt().indexOf("."));
                    } else {
                        canceledDate = data.getCanceledAt();
                    }

                    String dateDifference = DateHelper.getDateDifference(canceledDate,DateHelper.getTodaysDate());
                    holder.pastDateTv.setVisibility(View.VISIBLE);
                    holder.pastDateTv.setText(dateDifference);
                }
                break;
        }

        // The listener is replaced on every bind and captures this row's data, so a recycled row
        // opens the offer it now shows.
        holder.activeJoblayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 Intent intent = new Intent(context, DemandDetailActivity.class);
                 // DemandDetailActivity must read the offer under this same key.
                 intent.putExtra("userDemandObj",data);
                 context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return demandList.size();
    }
}
