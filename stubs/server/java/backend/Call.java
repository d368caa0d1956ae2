// Part of the backend stand-in: one request, with its path parameters and the student it is for.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Call {
    public final BackendServer server;
    public final HttpExchange exchange;
    public final String body;
    /** The request body's bytes, as sent. */
    public final byte[] bytes;
    public final Map<String, String> params = new HashMap<>();
    /** The logged-in student's record in data.students; null on open routes. */
    public JsonObject student;

    Call(BackendServer server, HttpExchange exchange, byte[] bytes) {
        this.server = server;
        this.exchange = exchange;
        this.bytes = bytes;
        this.body = new String(bytes, StandardCharsets.UTF_8);
    }

    public String param(String name) {
        return params.get(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        String q = exchange.getRequestURI().getRawQuery();
        if (q == null) {
            return null;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The request body as JSON; an empty body reads as an empty object. */
    public JsonElement json() {
        return body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
    }

    public JsonObject jsonObject() {
        return json().getAsJsonObject();
    }

    /** The logged-in student's code. */
    public String studentCode() {
        return student.get("studentCode").getAsString();
    }
}
