// Stand-in for com.google.android.gms.maps.UiSettings (Google Maps needs Play services, which this
// build does not have). Written from the caller (LocationVerificationActivity turns the map
// toolbar off).
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    /**
     * The plain map shows no toolbar, so there is nothing to turn on or off.
     */
    public void setMapToolbarEnabled(boolean enabled) {
    }
}
