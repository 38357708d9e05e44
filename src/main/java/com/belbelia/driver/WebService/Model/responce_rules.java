/*
 * Gson fills the single rule key; getRule returns null when it is absent.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class responce_rules {
    @SerializedName("rule")
    private String rule;

    public String getRule() {
        return rule;
    }
}
