package unnamed;

/**
 * The constructor takes publisherId first, then eventId. The path ends in
 * "/attendee_information/ticket_types", e.g.
 * "/v3/publishers/p1/events/7/attendee_information/ticket_types".
 */
public final class FetchTicketTypesSource<T> implements s62<ApiResponse2> {
    public final String publisherId;
    public final long eventId;

    @Override
    public final void a(final q62<ApiResponse2> singleEmitter) {
        uf2.e(singleEmitter, "it");
        final StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/publishers/");
        sb.append(this.publisherId);
        sb.append("/events/");
        sb.append(this.eventId);
        sb.append("/attendee_information/ticket_types");
        RequestExecutor.execute(iu.d(sb.toString(), null, 1, null), new FetchTicketTypesHandler(singleEmitter));
    }

    public FetchTicketTypesSource(String publisherId, long eventId) {
        this.publisherId = publisherId;
        this.eventId = eventId;
    }
}
