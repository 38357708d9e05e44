/*
 * Gson fills these four fields from the matching JSON keys; the class offers read-only getters and
 * no setters.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_Nobat {
    @SerializedName("id_nobat")
    private int id_nobat;
    @SerializedName("created_at")
    private String created_at;
    /**
     * Kept as a String; a JSON number arrives as its literal text.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("name_talar")
    private String name_talar;

    public int getId_nobat() {
        return id_nobat;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getAmount() {
        return amount;
    }

    public String getName_talar() {
        return name_talar;
    }
}
