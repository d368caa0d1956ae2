package unnamed;

/**
 * The constructor takes publisherId first, then eventId. The path is the attendee information path
 * plus "/faculties", e.g. "/v3/publishers/p1/events/7/attendee_information/faculties".
 */
public final class FetchFacultiesSource<T> implements s62<ApiResponse2> {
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
        sb.append("/attendee_information/faculties");
        RequestExecutor.execute(iu.d(sb.toString(), null, 1, null), new FetchFacultiesHandler(singleEmitter));
    }

    public FetchFacultiesSource(String publisherId, long eventId) {
        this.publisherId = publisherId;
        this.eventId = eventId;
    }
}
