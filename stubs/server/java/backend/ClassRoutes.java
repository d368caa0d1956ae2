// Part of the backend stand-in: the endpoints of the class screens. Class groups (data.classGroups)
// hold their members; posts (data.classPosts) keep who liked and who saw them; comments live in
// data.classComments, online-class links in data.onlineClasses and attendance sessions in
// data.classAttendances. Every answer is made for the logged-in student.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ClassRoutes {
    /** How many members the class list shows on a card; the rest are counted in extraMemberCount. */
    static final int LISTED_MEMBERS = 5;

    private ClassRoutes() {
    }

    static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The time in the app's date format. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /** The user id of the logged-in student, as class members and posts name them. */
    static String userId(JsonObject student) {
        JsonObject profile = student.getAsJsonObject("profile");
        String id = text(profile, "id");
        return id.isEmpty() ? text(profile, "studentId") : id;
    }

    static JsonObject classGroup(BackendServer server, String classGroupId) {
        return Sessions.find(server, "classGroups", "id", classGroupId);
    }

    static List<JsonObject> members(JsonObject group, String memberType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : group.getAsJsonArray("members")) {
            JsonObject member = e.getAsJsonObject();
            if (memberType == null || text(member, "memberType").equals(memberType)) {
                list.add(member);
            }
        }
        return list;
    }

    static JsonObject member(JsonObject group, String userId) {
        for (JsonObject member : members(group, null)) {
            if (text(member, "userId").equals(userId)) {
                return member;
            }
        }
        return null;
    }

    /** A class group the student belongs to, or null. */
    static JsonObject ownGroup(Call call, String classGroupId) {
        JsonObject group = classGroup(call.server, classGroupId);
        return group != null && member(group, userId(call.student)) != null ? group : null;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    static boolean contains(JsonObject o, String arrayName, String value) {
        if (!o.has(arrayName)) {
            return false;
        }
        for (JsonElement e : o.getAsJsonArray(arrayName)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> posts(BackendServer server, String classGroupId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Sessions.array(server, "classPosts")) {
            if (text(e.getAsJsonObject(), "classGroupId").equals(classGroupId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static List<JsonObject> comments(BackendServer server, String postId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Sessions.array(server, "classComments")) {
            if (text(e.getAsJsonObject(), "postId").equalsIgnoreCase(postId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** A class group's card for the class list: the first members, and counts of the rest. */
    static JsonObject card(BackendServer server, JsonObject group, String userId) {
        JsonObject card = summary(group);
        List<JsonObject> students = members(group, "student");
        card.add("members", array(students.subList(0, Math.min(LISTED_MEMBERS, students.size()))));
        card.addProperty("extraMemberCount", Math.max(0, students.size() - LISTED_MEMBERS));
        int unread = 0;
        for (JsonObject post : posts(server, text(group, "id"))) {
            if (!contains(post, "seenBy", userId)) {
                unread++;
            }
        }
        card.addProperty("newPostCount", unread);
        return card;
    }

    /** The fields every answer about a class group has, with its instructors and its counts. */
    static JsonObject summary(JsonObject group) {
        JsonObject o = new JsonObject();
        for (String name : new String[]{"id", "courseCode", "courseName", "sectionNumber", "section", "iconUrl", "color", "colorCode"}) {
            o.addProperty(name, text(group, name));
        }
        o.add("instructors", array(members(group, "instructor")));
        o.addProperty("memberCount", members(group, null).size());
        o.addProperty("extraMemberCount", 0);
        o.addProperty("newPostCount", 0);
        return o;
    }

    /** A class group with all its members, for the member list and the post screens. */
    static JsonObject detail(JsonObject group) {
        JsonObject o = summary(group);
        List<JsonObject> students = members(group, "student");
        o.add("members", array(students));
        o.add("students", array(students));
        o.add("otherMembers", array(members(group, "other")));
        List<JsonObject> section = new ArrayList<>();
        for (JsonObject student : students) {
            if (text(student, "section").isEmpty() || text(student, "section").equals(text(group, "section"))) {
                section.add(student);
            }
        }
        o.add("sectionMembers", array(section));
        return o;
    }

    /** A post or comment as the app reads it, seen from [userId]. */
    static JsonObject post(BackendServer server, JsonObject group, JsonObject post, String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", text(post, "id"));
        JsonObject author = member(group, text(post, "authorUserId"));
        o.add("author", author != null ? author : new JsonObject());
        o.addProperty("attachments", text(post, "attachments"));
        o.addProperty("message", text(post, "message"));
        o.addProperty("createdAt", text(post, "createdAt"));
        o.addProperty("updatedAt", post.has("updatedAt") ? text(post, "updatedAt") : text(post, "createdAt"));
        o.addProperty("isRead", contains(post, "seenBy", userId));
        o.addProperty("isLike", contains(post, "likedBy", userId));
        o.addProperty("readsCount", post.has("seenBy") ? post.getAsJsonArray("seenBy").size() : 0);
        o.addProperty("likesCount", post.has("likedBy") ? post.getAsJsonArray("likedBy").size() : 0);
        o.addProperty("commentsCount", comments(server, text(post, "id")).size());
        return o;
    }

    /** The member ids (as the app matches class members) of the users a post lists under [arrayName]. */
    static JsonArray memberIds(BackendServer server, JsonObject post, String arrayName) {
        JsonObject group = classGroup(server, text(post, "classGroupId"));
        JsonArray ids = new JsonArray();
        if (post.has(arrayName)) {
            for (JsonElement e : post.getAsJsonArray(arrayName)) {
                JsonObject member = member(group, e.getAsString());
                if (member != null) {
                    ids.add(text(member, "memberId"));
                }
            }
        }
        return ids;
    }

    /** The post [postId] of a class group the student belongs to, or null. */
    static JsonObject ownPost(Call call, String postId) {
        JsonObject post = Sessions.find(call.server, "classPosts", "id", postId);
        return post == null || ownGroup(call, text(post, "classGroupId")) == null ? null : post;
    }

    static Reply notFound() {
        return Reply.error(404, "class_group_not_found", "This class could not be found.");
    }

    static Reply postNotFound() {
        return Reply.error(404, "post_not_found", "This post could not be found.");
    }

    /** The student's attendance in a class group: each class with the student's status, and totals. */
    static JsonObject attendance(BackendServer server, JsonObject group, String studentId) {
        JsonObject o = new JsonObject();
        String classGroupId = text(group, "id");
        o.addProperty("classGroupId", classGroupId);
        JsonArray classes = new JsonArray();
        int present = 0;
        int late = 0;
        int absent = 0;
        for (JsonElement e : Sessions.array(server, "classAttendances")) {
            JsonObject session = e.getAsJsonObject();
            if (!text(session, "classGroupId").equals(classGroupId)) {
                continue;
            }
            JsonObject own = null;
            int sessionPresent = 0;
            int sessionLate = 0;
            for (JsonElement r : session.getAsJsonArray("records")) {
                JsonObject record = r.getAsJsonObject();
                String status = text(record, "status");
                if (status.equals("PRESENT")) {
                    sessionPresent++;
                } else if (status.equals("LATE")) {
                    sessionLate++;
                }
                if (text(record, "studentId").equals(studentId)) {
                    own = record;
                }
            }
            int enrolled = members(group, "student").size();
            String status = own == null ? "ABSENT" : text(own, "status");
            switch (status) {
                case "PRESENT": present++; break;
                case "LATE": late++; break;
                default: absent++; break;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", text(session, "id"));
            item.addProperty("name", text(session, "name"));
            item.addProperty("createdAt", text(session, "createdAt"));
            item.addProperty("startTime", text(session, "startTime"));
            item.addProperty("endTime", text(session, "endTime"));
            item.addProperty("checkedAt", own == null ? text(session, "createdAt") : text(own, "checkedAt"));
            item.addProperty("status", status);
            item.addProperty("presentCount", sessionPresent);
            item.addProperty("lateCount", sessionLate);
            item.addProperty("absentCount", Math.max(0, enrolled - sessionPresent - sessionLate));
            classes.add(item);
        }
        o.addProperty("presentCount", present);
        o.addProperty("lateCount", late);
        o.addProperty("absentCount", absent);
        o.add("classes", classes);
        return o;
    }

    static void register(BackendServer server) {
        server.on("GET", "v3/classgroups", call -> {
            String userId = userId(call.student);
            JsonArray groups = new JsonArray();
            for (JsonElement e : Sessions.array(call.server, "classGroups")) {
                JsonObject group = e.getAsJsonObject();
                if (member(group, userId) != null) {
                    groups.add(card(call.server, group, userId));
                }
            }
            JsonObject term = call.server.data.getAsJsonObject("classTerm");
            JsonObject o = new JsonObject();
            o.addProperty("semester", term == null ? 0 : term.get("semester").getAsInt());
            o.addProperty("year", term == null ? 0 : term.get("year").getAsInt());
            o.add("classGroups", groups);
            return Reply.json(o);
        });

        server.on("GET", "v3/classgroups/{classGroupId}", call -> {
            JsonObject group = ownGroup(call, call.param("classGroupId"));
            return group == null ? notFound() : Reply.json(detail(group));
        });

        server.on("GET", "v3/classgroups/{classGroupId}/posts", call -> {
            JsonObject group = ownGroup(call, call.param("classGroupId"));
            if (group == null) {
                return notFound();
            }
            List<JsonObject> posts = posts(call.server, text(group, "id"));
            posts.sort((a, b) -> text(b, "createdAt").compareTo(text(a, "createdAt")));
            JsonArray answer = new JsonArray();
            for (JsonObject post : posts) {
                answer.add(post(call.server, group, post, userId(call.student)));
            }
            return Reply.json(answer);
        });

        server.on("GET", "v3/classgroups/{classGroupId}/online_classes", call -> {
            JsonObject group = ownGroup(call, call.param("classGroupId"));
            if (group == null) {
                return notFound();
            }
            JsonArray answer = new JsonArray();
            for (JsonElement e : Sessions.array(call.server, "onlineClasses")) {
                JsonObject link = e.getAsJsonObject();
                if (text(link, "classGroupId").equals(text(group, "id"))) {
                    JsonObject o = link.deepCopy();
                    o.remove("classGroupId");
                    answer.add(o);
                }
            }
            return Reply.json(answer);
        });

        server.on("GET", "v3/classgroups/{classGroupId}/attendances", call -> {
            JsonObject group = ownGroup(call, call.param("classGroupId"));
            if (group == null) {
                return notFound();
            }
            String studentId = text(call.student.getAsJsonObject("profile"), "studentId");
            return Reply.json(attendance(call.server, group, studentId));
        });

        // Opening a post to read its comments counts as having seen it.
        server.on("GET", "v3/posts/{postId}/comments", call -> {
            JsonObject post = ownPost(call, call.param("postId"));
            if (post == null) {
                return postNotFound();
            }
            String userId = userId(call.student);
            if (!contains(post, "seenBy", userId)) {
                if (!post.has("seenBy")) {
                    post.add("seenBy", new JsonArray());
                }
                post.getAsJsonArray("seenBy").add(userId);
            }
            JsonObject group = classGroup(call.server, text(post, "classGroupId"));
            List<JsonObject> comments = comments(call.server, text(post, "id"));
            comments.sort((a, b) -> text(a, "createdAt").compareTo(text(b, "createdAt")));
            JsonArray answer = new JsonArray();
            for (JsonObject comment : comments) {
                answer.add(post(call.server, group, comment, userId));
            }
            return Reply.json(answer);
        });

        // The student's personal QR code for the virtual card: the code that names the student to
        // the scanners (data.eventUserQrCodes), made on the first request.
        server.on("GET", "v1/qrcode/generate", call -> {
            String studentCode = text(call.student, "studentCode");
            JsonObject code = Sessions.find(call.server, "eventUserQrCodes", "studentCode", studentCode);
            if (code == null) {
                code = new JsonObject();
                code.addProperty("content", "AUSPARK-USER-" + studentCode);
                code.addProperty("studentCode", studentCode);
                Sessions.array(call.server, "eventUserQrCodes").add(code);
            }
            JsonObject o = new JsonObject();
            o.addProperty("qrCode", text(code, "content"));
            return Reply.json(o);
        });

        server.on("GET", "v3/posts/{postId}/liked_by", call -> {
            JsonObject post = ownPost(call, call.param("postId"));
            return post == null ? postNotFound() : Reply.json(memberIds(call.server, post, "likedBy"));
        });

        server.on("GET", "v3/posts/{postId}/seen_by", call -> {
            JsonObject post = ownPost(call, call.param("postId"));
            return post == null ? postNotFound() : Reply.json(memberIds(call.server, post, "seenBy"));
        });
    }
}
