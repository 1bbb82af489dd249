package com.torvato.biusta.api.logincheck;

import com.torvato.biusta.api.login.LoginJobCounts;
import com.torvato.biusta.api.login.LoginResponseUser;

/**
 * The user behind the checked token and the user's job counts.
 */
public class LoginCheckResponseData {

    private LoginResponseUser user;
    private LoginJobCounts counts;

    public LoginResponseUser getUser() {
        return user;
    }

    public LoginJobCounts getCounts() {
        return counts;
    }
}
