// Part of the backend stand-in: the logged-in sessions (data.sessions) and the students they
// belong to (data.students).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public final class Sessions {
    /** The lifetimes of an access token and of a refresh token in seconds (0: no end). */
    private static final long accessTokenSeconds = Settings.accessTokenSeconds();
    private static final long refreshTokenSeconds = Settings.refreshTokenSeconds();

    private Sessions() {
    }

    public static JsonArray array(BackendServer server, String name) {
        if (!server.data.has(name)) {
            server.data.add(name, new JsonArray());
        }
        return server.data.getAsJsonArray(name);
    }

    /** The first element of data.[array] whose [field] equals [value], or null. */
    public static JsonObject find(BackendServer server, String array, String field, String value) {
        for (JsonElement e : array(server, array)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The student whose session the header "bearer <token>" names, or null. */
    public static JsonObject studentFor(BackendServer server, String authorization) {
        if (authorization == null || !authorization.toLowerCase().startsWith("bearer ")) {
            return null;
        }
        JsonObject session = find(server, "sessions", "token", authorization.substring(7).trim());
        return session == null || !live(session, "tokenIssued", accessTokenSeconds) ? null
                : find(server, "students", "studentCode", session.get("studentCode").getAsString());
    }

    /** Opens a session for the student on the device and returns it. */
    public static JsonObject open(BackendServer server, JsonObject student, String deviceId) {
        JsonObject session = new JsonObject();
        session.addProperty("studentCode", student.get("studentCode").getAsString());
        session.addProperty("uuid", deviceId);
        session.addProperty("token", UUID.randomUUID().toString());
        session.addProperty("refreshToken", UUID.randomUUID().toString());
        session.addProperty("sessionKey", UUID.randomUUID().toString());
        session.addProperty("tokenIssued", System.currentTimeMillis());
        session.addProperty("refreshTokenIssued", System.currentTimeMillis());
        array(server, "sessions").add(session);
        return session;
    }

    /** Whether the token that the session's member [issued] dates is younger than [seconds] (0: no end). */
    private static boolean live(JsonObject session, String issued, long seconds) {
        return seconds == 0 || System.currentTimeMillis() - session.get(issued).getAsLong() < seconds * 1000;
    }

    /**
     * A new access token beside the earlier ones (those stay valid for their lifetime) for the
     * session of a refresh token that is still valid, which moves to the new one; null when there is none.
     */
    public static JsonObject refresh(BackendServer server, String refreshToken) {
        JsonObject session = find(server, "sessions", "refreshToken", refreshToken);
        if (session == null || !live(session, "refreshTokenIssued", refreshTokenSeconds)) {
            return null;
        }
        JsonObject renewed = session.deepCopy();
        session.remove("refreshToken");
        renewed.addProperty("token", UUID.randomUUID().toString());
        renewed.addProperty("tokenIssued", System.currentTimeMillis());
        array(server, "sessions").add(renewed);
        return renewed;
    }
}
