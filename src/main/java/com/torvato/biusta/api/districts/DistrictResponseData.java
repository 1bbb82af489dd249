package com.torvato.biusta.api.districts;

/**
 * A district's id and name. toString gives the name, which the spinners show and match on; an
 * instance without a name gives an empty string.
 */
public class DistrictResponseData {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
