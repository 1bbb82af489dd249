package com.torvato.biusta.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Form checks shared by the login, sign-up and profile screens.
 */
public class Validation {

    /**
     * An empty text is not a valid address, so empty input fails here as well.
     */
    public static boolean validateEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Takes the digits extracted by the phone mask. The mask has 3+3+2+2 = 10 digit slots, so a
     * length of 10 means every slot is filled.
     */
    public static boolean checkPhoneFormat(String phone) {
        return phone.length() == 10;
    }
}
