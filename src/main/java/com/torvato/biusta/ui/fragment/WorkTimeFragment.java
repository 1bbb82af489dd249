/*
 * Collects when the customer wants the job done and, optionally, a date and time slot for an
 * exploration visit, saving each choice into the shared WorkDataHelper singleton. When the view is
 * created it attaches its own listeners, restores earlier answers from the singleton, and fills
 * the spinner through NothingSelectedSpinnerAdapter. The date comes from a DatePickerDialog
 * handled in onDateSet. The time slot arrives as a local broadcast from TimeRangeDialogFragment
 * and is handled by BroadcastListener. The switch toggles whether a visit is requested and shows
 * or hides the two pickers.
 */
package com.torvato.biusta.ui.fragment;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.WorkTimeLayoutFragmentBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.model.WorkDataHelper;
import com.torvato.biusta.utils.NothingSelectedSpinnerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WorkTimeFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener {

    private WorkTimeLayoutFragmentBinding binding;
    /**
     * Starts false and is changed only in onCheckedChanged, so it tracks the switch only after the
     * switch state changes.
     */
    private boolean explorationSwitch;
    /**
     * Kept so onDestroyView can unregister the same instance that setBroadcastReceiver registered.
     */
    private BroadcastReceiver broadcastReceiver;

    public WorkTimeFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.work_time_layout_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.timeSpinner.setOnItemSelectedListener(this);
        binding.exploreSwitch.setOnCheckedChangeListener(this);
        binding.dateTextView.setOnClickListener(this);
        binding.timeTextView.setOnClickListener(this);
        // Runs before the spinner adapter is set, so the question text and any saved visit date
        // and time appear as soon as the view is built.
        setViewFromSingleton();
        //Create the ArrayAdapter that indicate user's painting start day
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(getContext(),
                R.array.painting_time, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.timeSpinner.setAdapter(
                new NothingSelectedSpinnerAdapter(
                        spinnerAdapter,
                        R.layout.painting_time_spinner_nothing_selected,
                        getContext()));
        // The receiver listens for the time slot chosen in TimeRangeDialogFragment and is
        // unregistered in onDestroyView.
        setBroadcastReceiver();
    }
    /**
     * Job types other than 0–4 leave the question text at its layout default. The saved date and
     * time are restored only when a date is stored; the time is copied together with it, so a
     * stored date with no time leaves the time view empty.
     */
    private void setViewFromSingleton(){
        // Job types: 0 paint, 1 ceramic, 2 water insulation, 3 heat insulation, 4 bathroom
        switch (WorkDataHelper.getInstance().getJobType()){
            case 0:
                binding.appTimeQuestionTv.setText(getString(R.string.boya_app_time));
                break;
            case 1:
                binding.appTimeQuestionTv.setText(getString(R.string.seramic_app_times));
                break;
            case 2:
                binding.appTimeQuestionTv.setText(getString(R.string.su_yalitimi_app_time));
                break;
            case 3:
                binding.appTimeQuestionTv.setText(getString(R.string.isi_yalitimi_app_time));
                break;
            case 4:
                binding.appTimeQuestionTv.setText(getString(R.string.banyo_app_time));
                binding.containerDiscoveryTime.setVisibility(View.GONE);
                break;
        }
        if(WorkDataHelper.getInstance().getExplorationDate()!=null) {
            binding.dateTextView.setText(WorkDataHelper.getInstance().getExplorationDate());
            binding.dateTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
            binding.timeTextView.setText(WorkDataHelper.getInstance().getExplorationTime());
            binding.timeTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        }
    }



    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // When the switch is off, the date and time views are removed from the layout. Values
        // already saved in the singleton are kept.
        if(buttonView.isChecked()) {
            WorkDataHelper.getInstance().setEstimationVisitRequest(true);
            explorationSwitch = true;
            binding.dateTextView.setVisibility(View.VISIBLE);
            binding.timeTextView.setVisibility(View.VISIBLE);
        }
        else {
            WorkDataHelper.getInstance().setEstimationVisitRequest(false);
            explorationSwitch = false;
            binding.dateTextView.setVisibility(View.GONE);
            binding.timeTextView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dateTextView:
                // The same Calendar is used twice: first for today as the initial and minimum
                // date, then moved one year ahead for the maximum. setMinDate must read it before
                // c.add changes it, otherwise the minimum would also be next year.
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), this, year, month, day);
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                c.add(Calendar.YEAR, 1);  // number of years to add
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
                break;
            case R.id.timeTextView:
                // The dialog returns its choice by broadcast rather than a return value, so the
                // time view is updated later in BroadcastListener.
                new TimeRangeDialogFragment(getActivity()).show();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, hence month+1. Year Y, month index 2 and day 5 build
        // "Y-3-5" without zero padding. This parser still reads it because SimpleDateFormat
        // accepts single-digit fields for MM and dd.
        SimpleDateFormat dateFormatToParse = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr"));
        StringBuilder sb=new StringBuilder();
        sb.append(year);sb.append("-");sb.append(month+1);sb.append("-");sb.append(dayOfMonth);
        Date date;
        String formattedDate="";
        try{
            date = dateFormatToParse.parse(String.valueOf(sb));
            // No locale is given here, so the month name follows the device default, for example
            // "05 March Y". If parsing fails, the view shows an empty string.
            SimpleDateFormat dateFormatToCustomDate = new SimpleDateFormat("dd MMMM yyyy");
            formattedDate= dateFormatToCustomDate.format(date);
        }catch (ParseException pe){
            pe.printStackTrace();
        }
        binding.dateTextView.setText(formattedDate);
        binding.dateTextView.setTextColor(Color.BLACK);
        // The singleton stores the unpadded yyyy-M-d string, not the formatted text shown in the
        // view.
        WorkDataHelper.getInstance().setExplorationDate(String.valueOf(sb));
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A null selection is saved as -1, so a cleared answer overwrites any earlier choice.
        if (parent.getSelectedItem() == null) { // do not fill in anything
            WorkDataHelper.getInstance().setPaintingTime(-1);
        }
        else{
            // Positions are shifted down by one: spinner position 1 maps to justLooking and
            // position 6 to later. Any position outside 1–6 leaves the stored painting time
            // unchanged.
            switch (parent.getSelectedItemPosition()-1){
                case 0:
                    WorkDataHelper.getInstance().setPaintingTime(EnumClass.DateType.justLooking.getValue());
                    break;
                case 1:
                    WorkDataHelper.getInstance().setPaintingTime(EnumClass.DateType.thisWeek.getValue());
                    break;
                case 2:
                    WorkDataHelper.getInstance().setPaintingTime(EnumClass.DateType.nextWeek.getValue());
                    break;
                case 3:
                    WorkDataHelper.getInstance().setPaintingTime(EnumClass.DateType.thisMonth.getValue());
                    break;
                case 4:
                    WorkDataHelper.getInstance().setPaintingTime(EnumClass.DateType.nextMonth.getValue());
                    break;
                case 5:
                    WorkDataHelper.getInstance().setPaintingTime(EnumClass.DateType.later.getValue());
                    break;
            }
            }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Returns the cached flag, not the live switch state.
     */
    public boolean isExplorationSwitchChecked() {
        return explorationSwitch;
    }

    private void setBroadcastReceiver(){
        broadcastReceiver = new BroadcastListener();
        // The action name comes from a string resource, and onReceive checks the same resource
        // again before using the intent.
        IntentFilter filter = new IntentFilter(getResources().getString(R.string.getSelectedTimeSlot));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastReceiver != null) {
            // The receiver is unregistered from the same LocalBroadcastManager instance it was
            // registered with. Clearing the field makes a repeated onDestroyView skip the
            // unregister.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    /**
     * As an inner class it reaches the fragment's binding and resources directly, so it must not
     * receive after the view is destroyed; onDestroyView unregisters it for that reason.
     */
    private class BroadcastListener extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals(getResources().getString(R.string.getSelectedTimeSlot))){
                // If the extra is missing, setText(null) shows an empty string, and an empty
                // string is what gets stored.
                String timeSelectedItem = intent.getStringExtra("timeSelectedItem");
                binding.timeTextView.setText(timeSelectedItem);
                binding.timeTextView.setTextColor(Color.BLACK);
                // The stored time is read back from the view, so the singleton holds exactly the
                // text shown.
                WorkDataHelper.getInstance().setExplorationTime(binding.timeTextView.getText().toString());
            }
        }
    }
}
