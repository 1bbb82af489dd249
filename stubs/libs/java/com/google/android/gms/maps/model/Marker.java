// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps needs Play services, which
// this build does not have). Written from the callers (MainActivity, LocationVerificationActivity,
// MapInfoAdapter): a marker's position, tag and title; remove() takes it off its map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final LatLng position;
    private final List<Marker> map;
    private Object tag;
    private String title;

    /**
     * map is the list of markers on the GoogleMap that adds this one.
     */
    public Marker(LatLng position, List<Marker> map) {
        this.position = position;
        this.map = map;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The plain map draws no info windows.
     */
    public void showInfoWindow() {
    }

    public void remove() {
        map.remove(this);
    }
}
