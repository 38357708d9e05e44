/*
 * Target type for every reply parsed as All_Responce. Gson fills each field from the JSON key in
 * its @SerializedName, matched exactly, and leaves a field at its default when the key is missing.
 * Any list whose key a reply lacks is therefore null, and count_req reads 0. Callers must
 * null-check the list they expect before using it.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class All_Responce {

    /**
     * A primitive, so a missing key and a server value of 0 look the same.
     */
    @SerializedName("count_req")
    private int count_req;

    //GET LOADS
    @SerializedName("loads")
    private List<Model_Loads> mLoads;
    /**
     * Shares the Model_Loads type with the loads key, so that class must decode both; fields
     * absent from either kind of object stay null or 0.
     */
    @SerializedName("loadsMain")
    List<Model_Loads> loadsMain ;
    @SerializedName("loadstalar")
    List<Model_LoadsTalar> loadsTalarList ;

    //waybills
    @SerializedName("waybills")
    List<Model_Waybills> waybillsList ;
    /**
     * Decodes into the same Model_Waybills type as waybills, so both lists expose identical
     * accessors.
     */
    @SerializedName("carried")
    List<Model_Waybills> loadscarried ;

   //CHATING
    @SerializedName("chats")
    List<Model_Ticket> chats ;
    /**
     * Same element type as chats, so ticket lists and chat messages share one model.
     */
    @SerializedName("tickets")
    List<Model_Ticket> tickets ;

    //MAIN
    @SerializedName("selection")
    private List<Model_selection> selections;
    @SerializedName("slide")
    List<SliderItem> sliderItemList ;
    /**
     * The key token holds a list of Responce_Info objects, not a single string.
     */
    @SerializedName("token")
    List<Responce_Info> responceInfoList ;
    @SerializedName("res_time")
    List<Model_Time_Sefaresh> timeSefaresh ;

    //PROFILE
    @SerializedName("infoprofile")
    List<Model_Profile> profileList;
    @SerializedName("banklist")
    List<Model_bank> bankList;

    //WALLET
    @SerializedName("balance")
    List<Wallet_Balance> balanceList ;
    @SerializedName("transactions")
    List<Model_Transaction> transactionList ;
    @SerializedName("statistics")
    List<Model_Wallet> walletList ;
    @SerializedName("numcart")
    List<Model_NumberCart> numberCartList ;
    @SerializedName("reqpay")
    List<Model_Req_Pay> reqPayList ;

    //ADAK INFO
    @SerializedName("infoadak")
    List<Model_Info_Adak> infoAdakList;
    @SerializedName("nobatha")
    List<Model_Nobat> nobatList;
    @SerializedName("talar")
    List<Model_Talar> talarList;
    @SerializedName("havaletalar")
    List<Model_Havale_Talar> havaleTalarList;
    @SerializedName("havbar")
    List<Model_Havale> havaleList;

    //LOADER
    @SerializedName("loaders")
    List<Model_Bargir> bargir_list ;
    /**
     * A no-arg constructor lets Gson create the object before it writes the private fields by
     * reflection; no setters are needed.
     */
    public All_Responce() {
    }

    public int getCount_req() {
        return count_req;
    }

    /**
     * Field and getter names differ from the JSON key here: this returns the list from loads.
     */
    public List<Model_Loads> getLoads() {
        return mLoads;
    }

    public List<Model_Nobat> getNobatList() {
        return nobatList;
    }

    public List<Model_Waybills> getWaybillsList() {
        return waybillsList;
    }

    /**
     * Returns the list decoded from the key carried.
     */
    public List<Model_Waybills> getLoadscarried() {
        return loadscarried;
    }

    public List<Model_Req_Pay> getReqPayList() {
        return reqPayList;
    }

    public List<Model_bank> getBankList() {
        return bankList;
    }

    public List<Model_Ticket> getChats() {
        return chats;
    }

    public List<Model_Ticket> getTickets() {
        return tickets;
    }

    public List<SliderItem> getSliderItemList() {
        return sliderItemList;
    }

    public List<Model_Wallet> getWalletList() {
        return walletList;
    }

    public List<Model_Loads> getLoadsMain() {
        return loadsMain;
    }

    public List<Model_LoadsTalar> getLoadsTalarList() {
        return loadsTalarList;
    }

    public List<Model_NumberCart> getNumberCartList() {
        return numberCartList;
    }

    public List<Model_Transaction> getTransactionList() {
        return transactionList;
    }

    public List<Model_selection> getSelections() {
        return selections;
    }


    public List<Model_Profile> getProfileList() {
        return profileList;
    }

    public List<Wallet_Balance> getBalanceList() {
        return balanceList;
    }

    /**
     * Returns the list decoded from the key token.
     */
    public List<Responce_Info> getResponceInfoList() {
        return responceInfoList;
    }

    public List<Model_Info_Adak> getInfoAdakList() {
        return infoAdakList;
    }

    /**
     * Returns the list decoded from the key loaders.
     */
    public List<Model_Bargir> getBargir_list() {
        return bargir_list;
    }

    public List<Model_Havale_Talar> getHavaleTalarList() {
        return havaleTalarList;
    }

    public List<Model_Havale> getHavaleList() {
        return havaleList;
    }

    public List<Model_Talar> getTalarList() {
        return talarList;
    }

    public List<Model_Time_Sefaresh> getTimeSefaresh() {
        return timeSefaresh;
    }
}
