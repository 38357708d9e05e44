/*
 * One entry of the loads and loadsMain lists in All_Responce, one JSON load object per instance.
 * Gson fills the private fields by their @SerializedName keys, and the getters return them as
 * stored; with no setters, an instance is read-only after decoding. Seven fields are ints and must
 * arrive as numbers or numeric strings, while fares, weights and times stay as text. As a
 * Serializable, a decoded instance can be written whole with Java serialization.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Model_Loads implements Serializable {

    /**
     * A non-numeric value here, such as "abc", makes Gson throw, so the entire reply fails to
     * decode, not just this entry.
     */
    @SerializedName("id_load")
    private int id_load;
    @SerializedName("loader_code")
    private int loader_code;
    @SerializedName("code_origin")
    private String code_origin;
    @SerializedName("code_destination")
    private String code_destination;
    @SerializedName("traffic_load")
    private int traffic_load;
    @SerializedName("category")
    private String category;
    @SerializedName("destination_address")
    private String destination_address;
    @SerializedName("extra")
    private String extra;
    /**
     * Held as text like total_fare, so any sum needs parsing, and a missing key gives null rather
     * than a number.
     */
    @SerializedName("flat_fare")
    private String flat_fare;
    /**
     * Numeric id sent beside the text in category; the two are not checked against each other
     * here.
     */
    @SerializedName("id_category")
    private int id_category;
    /**
     * Numeric id paired with the packing text, decoded independently.
     */
    @SerializedName("id_packing")
    private int id_packing;
    @SerializedName("loading_address")
    private String loading_address;
    @SerializedName("loading_place")
    private String loading_place;
    @SerializedName("loading_time")
    private String loading_time;
    @SerializedName("location_destination")
    private String location_destination;
    @SerializedName("name_load")
    private String name_load;
    /**
     * Primitive int, so a reply without this key reads as 0 packages.
     */
    @SerializedName("number_packages")
    private int number_packages;
    @SerializedName("packing")
    private String packing;
    @SerializedName("postacode_destination")
    private String postacode_destination;
    @SerializedName("postalcode_origin")
    private String postalcode_origin;
    @SerializedName("relative_val")
    private String relative_val;
    @SerializedName("unloading_place")
    private String unloading_place;
    @SerializedName("unloading_time")
    private String unloading_time;
    @SerializedName("sender_name")
    private String sender_name;
    @SerializedName("senders_national_code")
    private String senders_national_code;
    @SerializedName("phonenumber_recipient")
    private String phonenumber_recipient;
    @SerializedName("recipient_name")
    private String recipient_name;
    @SerializedName("recipient_national_code")
    private String recipient_national_code;
    /**
     * Weight kept as raw text; units and format are whatever the reply sends.
     */
    @SerializedName("load_weight")
    private String load_weight;
    @SerializedName("senders_phone_number")
    private String senders_phone_number;
    @SerializedName("location_origin")
    private String location_origin;
    @SerializedName("code_tracking")
    private String code_tracking;
    @SerializedName("name_company")
    private String name_company;
    @SerializedName("total_fare")
    private String total_fare;
    /**
     * Same JSON key as Model_Bargir's name_group, decoded separately for each load.
     */
    @SerializedName("name_group")
    private String name_group;
    @SerializedName("status_title")
    private String status_title;
    /**
     * Primitive int; an absent key reads as 0.
     */
    @SerializedName("perton_load")
    private int perton_load;

    public String getCategory() {
        return category;
    }

    public String getCode_destination() {
        return code_destination;
    }

    public String getCode_origin() {
        return code_origin;
    }

    public String getCode_tracking() {
        return code_tracking;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public String getExtra() {
        return extra;
    }

    public String getFlat_fare() {
        return flat_fare;
    }

    public int getId_category() {
        return id_category;
    }

    /**
     * 0 when the key was missing, indistinguishable from a real id of 0.
     */
    public int getId_load() {
        return id_load;
    }

    public int getId_packing() {
        return id_packing;
    }

    public String getLoad_weight() {
        return load_weight;
    }

    public int getLoader_code() {
        return loader_code;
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

    public String getName_group() {
        return name_group;
    }

    public String getName_load() {
        return name_load;
    }

    public int getNumber_packages() {
        return number_packages;
    }

    public String getPacking() {
        return packing;
    }

    /**
     * Returns the decoded int unchanged, 0 if the reply lacked perton_load.
     */
    public int getPerton_load() {
        return perton_load;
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

    public String getRecipient_national_code() {
        return recipient_national_code;
    }

    public String getRelative_val() {
        return relative_val;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getSenders_national_code() {
        return senders_national_code;
    }

    public String getSenders_phone_number() {
        return senders_phone_number;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getTotal_fare() {
        return total_fare;
    }

    public int getTraffic_load() {
        return traffic_load;
    }

    public String getUnloading_place() {
        return unloading_place;
    }

    /**
     * As with each String getter here, null means the key was absent from the reply.
     */
    public String getUnloading_time() {
        return unloading_time;
    }
}
