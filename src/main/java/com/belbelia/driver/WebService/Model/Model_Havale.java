/*
 * One entry of All_Responce's havbar list, mirroring one JSON object field for field. Gson writes
 * each private field from its @SerializedName key; the getters hand the values back unchanged, and
 * there are no setters. Apart from id_load every value stays as raw text, so fares, times and
 * locations need parsing by the caller. As a Serializable, a whole instance can be written with
 * Java serialization.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Model_Havale implements Serializable {

    /**
     * An int, so a missing key gives 0 and a quoted "17" is converted, while a non-numeric string
     * makes Gson fail the whole reply.
     */
    @SerializedName("id_load")
    private int id_load;
    @SerializedName("name_company")
    private String name_company;
    @SerializedName("code_tracking")
    private String code_tracking;
    @SerializedName("category")
    private String category;
    @SerializedName("destination_address")
    private String destination_address;
    @SerializedName("display_name")
    private String display_name;
    @SerializedName("extra")
    private String extra;
    /**
     * Kept as a string, so a leading 0 in the number survives decoding.
     */
    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("loading_address")
    private String loading_address;
    @SerializedName("loading_place")
    private String loading_place;
    /**
     * Stored as sent; no date parsing happens here, so its format is whatever the reply holds.
     */
    @SerializedName("loading_time")
    private String loading_time;
    @SerializedName("location_destination")
    private String location_destination;
    @SerializedName("name_load")
    private String name_load;
    @SerializedName("packing")
    private String packing;
    /**
     * Gson matches keys exactly, so a key such as postacode_destination that differs from the
     * reply leaves the field null without any error.
     */
    @SerializedName("postacode_destination")
    private String postacode_destination;
    @SerializedName("postalcode_origin")
    private String postalcode_origin;
    @SerializedName("relative_val")
    private String relative_val;
    /**
     * A fare held as text; numeric use needs explicit parsing plus handling of a null value.
     */
    @SerializedName("suggested_fare_ton")
    private String suggested_fare_ton;
    @SerializedName("unloading_place")
    private String unloading_place;
    @SerializedName("unloading_time")
    private String unloading_time;
    @SerializedName("sender_name")
    private String sender_name;
    @SerializedName("phonenumber_recipient")
    private String phonenumber_recipient;
    @SerializedName("recipient_name")
    private String recipient_name;
    @SerializedName("senders_phone_number")
    private String senders_phone_number;
    @SerializedName("location_origin")
    private String location_origin;
    /**
     * Raw text, not a number or date.
     */
    @SerializedName("timestamp_sender_code")
    private String timestamp_sender_code;
    @SerializedName("address_company")
    private String address_company;
    @SerializedName("city_company")
    private String city_company;
    @SerializedName("ostan_comapny")
    private String ostan_comapny;
    @SerializedName("phone_company")
    private String phone_company;
    @SerializedName("file_havale")
    private String file_havale;

    public String getAddress_company() {
        return address_company;
    }

    public String getCategory() {
        return category;
    }

    public String getCity_company() {
        return city_company;
    }

    public String getCode_tracking() {
        return code_tracking;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getExtra() {
        return extra;
    }

    public String getFile_havale() {
        return file_havale;
    }

    /**
     * Returns 0 when the reply had no id_load, which cannot be told apart from an id of 0.
     */
    public int getId_load() {
        return id_load;
    }

    public String getLoading_address() {
        return loading_address;
    }

    public String getLoading_place() {
        return loading_place;
    }

    public String getLoading_time() {
        return loading_time;
    }

    public String getLocation_destination() {
        return location_destination;
    }

    public String getLocation_origin() {
        return location_origin;
    }

    public String getName_company() {
        return name_company;
    }

    public String getName_load() {
        return name_load;
    }

    public String getOstan_comapny() {
        return ostan_comapny;
    }

    public String getPacking() {
        return packing;
    }

    public String getPhone_company() {
        return phone_company;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getPhonenumber_recipient() {
        return phonenumber_recipient;
    }

    public String getPostacode_destination() {
        return postacode_destination;
    }

    public String getPostalcode_origin() {
        return postalcode_origin;
    }

    public String getRecipient_name() {
        return recipient_name;
    }

    public String getRelative_val() {
        return relative_val;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getSenders_phone_number() {
        return senders_phone_number;
    }

    public String getSuggested_fare_ton() {
        return suggested_fare_ton;
    }

    public String getTimestamp_sender_code() {
        return timestamp_sender_code;
    }

    public String getUnloading_place() {
        return unloading_place;
    }

    /**
     * Like every String getter here, returns null when the key was absent from the reply.
     */
    public String getUnloading_time() {
        return unloading_time;
    }
}
