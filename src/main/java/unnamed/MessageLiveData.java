package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Live data that subscribes to a single remote request and holds its result.
 */
public final class MessageLiveData extends LiveData<ApiResponse3<? extends QrCodeInfo>> {

    public MessageLiveData(DeviceRepository repository, String content) {
        // Subscribes in the constructor, so the validateQrCode request starts before any observer
        // attaches.
        DeviceRepository.getRemoteSource(repository).validateQrCode(content)
                .subscribe(new MessageResultObserver<>(this), MessageErrorConsumer.INSTANCE);
    }

    public static final void publishResult(MessageLiveData liveData, ApiResponse3 result) {
        liveData.postValue(result);
    }
}
