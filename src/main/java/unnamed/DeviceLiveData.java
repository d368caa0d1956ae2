package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Live data that subscribes to a single remote request and holds its result.
 */
public final class DeviceLiveData extends LiveData<ApiResponse3<? extends BalanceResponse>> {

    public DeviceLiveData(DeviceRepository repository, String deviceId) {
        // Subscribes in the constructor, so the changePin request starts before any observer
        // attaches.
        DeviceRepository.getRemoteSource(repository).changePin(deviceId)
                .subscribe(new DeviceResultObserver<>(this), ErrorIgnoringConsumer.INSTANCE);
    }

    public static final void publishResult(DeviceLiveData liveData, ApiResponse3 result) {
        liveData.postValue(result);
    }
}
