/*
 * Displays one job offer as a pager page. newInstance packs the offer, its position and the total
 * count into arguments, and onViewCreated reads them back. It then shows "position/size", maps the
 * numeric job type to a label and icon, builds a comma-separated properties line from fields that
 * depend on the job type, and sets a status badge. Tapping the card opens DemandDetailActivity
 * with the same offer, and changeJobStatusCircleColor lets a caller switch the badge to started.
 */
package com.torvato.biusta.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.databinding.JobDetailViewpagerLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.activity.DemandDetailActivity;

public class JobDetailViewPagerFragment extends Fragment {
    private JobDetailViewpagerLayoutBinding binding;
    /**
     * These three fields are filled from the arguments in onViewCreated.
     */
    private JobOfferResponseData demandObject;
    private int position, size;

    /**
     * onViewCreated calls getArguments() without a null check, so a fragment built here directly,
     * rather than through newInstance, would throw there.
     */
    public JobDetailViewPagerFragment() {

    }

    public static JobDetailViewPagerFragment newInstance(JobOfferResponseData demand, int position, int size) {
        JobDetailViewPagerFragment jobDetailViewPagerFragment = new JobDetailViewPagerFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onViewCreated.
        bundle.putParcelable("myDemand", demand);
        bundle.putInt("position", position);
        bundle.putInt("size", size);
        jobDetailViewPagerFragment.setArguments(bundle);

        return jobDetailViewPagerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.job_detail_viewpager_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The offer may come back null, and the block below is skipped in that case.
        demandObject = getArguments().getParcelable("myDemand");
        position = getArguments().getInt("position");
        size = getArguments().getInt("size");

        if (demandObject != null) {
            // Shown exactly as passed: position 2 and size 5 give "2/5", so the caller decides
            // whether counting starts at 0 or 1.
            binding.jobCountTv.setText(position + "/" + size);
            // check the jobtype
            switch (demandObject.getJobType()) {
                case 0:
                    binding.jobTypeTv.setText(EnumClass.JobType.paint.toString());
                    binding.jobDetailVpIcon.setImageResource(R.drawable.ic_brush);
                    break;
                case 1:
                    binding.jobTypeTv.setText(EnumClass.JobType.tile.toString());
                    binding.jobDetailVpIcon.setImageResource(R.drawable.ic_seramik);
                    break;
                case 2:
                    binding.jobTypeTv.setText(EnumClass.JobType.waterInsulation.toString());
                    binding.jobDetailVpIcon.setImageResource(R.drawable.ic_water);
                    break;
                case 3:
                    binding.jobTypeTv.setText(EnumClass.JobType.heatInsulation.toString());
                    binding.jobDetailVpIcon.setImageResource(R.drawable.ic_heat);
                    break;
                case 4:
                    binding.jobTypeTv.setText(EnumClass.JobType.bedInsulation.toString());
                    binding.jobDetailVpIcon.setImageResource(R.drawable.ic_bath);
                    break;
                case 5:
                    binding.jobTypeTv.setText(EnumClass.JobType.remodelInsulation.toString());
                    binding.jobDetailVpIcon.setImageResource(R.drawable.remodel_white);
                    break;
            }

            // Each piece appends with a leading space and usually a trailing comma. The final
            // trailing comma is removed at the end.
            String properties = "";
            // An area of 0 counts as not given. An area of 120 adds "120 m²,".
            if (demandObject.getArea() != 0) {
                properties += demandObject.getArea() + " m\u00b2,";
            }
            // Flat type is shown only for job types 0 and 1. Unknown codes add nothing.
            if (demandObject.getJobType() == 0 || demandObject.getJobType() == 1) {
                switch (demandObject.getFlatType()) {
                    case 0:
                        properties += " " + EnumClass.FlatType.singleRoom.toString();
                        break;
                    case 1:
                        properties += " " + EnumClass.FlatType.onePlusOne.toString();
                        break;
                    case 2:
                        properties += " " + EnumClass.FlatType.twoPlusOne.toString();
                        break;
                    case 3:
                        properties += " " + EnumClass.FlatType.threePlusOne.toString();
                        break;
                    case 4:
                        properties += " " + EnumClass.FlatType.fourPlusOne.toString();
                        break;
                    case 5:
                        properties += " " + EnumClass.FlatType.other.toString();
                        break;
                }
            }

            // The three fixed-text flags below each add their piece only when true.
            properties += demandObject.isWithCeilings() ? " Tavan Dahil," : "";

            properties += demandObject.isWithEffect() ? " Efekt Dahil," : "";

            properties += demandObject.isPriceContainsMaterials() ? " Malzeme Dahil" : "";

            // if job type is water insulation
            if(demandObject.getJobType() == 2){
                switch (demandObject.getAreaType()){
                    case 1:
                        properties += " " + EnumClass.AreaType.one.toString();
                        break;
                    case 2:
                        properties += " " + EnumClass.AreaType.two.toString();
                        break;
                    case 3:
                        properties += " " + EnumClass.AreaType.three.toString();
                        break;
                    case 4:
                        properties += " " + EnumClass.AreaType.four.toString();
                        break;
                    case 5:
                        properties += " " + EnumClass.AreaType.five.toString();
                        break;
                    case 6:
                        properties += " " + EnumClass.AreaType.six.toString();
                        break;
                }
            }
            // if job type is heat insulation
            if(demandObject.getJobType() == 3){
                switch (demandObject.getBuildingType()){
                    case 1:
                        properties += " " + EnumClass.BuildingType.one.toString();
                        break;
                    case 2:
                        properties += " " + EnumClass.BuildingType.two.toString();
                        break;
                    case 3:
                        properties += " " + EnumClass.BuildingType.three.toString();
                        break;
                    case 4:
                        properties += " " + EnumClass.BuildingType.four.toString();
                        break;
                    case 5:
                        properties += " " + EnumClass.BuildingType.five.toString();
                        break;
                    case 6:
                        properties += " " + EnumClass.BuildingType.six.toString();
                        break;
                }

                // Floor and apartment counts are always appended for type 3, even when they are 0.
                // Counts of 4 and 8 add " 4 .Kat, 8 Daire var,".
                properties += " " + demandObject.getFloorCount() + " .Kat,";
                properties += " " + demandObject.getApartmentCount() + " Daire var,";

                switch (demandObject.getBuildingStatus()){
                    case 1:
                        properties += " " + EnumClass.BuildingStatus.one.toString();
                        break;
                    case 2:
                        properties += " " + EnumClass.BuildingStatus.two.toString();
                        break;
                }
            }
            // if job type is wet job insulation
            if(demandObject.getJobType() == 4){
                switch (demandObject.getBathJobType()){
                    case 1:
                        properties += " " + EnumClass.BathJobType.one.toString();
                        break;
                    case 2:
                        properties += " " + EnumClass.BathJobType.two.toString();
                        break;
                    case 3:
                        properties += " " + EnumClass.BathJobType.three.toString();
                        break;
                    case 4:
                        properties += " " + EnumClass.BathJobType.four.toString();
                        break;
                    case 5:
                        properties += " " + EnumClass.BathJobType.five.toString();
                        break;
                    case 6:
                        properties += " " + EnumClass.BathJobType.six.toString();
                        break;
                }

                // The accessory phrase is added only when the value is 1, and the brand label only
                // when it is 2.
                properties += demandObject.getBathAccessoryMontage() == 1 ? " Yeni Ürün montajı yapılacak," : "";
                properties += demandObject.getBathJobBrand() == 2 ? " " + EnumClass.BrandType.two.toString() : "";
                switch (demandObject.getBathJobMontageType()){
                    case 1:
                        properties += " " + EnumClass.MontageType.one.toString();
                        break;
                    case 2:
                        properties += " " + EnumClass.MontageType.two.toString();
                        break;
                }
            }

            if(demandObject.getJobType() == 5){
                switch (demandObject.getRenovationArea()){
                    case 1:
                        properties += " " + EnumClass.RenovationArea.one.toString();
                        break;
                    case 2:
                        properties += " " + EnumClass.RenovationArea.two.toString();
                        break;
                    case 3:
                        properties += " " + EnumClass.RenovationArea.three.toString();
                        break;
                    case 4:
                        properties += " " + EnumClass.RenovationArea.four.toString();
                        break;
                    case 5:
                        properties += " " + EnumClass.RenovationArea.five.toString();
                        break;
                    case 6:
                        properties += " " + EnumClass.RenovationArea.six.toString();
                        break;
                    case 7:
                        properties += " " + EnumClass.RenovationArea.seven.toString();
                        break;
                }
                // The badge is hidden for type 5, but the status switch below still sets its text
                // and background.
                binding.jobBadgeTv.setVisibility(View.GONE);
            }

            // if last character of string is ","
            if (properties.length() > 0) {
                if (properties.trim().endsWith(",")) {
                    binding.propertiesTv.setText(properties.substring(0, properties.lastIndexOf(',')));
                } else {
                    binding.propertiesTv.setText(properties);
                }
            } else {
                binding.propertiesTv.setText(properties);
            }
        }


        // set text job status type
        switch (demandObject != null ? demandObject.getStatus() : 0) {
            case 0:
                binding.jobBadgeTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.waiting_drawable));
                binding.jobBadgeTv.setText(EnumClass.JobStatus.waiting.toString());
                break;
            case 1:
                binding.jobBadgeTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.active_drawable));
                binding.jobBadgeTv.setText(EnumClass.JobStatus.started.toString());
                break;
        }

        //when we click demand detail linear layout
        binding.jobDetailLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offer is handed on as it was read from the arguments, which may be null.
                Intent intent = new Intent(getContext(), DemandDetailActivity.class);
                intent.putExtra("userDemandObj", demandObject);
                startActivity(intent);
            }
        });


    }

    /**
     * Repeats the status-1 badge setup. It needs the binding, so it can only be called after
     * onCreateView has run.
     */
    public void changeJobStatusCircleColor() {
        binding.jobBadgeTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.active_drawable));
        binding.jobBadgeTv.setText(EnumClass.JobStatus.started.toString());

    }
}
