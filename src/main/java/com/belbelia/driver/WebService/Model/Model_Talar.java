/*
 * Gson fills this read-only record from JSON; its idt_c_reg key is the same key that
 * Model_LoadsTalar reads into its idTalar field.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_Talar {
    @SerializedName("idt_c_reg")
    private int idt_c_reg;
    @SerializedName("name_talar")
    private String name_talar;
    @SerializedName("name_company")
    private String name_company;
    @SerializedName("city")
    private String city;
    @SerializedName("ostan")
    private String ostan;

    public int getIdt_c_reg() {
        return idt_c_reg;
    }

    public String getName_talar() {
        return name_talar;
    }

    public String getCity() {
        return city;
    }

    public String getOstan() {
        return ostan;
    }

    public String getName_company() {
        return name_company;
    }

    /**
     * Declared after the getters; field order has no effect on Gson, which matches by key. An
     * absent key leaves it null.
     */
    @SerializedName("mablagh")
    private String mablagh;

    public String getMablagh() {
        return mablagh;
    }
}
