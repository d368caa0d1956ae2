// Part of the backend stand-in: the attendance Socket.IO server (netty-socketio, which speaks the
// protocol of the app's io.socket client), on ATTENDANCE_SOCKET_PORT. A client authenticates with
// its session token. A scanned QR code ("scanQRCode") checks the student in when it is the current
// code of one of the student's class groups (the code of the group's latest class in
// data.classAttendances), and the client is told the group ("receiveAttendanceQRCode"). An
// ultrasonic check-in ("ultrasonic") checks the student in to the class of theirs whose ultrasonic
// check is open. Check-ins are kept in the class's records, which GET .../attendances answers from.
package backend;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class AttendanceSocket {
    private final BackendServer backend;
    private final SocketIOServer io;

    AttendanceSocket(BackendServer backend, int port) {
        this.backend = backend;
        io = new SocketIOServer(CollaborationSocket.configuration(port));
        io.addEventListener("authenticate", Map.class, (client, data, ack) -> CollaborationSocket.authenticate(backend, client, data));
        io.addEventListener("scanQRCode", Map.class, (client, data, ack) -> scan(client, data));
        io.addEventListener("ultrasonic", Map.class, (client, data, ack) -> ultrasonic(client, data));
    }

    void start() {
        io.start();
    }

    void stop() {
        io.stop();
    }

    /** The latest class of a class group, or null. */
    private JsonObject currentClass(String classGroupId) {
        JsonObject current = null;
        for (JsonElement e : Sessions.array(backend, "classAttendances")) {
            JsonObject session = e.getAsJsonObject();
            if (ClassRoutes.text(session, "classGroupId").equals(classGroupId)
                    && (current == null || ClassRoutes.text(session, "createdAt").compareTo(ClassRoutes.text(current, "createdAt")) > 0)) {
                current = session;
            }
        }
        return current;
    }

    /** The student, when the client authenticated as the student the payload names. */
    private JsonObject student(SocketIOClient client, Map<?, ?> data) {
        JsonObject student = CollaborationSocket.student(backend, client);
        String studentId = student == null ? "" : ClassRoutes.text(student.getAsJsonObject("profile"), "studentId");
        return studentId.equals(CollaborationSocket.value(data, "studentId")) ? student : null;
    }

    /** Records the student as present in the class, unless already checked in; returns the class group. */
    private JsonObject checkIn(JsonObject student, JsonObject session) {
        JsonObject group = ClassRoutes.classGroup(backend, ClassRoutes.text(session, "classGroupId"));
        if (group == null || ClassRoutes.member(group, ClassRoutes.userId(student)) == null) {
            return null;
        }
        String studentId = ClassRoutes.text(student.getAsJsonObject("profile"), "studentId");
        if (!session.has("records")) {
            session.add("records", new com.google.gson.JsonArray());
        }
        for (JsonElement r : session.getAsJsonArray("records")) {
            if (ClassRoutes.text(r.getAsJsonObject(), "studentId").equals(studentId)) {
                return group;
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("studentId", studentId);
        record.addProperty("status", "PRESENT");
        record.addProperty("checkedAt", ClassRoutes.now());
        session.getAsJsonArray("records").add(record);
        return group;
    }

    private void scan(SocketIOClient client, Map<?, ?> data) {
        synchronized (backend) {
            JsonObject student = student(client, data);
            String code = CollaborationSocket.value(data, "qrCodeContent");
            if (student == null || code.isEmpty()) {
                return;
            }
            for (JsonElement e : Sessions.array(backend, "classAttendances")) {
                JsonObject session = e.getAsJsonObject();
                if (!ClassRoutes.text(session, "qrCode").equals(code)
                        || currentClass(ClassRoutes.text(session, "classGroupId")) != session) {
                    continue;
                }
                JsonObject group = checkIn(student, session);
                if (group != null) {
                    Map<String, Object> payload = new LinkedHashMap<>();
                    payload.put("studentId", Long.parseLong(ClassRoutes.text(student.getAsJsonObject("profile"), "studentId")));
                    payload.put("sectionId", ClassRoutes.text(group, "id"));
                    client.sendEvent("receiveAttendanceQRCode", payload);
                }
                return;
            }
        }
    }

    private void ultrasonic(SocketIOClient client, Map<?, ?> data) {
        synchronized (backend) {
            JsonObject student = student(client, data);
            if (student == null) {
                return;
            }
            for (JsonElement e : Sessions.array(backend, "classAttendances")) {
                JsonObject session = e.getAsJsonObject();
                if (session.has("ultrasonicOpen") && session.get("ultrasonicOpen").getAsBoolean()
                        && currentClass(ClassRoutes.text(session, "classGroupId")) == session) {
                    checkIn(student, session);
                }
            }
        }
    }
}
