package com.torvato.biusta.api.geocoding;

/**
 * The coordinates found for an address, as floats like every other coordinate in the app.
 */
public class GeocodingResponseData {

    private float latitude;
    private float longitude;

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
