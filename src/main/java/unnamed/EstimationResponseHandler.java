package unnamed;

public final class EstimationResponseHandler<T> implements g72<ApiResponse> {
    public final EstimationLiveData liveData;

    public EstimationResponseHandler(EstimationLiveData estimationLiveData) {
        this.liveData = estimationLiveData;
    }

    @Override
    public final void a(ApiResponse it) {
        // Stays null when the data is missing or fails to parse. The response error is still
        // posted.
        Announcement announcement = null;
        String json = it.getData();
        if (json != null) {
            try {
                dr1 builder = new dr1();
                builder.c(new GsonAdapterFactory());
                // Date fields must match this pattern, with no fraction or zone suffix.
                builder.e("yyyy-MM-dd'T'HH:mm:ss");
                announcement = (Announcement) builder.b().k(json, Announcement.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EstimationLiveData.postResult(this.liveData, new Resource2(announcement, it.getError(), null, Boolean.FALSE, null, null, DataSource2.NETWORK, 52, null));
    }
}
