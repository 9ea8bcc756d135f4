// Stand-in for the BPHTB API server, which can't be had here: it serves POST /BPHTB/getDataBPN
// from a JSON file of records, for trying the program on this machine.
// Run: java -cp target/app-1.0.jar stubs/BPHTBApiStub.java PORT USER PASS RECORDS
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class BPHTBApiStub {

    public static void main(String[] args) throws Exception {
        String user = args[1];
        String pass = args[2];
        String recordsFile = args[3];
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().equals("/BPHTB/getDataBPN")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject response = new JsonObject();
            JsonArray result = new JsonArray();
            if (user.equals(text(request, "user")) && pass.equals(text(request, "pass"))) {
                response.addProperty("respon_code", "OK");
                JsonArray records = JsonParser.parseString(Files.readString(Paths.get(recordsFile))).getAsJsonArray();
                for (JsonElement record : records) {
                    if (text(record.getAsJsonObject(), "TGL_AKTA").equals(text(request, "date"))) {
                        result.add(record);
                    }
                }
            } else {
                response.addProperty("respon_code", "USER_INVALID");
            }
            response.add("result", result);
            byte[] body = new Gson().toJson(response).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("BPHTB API stand-in on port " + args[0]);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
