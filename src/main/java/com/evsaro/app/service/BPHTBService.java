/*
 * Declares the Retrofit endpoint that posts a DataBPNRequest as the JSON body and returns a
 * DataBPNResponse.
 */
package com.evsaro.app.service;

import com.evsaro.app.model.DataBPNRequest;
import com.evsaro.app.model.DataBPNResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BPHTBService {

    @POST("BPHTB/getDataBPN")
    Call<DataBPNResponse> getDataBPN(@Body DataBPNRequest data);
    
}
