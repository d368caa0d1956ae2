package unnamed;

/**
 * Uses the same "/v3/events/{eventId}/staff" path as the add and update sources, but sends no
 * body.
 */
public final class FetchEventStaffSource<T> implements s62<ApiResponse2> {
    public final long eventId;

    @Override
    public final void a(final q62<ApiResponse2> singleEmitter) {
        uf2.e(singleEmitter, "it");
        final StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/events/");
        sb.append(this.eventId);
        sb.append("/staff");
        RequestExecutor.execute(iu.d(sb.toString(), null, 1, null), new FetchEventStaffHandler(singleEmitter));
    }

    public FetchEventStaffSource(long eventId) {
        this.eventId = eventId;
    }
}
