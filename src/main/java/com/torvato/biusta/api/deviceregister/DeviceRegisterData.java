/*
 * Gathers details about the device through setters only, with no getters or other methods, so once
 * set the values are reached only through reflection on the private fields. Every field is a
 * String. Numbers such as the screen width must be turned into text before they are set, for
 * example 1080 becomes "1080", and a field that is never set stays null.
 */
package com.torvato.biusta.api.deviceregister;

/**
 * Device details, all sent as text. name holds the model and model holds the manufacturer.
 */
public class DeviceRegisterData {

    private String sysname;
    private String name;
    private String syslang;
    private String scrwidth;
    private String sysversion;
    private String timezone;
    private String model;
    private String scrheight;
    private String scrscale;
    private String sysmem;

    public void setSysname(String sysname) {
        this.sysname = sysname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSyslang(String syslang) {
        this.syslang = syslang;
    }

    public void setScrwidth(String scrwidth) {
        this.scrwidth = scrwidth;
    }

    public void setSysversion(String sysversion) {
        this.sysversion = sysversion;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setScrheight(String scrheight) {
        this.scrheight = scrheight;
    }

    public void setScrscale(String scrscale) {
        this.scrscale = scrscale;
    }

    public void setSysmem(String sysmem) {
        this.sysmem = sysmem;
    }
}
