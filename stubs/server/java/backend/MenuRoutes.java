// Part of the backend stand-in: the endpoints of the menu screens: the Menu tab's rows, the
// student's photo, the guardians, the device at logout, the password and the notification
// channels.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;
import java.util.regex.Pattern;

final class MenuRoutes {
    private MenuRoutes() {
    }

    private static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    static void register(BackendServer server) {
        registerMenu(server);
        registerPhoto(server);
        registerGuardians(server);
        registerDevice(server);
        registerPassword(server);
        registerChannels(server);
    }

    /** A semester of the schedule or planner data in the menu's form {id, term, academicYear, startedAt, endedAt}. */
    private static JsonObject semester(JsonObject source) {
        JsonObject s = new JsonObject();
        s.addProperty("id", source.get("id").getAsLong());
        s.addProperty("term", source.get("term").getAsInt());
        s.addProperty("academicYear", source.get("academicYear").getAsInt());
        s.addProperty("startedAt", source.has("startedAt") ? text(source, "startedAt") : text(source, "paymentStart"));
        s.addProperty("endedAt", source.has("endedAt") ? text(source, "endedAt") : text(source, "paymentEnd"));
        return s;
    }

    private static JsonObject termYear(JsonObject semester) {
        JsonObject o = new JsonObject();
        o.addProperty("current", semester.get("term").getAsInt());
        o.addProperty("year", semester.get("academicYear").getAsInt());
        return o;
    }

    // The Menu tab: the sections of data.menu, with the student's current semester (the schedule's
    // current one) and the semester open for registration and advising (the planner's).
    private static void registerMenu(BackendServer server) {
        server.on("GET", "v1/menus", call -> {
            JsonObject menu = call.server.data.getAsJsonObject("menu").deepCopy();
            JsonObject current = null;
            for (JsonElement e : Sessions.array(call.server, "scheduleSemesters")) {
                JsonObject s = e.getAsJsonObject();
                if (text(s, "studentCode").equals(call.studentCode()) && s.has("isCurrent") && s.get("isCurrent").getAsBoolean()) {
                    current = semester(s);
                }
            }
            JsonArray planner = Sessions.array(call.server, "plannerSemesters");
            JsonObject registration = planner.size() > 0 ? semester(planner.get(0).getAsJsonObject()) : current;
            if (current == null) {
                current = registration;
            }
            if (current != null) {
                menu.add("currentSemester", current);
                menu.add("schedule", termYear(current));
            }
            if (registration != null) {
                menu.add("registrationSemester", registration);
                menu.add("advisingSemester", registration);
                menu.add("registration", termYear(registration));
                menu.add("advising", termYear(registration));
            }
            return Reply.json(menu);
        });
    }

    /**
     * The file part of a multipart/form-data upload as {contentType, data} (its bytes in base64,
     * as the data holds only JSON), or null when the body has none.
     */
    private static JsonObject filePart(Call call) {
        String type = call.exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        // ISO-8859-1 maps each byte to one char, so the parts are cut at the same places as the bytes.
        String body = new String(call.bytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + type.substring(at + 9).replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.substring(0, end).contains("filename=")) {
                continue;
            }
            String contentType = "application/octet-stream";
            for (String header : part.substring(0, end).split("\r\n")) {
                if (header.toLowerCase().startsWith("content-type:")) {
                    contentType = header.substring(13).trim();
                }
            }
            byte[] bytes = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            JsonObject file = new JsonObject();
            file.addProperty("contentType", contentType);
            file.addProperty("data", Base64.getEncoder().encodeToString(bytes));
            return file;
        }
        return null;
    }

    // The student's photo: an upload replaces it (the answer holds its address, where it is kept
    // with the student), a delete removes it. The address is fetched by the app's image loader,
    // which sends no API key, as from any file host.
    private static void registerPhoto(BackendServer server) {
        server.on("POST", "v1/students/me/profile_image", call -> {
            JsonObject photo = filePart(call);
            if (photo == null) {
                return Reply.error(400, "missing_image", "Please choose a photo.");
            }
            JsonObject profile = call.student.getAsJsonObject("profile");
            String host = call.exchange.getRequestHeaders().getFirst("Host");
            String name = UUID.randomUUID() + ".jpg";
            String url = "http://" + host + "/v1/students/" + call.studentCode() + "/photos/" + name;
            profile.addProperty("profileImageUrl", url);
            photo.addProperty("name", name);
            call.student.add("photo", photo);
            JsonObject answer = new JsonObject();
            answer.addProperty("url", url);
            return Reply.json(answer);
        });

        server.on("DELETE", "v1/students/me/profile_image", call -> {
            call.student.getAsJsonObject("profile").addProperty("profileImageUrl", "");
            call.student.remove("photo");
            return Reply.empty();
        });

        server.onPage("GET", "v1/students/{studentCode}/photos/{name}", call -> {
            JsonObject student = Sessions.find(call.server, "students", "studentCode", call.param("studentCode"));
            JsonObject photo = student == null ? null : student.getAsJsonObject("photo");
            if (photo == null || !text(photo, "name").equals(call.param("name"))) {
                return Reply.error(404, "not_found", "No such photo.");
            }
            return Reply.file(Base64.getDecoder().decode(text(photo, "data")), text(photo, "contentType"));
        });
    }

    private static JsonObject guardian(BackendServer server, String studentCode, String id) {
        for (JsonElement e : Sessions.array(server, "guardians")) {
            JsonObject g = e.getAsJsonObject();
            if (text(g, "studentCode").equals(studentCode) && text(g, "userId").equals(id)) {
                return g;
            }
        }
        return null;
    }

    // The guardians who follow the student or asked to: pair accepts a request, delete ends a
    // link (unpair) or refuses a request (decline).
    private static void registerGuardians(BackendServer server) {
        server.on("GET", "v1/guardians", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : Sessions.array(call.server, "guardians")) {
                if (text(e.getAsJsonObject(), "studentCode").equals(call.studentCode())) {
                    mine.add(e);
                }
            }
            return Reply.json(mine);
        });

        server.on("POST", "v1/guardians/{id}/pair", call -> {
            JsonObject g = guardian(call.server, call.studentCode(), call.param("id"));
            if (g == null) {
                return Reply.error(404, "guardian_not_found", "This guardian is not in your list.");
            }
            if (text(g, "status").equals("Paired")) {
                return Reply.error(409, "already_paired", "This guardian is already paired with you.");
            }
            g.addProperty("status", "Paired");
            return Reply.json(message(text(g, "fullNameEn") + " is now paired with you."));
        });

        server.on("DELETE", "v1/guardians/{id}", call -> {
            JsonObject g = guardian(call.server, call.studentCode(), call.param("id"));
            if (g == null) {
                return Reply.error(404, "guardian_not_found", "This guardian is not in your list.");
            }
            Sessions.array(call.server, "guardians").remove(g);
            boolean wasPaired = text(g, "status").equals("Paired");
            return Reply.json(message(text(g, "fullNameEn") + (wasPaired ? " is no longer paired with you." : "'s request was declined.")));
        });
    }

    // Logout: the device stops receiving the student's notifications.
    private static void registerDevice(BackendServer server) {
        server.on("DELETE", "v1/devices/{deviceId}", call -> {
            JsonObject device = Sessions.find(call.server, "devices", "deviceId", call.param("deviceId"));
            if (device == null) {
                return Reply.error(404, "device_not_found", "This device is not registered.");
            }
            Sessions.array(call.server, "devices").remove(device);
            return Reply.json(device);
        });
    }

    // The password: the current one must match; the new one is what the next login needs.
    private static void registerPassword(BackendServer server) {
        server.on("POST", "v2/accounts/password", call -> {
            JsonObject body = call.jsonObject();
            String current = text(body, "currentPassword");
            String fresh = text(body, "newPassword");
            if (current.isEmpty() || fresh.isEmpty()) {
                return Reply.error(400, "missing_password", "Please enter your current and new passwords.");
            }
            if (!current.equals(text(call.student, "password"))) {
                return Reply.error(400, "wrong_password", "The current password is incorrect.");
            }
            if (!fresh.equals(text(body, "confirmedPassword"))) {
                return Reply.error(400, "password_mismatch", "The new passwords do not match.");
            }
            if (fresh.equals(current)) {
                return Reply.error(400, "same_password", "The new password must differ from the current one.");
            }
            call.student.addProperty("password", fresh);
            return Reply.json(message("Your password has been changed."));
        });
    }

    private static JsonArray subscriptions(JsonObject student) {
        if (!student.has("channelSubscriptions")) {
            JsonArray none = new JsonArray();
            student.add("channelSubscriptions", none);
        }
        return student.getAsJsonArray("channelSubscriptions");
    }

    private static JsonObject channel(JsonObject source, JsonObject student) {
        JsonObject c = source.deepCopy();
        boolean subscribed = false;
        for (JsonElement id : subscriptions(student)) {
            subscribed |= id.getAsString().equals(text(source, "id"));
        }
        c.addProperty("isSubscribed", subscribed);
        return c;
    }

    // The notification channels, each with whether the student subscribes to it.
    private static void registerChannels(BackendServer server) {
        server.on("GET", "v1/notifications/channels", call -> {
            JsonArray channels = new JsonArray();
            for (JsonElement e : Sessions.array(call.server, "notificationChannels")) {
                channels.add(channel(e.getAsJsonObject(), call.student));
            }
            return Reply.json(channels);
        });

        server.on("POST", "v1/notifications/channels/{id}/subscription", call -> {
            JsonObject source = Sessions.find(call.server, "notificationChannels", "id", call.param("id"));
            if (source == null) {
                return Reply.error(404, "channel_not_found", "This notification channel does not exist.");
            }
            if (source.has("isEnabled") && !source.get("isEnabled").getAsBoolean()) {
                return Reply.error(403, "channel_locked", "This notification channel can't be turned off.");
            }
            JsonObject body = call.jsonObject();
            boolean subscribe = body.has("subscribed") && body.get("subscribed").getAsBoolean();
            JsonArray subscriptions = subscriptions(call.student);
            JsonElement present = null;
            for (JsonElement id : subscriptions) {
                if (id.getAsString().equals(call.param("id"))) {
                    present = id;
                }
            }
            if (subscribe && present == null) {
                subscriptions.add(call.param("id"));
            } else if (!subscribe && present != null) {
                subscriptions.remove(present);
            }
            return Reply.json(channel(source, call.student));
        });
    }
}
