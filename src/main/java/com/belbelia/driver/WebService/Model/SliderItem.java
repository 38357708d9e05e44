/*
 * Holds one slide read by Gson from the images, link and idslide keys.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderItem {
    @Expose
    @SerializedName("images")
    private String images;

    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("idslide")
    private int idslide;

    public int getIdslide() {
        return idslide;
    }

    public String getImages() {
        return images;
    }

    public String getLink() {
        return link;
    }
}
