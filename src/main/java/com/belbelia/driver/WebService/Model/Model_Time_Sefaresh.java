/*
 * Gson fills a time stamp String and an int type from JSON; the getters only read them.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_Time_Sefaresh {
    @SerializedName("time_stamp")
    private String mTimeStamp;
    @SerializedName("type_t")
    private int mTypeT;

    public String getmTimeStamp() {
        return mTimeStamp;
    }

    public int getmTypeT() {
        return mTypeT;
    }
}
