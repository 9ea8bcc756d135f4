/*
 * Inserts one BPN record per call into TBL_BPN through a MySQLService connection and writes the
 * outcome to a shared log writer. addDataBPN opens a connection, binds the sixteen record fields
 * to the placeholders in column order, runs the update and closes the connection. SQL errors are
 * logged and not rethrown, so a caller looping over records carries on, while failures writing the
 * log leave the method as IOException.
 */
package com.evsaro.app.data;

import com.evsaro.app.model.DataBPN;
import com.evsaro.app.service.MySQLService;

import java.io.BufferedWriter;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DataBPNCrud {
    
    /**
     * Supplies a fresh connection on each addDataBPN call through openConnection.
     */
    MySQLService mService;
    /**
     * Shared with the caller, which closes it; this class only writes to it.
     */
    BufferedWriter tLog;
    
    public DataBPNCrud(MySQLService mService, BufferedWriter pLog) {
        this.mService = mService;
        this.tLog = pLog;
    }
    
    public void addDataBPN(DataBPN pData) throws IOException {
        try {
            String query = "INSERT INTO TBL_BPN "
                    + "(AKTAID,TGL_AKTA,NOP,NIK,NIB,NPWP,NAMA_WP,ALAMAT_OP,KELURAHAN_OP,KECAMATAN_OP,KOTA_OP,LUASBANGUNAN_OP,LUASTANAH_OP,NO_SERTIPIKAT,NO_AKTA,PPAT) VALUES "
                    + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // A connection is opened per record and closed again after the insert, failed or not.
            PreparedStatement state = mService.openConnection().prepareStatement(query);
            // Placeholder indexes follow the column list in the query: 12 and 13 take the two area
            // values as doubles, and the other fourteen take strings.
            state.setString(1, pData.getAKTAID());
            state.setString(2, pData.getTGL_AKTA());
            state.setString(3, pData.getNOP());
            state.setString(4, pData.getNIK());
            state.setString(5, pData.getNIB());
            state.setString(6, pData.getNPWP());
            state.setString(7, pData.getNAMA_WP());
            state.setString(8, pData.getALAMAT_OP());
            state.setString(9, pData.getKELURAHAN_OP());
            state.setString(10, pData.getKECAMATAN_OP());
            state.setString(11, pData.getKOTA_OP());
            state.setDouble(12, pData.getLUASBANGUNAN_OP());
            state.setDouble(13, pData.getLUASTANAH_OP());
            state.setString(14, pData.getNO_SERTIPIKAT());
            state.setString(15, pData.getNO_AKTA());
            state.setString(16, pData.getPPAT());
            // For a single-row INSERT, executeUpdate returns the affected row count, normally 1,
            // so a result of 1 or more is treated as stored.
            int result = state.executeUpdate();
            
            if (result >= 1) {
                System.out.println("Data BPN inserted!");
                // Only AKTAID identifies the record in the log line, so it is the key to search
                // for when tracing an insert.
                tLog.write("\nINFO : Data BPN inserted! AKTA_ID : " + pData.getAKTAID());
            }else {
                System.err.println("Add data BPN failed!");
                tLog.write("\nWARNING : Add data BPN failed!");
            }

            state.close();
            mService.closeConnection();
            
        } catch (SQLException e) {
            // If this log write itself fails, the IOException propagates to the caller, but the
            // finally block still runs first.
            tLog.write("\nERROR : " + e.toString());
            System.err.println(e.toString());
        } finally {
            // Also reached after a failed insert; closing the connection releases its statement.
            try {
                mService.closeConnection();
            } catch (SQLException e) {
                System.err.println(e.toString());
            }
        }
    }
}
