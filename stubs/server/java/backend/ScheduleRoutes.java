// Part of the backend stand-in: the endpoints of the schedule screens (class schedules, previous
// semesters, examinations, the academic calendar, grades and the GPA estimation).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ScheduleRoutes {
    private ScheduleRoutes() {
    }

    /** The grade points of the letter grades; other grades (S, U, W, blank) count for no GPA. */
    private static final Map<String, Double> GRADE_POINTS = new LinkedHashMap<>();

    static {
        GRADE_POINTS.put("A", 4.0);
        GRADE_POINTS.put("B+", 3.5);
        GRADE_POINTS.put("B", 3.0);
        GRADE_POINTS.put("C+", 2.5);
        GRADE_POINTS.put("C", 2.0);
        GRADE_POINTS.put("D+", 1.5);
        GRADE_POINTS.put("D", 1.0);
        GRADE_POINTS.put("F", 0.0);
    }

    /** The grade the app sends for a course without an estimate. */
    private static final String NO_GRADE = "—";

    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    static void register(BackendServer server) {
        server.on("GET", "v1/schedules/current_semester", call -> {
            JsonObject semester = currentSemester(call);
            if (semester == null) {
                return Reply.error(404, "no_current_semester", "You are not enrolled in the current semester.");
            }
            return Reply.json(enrollment(semester, null));
        });

        server.on("GET", "v1/schedules/previous_semesters", call -> {
            JsonArray enrollments = new JsonArray();
            for (JsonObject semester : semesters(call)) {
                enrollments.add(enrollment(semester, null));
            }
            return Reply.json(enrollments);
        });

        server.on("GET", "v3/schedules", call -> {
            String termId = call.query("termId");
            JsonObject semester = null;
            for (JsonObject s : semesters(call)) {
                if (s.get("id").getAsString().equals(termId)) {
                    semester = s;
                }
            }
            if (semester == null) {
                return Reply.error(404, "term_not_found", "There is no schedule for this semester.");
            }
            String week = call.query("week");
            if (week == null) {
                return Reply.json(enrollment(semester, null));
            }
            int weekOfYear;
            try {
                weekOfYear = Integer.parseInt(week);
            } catch (NumberFormatException e) {
                return Reply.error(400, "invalid_week", "The week must be a number.");
            }
            if (weekOfYear < 1 || weekOfYear > 53) {
                return Reply.error(400, "invalid_week", "The week must be between 1 and 53.");
            }
            return Reply.json(enrollment(semester, weekOfYear));
        });

        server.on("GET", "v1/schedules/examinations", call -> {
            JsonObject semester = currentSemester(call);
            if (semester == null) {
                return Reply.error(404, "no_current_semester", "You are not enrolled in the current semester.");
            }
            return Reply.json(enrollment(semester, null).getAsJsonArray("courses"));
        });

        server.on("GET", "v1/calendars", call -> Reply.json(calendarMonths(call.server)));

        server.on("GET", "v1/students/grade_by_semester", call -> Reply.json(gradeSemesters(call)));

        server.on("GET", "v1/students/grade_by_curriculum", call -> {
            JsonObject curriculum = null;
            for (JsonElement e : Sessions.array(call.server, "curricula")) {
                if (text(e.getAsJsonObject(), "studentCode").equals(call.studentCode())) {
                    curriculum = e.getAsJsonObject();
                }
            }
            if (curriculum == null) {
                return Reply.error(404, "no_curriculum", "No curriculum is recorded for you.");
            }
            return Reply.json(curriculum(call, curriculum));
        });

        server.on("GET", "v1/students/grade_estimations", call -> {
            JsonObject semester = currentSemester(call);
            JsonArray estimations = new JsonArray();
            if (semester == null) {
                return Reply.json(estimations);
            }
            for (JsonElement e : semester.getAsJsonArray("courses")) {
                JsonObject course = e.getAsJsonObject();
                String grade = storedEstimate(call, text(course, "courseCode"));
                JsonObject estimation = new JsonObject();
                estimation.addProperty("courseCode", text(course, "courseCode"));
                estimation.addProperty("courseNameEn", text(course, "courseName"));
                estimation.addProperty("courseNameTh", text(course, "courseName"));
                estimation.addProperty("courseNameCn", "");
                estimation.addProperty("estimatedGrade", grade);
                estimation.addProperty("gradeWeight", GRADE_POINTS.getOrDefault(grade, 0.0));
                estimation.addProperty("credit", course.get("credit").getAsInt());
                estimations.add(estimation);
            }
            return Reply.json(estimations);
        });

        server.on("POST", "v1/students/grade_estimations", call -> {
            JsonElement body = call.json();
            if (!body.isJsonArray()) {
                return Reply.error(400, "invalid_body", "The estimation must be a list of courses.");
            }
            JsonObject semester = currentSemester(call);
            List<String> codes = new ArrayList<>();
            if (semester != null) {
                for (JsonElement e : semester.getAsJsonArray("courses")) {
                    codes.add(text(e.getAsJsonObject(), "courseCode"));
                }
            }
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if (!codes.contains(text(item, "courseCode"))) {
                    return Reply.error(400, "unknown_course", "You are not enrolled in " + text(item, "courseCode") + " this semester.");
                }
                String grade = text(item, "estimatedGrade");
                if (!grade.equals(NO_GRADE) && !GRADE_POINTS.containsKey(grade)) {
                    return Reply.error(400, "invalid_grade", grade + " is not a grade you can estimate.");
                }
            }
            JsonArray stored = Sessions.array(call.server, "gradeEstimations");
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject estimation = null;
                for (JsonElement s : stored) {
                    JsonObject o = s.getAsJsonObject();
                    if (text(o, "studentCode").equals(call.studentCode()) && text(o, "courseCode").equals(text(item, "courseCode"))) {
                        estimation = o;
                    }
                }
                if (estimation == null) {
                    estimation = new JsonObject();
                    estimation.addProperty("studentCode", call.studentCode());
                    estimation.addProperty("courseCode", text(item, "courseCode"));
                    stored.add(estimation);
                }
                estimation.addProperty("estimatedGrade", text(item, "estimatedGrade"));
            }
            JsonObject message = new JsonObject();
            message.addProperty("message", "Your GPA estimation has been saved.");
            return Reply.json(message);
        });

        server.onPage("GET", "pages/surveys/{studentCode}/{code}", call -> {
            JsonObject grade = unsurveyedGrade(call.server, call.param("studentCode"), call.param("code"));
            if (grade == null) {
                return Reply.html("<html><body><p>There is no open survey for this course.</p></body></html>");
            }
            return Reply.html("<html><body><h3>Course survey: " + text(grade, "code") + " " + text(grade, "nameEn")
                    + "</h3><form method=\"post\"><p>How satisfied are you with this course?</p>"
                    + "<select name=\"rating\"><option>5</option><option>4</option><option>3</option>"
                    + "<option>2</option><option>1</option></select> <button type=\"submit\">Send</button></form></body></html>");
        });

        server.onPage("POST", "pages/surveys/{studentCode}/{code}", call -> {
            JsonObject grade = unsurveyedGrade(call.server, call.param("studentCode"), call.param("code"));
            if (grade == null) {
                return Reply.html("<html><body><p>There is no open survey for this course.</p></body></html>");
            }
            grade.addProperty("isSurveyed", true);
            return Reply.html("<html><body><p>Thank you. Your grade of " + text(grade, "code") + " is now shown.</p></body></html>");
        });
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static Date date(String value) {
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(value);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date: " + value, e);
        }
    }

    private static String format(Date value) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(value);
    }

    /** The student's semesters, newest first. */
    private static List<JsonObject> semesters(Call call) {
        List<JsonObject> semesters = new ArrayList<>();
        for (JsonElement e : Sessions.array(call.server, "scheduleSemesters")) {
            if (text(e.getAsJsonObject(), "studentCode").equals(call.studentCode())) {
                semesters.add(e.getAsJsonObject());
            }
        }
        semesters.sort((a, b) -> date(text(b, "startedAt")).compareTo(date(text(a, "startedAt"))));
        return semesters;
    }

    private static JsonObject currentSemester(Call call) {
        for (JsonObject semester : semesters(call)) {
            if (semester.has("isCurrent") && semester.get("isCurrent").getAsBoolean()) {
                return semester;
            }
        }
        return null;
    }

    /**
     * A semester as the app's EnrollmentSemester: its courses with their class meetings and
     * examinations. With [weekOfYear], only the meetings held in that week of the current year
     * within the semester are listed, each with its date; meetings without a day stay listed.
     */
    private static JsonObject enrollment(JsonObject semester, Integer weekOfYear) {
        JsonObject enrollment = new JsonObject();
        enrollment.addProperty("semester", text(semester, "semester"));
        enrollment.addProperty("orderId", semester.get("id").getAsLong());
        enrollment.addProperty("isCurrent", semester.has("isCurrent") && semester.get("isCurrent").getAsBoolean());
        enrollment.addProperty("title", "Semester " + text(semester, "semester"));
        enrollment.addProperty("subTitle", "");
        enrollment.addProperty("status", "");
        enrollment.addProperty("paymentStatus", "");
        int creditSum = 0;
        JsonArray courses = new JsonArray();
        JsonArray seeded = semester.getAsJsonArray("courses");
        for (int index = 0; index < seeded.size(); index++) {
            JsonObject c = seeded.get(index).getAsJsonObject();
            creditSum += c.get("credit").getAsInt();
            JsonObject course = new JsonObject();
            course.addProperty("courseCode", text(c, "courseCode"));
            course.addProperty("courseName", text(c, "courseName"));
            course.addProperty("sectionNumber", text(c, "sectionNumber"));
            course.addProperty("credit", c.get("credit").getAsInt());
            course.addProperty("colorCode", text(c, "colorCode"));
            course.addProperty("semester", text(semester, "semester"));
            JsonArray classes = new JsonArray();
            for (JsonElement m : c.getAsJsonArray("classes")) {
                JsonObject meeting = m.getAsJsonObject().deepCopy();
                int day = meeting.get("dayNumber").getAsInt();
                if (weekOfYear != null && day != 0) {
                    Date held = dateInWeek(weekOfYear, day);
                    if (held.before(date(text(semester, "startedAt"))) || held.after(date(text(semester, "endedAt")))) {
                        continue;
                    }
                    meeting.addProperty("date", format(held));
                }
                meeting.addProperty("courseCode", text(c, "courseCode"));
                meeting.addProperty("courseName", text(c, "courseName"));
                meeting.addProperty("sectionNumber", text(c, "sectionNumber"));
                meeting.addProperty("color", text(c, "colorCode"));
                meeting.addProperty("remark", text(c, "remark"));
                meeting.addProperty("groupName", text(c, "courseCode") + " " + text(c, "sectionNumber"));
                meeting.addProperty("sortOrder", index);
                meeting.addProperty("title", text(c, "courseCode"));
                meeting.addProperty("className", text(c, "courseName"));
                meeting.addProperty("note", "");
                classes.add(meeting);
            }
            course.add("classes", classes);
            JsonObject examination = new JsonObject();
            JsonObject seededExams = c.has("examination") ? c.getAsJsonObject("examination") : new JsonObject();
            for (String period : new String[]{"midterm", "final"}) {
                if (seededExams.has(period)) {
                    JsonObject exam = seededExams.getAsJsonObject(period).deepCopy();
                    exam.addProperty("courseCode", text(c, "courseCode"));
                    exam.addProperty("courseNameEn", text(c, "courseName"));
                    exam.addProperty("courseNameTh", text(c, "courseName"));
                    exam.addProperty("courseNameCn", "");
                    exam.addProperty("sectionNumber", text(c, "sectionNumber"));
                    examination.add(period, exam);
                }
            }
            course.add("examination", examination);
            courses.add(course);
        }
        enrollment.addProperty("creditSum", creditSum);
        enrollment.add("courses", courses);
        return enrollment;
    }

    /**
     * The date of a weekday (1 is Monday, 7 Sunday) in a week of the current year, at midnight; weeks
     * run Monday to Sunday, as the app's week rows do.
     */
    private static Date dateInWeek(int weekOfYear, int dayNumber) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        calendar.set(Calendar.DAY_OF_WEEK, dayNumber == 7 ? Calendar.SUNDAY : dayNumber + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The academic calendar month by month, from the first semester's start to the last one's end:
     * each month with the semester it lies in and the events that touch it.
     */
    private static JsonArray calendarMonths(BackendServer server) {
        JsonObject calendar = server.data.getAsJsonObject("academicCalendar");
        JsonArray semesters = calendar.getAsJsonArray("semesters");
        JsonArray months = new JsonArray();
        if (semesters.size() == 0) {
            return months;
        }
        Calendar month = Calendar.getInstance(Locale.US);
        month.setTime(date(text(semesters.get(0).getAsJsonObject(), "startedAt")));
        month.set(Calendar.DAY_OF_MONTH, 1);
        Date last = date(text(semesters.get(semesters.size() - 1).getAsJsonObject(), "endedAt"));
        while (!month.getTime().after(last)) {
            Date start = month.getTime();
            Calendar next = (Calendar) month.clone();
            next.add(Calendar.MONTH, 1);
            Date end = new Date(next.getTimeInMillis() - 1);
            Calendar middle = (Calendar) month.clone();
            middle.set(Calendar.DAY_OF_MONTH, 15);
            String semesterName = "";
            for (JsonElement s : semesters) {
                JsonObject semester = s.getAsJsonObject();
                if (!middle.getTime().before(date(text(semester, "startedAt"))) && !middle.getTime().after(date(text(semester, "endedAt")))) {
                    semesterName = text(semester, "semester");
                }
            }
            JsonArray events = new JsonArray();
            for (JsonElement e : calendar.getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                if (!date(text(event, "startedAt")).after(end) && !date(text(event, "endedAt")).before(start)) {
                    events.add(event);
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("month", month.get(Calendar.MONTH) + 1);
            entry.addProperty("year", month.get(Calendar.YEAR));
            entry.addProperty("semester", semesterName);
            entry.add("events", events);
            months.add(entry);
            month = next;
        }
        return months;
    }

    private static boolean counts(String grade) {
        return GRADE_POINTS.containsKey(grade);
    }

    private static boolean passes(String grade) {
        return (counts(grade) && !grade.equals("F")) || grade.equals("S");
    }

    /** The student's grade record, newest semester first, with each semester's GPA and credits earned. */
    private static JsonArray gradeSemesters(Call call) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : Sessions.array(call.server, "gradeRecords")) {
            if (text(e.getAsJsonObject(), "studentCode").equals(call.studentCode())) {
                records.add(e.getAsJsonObject());
            }
        }
        records.sort((a, b) -> semesterOrder(text(b, "semester")) - semesterOrder(text(a, "semester")));
        String host = call.exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = call.exchange.getLocalAddress().getHostString() + ":" + call.exchange.getLocalAddress().getPort();
        }
        JsonArray semesters = new JsonArray();
        for (JsonObject record : records) {
            double points = 0;
            double graded = 0;
            double earned = 0;
            JsonArray grades = new JsonArray();
            for (JsonElement g : record.getAsJsonArray("grades")) {
                JsonObject grade = g.getAsJsonObject().deepCopy();
                String letter = text(grade, "grade");
                int credit = grade.get("credit").getAsInt();
                if (counts(letter)) {
                    points += GRADE_POINTS.get(letter) * credit;
                    graded += credit;
                }
                if (passes(letter)) {
                    earned += credit;
                }
                boolean surveyed = grade.has("isSurveyed") && grade.get("isSurveyed").getAsBoolean();
                grade.addProperty("surveyUrl", surveyed ? ""
                        : "http://" + host + "/pages/surveys/" + call.studentCode() + "/" + text(grade, "code"));
                grades.add(grade);
            }
            JsonObject semester = new JsonObject();
            semester.addProperty("code", text(record, "semester"));
            semester.addProperty("gpa", graded == 0 ? 0 : Math.round(points / graded * 100) / 100.0);
            semester.addProperty("credits", earned);
            semester.add("grades", grades);
            semesters.add(semester);
        }
        return semesters;
    }

    /** "term/year" as a number that orders semesters in time, e.g. "2/2025" gives 20252. */
    private static int semesterOrder(String semester) {
        String[] parts = semester.split("/");
        return Integer.parseInt(parts[1]) * 10 + Integer.parseInt(parts[0]);
    }

    private static JsonObject unsurveyedGrade(BackendServer server, String studentCode, String code) {
        for (JsonElement e : Sessions.array(server, "gradeRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (!text(record, "studentCode").equals(studentCode)) {
                continue;
            }
            for (JsonElement g : record.getAsJsonArray("grades")) {
                JsonObject grade = g.getAsJsonObject();
                if (text(grade, "code").equals(code) && !(grade.has("isSurveyed") && grade.get("isSurveyed").getAsBoolean())) {
                    return grade;
                }
            }
        }
        return null;
    }

    /** The student's latest grade of each course. */
    private static Map<String, String> latestGrades(Call call) {
        Map<String, String> latest = new LinkedHashMap<>();
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : Sessions.array(call.server, "gradeRecords")) {
            if (text(e.getAsJsonObject(), "studentCode").equals(call.studentCode())) {
                records.add(e.getAsJsonObject());
            }
        }
        records.sort((a, b) -> semesterOrder(text(a, "semester")) - semesterOrder(text(b, "semester")));
        for (JsonObject record : records) {
            for (JsonElement g : record.getAsJsonArray("grades")) {
                latest.put(text(g.getAsJsonObject(), "code"), text(g.getAsJsonObject(), "grade"));
            }
        }
        return latest;
    }

    /** The curriculum with each course's grade and standing, and each group's credits. */
    private static JsonObject curriculum(Call call, JsonObject seeded) {
        Map<String, String> grades = latestGrades(call);
        List<String> studying = new ArrayList<>();
        JsonObject current = currentSemester(call);
        if (current != null) {
            for (JsonElement e : current.getAsJsonArray("courses")) {
                studying.add(text(e.getAsJsonObject(), "courseCode"));
            }
        }
        JsonObject curriculum = seeded.deepCopy();
        curriculum.remove("studentCode");
        double total = 0;
        for (JsonElement g : curriculum.getAsJsonArray("courseGroups")) {
            total += fillGroup(g.getAsJsonObject(), grades, studying)[0];
        }
        curriculum.addProperty("totalCredit", total);
        return curriculum;
    }

    /** Fills a course group and its sub-groups; returns {credits required, credits earned}. */
    private static double[] fillGroup(JsonObject group, Map<String, String> grades, List<String> studying) {
        double required = 0;
        double earned = 0;
        for (JsonElement c : group.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            String code = text(course, "code");
            String grade = grades.getOrDefault(code, "");
            double credit = course.get("credit").getAsDouble();
            List<String> letters = new ArrayList<>(GRADE_POINTS.keySet());
            String requiredGrade = text(course, "requiredGrade");
            boolean passed = passes(grade) && (!letters.contains(requiredGrade)
                    || letters.indexOf(grade) <= letters.indexOf(requiredGrade));
            String status;
            if (passed) {
                status = "Passed";
            } else if (studying.contains(code)) {
                status = "Studying";
            } else if (!grade.isEmpty()) {
                status = "Not passed";
            } else {
                status = "Not taken";
            }
            course.addProperty("grade", grade);
            course.addProperty("isPassed", passed);
            course.addProperty("status", status);
            required += credit;
            if (passed) {
                earned += credit;
            }
        }
        for (JsonElement s : group.getAsJsonArray("subCourseGroups")) {
            double[] sub = fillGroup(s.getAsJsonObject(), grades, studying);
            required += sub[0];
            earned += sub[1];
        }
        group.addProperty("totalCredit", required);
        group.addProperty("totalCreditEarned", earned);
        return new double[]{required, earned};
    }

    /** The student's stored estimate of a course, or the no-grade mark. */
    private static String storedEstimate(Call call, String courseCode) {
        for (JsonElement e : Sessions.array(call.server, "gradeEstimations")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "studentCode").equals(call.studentCode()) && text(o, "courseCode").equals(courseCode)) {
                return text(o, "estimatedGrade");
            }
        }
        return NO_GRADE;
    }
}
