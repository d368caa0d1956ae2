package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Live data that subscribes to a single remote request and holds its result.
 */
public final class DeviceStatusLiveData extends LiveData<ApiResponse3<? extends BalanceResponse>> {

    public DeviceStatusLiveData(DeviceRepository repository, String deviceId) {
        // Subscribes in the constructor, so the getHistory request starts before any observer
        // attaches.
        DeviceRepository.getRemoteSource(repository).getHistory(deviceId)
                .subscribe(new DeviceStatusResultObserver<>(this), DeviceStatusErrorConsumer.INSTANCE);
    }

    public static final void publishResult(DeviceStatusLiveData liveData, ApiResponse3 result) {
        liveData.postValue(result);
    }
}
