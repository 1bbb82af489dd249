/*
 * A plain dialog, not a fragment, shown once a craftsman evaluation is done. Its single finish
 * button forwards its click to a listener. The window is transparent and untitled, and is sized
 * from the screen width each time it is shown.
 */
package com.torvato.biusta.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.torvato.biusta.R;

public class CraftsmanEvaluationCompletedDialogFragment extends Dialog implements View.OnClickListener {

    private Activity activity;
    private Button endButton;
    private MakeCommentCompletedListener makeCommentDialogListener;

    public CraftsmanEvaluationCompletedDialogFragment(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.craftsman_evaluation_completed_dialog_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        endButton = findViewById(R.id.finishButton);
        // Clearing the transformation method keeps the button label in its own casing rather than
        // applying an all-caps transformation.
        endButton.setTransformationMethod(null);
        endButton.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        int screenWidth = getScreenWidth();
        int dialogWidth = (int) (screenWidth * 0.9);
        int dialogHeight = (int) (dialogWidth * 1.10);
        getWindow().setLayout(dialogWidth, dialogHeight);
    }

    public int getScreenWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public interface MakeCommentCompletedListener {
        void onClicked();
    }

    public void setMakeCommentCompletedDialogClickListener(MakeCommentCompletedListener makeCommentDialogListener) {
        this.makeCommentDialogListener = makeCommentDialogListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finishButton:
                makeCommentDialogListener.onClicked();
                break;
            default:
                break;
        }
    }
}
