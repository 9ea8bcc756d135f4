/*
 * Wraps the API reply: Gson fills result with the BPN records and respon_code with the status
 * string, which BPHTBApiData compares with "OK" before inserting any records.
 */
package com.evsaro.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataBPNResponse {

    @SerializedName("result")
    private List<DataBPN> result;
    
    @SerializedName("respon_code")
    private String respon_code;

    public List<DataBPN> getResult() {
        return result;
    }

    public void setResult(List<DataBPN> result) {
        this.result = result;
    }

    public String getRespon_code() {
        return respon_code;
    }

    public void setRespon_code(String respon_code) {
        this.respon_code = respon_code;
    }

    @Override
    public String toString() {
        return "DataBPNResponse{" + "result=" + result + ", respon_code=" + respon_code + '}';
    }

}
