// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps needs Play services,
// which this build does not have). Written from the callers (marker icons from
// BitmapDescriptorFactory.fromResource): it names the drawable; the plain map draws no icons.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
