// Part of the backend stand-in: tuition payment — the fees of a registration, its payment options,
// receipts and gateways, checkout, the bill-payment slip and the TrueMoney wallet steps. Payment
// services are billing: a gateway's checkout page never takes the payment and a TrueMoney payment
// is refused as unpaid, until a test's own call says the payment went through
// (POST payments/pages/{id}/complete, POST truemoney/wallets/{mobileNumber}/pay).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

/**
 * Keeps every payment record as JSON in the server's shared data arrays: paymentOrders,
 * paymentPages, trueMoneyOtps and trueMoneyWallets. An order is created the first time a student
 * and semester are looked up, and its fees are recomputed on each request from the credits of the
 * registered sections plus the fixed rates. Checkout accepts an option id of the form
 * "<orderId>-<kind>" (F, I1 or I2). For TMN or BP, checkout stores the chosen kind on the order;
 * for other gateways, it adds a pending page. Only pay() appends receipts and moves an order's
 * status to "partial" or "paid". The TrueMoney calls must run in order (otp, verify, profile,
 * payments), because each step finds its record by the token the previous step returned.
 */
final class PaymentRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** An OTP is good for five minutes, as long as the payment screen counts down. */
    private static final int OTP_MINUTES = 5;

    private PaymentRoutes() {
    }

    private static String text(JsonObject o, String name) {
        return PlannerRoutes.text(o, name);
    }

    private static long number(JsonObject o, String name) {
        return PlannerRoutes.number(o, name);
    }

    private static JsonArray array(BackendServer server, String name) {
        return Sessions.array(server, name);
    }

    /** The payment order of the student's registration in the semester, made on first use. */
    static JsonObject order(BackendServer server, String studentCode, long semesterId) {
        for (JsonElement e : array(server, "paymentOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "studentCode").equals(studentCode) && number(o, "semesterId") == semesterId) {
                return o;
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", semesterId * 100000 + array(server, "paymentOrders").size() + 1);
        order.addProperty("studentCode", studentCode);
        order.addProperty("semesterId", semesterId);
        order.addProperty("status", "unpaid");
        order.add("payments", new JsonArray());
        array(server, "paymentOrders").add(order);
        return order;
    }

    private static JsonObject orderById(BackendServer server, long orderId) {
        return Sessions.find(server, "paymentOrders", "orderId", String.valueOf(orderId));
    }

    static boolean isPaid(BackendServer server, String studentCode, long semesterId) {
        for (JsonElement e : array(server, "paymentOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "studentCode").equals(studentCode) && number(o, "semesterId") == semesterId) {
                return !text(o, "status").equals("unpaid");
            }
        }
        return false;
    }

    private static JsonObject payment(JsonObject order, String kind) {
        for (JsonElement e : order.getAsJsonArray("payments")) {
            if (text(e.getAsJsonObject(), "kind").equals(kind)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject lastReceipt(JsonObject order) {
        JsonArray payments = order.getAsJsonArray("payments");
        return payments.size() == 0 ? null : payments.get(payments.size() - 1).getAsJsonObject();
    }

    /** The payment status as the app names it (ProcessStatus). */
    static String status(BackendServer server, JsonObject order) {
        switch (text(order, "status")) {
            case "paid":
                return "COMPLETED";
            case "partial":
                return "INSTALLMENT";
            default: {
                JsonObject semester = PlannerRoutes.semester(server, number(order, "semesterId"));
                LocalDateTime now = LocalDateTime.now();
                boolean open = !now.isBefore(LocalDateTime.parse(text(semester, "paymentStart"), PlannerRoutes.DATE))
                        && !now.isAfter(LocalDateTime.parse(text(semester, "paymentEnd"), PlannerRoutes.DATE));
                return open ? "AVAILABLE" : "NOT AVAILABLE";
            }
        }
    }

    private static long credits(BackendServer server, JsonObject order) {
        JsonObject registration = PlannerRoutes.registration(server, text(order, "studentCode"), number(order, "semesterId"));
        long credits = 0;
        if (registration != null) {
            for (Long id : PlannerRoutes.longs(registration.get("sectionIds"))) {
                JsonObject s = PlannerRoutes.section(server, id);
                credits += PlannerRoutes.course(server, number(s, "courseId")).get("creditSum").getAsLong();
            }
        }
        return credits;
    }

    /** The fee items of the order: tuition by credit, then the fixed fees. */
    private static JsonArray fees(BackendServer server, JsonObject order) {
        JsonObject rates = server.data.getAsJsonObject("tuitionRates");
        long credits = credits(server, order);
        JsonArray fees = new JsonArray();
        fees.add(fee("TUI", "Tuition, " + credits + " credits", rates.get("perCredit").getAsBigDecimal().multiply(BigDecimal.valueOf(credits))));
        for (JsonElement e : rates.getAsJsonArray("fees")) {
            JsonObject f = e.getAsJsonObject();
            fees.add(fee(text(f, "feeCode"), text(f, "description"), f.get("amount").getAsBigDecimal()));
        }
        return fees;
    }

    private static JsonObject fee(String code, String description, BigDecimal amount) {
        JsonObject o = new JsonObject();
        o.addProperty("feeCode", code);
        o.addProperty("description", description);
        o.addProperty("amountAsFloat", amount);
        o.addProperty("amountAsString", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return o;
    }

    static BigDecimal total(BackendServer server, JsonObject order) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : fees(server, order)) {
            total = total.add(e.getAsJsonObject().get("amountAsFloat").getAsBigDecimal());
        }
        return total;
    }

    /** The full amount and the two instalments; the first instalment is half, rounded down. */
    private static BigDecimal amountOf(BackendServer server, JsonObject order, String kind) {
        BigDecimal total = total(server, order);
        BigDecimal first = total.divide(BigDecimal.valueOf(2), 0, RoundingMode.DOWN);
        switch (kind) {
            case "I1":
                return first;
            case "I2":
                return total.subtract(first);
            default:
                return total;
        }
    }

    private static boolean isAvailable(JsonObject order, String kind) {
        if (payment(order, "F") != null || payment(order, kind) != null) {
            return false;
        }
        return kind.equals("F") ? order.getAsJsonArray("payments").size() == 0 : true;
    }

    private static JsonObject option(BackendServer server, JsonObject order, String kind) {
        JsonObject semester = PlannerRoutes.semester(server, number(order, "semesterId"));
        String start = kind.equals("I2") ? text(semester, "instalmentSplit") : text(semester, "paymentStart");
        String end = kind.equals("I1") ? text(semester, "instalmentSplit") : text(semester, "paymentEnd");
        JsonObject paid = payment(order, kind);
        if (paid == null && !kind.equals("F")) {
            paid = payment(order, "F");
        }
        if (paid == null && kind.equals("F") && payment(order, "I1") != null && payment(order, "I2") != null) {
            paid = payment(order, "I2");
        }
        BigDecimal amount = amountOf(server, order, kind);
        JsonObject o = new JsonObject();
        o.addProperty("optionId", number(order, "orderId") + "-" + kind);
        o.addProperty("type", kind.equals("F") ? "F" : "I");
        o.addProperty("title", kind.equals("F") ? "Full amount" : kind.equals("I1") ? "Instalment 1 of 2" : "Instalment 2 of 2");
        o.addProperty("amount", amount);
        o.addProperty("paymentAmount", amount);
        o.addProperty("startDate", start);
        o.addProperty("endDate", end);
        o.addProperty("dueDate", end);
        o.addProperty("isPaid", paid != null);
        o.addProperty("isAvailable", paid == null && isAvailable(order, kind));
        o.addProperty("paidBy", paid == null ? "" : text(paid, "gatewayName"));
        if (paid != null) {
            o.addProperty("deadline", text(paid, "paidAt"));
        }
        return o;
    }

    /** The tuition of the order (StudentTuition). */
    private static JsonObject tuition(BackendServer server, JsonObject order) {
        JsonObject semester = PlannerRoutes.semester(server, number(order, "semesterId"));
        JsonObject o = new JsonObject();
        o.add("term", semester.get("term"));
        o.add("academicYear", semester.get("academicYear"));
        o.add("fees", fees(server, order));
        o.addProperty("totalAmount", total(server, order));
        o.addProperty("hasScholarshipDeduction", false);
        o.addProperty("scholarshipDeductionTotal", "");
        o.addProperty("status", status(server, order));
        JsonArray options = new JsonArray();
        for (String kind : new String[]{"F", "I1", "I2"}) {
            options.add(option(server, order, kind));
        }
        o.add("paymentOptions", options);
        return o;
    }

    /** The order of the student's registration in the open semester, or null without one. */
    private static JsonObject latestOrder(Call call) {
        JsonObject semester = PlannerRoutes.registrationSemester(call.server);
        if (semester == null || PlannerRoutes.registration(call.server, call.studentCode(), number(semester, "id")) == null) {
            return null;
        }
        return order(call.server, call.studentCode(), number(semester, "id"));
    }

    private static Reply notRegistered() {
        return Reply.error(404, "not_registered", "There is no tuition to pay: you have not registered yet.");
    }

    private static String base(Call call) {
        String host = call.exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isBlank()) {
            host = call.exchange.getLocalAddress().getHostString() + ":" + call.exchange.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    private static JsonArray receipts(Call call, JsonObject order) {
        JsonArray receipts = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("payments")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("receiptNumber", text(p, "receiptNumber"));
            r.addProperty("title", text(p, "title"));
            r.add("amount", p.get("amount"));
            r.addProperty("paidAt", text(p, "paidAt"));
            r.addProperty("url", base(call) + "/payments/receipts/" + text(p, "receiptNumber"));
            receipts.add(r);
        }
        return receipts;
    }

    private static JsonObject gateway(BackendServer server, String code) {
        return Sessions.find(server, "paymentGateways", "code", code);
    }

    /** Records that the option of the order is paid through the gateway, with its receipt. */
    private static void pay(BackendServer server, JsonObject order, String kind, String gatewayCode) {
        JsonObject gateway = gateway(server, gatewayCode);
        JsonObject p = new JsonObject();
        p.addProperty("kind", kind);
        p.addProperty("gateway", gatewayCode);
        p.addProperty("gatewayName", text(gateway, "nameEn"));
        p.addProperty("amount", amountOf(server, order, kind));
        p.addProperty("paidAt", LocalDateTime.now().format(PlannerRoutes.DATE));
        p.addProperty("receiptNumber", "R" + number(order, "orderId") + "-" + (order.getAsJsonArray("payments").size() + 1));
        p.addProperty("title", kind.equals("F") ? "Tuition fee, full amount" : "Tuition fee, instalment " + kind.substring(1));
        order.getAsJsonArray("payments").add(p);
        boolean full = payment(order, "F") != null || (payment(order, "I1") != null && payment(order, "I2") != null);
        order.addProperty("status", full ? "paid" : "partial");
    }

    /** The option of one of the student's orders by its id ("<orderId>-<kind>"), as {order, kind}; null if unknown. */
    private static Object[] optionOf(Call call, String optionId) {
        int dash = optionId.lastIndexOf('-');
        if (dash < 0) {
            return null;
        }
        String kind = optionId.substring(dash + 1);
        JsonObject order;
        try {
            order = orderById(call.server, Long.parseLong(optionId.substring(0, dash)));
        } catch (NumberFormatException e) {
            return null;
        }
        if (order == null || !text(order, "studentCode").equals(call.studentCode()) || !List.of("F", "I1", "I2").contains(kind)) {
            return null;
        }
        return new Object[]{order, kind};
    }

    private static Reply checkout(Call call, Long semesterId) {
        JsonObject body = call.jsonObject();
        Object[] found = optionOf(call, text(body, "paymentOption"));
        if (found == null || (semesterId != null && number((JsonObject) found[0], "semesterId") != semesterId)) {
            return Reply.error(404, "option_not_found", "This payment option does not exist.");
        }
        JsonObject order = (JsonObject) found[0];
        String kind = (String) found[1];
        if (!isAvailable(order, kind)) {
            return Reply.error(409, "option_closed", "This payment option is paid or can no longer be chosen.");
        }
        String code = text(body, "gatewayCode");
        JsonObject gateway = gateway(call.server, code);
        if (gateway == null || !gateway.get("isRequestAvailable").getAsBoolean()) {
            return Reply.error(400, "gateway_not_available", "This payment channel is not available.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        if (code.equals("TMN") || code.equals("BP")) {
            // These are paid in the app itself: TrueMoney with its OTP steps, bill payment with a slip.
            order.addProperty("checkoutKind", kind);
            answer.addProperty("url", "");
            return Reply.json(answer);
        }
        JsonObject page = new JsonObject();
        page.addProperty("id", UUID.randomUUID().toString());
        page.add("orderId", order.get("orderId"));
        page.addProperty("kind", kind);
        page.addProperty("gateway", code);
        page.addProperty("amount", amountOf(call.server, order, kind));
        page.addProperty("status", "pending");
        array(call.server, "paymentPages").add(page);
        answer.addProperty("url", base(call) + "/payments/pages/" + text(page, "id"));
        return Reply.json(answer);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + "<h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static boolean validMobile(String number) {
        return number.matches("0\\d{9}");
    }

    private static JsonObject wallet(BackendServer server, String mobileNumber) {
        JsonObject wallet = Sessions.find(server, "trueMoneyWallets", "mobileNumber", mobileNumber);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("mobileNumber", mobileNumber);
            wallet.addProperty("takesPayments", false);
            array(server, "trueMoneyWallets").add(wallet);
        }
        return wallet;
    }

    static void register(BackendServer server) {
        server.on("GET", "v1/payments/tuition", call -> {
            JsonObject order = latestOrder(call);
            return order == null ? notRegistered() : Reply.json(tuition(call.server, order));
        });

        server.on("GET", "v1/payments/semesters/{semesterId}", call -> {
            long semesterId = Long.parseLong(call.param("semesterId"));
            if (PlannerRoutes.registration(call.server, call.studentCode(), semesterId) == null) {
                return notRegistered();
            }
            return Reply.json(tuition(call.server, order(call.server, call.studentCode(), semesterId)));
        });

        server.on("GET", "v1/payments/gateways", call -> Reply.json(array(call.server, "paymentGateways")));

        server.on("GET", "v1/payments/receipts", call -> {
            JsonObject order = latestOrder(call);
            return Reply.json(order == null ? new JsonArray() : receipts(call, order));
        });

        server.on("GET", "v1/payments/{orderId}", call -> {
            JsonObject order = orderById(call.server, Long.parseLong(call.param("orderId")));
            if (order == null || !text(order, "studentCode").equals(call.studentCode())) {
                return Reply.error(404, "order_not_found", "This payment does not exist.");
            }
            return Reply.json(tuition(call.server, order));
        });

        server.on("GET", "v1/payments/{orderId}/receipts", call -> {
            JsonObject order = orderById(call.server, Long.parseLong(call.param("orderId")));
            if (order == null || !text(order, "studentCode").equals(call.studentCode())) {
                return Reply.error(404, "order_not_found", "This payment does not exist.");
            }
            return Reply.json(receipts(call, order));
        });

        server.on("POST", "v1/payments/checkout", call -> checkout(call, null));

        server.on("POST", "v1/payments/semesters/{semesterId}/checkout", call -> checkout(call, Long.parseLong(call.param("semesterId"))));

        // The gateway's checkout page: it shows the payment and takes none itself.
        server.onPage("GET", "payments/pages/{id}", call -> {
            JsonObject p = Sessions.find(call.server, "paymentPages", "id", call.param("id"));
            if (p == null) {
                return Reply.error(404, "page_not_found", "This payment page does not exist.");
            }
            JsonObject gateway = gateway(call.server, text(p, "gateway"));
            String body = "<p>Order: " + escape(text(p, "orderId")) + "</p>"
                    + "<p>Amount: " + escape(text(p, "amount")) + " Baht</p>"
                    + "<p>Status: " + (text(p, "status").equals("done") ? "paid" : "waiting for the payment") + "</p>"
                    + "<p><a id=\"back\" href=\"auspark://bayewallet?page=" + escape(text(p, "id")) + "\">Back to the app</a></p>";
            return Reply.html(page(text(gateway, "nameEn"), body));
        });

        // The test's own call that the gateway took the payment of the page.
        server.onOpen("POST", "payments/pages/{id}/complete", call -> {
            JsonObject p = Sessions.find(call.server, "paymentPages", "id", call.param("id"));
            if (p == null) {
                return Reply.error(404, "page_not_found", "This payment page does not exist.");
            }
            if (!text(p, "status").equals("pending")) {
                return Reply.error(409, "page_done", "This payment page is already done.");
            }
            JsonObject order = orderById(call.server, number(p, "orderId"));
            if (!isAvailable(order, text(p, "kind"))) {
                return Reply.error(409, "option_closed", "This payment option is already paid.");
            }
            pay(call.server, order, text(p, "kind"), text(p, "gateway"));
            p.addProperty("status", "done");
            return Reply.json(p);
        });

        server.onPage("GET", "payments/receipts/{receiptNumber}", call -> {
            for (JsonElement e : array(call.server, "paymentOrders")) {
                for (JsonElement pe : e.getAsJsonObject().getAsJsonArray("payments")) {
                    JsonObject p = pe.getAsJsonObject();
                    if (text(p, "receiptNumber").equals(call.param("receiptNumber"))) {
                        String body = "<p>Receipt " + escape(text(p, "receiptNumber")) + "</p><p>" + escape(text(p, "title")) + "</p>"
                                + "<p>Amount: " + escape(text(p, "amount")) + " Baht</p><p>Paid: " + escape(text(p, "paidAt"))
                                + " through " + escape(text(p, "gatewayName")) + "</p>";
                        return Reply.html(page("Receipt", body));
                    }
                }
            }
            return Reply.error(404, "receipt_not_found", "This receipt does not exist.");
        });

        // The bill-payment slip: the biller's tax id, the student and the order as references, and the amount.
        server.on("POST", "v1/payments/bill_payment/barcode", call -> {
            JsonObject body = call.jsonObject();
            JsonObject order = latestOrder(call);
            if (order == null) {
                return notRegistered();
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(text(body, "amount"));
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            if (amount.signum() <= 0) {
                return Reply.error(400, "invalid_amount", "The amount to pay is missing.");
            }
            String dueDate = text(body, "dueDate");
            if (!dueDate.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}")) {
                return Reply.error(400, "invalid_due_date", "The due date is missing.");
            }
            JsonObject biller = call.server.data.getAsJsonObject("billPaymentBiller");
            String ref1 = call.studentCode();
            String ref2 = text(order, "orderId");
            long satang = amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
            JsonObject slip = new JsonObject();
            slip.addProperty("barcode", "|" + text(biller, "taxId") + text(biller, "suffix") + "|" + ref1 + "|" + ref2 + "|" + satang);
            slip.addProperty("ref1", ref1);
            slip.addProperty("ref2", ref2);
            return Reply.json(slip);
        });

        // TrueMoney, step 1: an OTP is sent to the wallet's mobile number.
        server.on("POST", "v1/payments/truemoney/otp", call -> {
            String mobile = text(call.jsonObject(), "mobileNumber");
            if (!validMobile(mobile)) {
                return Reply.error(400, "invalid_mobile_number", "Please enter the 10-digit mobile number of your TrueMoney Wallet.");
            }
            wallet(call.server, mobile);
            JsonObject otp = new JsonObject();
            otp.addProperty("mobileNumber", mobile);
            otp.addProperty("authCode", UUID.randomUUID().toString());
            StringBuilder ref = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                ref.append((char) ('A' + RANDOM.nextInt(26)));
            }
            otp.addProperty("otpRef", ref.toString());
            otp.addProperty("otp", String.format("%06d", RANDOM.nextInt(1_000_000)));
            otp.addProperty("expiresAt", LocalDateTime.now().plusMinutes(OTP_MINUTES).format(PlannerRoutes.DATE));
            array(call.server, "trueMoneyOtps").add(otp);
            JsonObject answer = new JsonObject();
            answer.addProperty("authCode", text(otp, "authCode"));
            answer.addProperty("otpRef", text(otp, "otpRef"));
            return Reply.json(answer);
        });

        // The text message TrueMoney sends: the latest OTP of the number (what the phone would show).
        server.onOpen("GET", "truemoney/sms/{mobileNumber}", call -> {
            JsonObject latest = null;
            for (JsonElement e : array(call.server, "trueMoneyOtps")) {
                if (text(e.getAsJsonObject(), "mobileNumber").equals(call.param("mobileNumber"))) {
                    latest = e.getAsJsonObject();
                }
            }
            if (latest == null) {
                return Reply.error(404, "no_message", "No OTP was sent to this number.");
            }
            return Reply.text("TrueMoney OTP " + text(latest, "otp") + " (Ref. " + text(latest, "otpRef") + ")");
        });

        // TrueMoney, step 2: the OTP is checked and gives an access token to the wallet.
        server.on("POST", "v1/payments/truemoney/otp/verify", call -> {
            JsonObject body = call.jsonObject();
            JsonObject otp = Sessions.find(call.server, "trueMoneyOtps", "authCode", text(body, "authCode"));
            if (otp == null || !text(otp, "otpRef").equals(text(body, "otpRef")) || !text(otp, "mobileNumber").equals(text(body, "mobileNumber"))) {
                return Reply.error(400, "otp_not_found", "This OTP request does not exist. Please request a new OTP.");
            }
            if (LocalDateTime.now().isAfter(LocalDateTime.parse(text(otp, "expiresAt"), PlannerRoutes.DATE))) {
                return Reply.error(400, "otp_expired", "The OTP has expired. Please request a new one.");
            }
            if (!text(otp, "otp").equals(text(body, "otp"))) {
                return Reply.error(400, "otp_incorrect", "The OTP is incorrect.");
            }
            JsonObject wallet = wallet(call.server, text(otp, "mobileNumber"));
            wallet.addProperty("accessToken", UUID.randomUUID().toString());
            JsonObject answer = new JsonObject();
            answer.addProperty("accessToken", text(wallet, "accessToken"));
            return Reply.json(answer);
        });

        // TrueMoney, step 3: the wallet of the access token, with the code a payment is made with.
        server.on("POST", "v1/payments/truemoney/profile", call -> {
            JsonObject wallet = Sessions.find(call.server, "trueMoneyWallets", "accessToken", text(call.jsonObject(), "accessToken"));
            if (wallet == null) {
                return Reply.error(403, "invalid_access_token", "The TrueMoney session has expired. Please start again.");
            }
            wallet.addProperty("paymentCode", UUID.randomUUID().toString());
            JsonObject answer = new JsonObject();
            answer.addProperty("token", text(wallet, "paymentCode"));
            return Reply.json(answer);
        });

        // TrueMoney, step 4: the payment, refused as unpaid unless a test said the wallet pays.
        server.on("POST", "v1/payments/truemoney/payments", call -> {
            JsonObject body = call.jsonObject();
            JsonObject wallet = Sessions.find(call.server, "trueMoneyWallets", "paymentCode", text(body, "paymentCode"));
            if (wallet == null) {
                return Reply.error(403, "invalid_payment_code", "The TrueMoney session has expired. Please start again.");
            }
            JsonObject order = latestOrder(call);
            if (order == null) {
                return notRegistered();
            }
            BigDecimal amount = body.has("amount") ? body.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
            String kind = text(order, "checkoutKind");
            if (kind.isEmpty() || !isAvailable(order, kind) || amountOf(call.server, order, kind).compareTo(amount) != 0) {
                return Reply.error(400, "amount_mismatch", "The amount does not match the payment option chosen at the checkout.");
            }
            if (!wallet.get("takesPayments").getAsBoolean()) {
                return Reply.error(402, "payment_unpaid", "TrueMoney did not take the payment: it is unpaid.");
            }
            pay(call.server, order, kind, "TMN");
            JsonObject answer = new JsonObject();
            answer.addProperty("transactionId", text(lastReceipt(order), "receiptNumber"));
            answer.addProperty("status", "paid");
            return Reply.json(answer);
        });

        // The test's own call that the wallet of the number has the money and takes payments.
        server.onOpen("POST", "truemoney/wallets/{mobileNumber}/pay", call -> {
            JsonObject wallet = wallet(call.server, call.param("mobileNumber"));
            wallet.addProperty("takesPayments", true);
            return Reply.json(wallet);
        });
    }
}
