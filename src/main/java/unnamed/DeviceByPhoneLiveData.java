package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Live data that subscribes to a single remote request and holds its result.
 */
public final class DeviceByPhoneLiveData extends LiveData<ApiResponse3<? extends BalanceResponse>> {

    public DeviceByPhoneLiveData(DeviceRepository repository, String phoneNumber, String deviceId) {
        // Subscribes in the constructor, so the register request starts before any observer
        // attaches.
        DeviceRepository.getRemoteSource(repository).register(phoneNumber, deviceId)
                .subscribe(new DeviceByPhoneResultObserver<>(this), DeviceByPhoneErrorConsumer.INSTANCE);
    }

    public static final void publishResult(DeviceByPhoneLiveData liveData, ApiResponse3 result) {
        liveData.postValue(result);
    }
}
