package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Live data that subscribes to a single remote request and holds its result.
 */
public final class DeviceListLiveData extends LiveData<ApiResponse3<? extends List<? extends Transaction>>> {

    public DeviceListLiveData(DeviceRepository repository) {
        // Subscribes in the constructor, so the getTransfers request starts before any observer
        // attaches.
        DeviceRepository.getRemoteSource(repository).getTransfers()
                .subscribe(new DeviceListResultObserver<>(this), DeviceListErrorConsumer.INSTANCE);
    }

    public static final void publishResult(DeviceListLiveData liveData, ApiResponse3 result) {
        liveData.postValue(result);
    }
}
