/*
 * Produces a BPHTBService proxy from the shared Retrofit client, so calls use its base URL and
 * Gson conversion.
 */
package com.evsaro.app.util;

import com.evsaro.app.service.BPHTBService;
import com.evsaro.app.service.RetrofitClient;

public class UtilsApi {
    
    public static BPHTBService getApiBPHTBService(String pBaseUrl){
        return RetrofitClient.getClient(pBaseUrl).create(BPHTBService.class);
    }
}
