/*
 * One entry of All_Responce's loaders list: an int id (0 if absent) and a group name (null if
 * absent).
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_Bargir {

    @SerializedName("id")
    private int id;

    @SerializedName("name_group")
    private String name_group;

    public int getId() {
        return id;
    }

    public String getName_group() {
        return name_group;
    }
}
