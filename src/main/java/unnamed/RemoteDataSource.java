package unnamed;

/**
 * Every method wraps one source object built from its arguments in the same chain, so all calls
 * share threading and result handling. Only the source class and the result type differ between
 * them.
 */
public final class RemoteDataSource {
    public final p62<ApiResponse2> addEventStaff(final long eventId, String userId) {
        uf2.e(userId, "userId");
        final p62 p = p62.f(new AddEventStaffSource<>(eventId, userId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        // The cast is unchecked for the generic type. A source that yields another type fails only
        // where the value is later used, not here.
        return (p62<ApiResponse2>)p;
    }

    /**
     * Same URL and JSON body as addEventStaff. Only the request factory called on iu differs (b
     * here, f there).
     */
    public final p62<ApiResponse2> updateEventStaff(final long eventId, String userId) {
        uf2.e(userId, "userId");
        final p62 p = p62.f(new UpdateEventStaffSource<>(eventId, userId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    public final p62<ApiResponse2> fetchEvent(final long eventId) {
        final p62 p = p62.f(new FetchEventSource<>(eventId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    public final p62<ApiResponse2> fetchJoinedEvents(String type) {
        uf2.e(type, "type");
        final p62 p = p62.f(new FetchJoinedEventsSource<>(type)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    public final p62<ApiResponse2> fetchEventTicket(final long eventId) {
        final p62 p = p62.f(new FetchEventTicketSource<>(eventId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    /**
     * The argument order flips here: the source constructor takes (publisherId, eventId).
     * fetchFaculties and fetchTicketTypes do the same.
     */
    public final p62<ApiResponse2> fetchAttendeeInformation(final long eventId, String publisherId) {
        uf2.e(publisherId, "publisherId");
        final p62 p = p62.f(new FetchAttendeeInformationSource<>(publisherId, eventId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    public final p62<ApiResponse2> fetchEventsByType(String type) {
        uf2.e(type, "type");
        final p62 p = p62.f(new FetchEventsByTypeSource<>(type)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    public final p62<ApiResponse2> fetchFaculties(final long eventId, String publisherId) {
        uf2.e(publisherId, "publisherId");
        final p62 p = p62.f(new FetchFacultiesSource<>(publisherId, eventId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    public final p62<ApiResponse2> fetchEventStaff(final long eventId) {
        final p62 p = p62.f(new FetchEventStaffSource<>(eventId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    public final p62<ApiResponse2> fetchTicketTypes(final long eventId, String publisherId) {
        uf2.e(publisherId, "publisherId");
        final p62 p = p62.f(new FetchTicketTypesSource<>(publisherId, eventId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    public final p62<ApiResponse2> generateTicket(final long eventId, final long ticketTypeId) {
        final p62 p = p62.f(new GenerateTicketSource<>(eventId, ticketTypeId)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    /**
     * This is the only method that yields ApiResponse rather than ApiResponse2. That matches
     * RedeemTicketSource and RedeemTicketHandler, which parse with parseApiResponse.
     */
    public final p62<ApiResponse> redeemTicket(final long eventId, String qrCodeContent) {
        uf2.e(qrCodeContent, "qrCodeContent");
        final p62 p = p62.f(new RedeemTicketSource<>(eventId, qrCodeContent)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse>)p;
    }

    /**
     * verifyQrCode sends the content under "qrCodeContent" with no event. verifyTicket sends it
     * under "number" for one event.
     */
    public final p62<ApiResponse2> verifyQrCode(String qrContent) {
        uf2.e(qrContent, "qrContent");
        final p62 p = p62.f(new VerifyQrCodeSource<>(qrContent)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }

    public final p62<ApiResponse2> verifyTicket(final long eventId, String qrCodeContent) {
        uf2.e(qrCodeContent, "qrCodeContent");
        final p62 p = p62.f(new VerifyTicketSource<>(eventId, qrCodeContent)).p(f92.a()).l(v62.a());
        uf2.d(p, "Single.create<ApiRespons\u2026dSchedulers.mainThread())");
        return (p62<ApiResponse2>)p;
    }
}
