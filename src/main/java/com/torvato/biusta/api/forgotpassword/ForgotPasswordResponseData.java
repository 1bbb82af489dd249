/*
 * Declares an empty public class that holds no fields and defines no methods.
 */
package com.torvato.biusta.api.forgotpassword;

public class ForgotPasswordResponseData {
}
