/*
 * One entry of All_Responce's infoadak list, holding four contact text values. Each value is null
 * when its key is missing, because Gson leaves unmatched fields at their defaults.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_Info_Adak {

    @SerializedName("info_contact_address")
    private String info_contact_address;

    @SerializedName("info_contact_email")
    private String info_contact_email;

    @SerializedName("info_contact_extra")
    private String info_contact_extra;

    @SerializedName("info_contact_phone")
    private String info_contact_phone;

    public String getInfo_contact_address() {
        return info_contact_address;
    }

    public String getInfo_contact_email() {
        return info_contact_email;
    }

    public String getInfo_contact_extra() {
        return info_contact_extra;
    }

    public String getInfo_contact_phone() {
        return info_contact_phone;
    }
}
