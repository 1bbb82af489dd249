/*
 * A Dialog shown when a work offer is completed. When jobType is 5 it swaps its message rows for a
 * single renewal text. On show it sizes its window to a share of the screen. The finish button's
 * click is handed to a WorkOfferCompletedListener that the caller sets.
 */
package com.torvato.biusta.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvato.biusta.R;
import com.torvato.biusta.utils.DeviceHelper;

public class WorkOfferCompletedDialogFragment extends Dialog implements View.OnClickListener {

    private WorkOfferCompletedDialogFragment.WorkOfferCompletedListener workOfferDialogListener;
    private Button endButton;
    private LinearLayout completed_demand;
    private LinearLayout completed;
    private TextView completed2;
    private TextView completed3;
    private TextView completed4;
    private TextView completed5;
    private TextView completedRenev;
    private Activity activity;
    /**
     * Only the value 5 changes anything: it selects the renewal text and the shorter height.
     */
    private int jobType;

    public WorkOfferCompletedDialogFragment(Activity activity, int jobType) {
        super(activity);
        this.activity = activity;
        this.jobType = jobType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.work_offer_completed_dialog_layout);
        // The transparent window background lets the layout's own background show as the dialog's
        // shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        endButton = findViewById(R.id.finishButton);
        // Without a transformation method the button shows its label as written, for example
        // without all-caps.
        endButton.setTransformationMethod(null);
        endButton.setOnClickListener(this);
        completed_demand = findViewById(R.id.dialog_layout);
        completed = findViewById(R.id.completed);
        completed2 = findViewById(R.id.completed2);
        completed3 = findViewById(R.id.completed3);
        completed4 = findViewById(R.id.completed4);
        completed5 = findViewById(R.id.completed5);
        completedRenev = findViewById(R.id.completed_renev);
        // For job type 5 the renewal text replaces all five completion rows.
        if (jobType == 5){
            completed.setVisibility(View.GONE);
            completed2.setVisibility(View.GONE);
            completed3.setVisibility(View.GONE);
            completed4.setVisibility(View.GONE);
            completed5.setVisibility(View.GONE);
            completedRenev.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so the window is sized only after its
        // content exists.
        super.show();
        // The window takes 80% of the screen in each direction, or 50% of the height for job type
        // 5. On a 1080 x 1920 screen that gives 864 x 1536, or 864 x 960.
        int dialogWidth = (int) (DeviceHelper.getScreenWidth(activity) * 0.8);
        int dialogHeight = (int) (DeviceHelper.getScreenHeight(activity) * 0.8);
        if (jobType == 5)
            dialogHeight = (int) (DeviceHelper.getScreenHeight(activity) * 0.5);
        getWindow().setLayout(dialogWidth, dialogHeight);
    }

    public void setWorkOfferCompletedDialogClickListener(WorkOfferCompletedDialogFragment.WorkOfferCompletedListener listener) {
        this.workOfferDialogListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finishButton:
                // A listener must be set through setWorkOfferCompletedDialogClickListener before
                // the button is pressed; it is called without a null check.
                workOfferDialogListener.onClicked();
                break;
        }
    }


    public interface WorkOfferCompletedListener {
        void onClicked();
    }
}
