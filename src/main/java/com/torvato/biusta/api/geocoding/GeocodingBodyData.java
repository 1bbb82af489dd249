package com.torvato.biusta.api.geocoding;

/**
 * The address text with its city and district names, to be turned into coordinates.
 */
public class GeocodingBodyData {

    private String address;
    private String cityName;
    private String districtName;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
