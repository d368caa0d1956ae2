// Part of the backend stand-in: the endpoints of the event screens (v3). A publisher's members
// organize its events; an event's staff (data.events[].staff, user ids) check attendees in. Every
// student sees every event and may get one ticket per event; a ticket's number is its QR code.
// Times are UTC, "yyyy-MM-dd'T'HH:mm:ss".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class EventRoutes {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** How a plain Gson writes a java.util.Date (the ticket types' validUntil in a create or edit body). */
    private static final DateTimeFormatter GSON_DATE = DateTimeFormatter.ofPattern("MMM d, yyyy[,] h:mm:ss a", Locale.US);
    /** The scenes of an organizer's and of a staff member's event menu (the app's MenuScene values). */
    private static final String[][] ORGANIZER_MENU = {
            {"attendeeinfo", "Attendee information"},
            {"editevent", "Edit event"},
            {"staffmanagement", "Staff"},
            {"viewas", "View as attendee"},
            {"checkinattendance", "Check in attendees"},
    };
    private static final String[][] STAFF_MENU = {
            {"staffattendeeinfo", "Attendee information"},
            {"checkinattendance", "Check in attendees"},
    };

    private EventRoutes() {
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static long number(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0;
    }

    private static JsonArray list(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static LocalDateTime time(String value) {
        return LocalDateTime.parse(value, DATE);
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).format(DATE);
    }

    /** The logged-in student's user id (their studentId). */
    private static String userId(Call call) {
        return text(call.student.getAsJsonObject("profile"), "studentId");
    }

    private static JsonObject student(Call call, String userId) {
        for (JsonElement e : Sessions.array(call.server, "students")) {
            JsonObject s = e.getAsJsonObject();
            if (text(s.getAsJsonObject("profile"), "studentId").equals(userId)) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject event(Call call) {
        return Sessions.find(call.server, "events", "id", call.param("eventId"));
    }

    private static JsonObject publisher(Call call, String id) {
        return Sessions.find(call.server, "eventPublishers", "id", id);
    }

    private static boolean isOrganizer(Call call, JsonObject event) {
        JsonObject publisher = publisher(call, text(event, "publisherId"));
        return publisher != null && contains(list(publisher, "members"), userId(call));
    }

    private static boolean isStaff(Call call, JsonObject event) {
        return contains(list(event, "staff"), userId(call));
    }

    private static Reply noEvent() {
        return Reply.error(404, "event_not_found", "This event does not exist.");
    }

    private static Reply notOrganizer() {
        return Reply.error(403, "not_organizer", "Only the organizers of this event can do this.");
    }

    /** upcoming: not over yet; past: over. */
    private static boolean ofType(JsonObject event, String type) {
        boolean over = time(text(event, "endedAt")).isBefore(LocalDateTime.now(ZoneOffset.UTC));
        return "past".equals(type) ? over : !over;
    }

    private static List<JsonObject> tickets(Call call, String eventId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : Sessions.array(call.server, "eventTickets")) {
            if (text(e.getAsJsonObject(), "eventId").equals(eventId)) {
                result.add(e.getAsJsonObject());
            }
        }
        return result;
    }

    private static JsonObject ticketType(JsonObject event, long id) {
        for (JsonElement e : list(event, "tickets")) {
            if (number(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The event as the app reads it: with its audience groups and its ticket types as options. */
    private static JsonObject eventJson(Call call, JsonObject event) {
        JsonObject o = event.deepCopy();
        o.remove("staff");
        JsonArray audiences = new JsonArray();
        for (JsonElement id : list(event, "audienceGroupIds")) {
            JsonObject group = Sessions.find(call.server, "eventAudienceGroups", "id", id.getAsString());
            if (group != null) {
                audiences.add(group);
            }
        }
        o.add("audienceGroups", audiences);
        JsonArray options = new JsonArray();
        LocalDateTime today = LocalDateTime.now(ZoneOffset.UTC);
        for (JsonElement e : list(event, "tickets")) {
            JsonObject type = e.getAsJsonObject();
            JsonObject option = new JsonObject();
            option.addProperty("ticketId", number(type, "id"));
            option.addProperty("title", text(type, "name"));
            option.addProperty("amount", type.has("price") ? type.get("price").getAsDouble() : 0.0);
            if (!text(type, "validUntil").isEmpty()) {
                option.addProperty("deadline", Math.max(0, ChronoUnit.DAYS.between(today, time(text(type, "validUntil")))));
            }
            options.add(option);
        }
        o.add("ticketTypes", options);
        return o;
    }

    private static JsonArray eventsJson(Call call, List<JsonObject> events) {
        events.sort(Comparator.comparing(e -> text(e, "startedAt")));
        JsonArray array = new JsonArray();
        for (JsonObject e : events) {
            array.add(eventJson(call, e));
        }
        return array;
    }

    /** A ticket as the app reads it (DetailDto). */
    private static JsonObject ticketJson(JsonObject event, JsonObject ticket) {
        JsonObject o = new JsonObject();
        o.addProperty("qrCode", text(ticket, "number"));
        o.addProperty("sequence", number(ticket, "sequence"));
        o.addProperty("purchasedAt", text(ticket, "purchasedAt"));
        JsonObject type = ticketType(event, number(ticket, "ticketTypeId"));
        if (type != null) {
            o.add("ticketInfo", type);
        }
        JsonObject purchase = new JsonObject();
        purchase.addProperty("ticketTypeId", number(ticket, "ticketTypeId"));
        purchase.addProperty("price", type != null && type.has("price") ? type.get("price").getAsDouble() : 0.0);
        o.add("purchaseInfo", purchase);
        return o;
    }

    /** The event fields of a create or edit body (EventManagement), or an error. */
    private static Reply applyForm(Call call, JsonObject event, JsonObject body) {
        String name = text(body, "name").trim();
        if (name.isEmpty() || text(body, "venue").isBlank()) {
            return Reply.error(400, "missing_fields", "The event needs a name and a venue.");
        }
        LocalDateTime start;
        LocalDateTime end;
        try {
            start = time(text(body, "startedAt"));
            end = time(text(body, "endedAt"));
        } catch (Exception e) {
            return Reply.error(400, "invalid_time", "The start and the end of the event are needed.");
        }
        if (!end.isAfter(start)) {
            return Reply.error(400, "invalid_time", "The event must end after it starts.");
        }
        JsonArray audiences = list(body, "audienceGroupIds");
        if (audiences.size() == 0) {
            return Reply.error(400, "missing_audience", "Choose at least one audience.");
        }
        event.addProperty("name", name);
        event.addProperty("nameEn", name);
        event.addProperty("nameTh", name);
        event.addProperty("venue", text(body, "venue"));
        event.addProperty("venueEn", text(body, "venue"));
        event.addProperty("venueTh", text(body, "venue"));
        event.addProperty("description", text(body, "description"));
        event.addProperty("termAndCondition", text(body, "termAndCondition"));
        event.addProperty("startedAt", start.format(DATE));
        event.addProperty("endedAt", end.format(DATE));
        event.add("audienceGroupIds", audiences.deepCopy());
        event.add("contacts", list(body, "contacts").deepCopy());
        long nextId = number(call.server.data.getAsJsonObject("eventCounters"), "ticketType");
        JsonArray types = new JsonArray();
        for (JsonElement e : list(body, "tickets")) {
            JsonObject type = e.getAsJsonObject().deepCopy();
            String validUntil = text(type, "validUntil").replace('\u202f', ' ');
            if (!validUntil.isEmpty() && !validUntil.contains("T")) {
                try {
                    type.addProperty("validUntil", LocalDateTime.parse(validUntil, GSON_DATE).format(DATE));
                } catch (Exception ex) {
                    return Reply.error(400, "invalid_time", "The end of a ticket type's sale is not a date.");
                }
            }
            if (number(type, "id") == 0) {
                type.addProperty("id", ++nextId);
            }
            types.add(type);
        }
        call.server.data.getAsJsonObject("eventCounters").addProperty("ticketType", nextId);
        event.add("tickets", types);
        return null;
    }

    /** One statistic row (Attendee) per key: attendees and tickets; the share is left to the app. */
    private static JsonArray statistics(Call call, JsonObject event, boolean byFaculty) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject ticket : tickets(call, text(event, "id"))) {
            String key;
            if (byFaculty) {
                JsonObject s = Sessions.find(call.server, "students", "studentCode", text(ticket, "studentCode"));
                key = s == null ? "" : text(s.getAsJsonObject("profile"), "facultyName");
            } else {
                JsonObject type = ticketType(event, number(ticket, "ticketTypeId"));
                key = type == null ? "" : text(type, "name");
            }
            JsonObject row = rows.computeIfAbsent(key, k -> {
                JsonObject r = new JsonObject();
                r.addProperty("nationality", k);
                r.addProperty("count", 0);
                r.addProperty("amount", 0);
                return r;
            });
            row.addProperty("amount", number(row, "amount") + 1);
            if (!text(ticket, "redeemedAt").isEmpty()) {
                row.addProperty("count", number(row, "count") + 1);
            }
        }
        JsonArray array = new JsonArray();
        rows.values().forEach(array::add);
        return array;
    }

    private static final Pattern PART = Pattern.compile("Content-Disposition:\\s*form-data;\\s*name=\"([^\"]*)\"(?:;\\s*filename=\"([^\"]*)\")?", Pattern.CASE_INSENSITIVE);

    static void register(BackendServer server) {
        server.on("GET", "v3/events", call -> {
            List<JsonObject> events = new ArrayList<>();
            for (JsonElement e : Sessions.array(call.server, "events")) {
                if (ofType(e.getAsJsonObject(), call.query("type"))) {
                    events.add(e.getAsJsonObject());
                }
            }
            return Reply.json(eventsJson(call, events));
        });

        server.on("GET", "v3/events/joined_events", call -> {
            List<JsonObject> events = new ArrayList<>();
            for (JsonElement e : Sessions.array(call.server, "events")) {
                JsonObject event = e.getAsJsonObject();
                boolean joined = false;
                for (JsonObject ticket : tickets(call, text(event, "id"))) {
                    joined |= text(ticket, "studentCode").equals(call.studentCode());
                }
                if (joined && ofType(event, call.query("type"))) {
                    events.add(event);
                }
            }
            return Reply.json(eventsJson(call, events));
        });

        server.on("POST", "v3/events", call -> {
            JsonObject body = call.jsonObject();
            JsonObject publisher = publisher(call, text(body, "publisherId"));
            if (publisher == null || !contains(list(publisher, "members"), userId(call))) {
                return Reply.error(403, "not_organizer", "You cannot create events for this organization.");
            }
            JsonObject event = new JsonObject();
            JsonObject counters = call.server.data.getAsJsonObject("eventCounters");
            long id = number(counters, "event") + 1;
            event.addProperty("id", id);
            event.addProperty("publisherId", text(publisher, "id"));
            event.addProperty("organizedBy", text(publisher, "name"));
            event.addProperty("imageUrl", "");
            event.addProperty("coverImageUrl", "");
            event.add("staff", new JsonArray());
            Reply invalid = applyForm(call, event, body);
            if (invalid != null) {
                return invalid;
            }
            counters.addProperty("event", id);
            Sessions.array(call.server, "events").add(event);
            return Reply.json(eventJson(call, event));
        });

        server.on("GET", "v3/events/{eventId}", call -> {
            JsonObject event = event(call);
            return event == null ? noEvent() : Reply.json(eventJson(call, event));
        });

        server.on("POST", "v3/events/{eventId}", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            if (!isOrganizer(call, event)) {
                return notOrganizer();
            }
            JsonObject edited = event.deepCopy();
            Reply invalid = applyForm(call, edited, call.jsonObject());
            if (invalid != null) {
                return invalid;
            }
            for (Map.Entry<String, JsonElement> e : edited.entrySet()) {
                event.add(e.getKey(), e.getValue());
            }
            return Reply.json(eventJson(call, event));
        });

        server.on("POST", "v3/events/{eventId}/upload_image", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            if (!isOrganizer(call, event)) {
                return notOrganizer();
            }
            JsonArray files = new JsonArray();
            Matcher m = PART.matcher(call.body);
            while (m.find()) {
                if ("imageFile".equals(m.group(1)) && m.group(2) != null) {
                    files.add(m.group(2));
                }
            }
            if (files.size() == 0) {
                return Reply.error(400, "missing_image", "No image was sent.");
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("eventId", text(event, "id"));
            upload.add("files", files);
            upload.addProperty("uploadedAt", now());
            Sessions.array(call.server, "eventImageUploads").add(upload);
            return Reply.json(upload);
        });

        server.on("GET", "v3/events/{eventId}/ticket", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            for (JsonObject ticket : tickets(call, text(event, "id"))) {
                if (text(ticket, "studentCode").equals(call.studentCode())) {
                    return Reply.json(ticketJson(event, ticket));
                }
            }
            return Reply.empty(); // no ticket yet
        });

        server.on("POST", "v3/events/{eventId}/generate_ticket", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            List<JsonObject> tickets = tickets(call, text(event, "id"));
            for (JsonObject ticket : tickets) {
                if (text(ticket, "studentCode").equals(call.studentCode())) {
                    return Reply.error(409, "ticket_exists", "You already have a ticket for this event.");
                }
            }
            long typeId = number(call.jsonObject(), "ticketTypeId");
            JsonObject type = ticketType(event, typeId);
            if (type == null) {
                return Reply.error(404, "ticket_type_not_found", "This ticket type does not exist.");
            }
            if (!text(type, "validUntil").isEmpty() && time(text(type, "validUntil")).isBefore(LocalDateTime.now(ZoneOffset.UTC))) {
                return Reply.error(409, "ticket_sale_ended", "Tickets of this type are no longer given out.");
            }
            long taken = tickets.stream().filter(t -> number(t, "ticketTypeId") == typeId).count();
            if (number(type, "quantity") > 0 && taken >= number(type, "quantity")) {
                return Reply.error(409, "ticket_sold_out", "All tickets of this type are gone.");
            }
            JsonObject ticket = new JsonObject();
            long sequence = tickets.size() + 1;
            ticket.addProperty("number", "TICKET-" + text(event, "id") + "-" + sequence + "-" + call.studentCode());
            ticket.addProperty("eventId", text(event, "id"));
            ticket.addProperty("ticketTypeId", typeId);
            ticket.addProperty("studentCode", call.studentCode());
            ticket.addProperty("sequence", sequence);
            ticket.addProperty("purchasedAt", now());
            Sessions.array(call.server, "eventTickets").add(ticket);
            return Reply.json(ticketJson(event, ticket));
        });

        server.on("GET", "v3/events/{eventId}/menus", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            String[][] menu = isOrganizer(call, event) ? ORGANIZER_MENU : isStaff(call, event) ? STAFF_MENU : null;
            if (menu == null) {
                return Reply.error(403, "not_staff", "You are not a staff member of this event.");
            }
            JsonArray items = new JsonArray();
            for (String[] entry : menu) {
                JsonObject item = new JsonObject();
                item.addProperty("scene", entry[0]);
                item.addProperty("title", entry[1]);
                item.addProperty("isEnabled", true);
                items.add(item);
            }
            return Reply.json(items);
        });

        server.on("GET", "v3/events/{eventId}/staff", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            if (!isOrganizer(call, event)) {
                return notOrganizer();
            }
            JsonArray staff = new JsonArray();
            for (JsonElement id : list(event, "staff")) {
                JsonObject s = student(call, id.getAsString());
                if (s == null) {
                    continue;
                }
                JsonObject profile = s.getAsJsonObject("profile");
                JsonObject member = new JsonObject();
                member.addProperty("id", id.getAsString());
                member.addProperty("firstName", text(profile, "firstName"));
                member.addProperty("lastName", text(profile, "lastName"));
                member.addProperty("imageUrl", text(profile, "profileImageUrl"));
                member.addProperty("total", tickets(call, text(event, "id")).stream()
                        .filter(t -> text(t, "redeemedBy").equals(id.getAsString())).count());
                staff.add(member);
            }
            return Reply.json(staff);
        });

        server.on("POST", "v3/events/{eventId}/staff", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            if (!isOrganizer(call, event)) {
                return notOrganizer();
            }
            String id = text(call.jsonObject(), "userId");
            JsonObject s = student(call, id);
            if (s == null) {
                return Reply.error(404, "user_not_found", "This user does not exist.");
            }
            if (contains(list(event, "staff"), id)) {
                return Reply.error(409, "already_staff", "This user is already a staff member of the event.");
            }
            list(event, "staff").add(id);
            return Reply.text(text(s.getAsJsonObject("profile"), "name") + " is now a staff member of the event.");
        });

        server.on("DELETE", "v3/events/{eventId}/staff", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            if (!isOrganizer(call, event)) {
                return notOrganizer();
            }
            String id = text(call.jsonObject(), "userId");
            JsonArray staff = list(event, "staff");
            for (int i = 0; i < staff.size(); i++) {
                if (staff.get(i).getAsString().equals(id)) {
                    staff.remove(i);
                    return Reply.text("The staff member was removed from the event.");
                }
            }
            return Reply.error(404, "staff_not_found", "This user is not a staff member of the event.");
        });

        server.on("POST", "v3/users/verify_qrcode", call -> {
            JsonObject code = Sessions.find(call.server, "eventUserQrCodes", "content", text(call.jsonObject(), "qrCodeContent"));
            JsonObject s = code == null ? null : Sessions.find(call.server, "students", "studentCode", text(code, "studentCode"));
            if (s == null) {
                return Reply.error(404, "qrcode_not_found", "This QR code does not belong to a user.");
            }
            return Reply.json(s.getAsJsonObject("profile"));
        });

        server.on("POST", "v3/events/{eventId}/tickets/verify", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            if (!isOrganizer(call, event) && !isStaff(call, event)) {
                return Reply.error(403, "not_staff", "You are not a staff member of this event.");
            }
            JsonObject ticket = Sessions.find(call.server, "eventTickets", "number", text(call.jsonObject(), "number"));
            if (ticket == null || !text(ticket, "eventId").equals(text(event, "id"))) {
                return Reply.error(404, "ticket_not_found", "This ticket does not belong to the event.");
            }
            if (!text(ticket, "redeemedAt").isEmpty()) {
                return Reply.error(409, "ticket_redeemed", "This ticket has already been checked in.");
            }
            JsonObject s = Sessions.find(call.server, "students", "studentCode", text(ticket, "studentCode"));
            JsonObject profile = s == null ? new JsonObject() : s.getAsJsonObject("profile");
            JsonObject attendee = new JsonObject();
            attendee.addProperty("image", text(profile, "profileImageUrl"));
            attendee.addProperty("code", text(profile, "studentCode"));
            attendee.addProperty("fullName", text(profile, "name"));
            JsonObject detail = new JsonObject();
            detail.add("studentProfile", attendee);
            JsonArray tickets = new JsonArray();
            tickets.add(ticketJson(event, ticket));
            detail.add("tickets", tickets);
            return Reply.json(detail);
        });

        server.on("POST", "v3/events/{eventId}/redeem_ticket", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            if (!isOrganizer(call, event) && !isStaff(call, event)) {
                return Reply.error(403, "not_staff", "You are not a staff member of this event.");
            }
            JsonObject ticket = Sessions.find(call.server, "eventTickets", "number", text(call.jsonObject(), "number"));
            if (ticket == null || !text(ticket, "eventId").equals(text(event, "id"))) {
                return Reply.error(404, "ticket_not_found", "This ticket does not belong to the event.");
            }
            if (!text(ticket, "redeemedAt").isEmpty()) {
                return Reply.error(409, "ticket_redeemed", "This ticket has already been checked in.");
            }
            ticket.addProperty("redeemedAt", now());
            ticket.addProperty("redeemedBy", userId(call));
            return Reply.json(ticketJson(event, ticket));
        });

        server.on("GET", "v3/events/{eventId}/attendee_information", call -> {
            JsonObject event = event(call);
            if (event == null) {
                return noEvent();
            }
            if (!isOrganizer(call, event) && !isStaff(call, event)) {
                return Reply.error(403, "not_staff", "You are not a staff member of this event.");
            }
            List<JsonObject> tickets = tickets(call, text(event, "id"));
            long came = tickets.stream().filter(t -> !text(t, "redeemedAt").isEmpty()).count();
            JsonObject summary = new JsonObject();
            summary.addProperty("enrollmentCount", tickets.size());
            summary.addProperty("participantCount", came);
            summary.addProperty("checkedInCount", tickets.isEmpty() ? 0 : came * 100 / tickets.size());
            return Reply.json(summary);
        });

        server.on("GET", "v3/publishers", call -> {
            JsonArray publishers = new JsonArray();
            for (JsonElement e : Sessions.array(call.server, "eventPublishers")) {
                JsonObject publisher = e.getAsJsonObject();
                boolean member = contains(list(publisher, "members"), userId(call));
                boolean staff = false;
                for (JsonElement ev : Sessions.array(call.server, "events")) {
                    JsonObject event = ev.getAsJsonObject();
                    staff |= text(event, "publisherId").equals(text(publisher, "id")) && contains(list(event, "staff"), userId(call));
                }
                if (member || staff) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", text(publisher, "id"));
                    o.addProperty("name", text(publisher, "name"));
                    o.addProperty("imageUrl", text(publisher, "imageUrl"));
                    // An organizer manages the publisher's events; a staff member only works at some.
                    o.addProperty("isFaculty", member);
                    publishers.add(o);
                }
            }
            return Reply.json(publishers);
        });

        server.on("GET", "v3/publishers/{publisherId}/events", call -> {
            JsonObject publisher = publisher(call, call.param("publisherId"));
            if (publisher == null) {
                return Reply.error(404, "publisher_not_found", "This organization does not exist.");
            }
            boolean member = contains(list(publisher, "members"), userId(call));
            List<JsonObject> events = new ArrayList<>();
            for (JsonElement e : Sessions.array(call.server, "events")) {
                JsonObject event = e.getAsJsonObject();
                if (text(event, "publisherId").equals(text(publisher, "id")) && ofType(event, call.query("type"))
                        && (member || contains(list(event, "staff"), userId(call)))) {
                    events.add(event);
                }
            }
            return Reply.json(eventsJson(call, events));
        });

        server.on("GET", "v3/publishers/{publisherId}/audience_groups", call -> {
            JsonObject publisher = publisher(call, call.param("publisherId"));
            if (publisher == null || !contains(list(publisher, "members"), userId(call))) {
                return Reply.error(403, "not_organizer", "You do not organize events for this organization.");
            }
            JsonArray groups = new JsonArray();
            for (JsonElement e : Sessions.array(call.server, "eventAudienceGroups")) {
                if (text(e.getAsJsonObject(), "publisherId").equals(text(publisher, "id"))) {
                    groups.add(e);
                }
            }
            return Reply.json(groups);
        });

        server.on("GET", "v3/publishers/{publisherId}/events/{eventId}/attendee_information", call -> {
            JsonObject event = event(call);
            if (event == null || !text(event, "publisherId").equals(call.param("publisherId"))) {
                return noEvent();
            }
            if (!isOrganizer(call, event)) {
                return notOrganizer();
            }
            List<JsonObject> tickets = tickets(call, text(event, "id"));
            long total = 0;
            for (JsonElement e : list(event, "tickets")) {
                total += number(e.getAsJsonObject(), "quantity");
            }
            JsonObject info = new JsonObject();
            info.addProperty("totalTicket", total);
            info.addProperty("totalBought", tickets.size());
            info.addProperty("totalRedeemed", tickets.stream().filter(t -> !text(t, "redeemedAt").isEmpty()).count());
            info.addProperty("totalTicketTypes", statistics(call, event, false).size());
            info.addProperty("totalFaculties", statistics(call, event, true).size());
            return Reply.json(info);
        });

        server.on("GET", "v3/publishers/{publisherId}/events/{eventId}/attendee_information/faculties", call -> {
            JsonObject event = event(call);
            if (event == null || !text(event, "publisherId").equals(call.param("publisherId"))) {
                return noEvent();
            }
            return isOrganizer(call, event) ? Reply.json(statistics(call, event, true)) : notOrganizer();
        });

        server.on("GET", "v3/publishers/{publisherId}/events/{eventId}/attendee_information/ticket_types", call -> {
            JsonObject event = event(call);
            if (event == null || !text(event, "publisherId").equals(call.param("publisherId"))) {
                return noEvent();
            }
            return isOrganizer(call, event) ? Reply.json(statistics(call, event, false)) : notOrganizer();
        });
    }
}
