package unnamed;

/**
 * The constructor takes publisherId first, then eventId. Publisher "p1" and event 7 give
 * "/v3/publishers/p1/events/7/attendee_information".
 */
public final class FetchAttendeeInformationSource<T> implements s62<ApiResponse2> {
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
        sb.append("/attendee_information");
        RequestExecutor.execute(iu.d(sb.toString(), null, 1, null), new FetchAttendeeInformationHandler(singleEmitter));
    }

    public FetchAttendeeInformationSource(String publisherId, long eventId) {
        this.publisherId = publisherId;
        this.eventId = eventId;
    }
}
