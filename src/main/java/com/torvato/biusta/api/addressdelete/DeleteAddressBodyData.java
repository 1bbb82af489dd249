package com.torvato.biusta.api.addressdelete;

/**
 * Carries only the id of the address to delete.
 */
public class DeleteAddressBodyData {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
