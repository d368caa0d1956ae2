// Part of the backend stand-in: app settings, login, token refresh, device registration, the
// student's settings and profile.
package backend;

import com.google.gson.JsonObject;

final class AccountRoutes {
    private AccountRoutes() {
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static void register(BackendServer server) {
        server.onOpen("GET", "v1/app/settings", call -> Reply.json(call.server.data.getAsJsonObject("appSettings")));

        server.onOpen("POST", "v2/accounts/login", call -> {
            JsonObject body = call.jsonObject();
            String username = text(body, "username").trim();
            String password = text(body, "password");
            if (username.isEmpty() || password.isEmpty()) {
                return Reply.error(400, "missing_credentials", "Please enter your username and password.");
            }
            JsonObject student = Sessions.find(call.server, "students", "username", username);
            if (student == null || !text(student, "password").equals(password)) {
                // 400, not 401: a 401 is a lapsed session to RequestExecutor.
                return Reply.error(400, "invalid_credentials", "The username or password is incorrect.");
            }
            JsonObject session = Sessions.open(call.server, student, text(body, "uuid"));
            JsonObject login = new JsonObject();
            login.addProperty("token", text(session, "token"));
            login.addProperty("accessToken", text(session, "token"));
            login.addProperty("refreshToken", text(session, "refreshToken"));
            login.addProperty("sessionKey", text(session, "sessionKey"));
            login.addProperty("userId", text(student.getAsJsonObject("profile"), "studentId"));
            return Reply.json(login);
        });

        server.onOpen("POST", "v2/accounts/tokens/refresh", call -> {
            JsonObject body = call.jsonObject();
            JsonObject session = Sessions.refresh(call.server, text(body, "refreshToken"));
            JsonObject student = session == null ? null
                    : Sessions.find(call.server, "students", "studentCode", text(session, "studentCode"));
            if (student == null || !text(student.getAsJsonObject("profile"), "studentId").equals(text(body, "userId"))) {
                return Reply.error(401, "invalid_refresh_token", "Your session has expired. Please log in again.");
            }
            JsonObject login = new JsonObject();
            login.addProperty("token", text(session, "token"));
            return Reply.json(login);
        });

        server.on("POST", "v1/devices", call -> {
            JsonObject body = call.jsonObject();
            String deviceId = text(body, "deviceId");
            if (deviceId.isEmpty()) {
                return Reply.error(400, "missing_device", "The device id is missing.");
            }
            JsonObject device = Sessions.find(call.server, "devices", "deviceId", deviceId);
            if (device == null) {
                device = new JsonObject();
                device.addProperty("deviceId", deviceId);
                Sessions.array(call.server, "devices").add(device);
            }
            device.addProperty("studentCode", call.studentCode());
            device.addProperty("token", text(body, "token"));
            return Reply.json(device);
        });

        server.on("GET", "v1/accounts/settings", call -> Reply.json(call.student.getAsJsonObject("settings")));

        server.on("GET", "v1/students/me", call -> Reply.json(call.student.getAsJsonObject("profile")));
    }
}
