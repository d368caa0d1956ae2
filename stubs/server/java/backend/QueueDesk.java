// Part of the backend stand-in: the registration office's desk, the staff side of the queue that the
// app shows. It calls a waiting ticket to a terminal, marks a called ticket served (its student is
// then asked to rate the service) or transfers it to the end of another service's line, and tells
// the app through the queue hub. Reached as POST v1/queue-desk/tickets/{id}/call ({"terminal"}),
// .../served and .../transfer ({"serviceCode"}) with the API key (see AdvisingRoutes), and from tests.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.WeakHashMap;

public final class QueueDesk {
    private QueueDesk() {
    }

    private static final Map<BackendServer, QueueHub> HUBS = new WeakHashMap<>();

    /** The queue hub of [server]. */
    static synchronized QueueHub hub(BackendServer server) {
        return HUBS.computeIfAbsent(server, QueueHub::new);
    }

    /** The hub's address, where the backend sends the app's first negotiate. */
    static String hubUrl(BackendServer server) throws IOException {
        return hub(server).url();
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static JsonObject ticket(BackendServer server, long id) {
        for (JsonElement e : Sessions.array(server, "queueTickets")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Tells the rest of the ticket's line that it has moved. */
    private static void lineMoved(BackendServer server, String serviceCode) {
        hub(server).push("serviceType" + serviceCode, "UpdateQueue");
        hub(server).push("terminal" + serviceCode, "UpdateQueue");
    }

    /** A change the desk makes to one ticket that it has found. */
    private interface Change {
        Reply apply(JsonObject ticket);
    }

    /** Finds ticket [id] and makes [change] to it, with the backend's data held for the whole change. */
    private static Reply change(BackendServer server, long id, Change change) {
        synchronized (server) {
            JsonObject ticket = ticket(server, id);
            if (ticket == null) {
                return Reply.error(404, "no_queue", "There is no queue ticket " + id + ".");
            }
            return change.apply(ticket);
        }
    }

    /** Calls waiting ticket [id] to [terminal]. */
    public static Reply call(BackendServer server, long id, String terminal) {
        return change(server, id, ticket -> {
            if (!text(ticket, "status").equals("WAITING")) {
                return Reply.error(409, "queue_not_waiting", "Only a waiting ticket can be called.");
            }
            ticket.addProperty("status", "CALLED");
            ticket.addProperty("terminal", terminal == null || terminal.isBlank() ? "1" : terminal.trim());
            hub(server).push("student" + text(ticket, "studentCode"), "UpdateQueue");
            lineMoved(server, text(ticket, "serviceCode"));
            return Reply.json(ticket);
        });
    }

    /** Marks called ticket [id] served: its student is asked to rate the service. */
    public static Reply served(BackendServer server, long id) {
        return change(server, id, ticket -> {
            if (!text(ticket, "status").equals("CALLED")) {
                return Reply.error(409, "queue_not_called", "Only a called ticket can be served.");
            }
            ticket.addProperty("status", "EVALUATION");
            hub(server).push("student" + text(ticket, "studentCode"), "TriggerEva");
            return Reply.json(ticket);
        });
    }

    /** Sends called ticket [id] to the end of the line of service [serviceCode]. */
    public static Reply transfer(BackendServer server, long id, String serviceCode) {
        return change(server, id, ticket -> {
            if (Sessions.find(server, "queueServices", "code", serviceCode == null ? "" : serviceCode) == null) {
                return Reply.error(400, "no_service", "There is no service " + serviceCode + ".");
            }
            if (!text(ticket, "status").equals("CALLED")) {
                return Reply.error(409, "queue_not_called", "Only a called ticket can be transferred.");
            }
            ticket.addProperty("status", "WAITING");
            ticket.addProperty("serviceCode", serviceCode);
            ticket.addProperty("terminal", "");
            ticket.addProperty("transferred", true);
            ticket.addProperty("queueDateTime", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            hub(server).push("student" + text(ticket, "studentCode"), "TransferQueue");
            return Reply.json(ticket);
        });
    }
}
