/*
 * Entry point for server calls: each method wraps a matching Source in Single.create, subscribes
 * it on Schedulers.io() and observes it on the Android main thread. Single.create is lazy, so
 * nothing is sent until a subscriber arrives, and every subscription runs the Source's subscribe
 * again and sends a fresh request. Event, staff and ticket calls build their URLs from
 * AppConfig.instance.getAccessToken(); the four wallet payment calls at the end share the private
 * trueMoney helper and pass field maps. Null checks on String arguments, where present, run when
 * the method is called, before any Single exists.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDataSource {
    /**
     * Sends POST /v3/events/{eventId}/staff with userId in the JSON body.
     */
    public final Single<ApiResponse2> addEventStaff(final long eventId, String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // subscribeOn runs the Source's subscribe, and with it the URL building and
        // RequestExecutor.execute, on an io thread; observeOn moves the emitted value and any
        // error onto the main thread for UI code.
        final Single p = Single.create(new AddEventStaffSource<>(eventId, userId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Throws if the assembled chain is null; the quoted text only labels that failure.
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * Same staff path and userId body as addEventStaff, but UpdateEventStaffSource sends it as a
     * DELETE.
     */
    public final Single<ApiResponse2> updateEventStaff(final long eventId, String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        final Single p = Single.create(new UpdateEventStaffSource<>(eventId, userId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * Sends GET /v3/events/{eventId}.
     */
    public final Single<ApiResponse2> fetchEvent(final long eventId) {
        final Single p = Single.create(new FetchEventSource<>(eventId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * Sends GET /v3/events/joined_events?type= with type appended as given.
     */
    public final Single<ApiResponse2> fetchJoinedEvents(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        final Single p = Single.create(new FetchJoinedEventsSource<>(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * Sends GET /v3/events/{eventId}/ticket.
     */
    public final Single<ApiResponse2> fetchEventTicket(final long eventId) {
        final Single p = Single.create(new FetchEventTicketSource<>(eventId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * Takes (eventId, publisherId), but the Source constructor takes (publisherId, eventId); the
     * swap at this call puts each value in its slot of
     * /v3/publishers/{publisherId}/events/{eventId}/attendee_information.
     */
    public final Single<ApiResponse2> fetchAttendeeInformation(final long eventId, String publisherId) {
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        final Single p = Single.create(new FetchAttendeeInformationSource<>(publisherId, eventId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * Sends GET /v3/events?type= with type appended as given.
     */
    public final Single<ApiResponse2> fetchEventsByType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        final Single p = Single.create(new FetchEventsByTypeSource<>(type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * Same argument swap as fetchAttendeeInformation; the path ends in
     * /attendee_information/faculties.
     */
    public final Single<ApiResponse2> fetchFaculties(final long eventId, String publisherId) {
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        final Single p = Single.create(new FetchFacultiesSource<>(publisherId, eventId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * Sends GET /v3/events/{eventId}/staff, the path addEventStaff and updateEventStaff also use.
     */
    public final Single<ApiResponse2> fetchEventStaff(final long eventId) {
        final Single p = Single.create(new FetchEventStaffSource<>(eventId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * Same argument swap again; the path ends in /attendee_information/ticket_types.
     */
    public final Single<ApiResponse2> fetchTicketTypes(final long eventId, String publisherId) {
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        final Single p = Single.create(new FetchTicketTypesSource<>(publisherId, eventId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * POSTs ticketTypeId as a JSON number to /v3/events/{eventId}/generate_ticket.
     */
    public final Single<ApiResponse2> generateTicket(final long eventId, final long ticketTypeId) {
        final Single p = Single.create(new GenerateTicketSource<>(eventId, ticketTypeId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * Unlike its neighbours this returns Single<ApiResponse>, since RedeemTicketHandler parses
     * with parseApiResponse; the content goes to /v3/events/{eventId}/redeem_ticket under the key
     * number.
     */
    public final Single<ApiResponse> redeemTicket(final long eventId, String qrCodeContent) {
        Intrinsics.checkNotNullParameter(qrCodeContent, "qrCodeContent");
        final Single p = Single.create(new RedeemTicketSource<>(eventId, qrCodeContent)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse>)p;
    }

    /**
     * POSTs qrContent under the key qrCodeContent to /v3/users/verify_qrcode; no event id is
     * involved.
     */
    public final Single<ApiResponse2> verifyQrCode(String qrContent) {
        Intrinsics.checkNotNullParameter(qrContent, "qrContent");
        final Single p = Single.create(new VerifyQrCodeSource<>(qrContent)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    /**
     * POSTs qrCodeContent under the key number to /v3/events/{eventId}/tickets/verify, the same
     * body redeemTicket sends.
     */
    public final Single<ApiResponse2> verifyTicket(final long eventId, String qrCodeContent) {
        Intrinsics.checkNotNullParameter(qrCodeContent, "qrCodeContent");
        final Single p = Single.create(new VerifyTicketSource<>(eventId, qrCodeContent)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (Single<ApiResponse2>)p;
    }

    // TrueMoney wallet payment, in the order the payment screens take the steps.

    /** POST v1/payments/truemoney/otp: sends an OTP to the wallet's mobile number. */
    public final Single<ApiResponse> requestOtp(String mobileNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        // LinkedHashMap iterates in insertion order, so the fields keep the order they are put in;
        // the same holds in each payment method.
        java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();
        fields.put("mobileNumber", mobileNumber);
        return trueMoney("v1/payments/truemoney/otp", fields);
    }

    /** POST v1/payments/truemoney/otp/verify: checks the OTP and gives an access token. */
    public final Single<ApiResponse> verifyOtp(String trueMoneyAccount, String authCode, String otpRef, String otpCode) {
        Intrinsics.checkNotNullParameter(trueMoneyAccount, "trueMoneyAccount");
        java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();
        // trueMoneyAccount is stored under mobileNumber, the key requestOtp uses; otpCode goes
        // under otp, and authCode, otpRef and otpCode are put as given.
        fields.put("mobileNumber", trueMoneyAccount);
        fields.put("authCode", authCode);
        fields.put("otpRef", otpRef);
        fields.put("otp", otpCode);
        return trueMoney("v1/payments/truemoney/otp/verify", fields);
    }

    /** POST v1/payments/truemoney/profile: the wallet of the access token, with its payment code. */
    public final Single<ApiResponse> getProfile(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();
        fields.put("accessToken", accessToken);
        return trueMoney("v1/payments/truemoney/profile", fields);
    }

    /** POST v1/payments/truemoney/payments: pays the amount from the wallet of the payment code. */
    public final Single<ApiResponse> makePayment(String paymentCode, float amount, String description) {
        Intrinsics.checkNotNullParameter(paymentCode, "paymentCode");
        java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();
        fields.put("paymentCode", paymentCode);
        // amount is boxed to a Float as it enters the map.
        fields.put("amount", amount);
        fields.put("description", description);
        return trueMoney("v1/payments/truemoney/payments", fields);
    }

    /**
     * Shared by the four payment calls: it uses the same io and main-thread scheduling as the
     * event calls, and hands path and fields to TrueMoneySource as received.
     */
    private Single<ApiResponse> trueMoney(String path, java.util.Map<String, Object> fields) {
        return Single.create(new TrueMoneySource(path, fields)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
