// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Maps needs Play services,
// which this build does not have). Written from the caller (MainActivity reads the zoom).
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
