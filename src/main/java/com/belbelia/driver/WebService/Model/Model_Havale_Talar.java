/*
 * One entry of All_Responce's havaletalar list: one int request id and nine text values. Gson
 * fills each from its @SerializedName key, and they are read back only through getters. Unlike
 * Model_Havale and Model_Loads it does not implement Serializable, so writing it with Java
 * serialization throws NotSerializableException.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_Havale_Talar {

    /**
     * Primitive int: 0 when the key is absent, and a non-numeric value fails the whole reply.
     */
    @SerializedName("id_cu_request")
    private int id_cu_request;

    @SerializedName("name_company")
    private String name_company;

    @SerializedName("name_cat")
    private String name_cat;

    @SerializedName("name_sherkat_haml")
    private String name_sherkat_haml;

    @SerializedName("name_m")
    private String name_m;

    @SerializedName("mahale_t")
    private String mahale_t;

    @SerializedName("time_bar")
    private String time_bar;

    /**
     * Location text as sent; no parsing into coordinates happens here.
     */
    @SerializedName("location_company")
    private String location_company;

    @SerializedName("location_destination")
    private String location_destination;

    @SerializedName("packing")
    private String packing;

    public int getId_cu_request() {
        return id_cu_request;
    }

    public String getLocation_company() {
        return location_company;
    }

    public String getLocation_destination() {
        return location_destination;
    }

    public String getMahale_t() {
        return mahale_t;
    }

    public String getName_cat() {
        return name_cat;
    }

    public String getName_company() {
        return name_company;
    }

    public String getName_m() {
        return name_m;
    }

    public String getName_sherkat_haml() {
        return name_sherkat_haml;
    }

    public String getPacking() {
        return packing;
    }

    public String getTime_bar() {
        return time_bar;
    }
}
