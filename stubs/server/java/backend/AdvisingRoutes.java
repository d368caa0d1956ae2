// Part of the backend stand-in: the endpoints of the advising and registration-queue screens.
// Advising: data.advising (one record per student), data.advisingAppointments (blocks of sessions
// and slots) and data.advisingBookings (one booking per student per block). Queue:
// data.queueServices and data.queueTickets (status WAITING, CALLED, EVALUATION, DONE or CANCELLED);
// the queue's hub (QueueHub) and the office's desk (QueueDesk), which calls, serves and transfers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AdvisingRoutes {
    private AdvisingRoutes() {
    }

    private static final DateTimeFormatter JSON_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject byId(JsonArray array, String field, long id) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject profile(JsonObject student) {
        return student.getAsJsonObject("profile");
    }

    /** Whether [code] names the logged-in student: their student code, student id or user id. */
    private static boolean isMe(Call call, String code) {
        JsonObject p = profile(call.student);
        return code.equals(call.studentCode()) || code.equals(text(p, "studentId")) || code.equals(text(p, "userId"));
    }

    /** The id the app compares a slot's student with (StudentProfile.id); the student id when the profile has none. */
    private static String appId(JsonObject student) {
        JsonObject p = profile(student);
        String id = text(p, "id");
        return id.isEmpty() ? text(p, "studentId") : id;
    }

    static void register(BackendServer server) {
        registerAdvising(server);
        registerQueue(server);
    }

    // ---- advising ----------------------------------------------------------------------------

    private static JsonObject bookingOf(BackendServer server, long appointmentId, String studentId) {
        for (JsonElement e : Sessions.array(server, "advisingBookings")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("appointmentId").getAsLong() == appointmentId && text(b, "studentId").equals(studentId)) {
                return b;
            }
        }
        return null;
    }

    private static JsonObject bookingAt(BackendServer server, long appointmentId, long sessionId, long slotId) {
        for (JsonElement e : Sessions.array(server, "advisingBookings")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("appointmentId").getAsLong() == appointmentId && b.get("sessionId").getAsLong() == sessionId
                    && b.get("slotId").getAsLong() == slotId) {
                return b;
            }
        }
        return null;
    }

    /** The logged-in student's appointment block [id], or null when it is not one of theirs. */
    private static JsonObject myAppointment(Call call, long id) {
        JsonObject advising = Sessions.find(call.server, "advising", "studentId", text(profile(call.student), "studentId"));
        if (advising == null) {
            return null;
        }
        for (JsonElement e : advising.getAsJsonArray("appointmentIds")) {
            if (e.getAsLong() == id) {
                return byId(Sessions.array(call.server, "advisingAppointments"), "id", id);
            }
        }
        return null;
    }

    private static String slotStatus(BackendServer server, long appointmentId, long sessionId, JsonObject slot) {
        String fixed = text(slot, "status");
        if (!fixed.isEmpty()) {
            return fixed;
        }
        return bookingAt(server, appointmentId, sessionId, slot.get("slotId").getAsLong()) != null ? "BOOKED" : "AVAILABLE";
    }

    /** The day and times of a booking, such as "28/06/2021 09:20-09:40". */
    private static String slotText(JsonObject appointment, JsonObject booking) {
        JsonObject session = byId(appointment.getAsJsonArray("sessions"), "id", booking.get("sessionId").getAsLong());
        JsonObject slot = session == null ? null : byId(session.getAsJsonArray("slots"), "slotId", booking.get("slotId").getAsLong());
        if (slot == null) {
            return "";
        }
        String day = LocalDateTime.parse(text(session, "date"), JSON_DATE).format(SHOWN_DATE);
        return day + " " + text(slot, "startTime").substring(0, 5) + "-" + text(slot, "endTime").substring(0, 5);
    }

    private static void registerAdvising(BackendServer server) {
        server.on("GET", "v1/students/{studentId}/advising", call -> {
            if (!isMe(call, call.param("studentId"))) {
                return Reply.error(403, "forbidden", "You can only see your own advising.");
            }
            JsonObject advising = Sessions.find(call.server, "advising", "studentId", text(profile(call.student), "studentId"));
            if (advising == null) {
                return Reply.error(404, "no_advising", "There is no advising for you this term.");
            }
            JsonObject reply = advising.deepCopy();
            reply.remove("appointmentIds");
            JsonArray appointments = new JsonArray();
            for (JsonElement e : advising.getAsJsonArray("appointmentIds")) {
                JsonObject appointment = byId(Sessions.array(call.server, "advisingAppointments"), "id", e.getAsLong());
                if (appointment == null) {
                    continue;
                }
                JsonObject booking = bookingOf(call.server, e.getAsLong(), text(profile(call.student), "studentId"));
                JsonObject item = new JsonObject();
                item.addProperty("id", e.getAsLong());
                item.addProperty("title", text(appointment, "title"));
                item.addProperty("status", booking == null ? "Not booked yet" : "Booked: " + slotText(appointment, booking));
                appointments.add(item);
            }
            reply.add("appointments", appointments);
            return Reply.json(reply);
        });

        server.on("GET", "v1/advising/appointments/{appointmentId}/sessions", call -> {
            long appointmentId = number(call.param("appointmentId"));
            JsonObject appointment = myAppointment(call, appointmentId);
            if (appointment == null) {
                return Reply.error(404, "no_appointment", "This appointment is not open to you.");
            }
            JsonArray sessions = new JsonArray();
            for (JsonElement e : appointment.getAsJsonArray("sessions")) {
                JsonObject session = e.getAsJsonObject();
                long sessionId = session.get("id").getAsLong();
                JsonObject out = new JsonObject();
                out.addProperty("id", sessionId);
                out.addProperty("date", text(session, "date"));
                JsonArray slots = new JsonArray();
                for (JsonElement s : session.getAsJsonArray("slots")) {
                    JsonObject slot = s.getAsJsonObject().deepCopy();
                    slot.addProperty("status", slotStatus(call.server, appointmentId, sessionId, slot));
                    JsonObject booking = bookingAt(call.server, appointmentId, sessionId, slot.get("slotId").getAsLong());
                    if (booking != null) {
                        JsonObject booker = null;
                        for (JsonElement st : Sessions.array(call.server, "students")) {
                            if (text(profile(st.getAsJsonObject()), "studentId").equals(text(booking, "studentId"))) {
                                booker = st.getAsJsonObject();
                            }
                        }
                        JsonObject student = new JsonObject();
                        student.addProperty("id", booker == null ? text(booking, "studentId") : appId(booker));
                        student.addProperty("name", booker == null ? "" : text(profile(booker), "name"));
                        slot.add("student", student);
                    }
                    slots.add(slot);
                }
                out.add("slots", slots);
                sessions.add(out);
            }
            return Reply.json(sessions);
        });

        String booking = "v1/advising/appointments/{appointmentId}/sessions/{sessionId}/slots/{slotId}/booking";

        server.on("POST", booking, call -> {
            long appointmentId = number(call.param("appointmentId"));
            long sessionId = number(call.param("sessionId"));
            long slotId = number(call.param("slotId"));
            JsonObject appointment = myAppointment(call, appointmentId);
            JsonObject session = appointment == null ? null : byId(appointment.getAsJsonArray("sessions"), "id", sessionId);
            JsonObject slot = session == null ? null : byId(session.getAsJsonArray("slots"), "slotId", slotId);
            if (slot == null) {
                return Reply.error(404, "no_slot", "This time slot does not exist.");
            }
            String studentId = text(profile(call.student), "studentId");
            JsonObject taken = bookingAt(call.server, appointmentId, sessionId, slotId);
            if (taken != null && text(taken, "studentId").equals(studentId)) {
                return Reply.error(409, "already_booked", "You have already booked this time.");
            }
            if (!slotStatus(call.server, appointmentId, sessionId, slot).equals("AVAILABLE")) {
                return Reply.error(409, "slot_unavailable", "This time is no longer available. Please choose another one.");
            }
            // One booking per student per appointment: a booking made before is given up (a swap).
            JsonObject previous = bookingOf(call.server, appointmentId, studentId);
            if (previous != null) {
                Sessions.array(call.server, "advisingBookings").remove(previous);
            }
            JsonObject made = new JsonObject();
            made.addProperty("appointmentId", appointmentId);
            made.addProperty("sessionId", sessionId);
            made.addProperty("slotId", slotId);
            made.addProperty("studentId", studentId);
            Sessions.array(call.server, "advisingBookings").add(made);
            return Reply.text("Your appointment is booked for " + slotText(appointment, made) + ".");
        });

        server.on("DELETE", booking, call -> {
            long appointmentId = number(call.param("appointmentId"));
            JsonObject mine = bookingAt(call.server, appointmentId, number(call.param("sessionId")), number(call.param("slotId")));
            if (myAppointment(call, appointmentId) == null || mine == null
                    || !text(mine, "studentId").equals(text(profile(call.student), "studentId"))) {
                return Reply.error(404, "no_booking", "You have no booking at this time.");
            }
            Sessions.array(call.server, "advisingBookings").remove(mine);
            return Reply.text("Your booking is cancelled.");
        });
    }

    // ---- registration office queue ----------------------------------------------------------

    private static String serviceName(BackendServer server, String code) {
        JsonObject service = Sessions.find(server, "queueServices", "code", code);
        return service == null ? code : text(service, "name");
    }

    /** The logged-in student's ticket [id], or null. */
    private static JsonObject myTicket(Call call, long id) {
        JsonObject ticket = byId(Sessions.array(call.server, "queueTickets"), "id", id);
        return ticket != null && text(ticket, "studentCode").equals(call.studentCode()) ? ticket : null;
    }

    /** How many tickets of the same service wait in front of [ticket]. */
    private static int ahead(BackendServer server, JsonObject ticket) {
        int count = 0;
        for (JsonElement e : Sessions.array(server, "queueTickets")) {
            JsonObject other = e.getAsJsonObject();
            if (text(other, "serviceCode").equals(text(ticket, "serviceCode")) && text(other, "status").equals("WAITING")
                    && text(other, "queueDateTime").compareTo(text(ticket, "queueDateTime")) < 0) {
                count++;
            }
        }
        return count;
    }

    private static void registerQueue(BackendServer server) {
        // The hub is a service of its own: the app's SignalR client negotiates here without the API
        // key and is sent on to the hub's address.
        server.onPage("POST", "queuehub/negotiate", call -> {
            JsonObject redirect = new JsonObject();
            redirect.addProperty("url", QueueDesk.hubUrl(call.server));
            return Reply.json(redirect);
        });

        server.onOpen("POST", "v1/queue-desk/tickets/{id}/call",
                call -> QueueDesk.call(call.server, number(call.param("id")), text(call.jsonObject(), "terminal")));
        server.onOpen("POST", "v1/queue-desk/tickets/{id}/served",
                call -> QueueDesk.served(call.server, number(call.param("id"))));
        server.onOpen("POST", "v1/queue-desk/tickets/{id}/transfer",
                call -> QueueDesk.transfer(call.server, number(call.param("id")), text(call.jsonObject(), "serviceCode")));

        server.on("GET", "v1/student/queues/{studentCode}", call -> {
            if (!isMe(call, call.param("studentCode"))) {
                return Reply.error(403, "forbidden", "You can only see your own queue ticket.");
            }
            for (JsonElement e : Sessions.array(call.server, "queueTickets")) {
                JsonObject ticket = e.getAsJsonObject();
                String status = text(ticket, "status");
                if (text(ticket, "studentCode").equals(call.studentCode()) && (status.equals("WAITING") || status.equals("CALLED"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", ticket.get("id").getAsLong());
                    item.addProperty("name", serviceName(call.server, text(ticket, "serviceCode")));
                    item.addProperty("queueNumber", text(ticket, "queueNumber"));
                    item.addProperty("queueCode", text(ticket, "serviceCode"));
                    item.addProperty("isRemaining", ticket.has("transferred") && ticket.get("transferred").getAsBoolean());
                    return Reply.json(item);
                }
            }
            return Reply.error(404, "no_queue", "You have no queue ticket today.");
        });

        server.on("GET", "v1/student/remaining-queues/{id}", call -> {
            JsonObject ticket = myTicket(call, number(call.param("id")));
            if (ticket == null) {
                return Reply.error(404, "no_queue", "This queue ticket does not exist.");
            }
            String status = text(ticket, "status");
            if (!status.equals("WAITING") && !status.equals("CALLED")) {
                return Reply.error(409, "queue_closed", "This queue ticket is no longer waiting.");
            }
            int pending = status.equals("WAITING") ? ahead(call.server, ticket) : 0;
            JsonObject item = new JsonObject();
            item.addProperty("isTerminal", status.equals("CALLED"));
            item.addProperty("connectionId", text(ticket, "terminal"));
            item.addProperty("remainingNumber", pending + 1);
            item.addProperty("pendingNumber", pending);
            item.addProperty("isCalled", status.equals("CALLED"));
            item.addProperty("queueNumber", text(ticket, "queueNumber"));
            return Reply.json(item);
        });

        server.on("POST", "v1/student/queues/{id}", call -> {
            JsonObject ticket = myTicket(call, number(call.param("id")));
            if (ticket == null) {
                return Reply.error(404, "no_queue", "This queue ticket does not exist.");
            }
            JsonObject body = call.jsonObject();
            String reason = text(body, "CancelResult").trim();
            if (reason.isEmpty()) {
                return Reply.error(400, "missing_reason", "Please choose why you cancel.");
            }
            if (!text(ticket, "status").equals("WAITING")) {
                return Reply.error(409, "queue_not_waiting", "Only a waiting queue ticket can be cancelled.");
            }
            ticket.addProperty("status", "CANCELLED");
            ticket.addProperty("cancelResult", reason);
            ticket.addProperty("cancelDetail", text(body, "CancelDetail"));
            return Reply.text("Your queue ticket " + text(ticket, "queueNumber") + " is cancelled.");
        });

        server.on("POST", "v1/student/surveys/{id}", call -> {
            JsonObject ticket = myTicket(call, number(call.param("id")));
            if (ticket == null) {
                return Reply.error(404, "no_queue", "This queue ticket does not exist.");
            }
            JsonObject body = call.jsonObject();
            long rate = number(text(body, "Rate"));
            if (rate < 1 || rate > 5) {
                return Reply.error(400, "invalid_rate", "Please choose a rating.");
            }
            if (!text(ticket, "status").equals("EVALUATION")) {
                return Reply.error(409, "not_rateable", "This service cannot be rated now.");
            }
            ticket.addProperty("status", "DONE");
            ticket.addProperty("rate", String.valueOf(rate));
            ticket.addProperty("review", text(body, "Review"));
            return Reply.text("Thank you for rating our service.");
        });

        server.on("GET", "v1/student/histories", call -> {
            String code = call.query("studentCode");
            if (code == null || !isMe(call, code)) {
                return Reply.error(403, "forbidden", "You can only see your own queue history.");
            }
            List<JsonObject> past = new ArrayList<>();
            for (JsonElement e : Sessions.array(call.server, "queueTickets")) {
                JsonObject ticket = e.getAsJsonObject();
                String status = text(ticket, "status");
                if (text(ticket, "studentCode").equals(call.studentCode())
                        && (status.equals("CANCELLED") || status.equals("EVALUATION") || status.equals("DONE"))) {
                    past.add(ticket);
                }
            }
            past.sort(Comparator.comparing((JsonObject t) -> text(t, "queueDateTime")).reversed());
            JsonArray history = new JsonArray();
            for (JsonObject ticket : past) {
                JsonObject item = new JsonObject();
                item.addProperty("queueId", ticket.get("id").getAsLong());
                item.addProperty("serviceName", serviceName(call.server, text(ticket, "serviceCode")));
                item.addProperty("queueDateTime", text(ticket, "queueDateTime"));
                item.addProperty("queueStatus", text(ticket, "status"));
                history.add(item);
            }
            return Reply.json(history);
        });
    }
}
