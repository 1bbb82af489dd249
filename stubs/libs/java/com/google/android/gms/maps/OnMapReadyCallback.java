// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps needs Play services,
// which this build does not have). Written from the callers (MainActivity,
// LocationVerificationActivity).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
