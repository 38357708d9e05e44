/*
 * Serializable, read-only pair of a bank id and name, filled by Gson from the id and name_bank
 * keys.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Model_bank implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name_bank")
    private String name_bank;

    public int getId() {
        return id;
    }

    public String getName_bank() {
        return name_bank;
    }
}
