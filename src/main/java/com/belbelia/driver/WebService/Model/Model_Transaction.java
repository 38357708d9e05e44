/*
 * Read-only record of one transaction, filled by Gson from the id, amount_tra, type_tra, refid_tra
 * and created_at keys.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_Transaction {
    @SerializedName("id")
    private int id;
    @SerializedName("amount_tra")
    private String amount_tra;
    /**
     * type_tra is a String, unlike the int codes in other models, so comparisons must use equals,
     * not ==.
     */
    @SerializedName("type_tra")
    private String type_tra;
    @SerializedName("refid_tra")
    private String refid_tra;
    @SerializedName("created_at")
    private String created_at;

    public int getId() {
        return id;
    }

    public String getAmount_tra() {
        return amount_tra;
    }

    public String getType_tra() {
        return type_tra;
    }

    public String getRefid_tra() {
        return refid_tra;
    }

    public String getCreated_at() {
        return created_at;
    }
}
