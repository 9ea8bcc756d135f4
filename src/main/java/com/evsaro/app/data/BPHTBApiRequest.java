/*
 * Builds the Retrofit call for the BPN endpoint by reading the base URL, user and pass from the
 * api config section, wrapping them with the given date in a DataBPNRequest, and returning the
 * call without executing it.
 */
package com.evsaro.app.data;

import com.evsaro.app.model.DataBPNRequest;
import com.evsaro.app.service.BPHTBService;
import com.evsaro.app.util.UtilsApi;
import com.evsaro.app.util.UtilsFile;

import java.util.HashMap;

import retrofit2.Call;

public class BPHTBApiRequest {
    
    /**
     * Returns a raw Call; the caller assigns it to Call<DataBPNResponse> and must enqueue or
     * execute it.
     */
    public static Call getDataBPN(String pDate) {
        
        //Get config
        HashMap<String, HashMap<String, String>> tConfig = UtilsFile.getConfig();
        
        //Get service API BPHTB
        BPHTBService bService = UtilsApi.getApiBPHTBService(tConfig.get("api").get("base-url"));
        
        //Set user, pass and date
        DataBPNRequest request = new DataBPNRequest(tConfig.get("api").get("user"), tConfig.get("api").get("pass"), pDate);
        
        //Request to endpoint BPN
        return bService.getDataBPN(request);
    }
    
}
