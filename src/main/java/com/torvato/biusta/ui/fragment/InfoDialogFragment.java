/*
 * A title-less dialog that shows a message and an OK button that dismisses it. Its views are
 * looked up in onCreate, so changeDialogText and changeIconAndText only work once the dialog has
 * been created, for example after show(). show() also resizes the window to a square 80% of the
 * screen width.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.torvato.biusta.R;

public class InfoDialogFragment extends Dialog implements View.OnClickListener {
    /**
     * Used only for its window manager, to measure the screen width.
     */
    private Activity activity;
    private Button okeyButton;
    private TextView warningText;
    private ImageView errorIcon, checkIcon;

    public InfoDialogFragment(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //alert dialog layout
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must be called before setContentView, or the framework throws.
        setContentView(R.layout.info_dialog_layout);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        okeyButton = findViewById(R.id.okeyButton);
        warningText = findViewById(R.id.dialog_warning_tv);
        errorIcon = findViewById(R.id.infoDialogErrorIv);
        checkIcon = findViewById(R.id.infoDialogCheckIv);

        okeyButton.setOnClickListener(this);

        // Removing the transformation method drops the default all-caps styling, so the button
        // label appears exactly as written.
        okeyButton.setTransformationMethod(null);
    }

    @Override
    public void show() {
        super.show();
        // set the width of dialog
        int dialogWidth = (int) (getScreenWidth() * 0.8);
        // A 1080 px wide screen gives 864 px, so the window becomes 864×864 px.
        getWindow().setLayout(dialogWidth, dialogWidth * 1);
    }

    public int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Raw pixel width of the default display, as taken from the activity's window manager.
        return displayMetrics.widthPixels;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.okeyButton){
            dismiss();
        }
    }

    public void changeDialogText(String text){
        warningText.setText(text);
    }

    /**
     * Shows the check icon and hides the error icon. No method in this class switches them back.
     */
    public void changeIconAndText(String text){
        checkIcon.setVisibility(View.VISIBLE);
        errorIcon.setVisibility(View.GONE);
        warningText.setText(text);
    }
}
