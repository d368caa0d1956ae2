// Part of the backend stand-in: the endpoints of the planner screens — the plans and the planner,
// generated and favourite schedules, the course and section search, registration and its result.
// The tuition payment endpoints are in PaymentRoutes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlannerRoutes {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Generating stops after this many schedules, as a long list is no help to the student. */
    private static final int MAX_SCHEDULES = 50;

    private PlannerRoutes() {
    }

    static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static long number(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0L;
    }

    static JsonArray array(BackendServer server, String name) {
        return Sessions.array(server, name);
    }

    /** The element of data.[name] with this id, or null. */
    static JsonObject byId(BackendServer server, String name, long id) {
        return Sessions.find(server, name, "id", String.valueOf(id));
    }

    static JsonObject semester(BackendServer server, long id) {
        return byId(server, "plannerSemesters", id);
    }

    /** The semester whose registration is open: the one the planner and the registration result are for. */
    static JsonObject registrationSemester(BackendServer server) {
        for (JsonElement e : array(server, "plannerSemesters")) {
            if (e.getAsJsonObject().get("registrationOpen").getAsBoolean()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject course(BackendServer server, long id) {
        return byId(server, "plannerCatalog", id);
    }

    static JsonObject section(BackendServer server, long id) {
        return byId(server, "plannerSections", id);
    }

    /** The sections of the course in the semester, in section number order. */
    static List<JsonObject> sectionsOf(BackendServer server, long semesterId, long courseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(server, "plannerSections")) {
            JsonObject s = e.getAsJsonObject();
            if (number(s, "semesterId") == semesterId && number(s, "courseId") == courseId) {
                list.add(s);
            }
        }
        list.sort((a, b) -> text(a, "sectionNumber").compareTo(text(b, "sectionNumber")));
        return list;
    }

    /** The ids of the courses that have sections in the semester, in code order. */
    static List<Long> offeredCourseIds(BackendServer server, long semesterId) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : array(server, "plannerSections")) {
            JsonObject s = e.getAsJsonObject();
            long courseId = number(s, "courseId");
            if (number(s, "semesterId") == semesterId && !ids.contains(courseId)) {
                ids.add(courseId);
            }
        }
        ids.sort((a, b) -> text(course(server, a), "code").compareTo(text(course(server, b), "code")));
        return ids;
    }

    static long seatAvailable(JsonObject section) {
        return Math.max(0, number(section, "capacity") - number(section, "enrolled"));
    }

    /** A course as the app reads it (Course). */
    static JsonObject courseJson(JsonObject course) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "code", "nameEn", "nameTh", "credit", "creditSum", "facultyId", "departmentId", "colorCode"}) {
            o.add(key, course.get(key));
        }
        o.addProperty("isPaid", false);
        o.addProperty("isValid", true);
        o.addProperty("isFlagged", false);
        o.addProperty("flaggedType", "");
        o.addProperty("isSelected", false);
        return o;
    }

    /** The weekly classes of a section, each with its course, as CourseDetail reads them. */
    static JsonArray classesJson(BackendServer server, JsonObject section) {
        JsonObject course = course(server, number(section, "courseId"));
        JsonArray classes = new JsonArray();
        for (JsonElement e : section.getAsJsonArray("classes")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("courseCode", text(course, "code"));
            c.addProperty("courseName", text(course, "nameEn"));
            c.addProperty("sectionNumber", text(section, "sectionNumber"));
            c.addProperty("color", text(course, "colorCode"));
            c.addProperty("title", text(course, "code"));
            classes.add(c);
        }
        return classes;
    }

    private static String examText(String name, JsonObject exam) {
        LocalDate date = LocalDateTime.parse(text(exam, "date"), DATE).toLocalDate();
        return name + " " + date + " " + text(exam, "start").substring(0, 5) + "-" + text(exam, "end").substring(0, 5)
                + (text(exam, "room").isEmpty() ? "" : " in " + text(exam, "room"));
    }

    /** A section as the app reads it (Section): free seats, classes, examination days and remark. */
    static JsonObject sectionJson(BackendServer server, JsonObject section) {
        JsonObject o = new JsonObject();
        o.add("id", section.get("id"));
        o.add("courseId", section.get("courseId"));
        o.addProperty("sectionNumber", text(section, "sectionNumber"));
        o.addProperty("seatAvailable", seatAvailable(section));
        o.addProperty("remark", text(section, "remark"));
        o.add("classes", classesJson(server, section));
        JsonObject exam = section.getAsJsonObject("examination");
        JsonObject days = new JsonObject();
        List<String> remark = new ArrayList<>();
        for (String kind : new String[]{"midterm", "final"}) {
            if (exam != null && exam.has(kind)) {
                JsonObject e = exam.getAsJsonObject(kind);
                days.addProperty(kind, LocalDateTime.parse(text(e, "date"), DATE).getDayOfWeek().getValue());
                remark.add(examText(kind.equals("midterm") ? "Midterm" : "Final", e));
            }
        }
        o.add("examinationDays", days);
        o.addProperty("examinationRemark", String.join(", ", remark));
        o.add("examination", examJson(server, section));
        return o;
    }

    /** The section's midterm and final (ExamPeriod2), each naming its course and section as the exam list shows them. */
    static JsonObject examJson(BackendServer server, JsonObject section) {
        JsonObject exam = section.getAsJsonObject("examination");
        JsonObject o = exam == null ? new JsonObject() : exam.deepCopy();
        JsonObject course = course(server, number(section, "courseId"));
        for (String kind : new String[]{"midterm", "final"}) {
            if (o.has(kind)) {
                JsonObject e = o.getAsJsonObject(kind);
                e.addProperty("courseCode", text(course, "code"));
                e.addProperty("courseNameEn", text(course, "nameEn"));
                e.addProperty("courseNameTh", text(course, "nameTh"));
                e.addProperty("sectionNumber", text(section, "sectionNumber"));
            }
        }
        return o;
    }

    /** A registered or planned section as one course of a schedule (ExaminationInfo). */
    static JsonObject examinationInfoJson(BackendServer server, JsonObject section, String semesterName) {
        JsonObject course = course(server, number(section, "courseId"));
        JsonObject o = new JsonObject();
        o.add("courseId", course.get("id"));
        o.add("sectionId", section.get("id"));
        o.addProperty("courseCode", text(course, "code"));
        o.addProperty("courseName", text(course, "nameEn"));
        o.addProperty("courseTitle", text(course, "nameEn"));
        o.addProperty("courseDisplayName", text(course, "nameEn"));
        o.addProperty("colorCode", text(course, "colorCode"));
        o.addProperty("sectionNumber", text(section, "sectionNumber"));
        o.add("credit", course.get("creditSum"));
        o.addProperty("seatAvailable", seatAvailable(section));
        o.addProperty("remark", text(section, "remark"));
        o.addProperty("semester", semesterName);
        o.add("classes", classesJson(server, section));
        o.add("examination", examJson(server, section));
        return o;
    }

    private static int minutes(String time) {
        LocalTime t = LocalTime.parse(time);
        return t.getHour() * 60 + t.getMinute();
    }

    /** Two sections clash when two of their classes meet on the same day at overlapping times. */
    static boolean clash(JsonObject a, JsonObject b) {
        for (JsonElement ea : a.getAsJsonArray("classes")) {
            JsonObject ca = ea.getAsJsonObject();
            for (JsonElement eb : b.getAsJsonArray("classes")) {
                JsonObject cb = eb.getAsJsonObject();
                long day = number(ca, "dayNumber");
                if (day == 0 || day != number(cb, "dayNumber")) {
                    continue;
                }
                if (minutes(text(ca, "startTime")) < minutes(text(cb, "endTime"))
                        && minutes(text(cb, "startTime")) < minutes(text(ca, "endTime"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Two sections' examinations clash when a midterm or final of each falls on the same date and time. */
    static boolean examClash(JsonObject a, JsonObject b) {
        JsonObject ea = a.getAsJsonObject("examination");
        JsonObject eb = b.getAsJsonObject("examination");
        if (ea == null || eb == null) {
            return false;
        }
        for (Map.Entry<String, JsonElement> x : ea.entrySet()) {
            for (Map.Entry<String, JsonElement> y : eb.entrySet()) {
                JsonObject ex = x.getValue().getAsJsonObject();
                JsonObject ey = y.getValue().getAsJsonObject();
                if (text(ex, "date").equals(text(ey, "date"))
                        && minutes(text(ex, "start")) < minutes(text(ey, "end"))
                        && minutes(text(ey, "start")) < minutes(text(ex, "end"))) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean anyExamClash(List<JsonObject> sections) {
        for (int i = 0; i < sections.size(); i++) {
            for (int j = i + 1; j < sections.size(); j++) {
                if (examClash(sections.get(i), sections.get(j))) {
                    return true;
                }
            }
        }
        return false;
    }

    static List<Long> longs(JsonElement element) {
        List<Long> list = new ArrayList<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                list.add(e.getAsLong());
            }
        }
        return list;
    }

    static JsonArray toArray(List<Long> list) {
        JsonArray a = new JsonArray();
        for (Long l : list) {
            a.add(l);
        }
        return a;
    }

    /** The student's registration in the semester, or null. */
    static JsonObject registration(BackendServer server, String studentCode, long semesterId) {
        for (JsonElement e : array(server, "registrations")) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "studentCode").equals(studentCode) && number(r, "semesterId") == semesterId) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject advising(BackendServer server, String studentCode, long semesterId, long courseId) {
        for (JsonElement e : array(server, "plannerAdvising")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "studentCode").equals(studentCode) && number(a, "semesterId") == semesterId && number(a, "courseId") == courseId) {
                return a;
            }
        }
        return null;
    }

    /** A course of the planner (PlannedCourse): the course, the chosen sections and its advising badge. */
    static JsonObject plannedCourse(BackendServer server, String studentCode, long semesterId, long courseId, List<Long> sectionIds, boolean isPaid) {
        int open = 0;
        for (JsonObject s : sectionsOf(server, semesterId, courseId)) {
            if (seatAvailable(s) > 0) {
                open++;
            }
        }
        JsonObject advice = advising(server, studentCode, semesterId, courseId);
        JsonObject o = new JsonObject();
        o.add("course", courseJson(course(server, courseId)));
        o.add("sectionIds", toArray(sectionIds));
        o.addProperty("sectionAvailableCount", open);
        o.addProperty("badgeType", text(advice, "badgeType"));
        o.addProperty("label", text(advice, "label"));
        o.addProperty("isPaid", isPaid);
        return o;
    }

    /** The planner of a semester (PlanComponent), with the courses chosen as [selected] gives them. */
    static JsonObject component(BackendServer server, String studentCode, JsonObject semester, Map<Long, List<Long>> selected) {
        long semesterId = number(semester, "id");
        JsonObject registration = registration(server, studentCode, semesterId);
        boolean paid = PaymentRoutes.isPaid(server, studentCode, semesterId);
        JsonArray advising = new JsonArray();
        for (JsonElement e : array(server, "plannerAdvising")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "studentCode").equals(studentCode) && number(a, "semesterId") == semesterId) {
                advising.add(plannedCourse(server, studentCode, semesterId, number(a, "courseId"), Collections.emptyList(), false));
            }
        }
        List<Long> registered = registration == null ? Collections.emptyList() : longs(registration.get("sectionIds"));
        JsonArray courses = new JsonArray();
        for (Map.Entry<Long, List<Long>> e : selected.entrySet()) {
            boolean coursePaid = paid && !Collections.disjoint(registered, e.getValue());
            courses.add(plannedCourse(server, studentCode, semesterId, e.getKey(), e.getValue(), coursePaid));
        }
        JsonObject o = new JsonObject();
        o.add("creditMin", semester.get("creditMin"));
        o.add("creditMax", semester.get("creditMax"));
        o.add("advisingCourses", advising);
        o.add("selectedCourses", courses);
        o.add("registeredSectionIds", toArray(registered));
        return o;
    }

    /** The sections grouped by course, in the order given; unknown ids are left out. */
    static Map<Long, List<Long>> byCourse(BackendServer server, List<Long> sectionIds, long semesterId) {
        Map<Long, List<Long>> map = new LinkedHashMap<>();
        for (Long id : sectionIds) {
            JsonObject s = section(server, id);
            if (s != null && number(s, "semesterId") == semesterId) {
                map.computeIfAbsent(number(s, "courseId"), k -> new ArrayList<>()).add(id);
            }
        }
        return map;
    }

    private static List<JsonObject> plansOf(BackendServer server, String studentCode, long semesterId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(server, "plans")) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "studentCode").equals(studentCode) && number(p, "semesterId") == semesterId) {
                list.add(p);
            }
        }
        return list;
    }

    private static List<JsonObject> sections(BackendServer server, List<Long> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (Long id : ids) {
            JsonObject s = section(server, id);
            if (s != null) {
                list.add(s);
            }
        }
        return list;
    }

    /** A saved plan as the plan list reads it (Plan). */
    private static JsonObject planJson(BackendServer server, JsonObject plan) {
        JsonArray courses = new JsonArray();
        double credit = 0;
        for (Long courseId : longs(plan.get("courseIds"))) {
            JsonObject c = course(server, courseId);
            courses.add(courseJson(c));
            credit += c.get("creditSum").getAsDouble();
        }
        JsonArray schedules = new JsonArray();
        boolean conflict = false;
        for (JsonElement e : plan.getAsJsonArray("schedules")) {
            List<Long> ids = longs(e);
            boolean clash = anyExamClash(sections(server, ids));
            conflict |= clash;
            JsonObject s = new JsonObject();
            s.add("sectionIds", toArray(ids));
            s.addProperty("isFavorite", true);
            s.addProperty("hasExamConflicted", clash);
            schedules.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("id", plan.get("id"));
        o.addProperty("name", text(plan, "name"));
        o.addProperty("registrationCredit", credit);
        o.add("courses", courses);
        o.add("schedules", schedules);
        o.addProperty("isFavorite", schedules.size() > 0);
        o.addProperty("hasExamConflict", conflict);
        return o;
    }

    private static boolean isFavorite(BackendServer server, String studentCode, long semesterId, List<Long> sectionIds) {
        List<Long> sorted = new ArrayList<>(sectionIds);
        Collections.sort(sorted);
        for (JsonObject plan : plansOf(server, studentCode, semesterId)) {
            for (JsonElement e : plan.getAsJsonArray("schedules")) {
                List<Long> ids = longs(e);
                Collections.sort(ids);
                if (ids.equals(sorted)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Every choice of one section for each course, in course order, whose classes do not clash. */
    private static void combine(List<List<JsonObject>> options, int index, List<JsonObject> chosen, List<List<JsonObject>> out) {
        if (out.size() >= MAX_SCHEDULES) {
            return;
        }
        if (index == options.size()) {
            out.add(new ArrayList<>(chosen));
            return;
        }
        for (JsonObject candidate : options.get(index)) {
            boolean ok = true;
            for (JsonObject other : chosen) {
                if (clash(candidate, other)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                chosen.add(candidate);
                combine(options, index + 1, chosen, out);
                chosen.remove(chosen.size() - 1);
            }
        }
    }

    static void register(BackendServer server) {
        // The saved plans of the semester, each with its favourite schedules.
        server.on("GET", "v1/plans/semester/{semesterId}", call -> {
            long semesterId = Long.parseLong(call.param("semesterId"));
            JsonArray plans = new JsonArray();
            for (JsonObject plan : plansOf(call.server, call.studentCode(), semesterId)) {
                plans.add(planJson(call.server, plan));
            }
            return Reply.json(plans);
        });

        // The planner of the semester, starting from the student's registration.
        server.on("GET", "v1/plans/semester/{semesterId}/components", call -> {
            JsonObject semester = semester(call.server, Long.parseLong(call.param("semesterId")));
            if (semester == null) {
                return Reply.error(404, "semester_not_found", "There is no planning for this semester.");
            }
            JsonObject registration = registration(call.server, call.studentCode(), number(semester, "id"));
            List<Long> registered = registration == null ? Collections.emptyList() : longs(registration.get("sectionIds"));
            return Reply.json(component(call.server, call.studentCode(), semester, byCourse(call.server, registered, number(semester, "id"))));
        });

        // The planner of the semester made of exactly the given sections (editing a schedule).
        server.on("POST", "v1/plans/semester/{semesterId}/components", call -> {
            JsonObject semester = semester(call.server, Long.parseLong(call.param("semesterId")));
            if (semester == null) {
                return Reply.error(404, "semester_not_found", "There is no planning for this semester.");
            }
            List<Long> ids = longs(call.jsonObject().get("sectionIds"));
            return Reply.json(component(call.server, call.studentCode(), semester, byCourse(call.server, ids, number(semester, "id"))));
        });

        // A course to add to the planner, with no section chosen yet.
        server.on("GET", "v1/plans/semester/{semesterId}/courses/{courseId}", call -> {
            long semesterId = Long.parseLong(call.param("semesterId"));
            long courseId = Long.parseLong(call.param("courseId"));
            if (sectionsOf(call.server, semesterId, courseId).isEmpty()) {
                return Reply.error(404, "course_not_offered", "This course is not offered in this semester.");
            }
            return Reply.json(plannedCourse(call.server, call.studentCode(), semesterId, courseId, Collections.emptyList(), false));
        });

        // The schedules that the chosen sections allow: one section of each course, no clashing classes.
        server.on("POST", "v1/plans/schedules/create", call -> {
            JsonObject body = call.jsonObject();
            long semesterId = number(body, "semesterId");
            JsonArray courseSections = body.has("courseSections") ? body.getAsJsonArray("courseSections") : new JsonArray();
            if (semester(call.server, semesterId) == null) {
                return Reply.error(404, "semester_not_found", "There is no planning for this semester.");
            }
            if (courseSections.size() == 0) {
                return Reply.error(400, "no_course", "Choose at least one course to make schedules.");
            }
            JsonArray courses = new JsonArray();
            List<List<JsonObject>> options = new ArrayList<>();
            for (JsonElement e : courseSections) {
                JsonObject cs = e.getAsJsonObject();
                JsonObject course = course(call.server, number(cs, "courseId"));
                if (course == null) {
                    return Reply.error(404, "course_not_found", "One of the courses does not exist.");
                }
                List<JsonObject> chosen = new ArrayList<>();
                JsonArray sectionJson = new JsonArray();
                for (Long id : longs(cs.get("sectionIds"))) {
                    JsonObject s = section(call.server, id);
                    if (s == null || number(s, "courseId") != number(course, "id") || number(s, "semesterId") != semesterId) {
                        return Reply.error(400, "section_not_found", "Section " + id + " is not a section of " + text(course, "code") + ".");
                    }
                    chosen.add(s);
                    sectionJson.add(sectionJson(call.server, s));
                }
                if (chosen.isEmpty()) {
                    return Reply.error(400, "no_section", "Choose at least one section of " + text(course, "code") + ".");
                }
                JsonObject c = courseJson(course);
                c.add("sections", sectionJson);
                courses.add(c);
                options.add(chosen);
            }
            List<List<JsonObject>> found = new ArrayList<>();
            combine(options, 0, new ArrayList<>(), found);
            JsonArray schedules = new JsonArray();
            for (List<JsonObject> schedule : found) {
                List<Long> ids = new ArrayList<>();
                for (JsonObject s : schedule) {
                    ids.add(number(s, "id"));
                }
                JsonObject o = new JsonObject();
                o.add("sectionIds", toArray(ids));
                o.addProperty("isFavorite", isFavorite(call.server, call.studentCode(), semesterId, ids));
                o.addProperty("hasExamConflicted", anyExamClash(schedule));
                schedules.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("courses", courses);
            o.add("schedules", schedules);
            return Reply.json(o);
        });

        // Keeps a schedule as a favourite in the plan of its courses, which is made when it is new.
        server.on("POST", "v1/plans/schedules/favorite", call -> {
            JsonObject body = call.jsonObject();
            long semesterId = number(body, "semesterId");
            List<Long> courseIds = longs(body.get("courseIds"));
            List<Long> sectionIds = longs(body.get("sectionIds"));
            if (semester(call.server, semesterId) == null || sectionIds.isEmpty()) {
                return Reply.error(400, "invalid_schedule", "This schedule cannot be saved.");
            }
            List<Long> sortedCourses = new ArrayList<>(courseIds);
            Collections.sort(sortedCourses);
            JsonObject plan = null;
            List<JsonObject> plans = plansOf(call.server, call.studentCode(), semesterId);
            for (JsonObject p : plans) {
                List<Long> ids = longs(p.get("courseIds"));
                Collections.sort(ids);
                if (ids.equals(sortedCourses)) {
                    plan = p;
                }
            }
            if (plan == null) {
                long nextId = 1;
                for (JsonElement e : array(call.server, "plans")) {
                    nextId = Math.max(nextId, number(e.getAsJsonObject(), "id") + 1);
                }
                plan = new JsonObject();
                plan.addProperty("id", nextId);
                plan.addProperty("studentCode", call.studentCode());
                plan.addProperty("semesterId", semesterId);
                plan.addProperty("name", "Plan " + (char) ('A' + plans.size()));
                plan.add("courseIds", toArray(courseIds));
                plan.add("schedules", new JsonArray());
                array(call.server, "plans").add(plan);
            }
            if (!isFavorite(call.server, call.studentCode(), semesterId, sectionIds)) {
                plan.getAsJsonArray("schedules").add(toArray(sectionIds));
            }
            return Reply.text("Saved in " + text(plan, "name"));
        });

        // Drops the schedule from the student's plans; a plan left without schedules goes too.
        server.on("POST", "v1/plans/schedules/unfavorite", call -> {
            List<Long> sectionIds = longs(call.jsonObject().get("sectionIds"));
            Collections.sort(sectionIds);
            boolean removed = false;
            JsonArray plans = array(call.server, "plans");
            for (int i = plans.size() - 1; i >= 0; i--) {
                JsonObject plan = plans.get(i).getAsJsonObject();
                if (!text(plan, "studentCode").equals(call.studentCode())) {
                    continue;
                }
                JsonArray schedules = plan.getAsJsonArray("schedules");
                for (int j = schedules.size() - 1; j >= 0; j--) {
                    List<Long> ids = longs(schedules.get(j));
                    Collections.sort(ids);
                    if (ids.equals(sectionIds)) {
                        schedules.remove(j);
                        removed = true;
                    }
                }
                if (schedules.size() == 0) {
                    plans.remove(i);
                }
            }
            if (!removed) {
                return Reply.error(404, "schedule_not_found", "This schedule is not among your favourites.");
            }
            return Reply.text("Removed from favourites");
        });

        // Every section that the plan's schedules use.
        server.on("GET", "v1/plans/{planId}/sections", call -> {
            JsonObject plan = byId(call.server, "plans", Long.parseLong(call.param("planId")));
            if (plan == null || !text(plan, "studentCode").equals(call.studentCode())) {
                return Reply.error(404, "plan_not_found", "This plan does not exist.");
            }
            List<Long> seen = new ArrayList<>();
            JsonArray sections = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray("schedules")) {
                for (Long id : longs(e)) {
                    JsonObject s = section(call.server, id);
                    if (s != null && !seen.contains(id)) {
                        seen.add(id);
                        sections.add(sectionJson(call.server, s));
                    }
                }
            }
            return Reply.json(sections);
        });

        server.on("POST", "v1/plans/{planId}/update", call -> {
            JsonObject plan = byId(call.server, "plans", Long.parseLong(call.param("planId")));
            if (plan == null || !text(plan, "studentCode").equals(call.studentCode())) {
                return Reply.error(404, "plan_not_found", "This plan does not exist.");
            }
            String name = text(call.jsonObject(), "name").trim();
            if (name.isEmpty()) {
                return Reply.error(400, "blank_name", "Please enter a name for the plan.");
            }
            plan.addProperty("name", name);
            return Reply.text(name);
        });

        // Registers the sections: they replace the student's earlier registration in their semester.
        server.on("POST", "v1/registrations", call -> {
            List<Long> sectionIds = longs(call.jsonObject().get("sectionIds"));
            if (sectionIds.isEmpty()) {
                return Reply.error(400, "no_section", "Choose the sections to register.");
            }
            List<JsonObject> chosen = new ArrayList<>();
            long semesterId = -1;
            List<Long> courseIds = new ArrayList<>();
            double credit = 0;
            for (Long id : sectionIds) {
                JsonObject s = section(call.server, id);
                if (s == null) {
                    return Reply.error(404, "section_not_found", "Section " + id + " does not exist.");
                }
                if (semesterId != -1 && number(s, "semesterId") != semesterId) {
                    return Reply.error(400, "mixed_semesters", "All sections must be of the same semester.");
                }
                semesterId = number(s, "semesterId");
                JsonObject course = course(call.server, number(s, "courseId"));
                if (courseIds.contains(number(course, "id"))) {
                    return Reply.error(400, "duplicate_course", "Register only one section of " + text(course, "code") + ".");
                }
                courseIds.add(number(course, "id"));
                credit += course.get("creditSum").getAsDouble();
                chosen.add(s);
            }
            JsonObject semester = semester(call.server, semesterId);
            if (!semester.get("registrationOpen").getAsBoolean()) {
                return Reply.error(403, "registration_closed", "Registration for " + text(semester, "semester") + " is closed.");
            }
            if (PaymentRoutes.isPaid(call.server, call.studentCode(), semesterId)) {
                return Reply.error(409, "already_paid", "The tuition of " + text(semester, "semester") + " is paid; the registration can no longer be changed here.");
            }
            if (credit < semester.get("creditMin").getAsDouble() || credit > semester.get("creditMax").getAsDouble()) {
                return Reply.error(400, "credit_out_of_range", "Register between " + semester.get("creditMin").getAsString() + " and "
                        + semester.get("creditMax").getAsString() + " credits; these sections make " + (long) credit + ".");
            }
            for (int i = 0; i < chosen.size(); i++) {
                for (int j = i + 1; j < chosen.size(); j++) {
                    if (clash(chosen.get(i), chosen.get(j))) {
                        return Reply.error(409, "time_clash", "The classes of " + text(course(call.server, number(chosen.get(i), "courseId")), "code")
                                + " and " + text(course(call.server, number(chosen.get(j), "courseId")), "code") + " are at the same time.");
                    }
                }
            }
            JsonObject registration = registration(call.server, call.studentCode(), semesterId);
            List<Long> before = registration == null ? Collections.emptyList() : longs(registration.get("sectionIds"));
            for (JsonObject s : chosen) {
                if (!before.contains(number(s, "id")) && seatAvailable(s) <= 0) {
                    JsonObject course = course(call.server, number(s, "courseId"));
                    return Reply.error(409, "section_full", text(course, "code") + " section " + text(s, "sectionNumber") + " has no free seat.");
                }
            }
            for (Long id : before) {
                JsonObject s = section(call.server, id);
                if (s != null && !sectionIds.contains(id)) {
                    s.addProperty("enrolled", number(s, "enrolled") - 1);
                }
            }
            for (JsonObject s : chosen) {
                if (!before.contains(number(s, "id"))) {
                    s.addProperty("enrolled", number(s, "enrolled") + 1);
                }
            }
            if (registration == null) {
                registration = new JsonObject();
                registration.addProperty("studentCode", call.studentCode());
                registration.addProperty("semesterId", semesterId);
                array(call.server, "registrations").add(registration);
            }
            registration.add("sectionIds", toArray(sectionIds));
            registration.addProperty("channel", text(call.jsonObject(), "channel"));
            registration.addProperty("registeredAt", LocalDateTime.now().format(DATE));
            PaymentRoutes.order(call.server, call.studentCode(), semesterId);
            JsonObject answer = new JsonObject();
            answer.addProperty("statusCode", 200);
            answer.addProperty("description", "You are registered for " + chosen.size() + " courses (" + (long) credit
                    + " credits) in semester " + text(semester, "semester") + ".");
            return Reply.json(answer);
        });

        // The registration of the semester whose registration is open, with its payment status.
        server.on("GET", "v1/registrations/result", call -> {
            JsonObject semester = registrationSemester(call.server);
            JsonObject registration = semester == null ? null : registration(call.server, call.studentCode(), number(semester, "id"));
            if (registration == null) {
                return Reply.error(404, "not_registered", semester == null ? "There is no registration at the moment."
                        : "You have not registered for semester " + text(semester, "semester") + " yet.");
            }
            long semesterId = number(semester, "id");
            List<JsonObject> sections = sections(call.server, longs(registration.get("sectionIds")));
            JsonArray courses = new JsonArray();
            long credit = 0;
            for (JsonObject s : sections) {
                courses.add(examinationInfoJson(call.server, s, text(semester, "semester")));
                credit += course(call.server, number(s, "courseId")).get("creditSum").getAsLong();
            }
            JsonObject order = PaymentRoutes.order(call.server, call.studentCode(), semesterId);
            String paymentStatus = PaymentRoutes.status(call.server, order);
            JsonObject o = new JsonObject();
            o.addProperty("semester", text(semester, "semester"));
            o.add("orderId", order.get("orderId"));
            o.addProperty("isPaid", paymentStatus.equals("COMPLETED"));
            o.addProperty("isPaymentAllowed", paymentStatus.equals("AVAILABLE") || paymentStatus.equals("INSTALLMENT"));
            o.addProperty("isPaymentPending", paymentStatus.equals("PENDING"));
            o.addProperty("isCurrent", false);
            o.addProperty("creditSum", credit);
            o.addProperty("isFavorite", false);
            o.addProperty("hasExamConflict", anyExamClash(sections));
            o.add("courses", courses);
            o.addProperty("title", "Registered");
            o.addProperty("subTitle", text(semester, "semester"));
            JsonObject receipt = PaymentRoutes.lastReceipt(order);
            o.addProperty("paidReceiptDateTime", text(receipt, "paidAt"));
            o.addProperty("paidReceiptNumber", text(receipt, "receiptNumber"));
            o.addProperty("paidResultMessage", receipt == null ? "" : "Paid " + text(receipt, "amount") + " Baht");
            o.addProperty("paidResultTitle", receipt == null ? "" : text(receipt, "title"));
            JsonObject fee = new JsonObject();
            fee.addProperty("amount", PaymentRoutes.total(call.server, order));
            fee.addProperty("dueDate", text(semester, "paymentEnd"));
            fee.addProperty("status", text(order, "status"));
            o.add("tuitionFee", fee);
            o.add("paymentGatewayList", new JsonArray());
            o.addProperty("paymentStatus", paymentStatus);
            o.addProperty("status", "REGISTERED");
            return Reply.json(o);
        });

        // The courses offered in a semester.
        server.on("GET", "v1/semesters/{semesterId}/courses", call -> {
            long semesterId = Long.parseLong(call.param("semesterId"));
            JsonArray courses = new JsonArray();
            for (Long id : offeredCourseIds(call.server, semesterId)) {
                courses.add(courseJson(course(call.server, id)));
            }
            return Reply.json(courses);
        });

        server.on("GET", "v1/semesters/{semesterId}/courses/{courseId}/sections", call -> {
            List<JsonObject> list = sectionsOf(call.server, Long.parseLong(call.param("semesterId")), Long.parseLong(call.param("courseId")));
            if (list.isEmpty()) {
                return Reply.error(404, "course_not_offered", "This course is not offered in this semester.");
            }
            JsonArray sections = new JsonArray();
            for (JsonObject s : list) {
                sections.add(sectionJson(call.server, s));
            }
            return Reply.json(sections);
        });

        server.on("GET", "v1/semesters/{semesterId}/courses/{courseId}/sections/{sectionId}", call -> {
            JsonObject s = section(call.server, Long.parseLong(call.param("sectionId")));
            if (s == null || number(s, "semesterId") != Long.parseLong(call.param("semesterId"))
                    || number(s, "courseId") != Long.parseLong(call.param("courseId"))) {
                return Reply.error(404, "section_not_found", "This section does not exist.");
            }
            return Reply.json(sectionJson(call.server, s));
        });

        // The prerequisites of a course: each is met by any one of its courses.
        server.on("GET", "v1/courses/{courseId}/prerequisites", call -> {
            JsonObject course = course(call.server, Long.parseLong(call.param("courseId")));
            if (course == null) {
                return Reply.error(404, "course_not_found", "This course does not exist.");
            }
            JsonArray prerequisites = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("prerequisiteIds")) {
                JsonArray courses = new JsonArray();
                for (Long id : longs(e)) {
                    courses.add(courseJson(course(call.server, id)));
                }
                JsonObject p = new JsonObject();
                p.add("courses", courses);
                prerequisites.add(p);
            }
            return Reply.json(prerequisites);
        });

        PaymentRoutes.register(server);
    }
}
