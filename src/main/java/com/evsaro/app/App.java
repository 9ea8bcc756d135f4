/*
 * Entry point that writes a timestamped start line to the log from UtilsFile.getLog, closes that
 * writer, then starts the BPN data fetch.
 */
package com.evsaro.app;

import com.evsaro.app.data.BPHTBApiData;
import com.evsaro.app.util.UtilsFile;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Get data from the API.
 * Endpoint - get data BPN
 * 
 */

public class App {
    
    public static void main(String[] args) throws IOException {
        
        BufferedWriter tLog = UtilsFile.getLog();
        
        tLog.write("\nINFO : --------- Start Get Data "
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date()));
        // BPHTBApiData.implApiDataBPN gets its own writer from UtilsFile.getLog, so this one is
        // closed before the fetch starts.
        tLog.close();
        
        BPHTBApiData.implApiDataBPN();
        
    }
}
