/*
 * Holds one load entry parsed by Gson from JSON and marks it Serializable, so a whole instance can
 * be written with Java serialization and rebuilt later. Every field is an int or a String, both of
 * which serialize without extra work, and the getters only read the parsed values.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes instances serialized before the change fail to deserialize.
 */
public class Model_Req_Pay implements Serializable {

    @SerializedName("id_load")
    private int id_load;
    @SerializedName("loading_place")
    private String loading_place;
    @SerializedName("loading_time")
    private String loading_time;
    @SerializedName("unloading_place")
    private String unloading_place;
    @SerializedName("perton_load")
    private int perton_load;
    @SerializedName("packing")
    private String packing;
    @SerializedName("category")
    private String category;
    /**
     * commission, base_fare and requested_fare_confirmed are Strings, so they must be parsed
     * before any arithmetic combines them.
     */
    @SerializedName("commission")
    private String commission;
    @SerializedName("base_fare")
    private String base_fare;
    @SerializedName("requested_fare_confirmed")
    private String requested_fare_confirmed;
    @SerializedName("name_group")
    private String name_group;
    @SerializedName("name_load")
    private String name_load;
    @SerializedName("name_company")
    private String name_company;

    public int getId_load() {
        return id_load;
    }

    public String getLoading_place() {
        return loading_place;
    }

    public String getLoading_time() {
        return loading_time;
    }

    public String getUnloading_place() {
        return unloading_place;
    }

    public int getPerton_load() {
        return perton_load;
    }

    public String getPacking() {
        return packing;
    }

    public String getCategory() {
        return category;
    }

    public String getCommission() {
        return commission;
    }

    public String getBase_fare() {
        return base_fare;
    }

    public String getRequested_fare_confirmed() {
        return requested_fare_confirmed;
    }

    public String getName_group() {
        return name_group;
    }

    public String getName_load() {
        return name_load;
    }

    public String getName_company() {
        return name_company;
    }
}
