/*
 * Keeps the JDBC settings and log writer passed to the constructor. openConnection loads the
 * driver, opens a connection and stores it, and closeConnection closes that stored connection, so
 * calls pair open then close.
 */
package com.evsaro.app.service;

import java.io.BufferedWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens and closes the JDBC connection to the BPHTB MySQL database with the settings from
 * config.xml.
 */
public class MySQLService {

    String urlDb;
    String user;
    String pass;
    String driver;
    BufferedWriter tLog;
    /**
     * Holds only the most recently opened connection, the one closeConnection closes.
     */
    Connection connection;

    public MySQLService(String pUrlDb, String pUser, String pPass, String pDriver, BufferedWriter pLog) {
        this.urlDb = pUrlDb;
        this.user = pUser;
        this.pass = pPass;
        this.driver = pDriver;
        this.tLog = pLog;
    }

    /**
     * A connection that can't be opened throws SQLException to the caller.
     */
    public Connection openConnection() throws SQLException {
        try {
            Class.forName(driver);
        } catch (ClassNotFoundException e) {
            System.err.println("ERROR : Driver " + driver + " tidak ditemukan!");
            try {
                tLog.write("\nERROR : Driver " + driver + " tidak ditemukan!");
            } catch (IOException ex) {
                System.err.println(ex.toString());
            }
        }
        connection = DriverManager.getConnection(urlDb, user, pass);
        return connection;
    }

    public void closeConnection() throws SQLException {
        // Closing before any open does nothing.
        if (connection != null) {
            connection.close();
        }
    }
}
