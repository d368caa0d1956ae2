package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Live data that subscribes to a single remote request and holds its result.
 */
public final class DeviceSettingsLiveData extends LiveData<ApiResponse3<? extends WalletBalance>> {

    public DeviceSettingsLiveData(DeviceRepository repository, String deviceId) {
        // Subscribes in the constructor, so the getWallet request starts before any observer
        // attaches.
        DeviceRepository.getRemoteSource(repository).getWallet(deviceId)
                .subscribe(new DeviceSettingsResultObserver<>(this), DeviceSettingsErrorConsumer.INSTANCE);
    }

    public static final void publishResult(DeviceSettingsLiveData liveData, ApiResponse3 result) {
        liveData.postValue(result);
    }
}
