/*
 * Read-only wallet entry filled by Gson; payment_for and status_pay are ints that default to 0
 * when their keys are absent, while amount and date_pay stay null.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_Wallet {
    @SerializedName("payment_for")
    private int payment_for;
    @SerializedName("amount")
    private String amount;
    @SerializedName("date_pay")
    private String date_pay;
    @SerializedName("status_pay")
    private int status_pay;

    public int getPayment_for() {
        return payment_for;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate_pay() {
        return date_pay;
    }

    public int getStatus_pay() {
        return status_pay;
    }
}
