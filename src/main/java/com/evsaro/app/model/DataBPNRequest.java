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

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "DataBPNRequest{" + "user=" + user + ", date=" + date + '}';
    }

}
