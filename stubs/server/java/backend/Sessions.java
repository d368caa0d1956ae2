// Part of the backend stand-in: the logged-in sessions (data.sessions) and the students they
// belong to (data.students).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

public final class Sessions {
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
        return session == null ? null : find(server, "students", "studentCode", session.get("studentCode").getAsString());
    }

    /** Opens a session for the student on the device and returns it. */
    public static JsonObject open(BackendServer server, JsonObject student, String deviceId) {
        JsonObject session = new JsonObject();
        session.addProperty("studentCode", student.get("studentCode").getAsString());
        session.addProperty("uuid", deviceId);
        session.addProperty("token", UUID.randomUUID().toString());
        session.addProperty("refreshToken", UUID.randomUUID().toString());
        session.addProperty("sessionKey", UUID.randomUUID().toString());
        array(server, "sessions").add(session);
        return session;
    }
}
