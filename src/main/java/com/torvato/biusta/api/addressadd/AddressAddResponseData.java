package com.torvato.biusta.api.addressadd;

/**
 * Carries only the id the server gave the new address; it reads 0 until assigned.
 */
public class AddressAddResponseData {

    private int id;

    public int getId() {
        return id;
    }
}
