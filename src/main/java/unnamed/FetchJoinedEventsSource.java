package unnamed;

/**
 * Fetches joined events filtered by type. For example, type "past" gives
 * "/v3/events/joined_events?type=past".
 */
public final class FetchJoinedEventsSource<T> implements s62<ApiResponse2> {
    public final String type;

    @Override
    public final void a(final q62<ApiResponse2> singleEmitter) {
        uf2.e(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/events/joined_events?type=");
        sb.append(this.type);
        RequestExecutor.execute(iu.d(sb.toString(), null, 1, null), new FetchJoinedEventsHandler(singleEmitter));
    }

    public FetchJoinedEventsSource(String type) {
        this.type = type;
    }
}
