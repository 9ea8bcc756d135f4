/*
 * Exercises App end to end, with a MockWebServer as the API and a local MySQL database bphtb whose
 * TBL_BPN table each test empties first. A test queues canned JSON responses, runs App.main, then
 * polls app.log for an expected line, since the callbacks finish later. It then checks the
 * recorded request or the table rows. record() builds the sent JSON from value(), so the expected
 * column values and the API data come from one formula.
 */
package com.evsaro.app;

import com.evsaro.app.util.UtilsFile;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Runs in surefire's working directory, where each test writes the config.xml that App reads.
 * RetrofitClient keeps its first base URL, so all tests share one API server.
 */
public class AppTest {

    /**
     * Static so the one server started in startServer serves every test; queued responses go out
     * in order, one per App.main run.
     */
    private static final MockWebServer server = new MockWebServer();
    private static final String DB_URL = "jdbc:mysql://localhost:3306/bphtb";
    /**
     * Order matters: index 0 is the id passed to record(), indexes 11 and 12 are the numeric
     * columns, and the rest are text.
     */
    private static final String[] COLUMNS = {"AKTAID", "TGL_AKTA", "NOP", "NIK", "NIB", "NPWP", "NAMA_WP",
        "ALAMAT_OP", "KELURAHAN_OP", "KECAMATAN_OP", "KOTA_OP", "LUASBANGUNAN_OP", "LUASTANAH_OP",
        "NO_SERTIPIKAT", "NO_AKTA", "PPAT"};
    private static final Path LOG = Paths.get("app.log");

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
    }

    @Before
    public void clean() throws Exception {
        // Each test starts with a config pointing at this server, API user u1/p1 and the correct
        // database password; a test may overwrite it later.
        writeConfig("<api><base-url>" + server.url("/") + "</base-url><user>u1</user><pass>p1</pass></api>", "bphtb");
        // Deleting the old log lets waitForLog match only lines from this test's runs.
        Files.deleteIfExists(LOG);
        try (Connection c = DriverManager.getConnection(DB_URL, "bphtb", "bphtb")) {
            c.createStatement().executeUpdate("DELETE FROM TBL_BPN");
        }
    }

    @Test
    public void insertsTodaysRecordsFromApi() throws Exception {
        // A2 is the last record queued, so waiting for its log line covers both records.
        enqueue("OK", record("A1", 1), record("A2", 2));
        App.main(new String[0]);
        String log = waitForLog("AKTA_ID : A2");
        assertTrue(log.contains("INFO : --------- Start Get Data"));
        assertTrue(log.contains("INFO : Data BPN inserted! AKTA_ID : A1"));

        // Only one response was queued and served, so this is App.main's call; its body must carry
        // the config credentials and today's date as dd/MM/yyyy.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /BPHTB/getDataBPN HTTP/1.1", request.getRequestLine());
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals("{\"user\":\"u1\",\"pass\":\"p1\",\"date\":\"" + today + "\"}", request.getBody().readUtf8());

        try (Connection c = DriverManager.getConnection(DB_URL, "bphtb", "bphtb")) {
            ResultSet rs = c.createStatement().executeQuery("SELECT * FROM TBL_BPN ORDER BY AKTAID");
            // Rows are ordered by AKTAID, so row i matches record i; AKTAID itself isn't compared,
            // which is why the column loop starts at 1.
            for (int i = 1; i <= 2; i++) {
                assertTrue(rs.next());
                for (int col = 1; col < COLUMNS.length; col++) {
                    assertEquals(COLUMNS[col], value(col, i), rs.getString(COLUMNS[col]));
                }
            }
            assertFalse(rs.next());
        }
    }

    @Test
    public void logsOtherCodeEmptyResultAndHttpError() throws Exception {
        // Three runs share one log: a non-OK code, an OK with an empty result, and an HTTP 404.
        // Each run waits for its own line before the next response is queued.
        enqueue("GAGAL", record("A1", 1));
        App.main(new String[0]);
        waitForLog("WARNING : RESPONSE-API - GAGAL");

        enqueue("OK");
        App.main(new String[0]);
        waitForLog("WARNING : Data BPN Kosong!");

        server.enqueue(new MockResponse().setResponseCode(404));
        App.main(new String[0]);
        waitForLog("ERROR : Cek kembali base url API!");
        // None of the three may leave a row, not even the A1 sent with the GAGAL code.
        assertEquals(0, countRows());
    }

    @Test
    public void failedInsertIsLoggedAndNextRecordInserted() throws Exception {
        // The second A1 repeats the first, so its insert fails on the constraint while A2 after it
        // still goes in, leaving two rows.
        enqueue("OK", record("A1", 1), record("A1", 2), record("A2", 3));
        App.main(new String[0]);
        String log = waitForLog("AKTA_ID : A2");
        assertTrue(log.contains("ERROR : java.sql.SQLIntegrityConstraintViolationException"));
        assertEquals(2, countRows());
        // The failed insert's connection is closed too: only the counting one stays open
        assertEquals(1, query("SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE USER = 'bphtb'"));

        // A database that refuses the connection is logged for each record too
        writeConfig("<api><base-url>" + server.url("/") + "</base-url><user>u1</user><pass>p1</pass></api>", "salah");
        // With the wrong database password every connection is refused, so B1 and B2 each log
        // their own Access denied error.
        enqueue("OK", record("B1", 1), record("B2", 2));
        App.main(new String[0]);
        log = waitForLog("Access denied for user 'bphtb'");
        // Counts matches: splitting gives one more piece than matches, e.g. two errors give three
        // pieces, as long as the log goes on after the last one.
        assertEquals(2, log.split("ERROR : java.sql.SQLException: Access denied").length - 1);
        // Still the two rows from the first run; neither B record was stored.
        assertEquals(2, countRows());
    }

    @Test
    public void getConfigWithoutApiSection() throws Exception {
        // An empty api string leaves config.xml with no api element, which getConfig reports as
        // null while still reading the database section.
        writeConfig("", "bphtb");
        HashMap<String, HashMap<String, String>> config = UtilsFile.getConfig();
        assertNull(config.get("api"));
        assertEquals(DB_URL, config.get("db-mysql-bphtb").get("url-db"));
    }

    private static void writeConfig(String api, String dbPass) throws Exception {
        Files.write(Paths.get("config.xml"), ("<config>" + api + "<db-mysql-bphtb><url-db>" + DB_URL
                + "</url-db><user>bphtb</user><pass>" + dbPass + "</pass>"
                + "<driver>com.mysql.cj.jdbc.Driver</driver></db-mysql-bphtb></config>").getBytes(StandardCharsets.UTF_8));
    }

    private static String value(int col, int i) {
        // Columns 11 and 12 get col × 10.5 × i, e.g. column 11 of record 2 is 231.0; every other
        // column gets its name and the record number, e.g. NIK-2.
        return col == 11 || col == 12 ? String.valueOf(col * 10.5 * i) : COLUMNS[col] + "-" + i;
    }

    private static String record(String aktaId, int i) {
        StringBuilder json = new StringBuilder("{\"AKTAID\":\"" + aktaId + "\"");
        for (int col = 1; col < COLUMNS.length; col++) {
            String v = value(col, i);
            // Numbers stay unquoted so the JSON carries them as numbers, and text is quoted;
            // column 0 was written above from aktaId.
            json.append(",\"").append(COLUMNS[col]).append("\":").append(col == 11 || col == 12 ? v : "\"" + v + "\"");
        }
        return json.append('}').toString();
    }

    private static void enqueue(String code, String... records) {
        // Builds the shape the app reads, respon_code plus a result array; no records gives an
        // empty array.
        server.enqueue(new MockResponse().setBody("{\"respon_code\":\"" + code + "\",\"result\":["
                + String.join(",", records) + "]}"));
    }

    /** The callbacks run later on OkHttp's thread; app.log holds their lines once they close it. */
    private static String waitForLog(String expected) throws Exception {
        String log = "";
        // Polls every 100 ms for at most 100 rounds, about ten seconds, and stops as soon as the
        // text appears.
        for (int i = 0; i < 100 && !log.contains(expected); i++) {
            Thread.sleep(100);
            // A log that doesn't exist yet counts as empty.
            log = Files.exists(LOG) ? new String(Files.readAllBytes(LOG), StandardCharsets.UTF_8) : "";
        }
        // On timeout the failure message is the whole log read so far.
        assertTrue(log, log.contains(expected));
        return log;
    }

    private static int countRows() throws Exception {
        return query("SELECT COUNT(*) FROM TBL_BPN");
    }

    private static int query(String sql) throws Exception {
        try (Connection c = DriverManager.getConnection(DB_URL, "bphtb", "bphtb")) {
            ResultSet rs = c.createStatement().executeQuery(sql);
            // COUNT(*) returns one row, and next() must move onto it before getInt.
            rs.next();
            return rs.getInt(1);
        }
    }
}
