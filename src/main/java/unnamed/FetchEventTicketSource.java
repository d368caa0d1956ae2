package unnamed;

/**
 * Reads the ticket for one event without a body. For example, eventId 7 gives
 * "/v3/events/7/ticket".
 */
public final class FetchEventTicketSource<T> implements s62<ApiResponse2> {
    public final long eventId;

    @Override
    public final void a(final q62<ApiResponse2> singleEmitter) {
        uf2.e(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/ticket");
        RequestExecutor.execute(iu.d(sb.toString(), null, 1, null), new FetchEventTicketHandler(singleEmitter));
    }

    public FetchEventTicketSource(long eventId) {
        this.eventId = eventId;
    }
}
