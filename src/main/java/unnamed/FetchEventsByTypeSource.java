package unnamed;

/**
 * Lists events filtered by type, with no body. For example, type "live" gives
 * "/v3/events?type=live".
 */
public final class FetchEventsByTypeSource<T> implements s62<ApiResponse2> {
    public final String type;

    @Override
    public final void a(final q62<ApiResponse2> singleEmitter) {
        uf2.e(singleEmitter, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(AppConfig.INSTANCE.getAccessToken());
        sb.append("/v3/events?type=");
        sb.append(this.type);
        RequestExecutor.execute(iu.d(sb.toString(), null, 1, null), new FetchEventsByTypeHandler(singleEmitter));
    }

    public FetchEventsByTypeSource(String type) {
        this.type = type;
    }
}
