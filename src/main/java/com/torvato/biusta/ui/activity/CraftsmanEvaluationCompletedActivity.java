/*
 * Shows a completion dialog on top of its own layout and closes itself when the dialog's listener
 * reports a click. Because the dialog cannot be cancelled by back or by an outside touch, that
 * click is the dialog's only way out.
 */
package com.torvato.biusta.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.CraftsmanEvaluationCompletedLayoutBinding;
import com.torvato.biusta.ui.fragment.CraftsmanEvaluationCompletedDialogFragment;

public class CraftsmanEvaluationCompletedActivity extends AppCompatActivity {

    private CraftsmanEvaluationCompletedLayoutBinding binding;
    private CraftsmanEvaluationCompletedDialogFragment dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.craftsman_evaluation_completed_layout);

        dialog = new CraftsmanEvaluationCompletedDialogFragment(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The listener is attached after show(), and its click ends the activity, which in turn
        // dismisses the dialog in onDestroy.
        dialog.setMakeCommentCompletedDialogClickListener(new CraftsmanEvaluationCompletedDialogFragment.MakeCommentCompletedListener() {
            @Override
            public void onClicked() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog belongs to this activity's window, so it goes with it.
        dialog.dismiss();
    }

}
