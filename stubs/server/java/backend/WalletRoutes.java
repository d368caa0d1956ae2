// Part of the backend stand-in: the endpoints of the wallet screens (every call is a POST), and the
// bank's pages that they answer with. The bank is a payment service: its pages never take a
// payment. A transfer, top-up, registration, PIN change or closing stays pending until a test's
// own call completes its page (POST bank/pages/{id}/complete).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

final class WalletRoutes {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int RECENT_RECIPIENTS = 5;

    private WalletRoutes() {
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The logged-in student's wallet, or null. */
    private static JsonObject wallet(Call call) {
        return Sessions.find(call.server, "wallets", "studentCode", call.studentCode());
    }

    private static Reply noWallet() {
        return Reply.error(404, "wallet_not_found", "You have no e-wallet yet. Please register first.");
    }

    private static Reply missingDevice() {
        return Reply.error(400, "missing_device", "The device id is missing.");
    }

    /** The address under which the app reached this server, for the links of the bank's pages. */
    private static String base(Call call) {
        String host = call.exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isBlank()) {
            host = call.exchange.getLocalAddress().getHostString() + ":" + call.exchange.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    /** Records a pending action of the bank and returns the address of its page. */
    private static String openPage(Call call, String kind, JsonObject details) {
        String id = UUID.randomUUID().toString();
        JsonObject page = new JsonObject();
        page.addProperty("id", id);
        page.addProperty("kind", kind);
        page.addProperty("studentCode", call.studentCode());
        page.addProperty("status", "pending");
        page.addProperty("createdAt", LocalDateTime.now().format(DATE));
        page.add("details", details);
        Sessions.array(call.server, "bankPages").add(page);
        return base(call) + "/bank/pages/" + id;
    }

    private static JsonObject url(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        return o;
    }

    /** What a scanned QR code pays: a shop's code or another student's wallet id; null if unknown. */
    private static JsonObject recipientOf(Call call, String content) {
        JsonObject code = Sessions.find(call.server, "walletQrCodes", "content", content);
        if (code != null) {
            JsonObject info = new JsonObject();
            info.addProperty("toRecipient", text(code, "toRecipient"));
            info.addProperty("recipientType", text(code, "recipientType"));
            info.addProperty("amount", code.has("amount") ? code.get("amount").getAsDouble() : 0.0);
            info.addProperty("profileImageUrl", text(code, "profileImageUrl"));
            return info;
        }
        JsonObject other = Sessions.find(call.server, "wallets", "walletId", content);
        if (other != null) {
            JsonObject student = Sessions.find(call.server, "students", "studentCode", text(other, "studentCode"));
            JsonObject info = new JsonObject();
            info.addProperty("toRecipient", student == null ? text(other, "walletId")
                    : text(student.getAsJsonObject("profile"), "name"));
            info.addProperty("recipientType", "W");
            info.addProperty("amount", 0.0);
            info.addProperty("profileImageUrl", student == null ? ""
                    : text(student.getAsJsonObject("profile"), "profileImageUrl"));
            info.addProperty("studentCode", text(other, "studentCode"));
            return info;
        }
        return null;
    }

    /** A positive amount with at most two decimals, or null. */
    private static BigDecimal amount(JsonObject body) {
        try {
            BigDecimal amount = new BigDecimal(text(body, "amount").trim());
            return amount.signum() > 0 && amount.scale() <= 2 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static void register(BackendServer server) {
        server.on("POST", "v1/wallets/bay/me", call -> {
            if (text(call.jsonObject(), "deviceId").isEmpty()) {
                return missingDevice();
            }
            JsonObject wallet = wallet(call);
            // No wallet: an empty answer, which the app takes as "register first".
            if (wallet == null) {
                return Reply.empty();
            }
            JsonObject balance = new JsonObject();
            balance.addProperty("walletId", text(wallet, "walletId"));
            balance.addProperty("accountNumber", text(wallet, "accountNumber"));
            balance.addProperty("balance", wallet.get("balance").getAsBigDecimal());
            return Reply.json(balance);
        });

        server.on("POST", "v1/wallets/bay/register", call -> {
            JsonObject body = call.jsonObject();
            String phoneNumber = text(body, "phoneNumber");
            if (text(body, "deviceId").isEmpty()) {
                return missingDevice();
            }
            if (!phoneNumber.matches("0\\d{9}")) {
                return Reply.error(400, "invalid_phone_number", "Please enter a 10-digit mobile number.");
            }
            if (wallet(call) != null) {
                return Reply.error(409, "wallet_exists", "You already have an e-wallet.");
            }
            JsonObject details = new JsonObject();
            details.addProperty("phoneNumber", phoneNumber);
            details.addProperty("deviceId", text(body, "deviceId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("registerInfo", openPage(call, "register", details));
            return Reply.json(answer);
        });

        server.on("POST", "v1/wallets/bay/me/changepin", call -> walletAction(call, "changepin"));

        server.on("POST", "v1/wallets/bay/me/close_account", call -> walletAction(call, "close_account"));

        server.on("POST", "v1/wallets/bay/history", call -> walletAction(call, "history"));

        server.on("POST", "v1/wallets/bay/me/transfers", call -> {
            JsonObject wallet = wallet(call);
            if (wallet == null) {
                return noWallet();
            }
            List<JsonObject> transfers = new ArrayList<>();
            for (JsonElement e : Sessions.array(call.server, "walletTransfers")) {
                JsonObject t = e.getAsJsonObject();
                if (text(t, "walletId").equals(text(wallet, "walletId")) && text(t, "kind").equals("transfer")
                        && text(t, "status").equals("paid")) {
                    transfers.add(t);
                }
            }
            transfers.sort((a, b) -> text(b, "createdAt").compareTo(text(a, "createdAt")));
            JsonArray recent = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonObject t : transfers) {
                if (recent.size() == RECENT_RECIPIENTS || !seen.add(text(t, "qrCodeContent"))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("title", text(t, "recipient"));
                item.addProperty("reference", text(t, "reference"));
                item.addProperty("type", text(t, "recipientType").equals("M") ? "Shop" : "Wallet");
                item.addProperty("profileImageUrl", text(t, "profileImageUrl"));
                item.addProperty("qrCode", text(t, "qrCodeContent"));
                item.addProperty("recipient", text(t, "recipient"));
                recent.add(item);
            }
            return Reply.json(recent);
        });

        server.on("POST", "v1/wallets/bay/qrcode/validate", call -> {
            String content = text(call.jsonObject(), "content");
            JsonObject wallet = wallet(call);
            if (wallet != null && content.equals(text(wallet, "walletId"))) {
                return Reply.error(400, "own_wallet", "This is the QR code of your own e-wallet.");
            }
            JsonObject info = recipientOf(call, content);
            if (info == null) {
                return Reply.error(400, "invalid_qr_code", "This QR code cannot be used to pay.");
            }
            JsonObject answer = new JsonObject();
            answer.add("toRecipient", info.get("toRecipient"));
            answer.add("recipientType", info.get("recipientType"));
            answer.add("amount", info.get("amount"));
            return Reply.json(answer);
        });

        server.on("POST", "v1/wallets/bay/transfer", call -> {
            JsonObject body = call.jsonObject();
            JsonObject wallet = wallet(call);
            if (wallet == null) {
                return noWallet();
            }
            if (text(body, "deviceId").isEmpty()) {
                return missingDevice();
            }
            String content = text(body, "qrCodeContent");
            JsonObject info = recipientOf(call, content);
            if (info == null || content.equals(text(wallet, "walletId"))) {
                return Reply.error(400, "invalid_qr_code", "This QR code cannot be used to pay.");
            }
            BigDecimal amount = amount(body);
            if (amount == null) {
                return Reply.error(400, "invalid_amount", "Please enter an amount greater than 0.");
            }
            double fixed = info.get("amount").getAsDouble();
            if (fixed != 0 && BigDecimal.valueOf(fixed).compareTo(amount) != 0) {
                return Reply.error(400, "invalid_amount", "This QR code asks for " + BigDecimal.valueOf(fixed).setScale(2) + " THB.");
            }
            if (wallet.get("balance").getAsBigDecimal().compareTo(amount) < 0) {
                return Reply.error(400, "insufficient_balance", "Your e-wallet balance is too low for this payment.");
            }
            JsonObject transfer = transfer(call, wallet, "transfer", amount);
            transfer.addProperty("qrCodeContent", content);
            transfer.addProperty("recipient", text(info, "toRecipient"));
            transfer.addProperty("recipientType", text(info, "recipientType"));
            transfer.addProperty("profileImageUrl", text(info, "profileImageUrl"));
            transfer.addProperty("toStudentCode", text(info, "studentCode"));
            return Reply.json(url(openPage(call, "transfer", transferRef(transfer))));
        });

        server.on("POST", "v1/wallets/bay/me/transfer", call -> {
            JsonObject body = call.jsonObject();
            JsonObject wallet = wallet(call);
            if (wallet == null) {
                return noWallet();
            }
            if (text(body, "deviceId").isEmpty()) {
                return missingDevice();
            }
            BigDecimal amount = amount(body);
            if (amount == null) {
                return Reply.error(400, "invalid_amount", "Please enter an amount greater than 0.");
            }
            JsonObject transfer = transfer(call, wallet, "topup", amount);
            transfer.addProperty("recipient", text(wallet, "accountNumber"));
            return Reply.json(url(openPage(call, "topup", transferRef(transfer))));
        });

        server.onPage("GET", "bank/pages/{id}", call -> {
            JsonObject page = Sessions.find(call.server, "bankPages", "id", call.param("id"));
            if (page == null) {
                return Reply.error(404, "page_not_found", "This bank page does not exist.");
            }
            return Reply.html(pageHtml(call, page));
        });

        // The test's own call that the bank took the payment or finished the action.
        server.onOpen("POST", "bank/pages/{id}/complete", call -> {
            JsonObject page = Sessions.find(call.server, "bankPages", "id", call.param("id"));
            if (page == null) {
                return Reply.error(404, "page_not_found", "This bank page does not exist.");
            }
            if (!text(page, "status").equals("pending")) {
                return Reply.error(409, "page_done", "This bank page is already " + text(page, "status") + ".");
            }
            Reply refused = complete(call, page);
            if (refused != null) {
                return refused;
            }
            page.addProperty("status", "done");
            return Reply.json(page);
        });
    }

    /** Change PIN, close account and history: an open page of the bank for the student's wallet. */
    private static Reply walletAction(Call call, String kind) {
        JsonObject body = call.jsonObject();
        if (text(body, "deviceId").isEmpty()) {
            return missingDevice();
        }
        JsonObject wallet = wallet(call);
        if (wallet == null) {
            return noWallet();
        }
        JsonObject details = new JsonObject();
        details.addProperty("walletId", text(wallet, "walletId"));
        details.addProperty("deviceId", text(body, "deviceId"));
        return Reply.json(url(openPage(call, kind, details)));
    }

    /** Records an unpaid transfer of the wallet. */
    private static JsonObject transfer(Call call, JsonObject wallet, String kind, BigDecimal amount) {
        JsonObject transfer = new JsonObject();
        transfer.addProperty("id", UUID.randomUUID().toString());
        transfer.addProperty("walletId", text(wallet, "walletId"));
        transfer.addProperty("kind", kind);
        transfer.addProperty("amount", amount);
        transfer.addProperty("status", "unpaid");
        transfer.addProperty("reference", "REF" + (Sessions.array(call.server, "walletTransfers").size() + 1000001));
        transfer.addProperty("createdAt", LocalDateTime.now().format(DATE));
        Sessions.array(call.server, "walletTransfers").add(transfer);
        return transfer;
    }

    private static JsonObject transferRef(JsonObject transfer) {
        JsonObject details = new JsonObject();
        details.addProperty("transferId", text(transfer, "id"));
        return details;
    }

    /** Carries out what a completed page stands for; an answer when it can't be done, else null. */
    private static Reply complete(Call call, JsonObject page) {
        JsonObject details = page.getAsJsonObject("details");
        String studentCode = text(page, "studentCode");
        JsonObject wallet = Sessions.find(call.server, "wallets", "studentCode", studentCode);
        switch (text(page, "kind")) {
            case "register": {
                if (wallet != null) {
                    return Reply.error(409, "wallet_exists", "The student already has an e-wallet.");
                }
                JsonArray wallets = Sessions.array(call.server, "wallets");
                JsonObject created = new JsonObject();
                created.addProperty("studentCode", studentCode);
                created.addProperty("walletId", "W" + studentCode);
                created.addProperty("accountNumber", String.format("%010d", 1000000000L - 1 - wallets.size()));
                created.addProperty("phoneNumber", text(details, "phoneNumber"));
                created.addProperty("deviceId", text(details, "deviceId"));
                created.addProperty("balance", BigDecimal.ZERO);
                wallets.add(created);
                return null;
            }
            case "close_account": {
                if (wallet != null) {
                    Sessions.array(call.server, "wallets").remove(wallet);
                }
                return null;
            }
            case "transfer":
            case "topup": {
                JsonObject transfer = Sessions.find(call.server, "walletTransfers", "id", text(details, "transferId"));
                BigDecimal amount = transfer.get("amount").getAsBigDecimal();
                if (wallet == null) {
                    return noWallet();
                }
                if (text(page, "kind").equals("transfer")) {
                    if (wallet.get("balance").getAsBigDecimal().compareTo(amount) < 0) {
                        return Reply.error(400, "insufficient_balance", "The e-wallet balance is too low for this payment.");
                    }
                    wallet.addProperty("balance", wallet.get("balance").getAsBigDecimal().subtract(amount));
                    JsonObject payee = Sessions.find(call.server, "wallets", "studentCode", text(transfer, "toStudentCode"));
                    if (payee != null) {
                        payee.addProperty("balance", payee.get("balance").getAsBigDecimal().add(amount));
                    }
                } else {
                    wallet.addProperty("balance", wallet.get("balance").getAsBigDecimal().add(amount));
                }
                transfer.addProperty("status", "paid");
                return null;
            }
            default:
                return null;
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String pageHtml(Call call, JsonObject page) {
        String kind = text(page, "kind");
        boolean done = text(page, "status").equals("done");
        String title;
        StringBuilder body = new StringBuilder();
        JsonObject details = page.getAsJsonObject("details");
        switch (kind) {
            case "register":
                title = "Open an e-wallet";
                body.append("<p>Mobile number: ").append(escape(text(details, "phoneNumber"))).append("</p>");
                break;
            case "changepin":
                title = "Change PIN";
                break;
            case "close_account":
                title = "Close e-wallet";
                break;
            case "history": {
                title = "E-wallet history";
                body.append("<ul>");
                for (JsonElement e : Sessions.array(call.server, "walletTransfers")) {
                    JsonObject t = e.getAsJsonObject();
                    if (text(t, "walletId").equals(text(details, "walletId"))) {
                        body.append("<li>").append(escape(text(t, "createdAt"))).append(" ")
                                .append(escape(text(t, "kind").equals("topup") ? "Top-up" : "To " + text(t, "recipient")))
                                .append(" ").append(t.get("amount").getAsBigDecimal().setScale(2)).append(" THB (")
                                .append(escape(text(t, "status"))).append(")</li>");
                    }
                }
                body.append("</ul>");
                break;
            }
            default: {
                JsonObject t = Sessions.find(call.server, "walletTransfers", "id", text(details, "transferId"));
                title = kind.equals("topup") ? "Top up e-wallet" : "Pay " + text(t, "recipient");
                body.append("<p>Amount: ").append(t.get("amount").getAsBigDecimal().setScale(2)).append(" THB</p>");
                body.append("<p>Reference: ").append(escape(text(t, "reference"))).append("</p>");
                break;
            }
        }
        String status = kind.equals("history") ? "" : "<p>Status: " + (done ? "done" : "waiting for the bank") + "</p>";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + "<h1>" + escape(title) + "</h1>" + body + status
                + "<p><a id=\"back\" href=\"auspark://bayewallet?page=" + escape(text(page, "id")) + "\">Back to the app</a></p>"
                + "</body></html>";
    }
}
