package unnamed;

/**
 * Posts the ticket type for one event. For example, eventId 7 gives the path
 * "/v3/events/7/generate_ticket".
 */
public final class GenerateTicketSource<T> implements s62<ApiResponse2> {
    public final long eventId;
    public final long ticketTypeId;

    @Override
    public final void a(final q62<ApiResponse2> singleEmitter) {
        uf2.e(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/generate_ticket");

        final vu request = iu.f(sb.toString(), null, 1, null);

        sb = new StringBuilder();
        sb.append("\n                        {\n                            \"ticketTypeId\": ");
        // ticketTypeId is a long appended without quotes, so the body holds a JSON number, e.g.
        // {"ticketTypeId": 5}. The surrounding newlines and spaces are plain JSON whitespace.
        sb.append(this.ticketTypeId);
        sb.append("\n                        }\n                            ");
        vu.d(request, sb.toString(), null, 2, null);

        RequestExecutor.execute(request, new GenerateTicketHandler(singleEmitter));
    }

    public GenerateTicketSource(long eventId, long ticketTypeId) {
        this.eventId = eventId;
        this.ticketTypeId = ticketTypeId;
    }
}
