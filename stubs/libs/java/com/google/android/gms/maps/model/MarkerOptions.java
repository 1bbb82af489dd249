// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps needs Play services,
// which this build does not have). Written from the callers (MainActivity,
// LocationVerificationActivity): a fluent holder of the marker's position. The plain map draws no
// icon and takes no drags, so icon and draggable are accepted and not kept.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
