/*
 * Turns an integer error code into a localized message and shows it in an InfoDialogFragment over
 * the activity given at construction. setErrorCode maps the code to an EnumClass.ErrorMessages
 * constant and picks a string resource for it in a switch. It then hands the text to
 * getErrorDialog, which creates, animates and shows the dialog. Each call opens a new dialog;
 * nothing here tracks or dismisses earlier ones.
 */
package com.torvato.biusta.utils;

import android.app.Activity;

import com.torvato.biusta.R;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;

public class ErrorDialogHelper {
    /**
     * Held for the helper's lifetime and used both as the dialog's owner and to load string
     * resources.
     */
    private Activity activity;

    public ErrorDialogHelper(Activity activity) {
        this.activity = activity;
    }

    public void setErrorCode(int value) {

        EnumClass.ErrorMessages errorMessages;
        // The code is converted before the activity check, so the conversion runs even when no
        // dialog will be shown.
        errorMessages = EnumClass.ErrorMessages.valueOf(value);

        // Skips the dialog when there is no activity or it is finishing, since a window cannot be
        // shown for an activity that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The switch has no default, so a constant without a case here shows no dialog.
        switch (errorMessages) {
            case MISSING_EMAIL_PASSWORD:
                getErrorDialog(activity.getResources().getString(R.string.missing_email_password));
                break;
            case MISSING_EMAIL:
                getErrorDialog(activity.getResources().getString(R.string.missing_email));
                break;
            case MISSING_PASSWORD:
                getErrorDialog(activity.getResources().getString(R.string.missing_password));
                break;
            // Some constants map to resources with different names, such as EMAIL_WRONG to
            // email_pass_wrong and EMAIL_IS_REGISTERED to change_mail_address.
            case EMAIL_WRONG:
                getErrorDialog(activity.getResources().getString(R.string.email_pass_wrong));
                break;
            case EMAIL_NOT_REGISTERED:
                getErrorDialog(activity.getResources().getString(R.string.email_not_registered));
                break;
            case EMAIL_IS_REGISTERED:
                getErrorDialog(activity.getResources().getString(R.string.change_mail_address));
                break;
            case EMAIL_IS_REGISTERED_CANNOT_SET:
                getErrorDialog(activity.getResources().getString(R.string.email_is_registered_cannot_set));
                break;
            case PASSWORD_IS_WRONG:
                getErrorDialog(activity.getResources().getString(R.string.pass_wrong));
                break;
            case FORGOT_PASSWORD_EMAIL:
                getErrorDialog(activity.getResources().getString(R.string.forgot_password_email));
                break;
            case PASSWORD_IS_NOT_VALID:
                getErrorDialog(activity.getResources().getString(R.string.password_is_not_valid));
                break;
            case PASSWORDS_MUST_MATCH:
                getErrorDialog(activity.getResources().getString(R.string.password_match_error));
                break;
            case GEOCODING:
                getErrorDialog(activity.getResources().getString(R.string.geocoding));
                break;
            case TOKEN_IS_NOT_VALID:
                getErrorDialog(activity.getResources().getString(R.string.token_not_valid));
                break;
            case RATE_LIMIT_EXCEEDED:
                getErrorDialog(activity.getResources().getString(R.string.rate_limit_exceeded));
                break;
            case SOMETHING_WENT_WRONG:
                getErrorDialog(activity.getResources().getString(R.string.something_went_wrong));
                break;
            case INTERNET_CONNECTION:
                getErrorDialog(activity.getResources().getString(R.string.internet_connection));
                break;
            case CONFIRMATION_IS_WRONG:
                getErrorDialog(activity.getResources().getString(R.string.confirmation_is_wrong));
                break;
            case ERROR_PHONE_IS_NOT_VALID:
                getErrorDialog(activity.getResources().getString(R.string.check_phone));
                break;
        }
    }

    private void getErrorDialog(String info) {
        InfoDialogFragment dialog = new InfoDialogFragment(activity);
        // The animation style goes into the window attributes before show(), so it is in place
        // when the window is added.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        dialog.changeDialogText(info);
    }
}
