package com.torvato.biusta.api.login;

/**
 * How many of the user's jobs are ongoing and how many are old (completed or cancelled).
 */
public class LoginJobCounts {

    private int ongoing;
    private int old;

    public int getOngoing() {
        return ongoing;
    }

    public int getOld() {
        return old;
    }
}
