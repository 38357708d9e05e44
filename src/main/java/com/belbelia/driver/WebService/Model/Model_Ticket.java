/*
 * Read-only record of one ticket message, filled by Gson from six JSON keys.
 */
package com.belbelia.driver.WebService.Model;

import com.google.gson.annotations.SerializedName;

public class Model_Ticket {
    @SerializedName("id")
    private int id;
    /**
     * sender and status are plain ints with no named constants here, so their meaning is set by
     * the server; an absent key reads as 0.
     */
    @SerializedName("sender")
    private int sender;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("ticket_number")
    private String ticket_number;
    @SerializedName("created_at")
    private String created_at;

    public int getId() {
        return id;
    }

    public int getSender() {
        return sender;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getTicket_number() {
        return ticket_number;
    }

    public String getCreated_at() {
        return created_at;
    }
}
