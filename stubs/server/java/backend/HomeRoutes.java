// Part of the backend stand-in: the endpoints of the home screens: the election, the terms and
// the student's citizen id, the Today tab (its card and a day's timeline), news and announcements.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeRoutes {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int LATEST_NEWS = 5;
    private static final int NEWS_PAGE_SIZE = 10;

    private HomeRoutes() {
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static JsonObject object(BackendServer server, String name) {
        if (!server.data.has(name)) {
            server.data.add(name, new JsonObject());
        }
        return server.data.getAsJsonObject(name);
    }

    static void register(BackendServer server) {
        registerElection(server);
        registerTerms(server);
        registerToday(server);
        registerNews(server);
    }

    // The election: the student votes once; the vote is recorded and the student's settings say so.
    private static void registerElection(BackendServer server) {
        server.on("GET", "v1/elections/me", call -> {
            JsonObject election = object(call.server, "election").deepCopy();
            election.addProperty("isVoted", call.student.getAsJsonObject("settings").get("isElectionVoted").getAsBoolean());
            return Reply.json(election);
        });

        server.on("POST", "v1/elections/me/votes", call -> {
            JsonObject body = call.jsonObject();
            String voteCode = text(body, "voteCode");
            if (!voteCode.equals("A") && !voteCode.equals("N") && !voteCode.equals("D")) {
                return Reply.error(400, "invalid_vote", "Please choose approve, not approve or abstain.");
            }
            if (text(body, "deviceId").isEmpty()) {
                return Reply.error(400, "missing_device", "The device id is missing.");
            }
            if (Sessions.find(call.server, "electionVotes", "studentCode", call.studentCode()) != null) {
                return Reply.error(409, "already_voted", "You have already voted.");
            }
            JsonObject vote = new JsonObject();
            vote.addProperty("studentCode", call.studentCode());
            vote.addProperty("voteCode", voteCode);
            vote.addProperty("deviceId", text(body, "deviceId"));
            vote.addProperty("votedAt", LocalDateTime.now().format(DATE_TIME));
            Sessions.array(call.server, "electionVotes").add(vote);
            call.student.getAsJsonObject("settings").addProperty("isElectionVoted", true);
            JsonObject answer = new JsonObject();
            answer.addProperty("voteCode", voteCode);
            return Reply.json(answer);
        });
    }

    // The terms, their acceptance, and the citizen id card the student confirms afterwards.
    private static void registerTerms(BackendServer server) {
        server.on("GET", "v1/app/terms_and_conditions", call -> Reply.json(object(call.server, "termsAndConditions")));

        server.on("POST", "v1/accounts/terms_and_conditions/accept", call -> {
            JsonObject settings = call.student.getAsJsonObject("settings");
            settings.addProperty("acceptedTermAndConditionAt", LocalDateTime.now().format(DATE_TIME));
            return Reply.json(settings);
        });

        server.on("POST", "v1/students/me/citizen_id", call -> {
            JsonObject body = call.jsonObject();
            String citizenId = text(body, "citizenId");
            if (!citizenId.matches("\\d{13}")) {
                return Reply.error(400, "invalid_citizen_id", "The citizen ID must have 13 digits.");
            }
            JsonObject profile = call.student.getAsJsonObject("profile");
            String stored = text(profile, "citizenId");
            if (!stored.isEmpty() && !stored.equals(citizenId)) {
                return Reply.error(400, "citizen_id_not_matched", "The citizen ID does not match the one on record.");
            }
            LocalDate issued;
            LocalDate expiry;
            try {
                issued = LocalDate.parse(text(body, "issuedDate"));
                expiry = LocalDate.parse(text(body, "expiryDate"));
            } catch (DateTimeParseException e) {
                return Reply.error(400, "invalid_date", "Please select the dates of issue and expiry.");
            }
            if (!expiry.isAfter(issued)) {
                return Reply.error(400, "invalid_date", "The date of expiry must come after the date of issue.");
            }
            profile.addProperty("citizenId", citizenId);
            profile.addProperty("citizenIdIssuedDate", issued.toString());
            profile.addProperty("citizenIdExpiryDate", expiry.toString());
            return Reply.json(profile);
        });
    }

    // The Today tab: the day's card and the timeline of a day, computed from the weekly timetable.
    private static void registerToday(BackendServer server) {
        server.on("GET", "v1/today", call -> {
            LocalDate today = LocalDate.now();
            JsonObject card = new JsonObject();
            card.addProperty("date", today.atStartOfDay().format(DATE_TIME));
            JsonArray events = new JsonArray();
            for (JsonElement e : Sessions.array(call.server, "universityEvents")) {
                JsonObject event = e.getAsJsonObject();
                for (JsonElement day : event.getAsJsonArray("daysOfWeek")) {
                    if (day.getAsInt() == today.getDayOfWeek().getValue()) {
                        events.add(text(event, "title"));
                    }
                }
            }
            card.add("universityEvents", events);
            JsonArray online = new JsonArray();
            List<String> groups = new ArrayList<>();
            for (JsonObject entry : entriesOn(call, today)) {
                String group = text(entry, "classGroupId");
                if (!group.isEmpty() && !groups.contains(group)) {
                    groups.add(group);
                }
            }
            // The online-class links of today's class groups, as the class screens keep them.
            for (JsonElement e : Sessions.array(call.server, "onlineClasses")) {
                if (groups.contains(text(e.getAsJsonObject(), "classGroupId"))) {
                    online.add(e);
                }
            }
            card.add("onlineClasses", online);
            if (call.server.data.has("campusAqi")) {
                card.add("aqi", call.server.data.getAsJsonObject("campusAqi"));
            }
            return Reply.json(card);
        });

        server.on("GET", "v1/today/timeline", call -> {
            LocalDate date;
            try {
                date = LocalDate.parse(call.query("date") == null ? "" : call.query("date"));
            } catch (DateTimeParseException e) {
                return Reply.error(400, "invalid_date", "The date must be given as yyyy-MM-dd.");
            }
            boolean today = date.equals(LocalDate.now());
            LocalTime now = LocalTime.now();
            JsonArray items = new JsonArray();
            for (JsonObject entry : entriesOn(call, date)) {
                LocalTime start = LocalTime.parse(text(entry, "start"));
                LocalTime end = LocalTime.parse(text(entry, "end"));
                JsonObject item = new JsonObject();
                item.addProperty("id", text(entry, "classGroupId"));
                item.addProperty("style", today && !now.isBefore(start) && now.isBefore(end) ? "primary" : "");
                item.addProperty("time", text(entry, "start") + " - " + text(entry, "end"));
                JsonArray bodies = new JsonArray();
                bodies.add(line(text(entry, "title"), "Header"));
                bodies.add(line(text(entry, "place"), "Footer"));
                item.add("bodies", bodies);
                items.add(item);
            }
            JsonObject timeline = new JsonObject();
            timeline.addProperty("date", date.atStartOfDay().format(DATE_TIME));
            timeline.addProperty("differenceDay", ChronoUnit.DAYS.between(LocalDate.now(), date));
            timeline.add("items", items);
            return Reply.json(timeline);
        });
    }

    private static JsonObject line(String text, String style) {
        JsonObject body = new JsonObject();
        body.addProperty("text", text);
        body.addProperty("style", style);
        body.addProperty("iconUrl", "");
        body.addProperty("colorStyle", "");
        return body;
    }

    /** The student's timetable entries that fall on [date]'s weekday, by start time. */
    private static List<JsonObject> entriesOn(Call call, LocalDate date) {
        List<JsonObject> entries = new ArrayList<>();
        JsonObject timetable = Sessions.find(call.server, "weeklyTimelines", "studentCode", call.studentCode());
        if (timetable != null) {
            for (JsonElement e : timetable.getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                if (entry.get("dayOfWeek").getAsInt() == date.getDayOfWeek().getValue()) {
                    entries.add(entry);
                }
            }
        }
        entries.sort(Comparator.comparing(entry -> text(entry, "start")));
        return entries;
    }

    // News by level, newest first, and announcements.
    private static void registerNews(BackendServer server) {
        server.on("GET", "v1/news/latest", call -> {
            JsonArray levels = new JsonArray();
            for (JsonElement e : Sessions.array(call.server, "newsLevels")) {
                JsonObject level = e.getAsJsonObject();
                List<JsonObject> news = newsOf(call.server, text(level, "level"));
                JsonObject item = new JsonObject();
                item.addProperty("level", text(level, "level"));
                item.addProperty("title", text(level, "title"));
                JsonArray latest = new JsonArray();
                news.stream().limit(LATEST_NEWS).forEach(latest::add);
                item.add("news", latest);
                levels.add(item);
            }
            return Reply.json(levels);
        });

        server.on("GET", "v1/news", call -> {
            String level = call.query("level") == null ? "" : call.query("level");
            if (Sessions.find(call.server, "newsLevels", "level", level) == null) {
                return Reply.error(404, "unknown_level", "There is no news for " + level + ".");
            }
            int page;
            try {
                page = Integer.parseInt(call.query("page") == null ? "1" : call.query("page"));
            } catch (NumberFormatException e) {
                return Reply.error(400, "invalid_page", "The page must be a number.");
            }
            if (page < 1) {
                return Reply.error(400, "invalid_page", "Pages start at 1.");
            }
            List<JsonObject> news = newsOf(call.server, level);
            JsonArray pageNews = new JsonArray();
            news.stream().skip((long) (page - 1) * NEWS_PAGE_SIZE).limit(NEWS_PAGE_SIZE).forEach(pageNews::add);
            JsonObject list = new JsonObject();
            list.addProperty("level", level);
            list.addProperty("page", page);
            list.addProperty("totalPages", Math.max(1, (news.size() + NEWS_PAGE_SIZE - 1) / NEWS_PAGE_SIZE));
            list.add("news", pageNews);
            return Reply.json(list);
        });

        server.on("GET", "v1/news/{id}", call -> {
            JsonObject news = Sessions.find(call.server, "news", "id", call.param("id"));
            return news == null ? Reply.error(404, "news_not_found", "This news is no longer available.") : Reply.json(news);
        });

        server.on("GET", "v1/announcements/{id}", call -> {
            JsonObject announcement = Sessions.find(call.server, "announcements", "id", call.param("id"));
            return announcement == null
                    ? Reply.error(404, "announcement_not_found", "This announcement is no longer available.")
                    : Reply.json(announcement);
        });
    }

    /** The published news of [level], newest first. */
    private static List<JsonObject> newsOf(BackendServer server, String level) {
        String now = LocalDateTime.now().format(DATE_TIME);
        List<JsonObject> news = new ArrayList<>();
        for (JsonElement e : Sessions.array(server, "news")) {
            JsonObject article = e.getAsJsonObject();
            if (text(article, "level").equals(level) && text(article, "startedAt").compareTo(now) <= 0) {
                news.add(article);
            }
        }
        news.sort(Comparator.comparing((JsonObject article) -> text(article, "startedAt")).reversed());
        return news;
    }
}
