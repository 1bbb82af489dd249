package com.torvato.biusta.api.districts;

/**
 * Carries only the id of the city whose districts are asked for.
 */
public class DistrictBodyData {

    private int cityId;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
