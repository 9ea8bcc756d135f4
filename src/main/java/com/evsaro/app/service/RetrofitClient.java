/*
 * Builds one shared Retrofit instance that converts request and response bodies with Gson.
 */
package com.evsaro.app.service;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;
    
    public static Retrofit getClient(String pBaseURL){
        // Only the first call's base URL takes effect, and later calls return the cached instance
        // whatever URL they pass.
        if(retrofit==null){
            retrofit = new Retrofit.Builder()
                .baseUrl(pBaseURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
                
        }
        return retrofit;
    }
}
