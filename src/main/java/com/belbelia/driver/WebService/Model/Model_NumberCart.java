/*
 * Read-only holder for one bank card entry, filled by Gson from the id, name_bank, number_cart and
 * created_at keys.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_NumberCart {
        @SerializedName("id")
        private int id;
        @SerializedName("name_bank")
        private String name_bank;
        /**
         * A String keeps every digit as sent instead of overflowing an int.
         */
        @SerializedName("number_cart")
        private String number_cart;
        @SerializedName("created_at")
        private String created_at;


    public int getId() {
        return id;
    }

    public String getName_bank() {
        return name_bank;
    }

    public String getNumber_cart() {
        return number_cart;
    }

    public String getCreated_at() {
        return created_at;
    }
}
