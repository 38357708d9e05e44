/*
 * Gson fills the single msg key; an absent key makes getMsg return null.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Response_Msg {
    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
