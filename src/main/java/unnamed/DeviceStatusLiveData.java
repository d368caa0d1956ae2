package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Live data that subscribes to a single remote request and holds its result.
 */
public final class DeviceStatusLiveData extends LiveData<Resource<? extends BalanceResponse>> {

    public DeviceStatusLiveData(DeviceRepository repository, String deviceId) {
        // Subscribes in the constructor, so the getHistory request starts before any observer
        // attaches.
        DeviceRepository.getRemoteSource(repository).getHistory(deviceId)
                .subscribe(new DeviceStatusResultObserver<>(this), DeviceStatusErrorConsumer.INSTANCE);
    }

    public static final void publishResult(DeviceStatusLiveData liveData, Resource result) {
        liveData.n(result);
    }
}
