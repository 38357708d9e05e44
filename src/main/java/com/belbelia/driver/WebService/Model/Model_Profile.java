/*
 * Read-only holder for profile fields filled by Gson; all seven are Strings, so any absent key
 * yields null from its getter.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_Profile {
    @SerializedName("bargir_name")
    private String bargir_name;
    @SerializedName("shomare_serial_plaque")
    private String shomare_serial_plaque;
    @SerializedName("name")
    private String name;
    @SerializedName("family")
    private String family;
    /**
     * plq1, plq2 and plq3 are kept as three separate values; nothing here joins them, so any
     * display order is the caller's choice.
     */
    @SerializedName("plq1")
    private String plq1;
    @SerializedName("plq2")
    private String plq2;
    @SerializedName("plq3")
    private String plq3;

    public String getBargir_name() {
        return bargir_name;
    }

    public String getShomare_serial_plaque() {
        return shomare_serial_plaque;
    }

    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    public String getPlq1() {
        return plq1;
    }

    public String getPlq2() {
        return plq2;
    }

    public String getPlq3() {
        return plq3;
    }
}
