/*
 * Holds one load record parsed by Gson from a JSON object, each private field filled by reflection
 * from the key in its @SerializedName annotation rather than from the field name. Keys absent from
 * the JSON, or int keys sent as JSON null, leave the int fields at 0 and the String fields at
 * null, so callers must handle both. The getters only read these parsed values; req_done is the
 * sole field with a setter, so it is the only value callers can change after parsing.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_LoadsTalar {
    @SerializedName("id_company")
    private int mIdCompany;
    /**
     * The Java field name differs from its JSON key; Gson uses only the annotation, so renaming
     * the field leaves parsing unchanged, while editing the annotation string changes which JSON
     * key is read.
     */
    @SerializedName("idt_c_reg")
    private int idTalar;

    @SerializedName("name_talar")
    private String mNameTalar;
    @SerializedName("address_t")
    private String mAddressT;

    @SerializedName("mahale_t")
    private String mMahaleT;

    @SerializedName("postacode_t")
    private String mPostacodeT;

    @SerializedName("time_t")
    private String mTimeT;

    @SerializedName("nametransport")
    private String mNametransport;

    @SerializedName("updated_at")
    private String mUpdatedAt;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("id_city_t")
    private int mIdCityT;

    @SerializedName("number_g")
    private String mNumberG;

    /**
     * Like every int field here, the JSON value must be a whole number within int range (a numeric
     * string such as "3" is also accepted); otherwise Gson throws and the whole object fails to
     * parse.
     */
    @SerializedName("status_req")
    private int mStatusReq;

    @SerializedName("id_cu_request")
    private int mIdCuRequest;

    @SerializedName("req_done")
    private int req_done;

    @SerializedName("name_bargir")
    private String mBargir;

    @SerializedName("name_m")
    private String mNameM;

    @SerializedName("time_bar")
    private String mTimeBar;

    @SerializedName("vazn_bar")
    private String mVaznBar;

    @SerializedName("name_g")
    private String mNameG;

    /**
     * Numeric-looking values such as this are kept as String: Gson copies a JSON number's literal
     * text, so callers must parse it before any arithmetic.
     */
    @SerializedName("hazine_bar")
    private String mHazineBar;

    @SerializedName("relative_val")
    private String mRelativeVal;

    @SerializedName("packing")
    private String mPacking;

    @SerializedName("tedad_b")
    private String mTedadB;

    @SerializedName("extra")
    private String mExtra;

    @SerializedName("name_category")
    private String mNameCategory;

    @SerializedName("perton_load")
    private int mPertonLoad;

    @SerializedName("name_moshtari")
    private String mNameMoshtari;

    @SerializedName("code_paygiri")
    private String mCodePaygiri;

    @SerializedName("location_destination")
    private String mLocationDestination;

    @SerializedName("confine")
    private int confine;

    public int getIdTalar() {
        return idTalar;
    }

    public int getConfine() {
        return confine;
    }

    public String getmLocationDestination() {
        return mLocationDestination;
    }

    public String getmCodePaygiri() {
        return mCodePaygiri;
    }

    public String getmNameMoshtari() {
        return mNameMoshtari;
    }

    public int getmIdCompany() {
        return mIdCompany;
    }

    public int getmPertonLoad() {
        return mPertonLoad;
    }

    public String getmNameCategory() {
        return mNameCategory;
    }

    public String getmExtra() {
        return mExtra;
    }

    public String getmTedadB() {
        return mTedadB;
    }

    public String getmPacking() {
        return mPacking;
    }

    public String getmRelativeVal() {
        return mRelativeVal;
    }

    public String getmHazineBar() {
        return mHazineBar;
    }

    public String getmNameG() {
        return mNameG;
    }

    public String getmVaznBar() {
        return mVaznBar;
    }

    public String getmTimeBar() {
        return mTimeBar;
    }

    public String getmNameM() {
        return mNameM;
    }

    public String getmBargir() {
        return mBargir;
    }

    public String getmNameTalar() {
        return mNameTalar;
    }

    public String getmAddressT() {
        return mAddressT;
    }

    public String getmMahaleT() {
        return mMahaleT;
    }

    public String getmPostacodeT() {
        return mPostacodeT;
    }

    public String getmTimeT() {
        return mTimeT;
    }

    public String getmNametransport() {
        return mNametransport;
    }

    public String getmUpdatedAt() {
        return mUpdatedAt;
    }

    public String getmCreatedAt() {
        return mCreatedAt;
    }

    public int getmIdCityT() {
        return mIdCityT;
    }

    public String getmNumberG() {
        return mNumberG;
    }

    public int getmStatusReq() {
        return mStatusReq;
    }

    public int getmIdCuRequest() {
        return mIdCuRequest;
    }

    public int getReq_done() {
        return req_done;
    }

    /**
     * The only mutator in the class; it changes just this in-memory copy, and nothing here sends
     * the new value back to the server.
     */
    public void setReq_done(int req_done) {
        this.req_done = req_done;
    }
}
