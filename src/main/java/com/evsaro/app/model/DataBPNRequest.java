/*
 * Gson writes the three fields into the request body under their annotated names; the constructor
 * sets them once and no getters exist.
 */
package com.evsaro.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON body posted to BPHTB/getDataBPN: the API user and password, and the day asked for
 * (dd/MM/yyyy).
 */
public class DataBPNRequest {

    @SerializedName("user")
    private String user;

    @SerializedName("pass")
    private String pass;

    @SerializedName("date")
    private String date;

    public DataBPNRequest(String user, String pass, String date) {
        this.user = user;
        this.pass = pass;
        this.date = date;
    }

}
