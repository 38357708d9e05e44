/*
 * Gson fills a load id and a requested fare from JSON; the fare stays a String until the caller
 * parses it.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_selection {
    @SerializedName("id_loads")
    private int id_loads;
    @SerializedName("requested_fare")
    private String requested_fare;

    public int getId_loads() {
        return id_loads;
    }

    public String getRequested_fare() {
        return requested_fare;
    }
}
