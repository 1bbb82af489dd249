// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps needs Play services, which
// this build does not have). Written from the callers (MainActivity, LocationVerificationActivity,
// through CameraUpdateFactory): either a target with a zoom, or bounds to fit with a padding.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }
}
