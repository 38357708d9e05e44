/*
 * Reads the JSON key balance into balance_wallet; Gson matches by the annotation, not the field
 * name.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Wallet_Balance {
    @SerializedName("balance")
    private String balance_wallet;

    public String getBalance_wallet() {
        return balance_wallet;
    }
}
