/*
 * Fetches the BPN records for today's date from the API and inserts each one into MySQL.
 * implApiDataBPN builds the call through BPHTBApiRequest and enqueues it, so the work happens
 * later in the callback. On a successful reply whose respon_code is "OK", it reads the
 * db-mysql-bphtb config section and hands each record to DataBPNCrud.addDataBPN. One log writer is
 * shared by the callback and the DataBPNCrud instance, and it is closed after the reply or failure
 * has been handled.
 */
package com.evsaro.app.data;

import com.evsaro.app.model.DataBPN;
import com.evsaro.app.model.DataBPNResponse;
import com.evsaro.app.service.MySQLService;
import com.evsaro.app.util.UtilsFile;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BPHTBApiData {

    public static void implApiDataBPN() {

        BufferedWriter tLog = UtilsFile.getLog();
        // The date is sent as a dd/MM/yyyy string for the current day, so a run just after
        // midnight asks for the new day's records.
        String tDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        Call<DataBPNResponse> call = BPHTBApiRequest.getDataBPN(tDate);

        // enqueue returns at once; onResponse or onFailure runs later, not on the calling thread.
        call.enqueue(new Callback<DataBPNResponse>() {
            @Override
            public void onResponse(Call<DataBPNResponse> call, Response<DataBPNResponse> reponse) {
                try {
                    // isSuccessful holds only for HTTP 2xx codes; any other status takes the else
                    // branch, which logs the base-URL error.
                    if (reponse.isSuccessful()) {
                        DataBPNResponse response = reponse.body();
                        // A null body skips all processing but still reaches the log close below.
                        if (response != null) {
                            List<DataBPN> resultData = response.getResult();
                            
                            if (response.getRespon_code().equals("OK")) {
                                
                                //Get config
                                HashMap<String, HashMap<String, String>> tConfig = UtilsFile.getConfig();
                                
                                // The same tLog is given to both MySQLService and DataBPNCrud, so
                                // it must stay open until the insert loop ends; it is closed only
                                // after the loop.
                                DataBPNCrud execDataBPN = new DataBPNCrud(new MySQLService(
                                        tConfig.get("db-mysql-bphtb").get("url-db"),
                                        tConfig.get("db-mysql-bphtb").get("user"),
                                        tConfig.get("db-mysql-bphtb").get("pass"),
                                        tConfig.get("db-mysql-bphtb").get("driver"), tLog), tLog);
                                
                                //Add of data BPN
                                if (!resultData.isEmpty()) {
                                    // Records are inserted one at a time; addDataBPN logs and
                                    // swallows SQL errors, so one failed row does not stop the
                                    // rest.
                                    for ( DataBPN data : resultData ) {
                                        execDataBPN.addDataBPN(data);
                                    }
                                }else {
                                    System.out.println("Data BPN Kosong!");
                                    tLog.write("\nWARNING : Data BPN Kosong!");
                                }
                             
                            } else {
                                System.out.println("Reponse : " + response.getRespon_code());
                                tLog.write("\nWARNING : RESPONSE-API - " + response.getRespon_code());
                            }
                        }
                        //close logs
                        tLog.close();
                    } else {
                        System.err.println("ERROR : Cek kembali base url API!");
                        tLog.write("\nERROR : Cek kembali base url API!");
                        tLog.close();
                    }
                } catch (IOException ex) {
                    System.err.println(ex.toString());
                }
            }

            @Override
            public void onFailure(Call<DataBPNResponse> call, Throwable t) {
                try {
                    System.err.println("ERROR : " + t.toString());
                    tLog.write("\nERROR : " + t.toString());
                    tLog.close();
                } catch (IOException ex) {
                    System.err.println(ex.toString());
                }
            }
        });
    }
}
