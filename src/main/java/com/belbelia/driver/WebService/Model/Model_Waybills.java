/*
 * Holds one waybill entry that Gson fills from twelve JSON keys and that implements Serializable,
 * so a whole instance can be stored or passed with Java serialization. Every field is an int or a
 * String, and all getters only read them.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no serialVersionUID, the JVM computes one from the fields, so changing them breaks reading
 * instances serialized earlier.
 */
public class Model_Waybills implements Serializable {
    @SerializedName("id_load")
    private int id_load;
    @SerializedName("name_company")
    private String name_company;
    @SerializedName("name_load")
    private String name_load;
    @SerializedName("sender_name")
    private String sender_name;
    /**
     * Both fare fields are Strings; a JSON number is stored as its literal text and must be parsed
     * before use.
     */
    @SerializedName("flat_fare")
    private String flat_fare;
    @SerializedName("suggested_fare_ton")
    private String suggested_fare_ton;
    @SerializedName("load_file")
    private String load_file;
    @SerializedName("tracking_code")
    private String tracking_code;
    @SerializedName("recipient_name")
    private String recipient_name;
    @SerializedName("phonenumber_recipient")
    private String phonenumber_recipient;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("status")
    private int status;

    public String getCreated_at() {
        return created_at;
    }

    public int getStatus() {
        return status;
    }

    public int getId_load() {
        return id_load;
    }

    public String getName_company() {
        return name_company;
    }

    public String getName_load() {
        return name_load;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getLoad_file() {
        return load_file;
    }

    public String getRecipient_name() {
        return recipient_name;
    }

    public String getPhonenumber_recipient() {
        return phonenumber_recipient;
    }

    public String getFlat_fare() {
        return flat_fare;
    }

    public String getSuggested_fare_ton() {
        return suggested_fare_ton;
    }

    public String getTracking_code() {
        return tracking_code;
    }
}
