// Part of the backend stand-in: the collaboration Socket.IO server of the class posts (netty-socketio,
// which speaks the protocol of the app's io.socket client), on COLLABORATION_SOCKET_PORT. A client
// authenticates with its session token; then it comments on posts of its class groups, deletes its
// own comments and likes or unlikes posts. Comments and likes are kept in the data the class routes
// answer from, and every change is sent to the connected members of the post's class group.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class CollaborationSocket {
    private final BackendServer backend;
    private final SocketIOServer io;

    CollaborationSocket(BackendServer backend, int port) {
        this.backend = backend;
        io = new SocketIOServer(configuration(port));
        io.addEventListener("authenticate", Map.class, (client, data, ack) -> authenticate(backend, client, data));
        io.addEventListener("comment", Map.class, (client, data, ack) -> comment(client, data));
        io.addEventListener("deleteComment", Map.class, (client, data, ack) -> deleteComment(client, data));
        io.addEventListener("likePost", Map.class, (client, data, ack) -> like(client, data, true));
        io.addEventListener("unlikePost", Map.class, (client, data, ack) -> like(client, data, false));
    }

    static Configuration configuration(int port) {
        Configuration configuration = new Configuration();
        configuration.setHostname("127.0.0.1");
        configuration.setPort(port);
        SocketConfig socket = new SocketConfig();
        socket.setReuseAddress(true);
        configuration.setSocketConfig(socket);
        return configuration;
    }

    void start() {
        io.start();
    }

    void stop() {
        io.stop();
    }

    static String value(Map<?, ?> data, String name) {
        Object value = data == null ? null : data.get(name);
        return value == null ? "" : String.valueOf(value);
    }

    /** Takes the client's session token: it answers "authenticated", or "unauthorized" for an unknown one. */
    static void authenticate(BackendServer backend, SocketIOClient client, Map<?, ?> data) {
        synchronized (backend) {
            JsonObject student = Sessions.studentFor(backend, "bearer " + value(data, "token"));
            if (student == null) {
                client.del("studentCode");
                client.sendEvent("unauthorized");
            } else {
                client.set("studentCode", student.get("studentCode").getAsString());
                client.sendEvent("authenticated");
            }
        }
    }

    /** The student the client authenticated as; a client that has not is told "unauthorized". */
    static JsonObject student(BackendServer backend, SocketIOClient client) {
        String code = client.has("studentCode") ? client.get("studentCode") : null;
        JsonObject student = code == null ? null : Sessions.find(backend, "students", "studentCode", code);
        if (student == null) {
            client.sendEvent("unauthorized");
        }
        return student;
    }

    /** A post of one of the student's class groups, by its id in any case, or null. */
    private JsonObject post(JsonObject student, String postId) {
        for (JsonElement e : Sessions.array(backend, "classPosts")) {
            JsonObject post = e.getAsJsonObject();
            if (ClassRoutes.text(post, "id").equalsIgnoreCase(postId)) {
                JsonObject group = ClassRoutes.classGroup(backend, ClassRoutes.text(post, "classGroupId"));
                return group != null && ClassRoutes.member(group, ClassRoutes.userId(student)) != null ? post : null;
            }
        }
        return null;
    }

    /** Sends an event to every authenticated client whose student belongs to the post's class group. */
    private void sendToGroup(JsonObject post, String event, Map<String, Object> payload) {
        JsonObject group = ClassRoutes.classGroup(backend, ClassRoutes.text(post, "classGroupId"));
        for (SocketIOClient client : io.getAllClients()) {
            String code = client.has("studentCode") ? client.get("studentCode") : null;
            JsonObject student = code == null ? null : Sessions.find(backend, "students", "studentCode", code);
            if (student != null && ClassRoutes.member(group, ClassRoutes.userId(student)) != null) {
                client.sendEvent(event, payload);
            }
        }
    }

    private void comment(SocketIOClient client, Map<?, ?> data) {
        synchronized (backend) {
            JsonObject student = student(backend, client);
            JsonObject post = student == null ? null : post(student, value(data, "postId"));
            String message = value(data, "message");
            if (post == null || message.isBlank()) {
                return;
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", "comment-" + UUID.randomUUID());
            comment.addProperty("postId", ClassRoutes.text(post, "id"));
            comment.addProperty("authorUserId", ClassRoutes.userId(student));
            comment.addProperty("message", message);
            comment.addProperty("createdAt", ClassRoutes.now());
            Sessions.array(backend, "classComments").add(comment);
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("userId", ClassRoutes.text(comment, "authorUserId"));
            payload.put("postId", ClassRoutes.text(comment, "postId"));
            payload.put("commentId", ClassRoutes.text(comment, "id"));
            payload.put("message", message);
            payload.put("createdAt", ClassRoutes.text(comment, "createdAt"));
            sendToGroup(post, "newComment", payload);
        }
    }

    /** Deletes a comment of the student's own; others' comments stay. */
    private void deleteComment(SocketIOClient client, Map<?, ?> data) {
        synchronized (backend) {
            JsonObject student = student(backend, client);
            JsonObject post = student == null ? null : post(student, value(data, "postId"));
            if (post == null) {
                return;
            }
            JsonArray comments = Sessions.array(backend, "classComments");
            for (int i = 0; i < comments.size(); i++) {
                JsonObject comment = comments.get(i).getAsJsonObject();
                if (ClassRoutes.text(comment, "id").equalsIgnoreCase(value(data, "commentId"))
                        && ClassRoutes.text(comment, "postId").equals(ClassRoutes.text(post, "id"))
                        && ClassRoutes.text(comment, "authorUserId").equals(ClassRoutes.userId(student))) {
                    comments.remove(i);
                    Map<String, Object> payload = new LinkedHashMap<>();
                    payload.put("postId", ClassRoutes.text(post, "id"));
                    payload.put("commentId", ClassRoutes.text(comment, "id"));
                    sendToGroup(post, "deletedComment", payload);
                    return;
                }
            }
        }
    }

    private void like(SocketIOClient client, Map<?, ?> data, boolean like) {
        synchronized (backend) {
            JsonObject student = student(backend, client);
            JsonObject post = student == null ? null : post(student, value(data, "postId"));
            if (post == null) {
                return;
            }
            String userId = ClassRoutes.userId(student);
            if (!post.has("likedBy")) {
                post.add("likedBy", new JsonArray());
            }
            JsonArray likedBy = post.getAsJsonArray("likedBy");
            boolean liked = ClassRoutes.contains(post, "likedBy", userId);
            if (like && !liked) {
                likedBy.add(userId);
            } else if (!like && liked) {
                for (int i = 0; i < likedBy.size(); i++) {
                    if (likedBy.get(i).getAsString().equals(userId)) {
                        likedBy.remove(i);
                        break;
                    }
                }
            }
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("userId", userId);
            payload.put("postId", ClassRoutes.text(post, "id"));
            payload.put("likeCounts", likedBy.size());
            payload.put("isLike", like);
            sendToGroup(post, like ? "likePostCount" : "unlikePostCount", payload);
        }
    }
}
