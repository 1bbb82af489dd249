// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps needs Play
// services, which this build does not have). Written from the callers (MainActivity,
// LocationVerificationActivity).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
