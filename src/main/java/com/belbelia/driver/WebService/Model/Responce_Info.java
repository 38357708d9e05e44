/*
 * Read-only holder for eight JSON keys filled by Gson; the int fields read 0 and the String fields
 * null when their keys are absent.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Responce_Info {
    @SerializedName("msg")
    private String msg;
    @SerializedName("status_driver")
    private int status_driver;
    @SerializedName("id_driver")
    private int id_driver;
    @SerializedName("display_name")
    private String display_name;
    @SerializedName("token")
    private String token;
    @SerializedName("block_user")
    private int block_user;
    /**
     * version_app is an int, so comparing it with another version is a plain numeric comparison; a
     * missing key gives 0, which compares below any positive version.
     */
    @SerializedName("version_app")
    private int version_app;
    @SerializedName("link_download")
    private String link_download;

    public String getMsg() {
        return msg;
    }

    public int getStatus_driver() {
        return status_driver;
    }

    public int getId_driver() {
        return id_driver;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getToken() {
        return token;
    }

    public int getBlock_user() {
        return block_user;
    }

    public int getVersion_app() {
        return version_app;
    }

    public String getLink_download() {
        return link_download;
    }
}
