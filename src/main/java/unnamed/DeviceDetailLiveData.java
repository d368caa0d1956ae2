package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Live data that subscribes to a single remote request and holds its result.
 */
public final class DeviceDetailLiveData extends LiveData<ApiResponse3<? extends BalanceResponse>> {

    public DeviceDetailLiveData(DeviceRepository repository, String deviceId) {
        // Subscribes in the constructor, so the closeAccount request starts before any observer
        // attaches.
        DeviceRepository.getRemoteSource(repository).closeAccount(deviceId)
                .subscribe(new DeviceDetailResultObserver<>(this), DeviceDetailErrorConsumer.INSTANCE);
    }

    public static final void publishResult(DeviceDetailLiveData liveData, ApiResponse3 result) {
        liveData.postValue(result);
    }
}
