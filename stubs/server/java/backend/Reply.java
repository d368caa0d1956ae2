// Part of the backend stand-in: one answer.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Reply {
    public final int status;
    public final byte[] body;
    public final String contentType;

    private Reply(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    private Reply(int status, String body, String contentType) {
        this(status, body.getBytes(StandardCharsets.UTF_8), contentType);
    }

    /** A JSON answer: an object, an array or any value Gson writes. */
    public static Reply json(Object value) {
        return new Reply(200, BackendServer.GSON.toJson(value), "application/json");
    }

    public static Reply text(String text) {
        return new Reply(200, text, "text/plain");
    }

    /** A web page. */
    public static Reply html(String html) {
        return new Reply(200, html, "text/html; charset=utf-8");
    }

    /** A file's bytes, such as a picture. */
    public static Reply file(byte[] bytes, String contentType) {
        return new Reply(200, bytes, contentType);
    }

    public static Reply empty() {
        return new Reply(204, "", "text/plain");
    }

    /** The app's error shape: {id, statusCode, description}. */
    public static Reply error(int status, String id, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("statusCode", status);
        o.addProperty("description", description);
        return new Reply(status, o.toString(), "application/json");
    }
}
