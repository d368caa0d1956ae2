/*
 * Exposes each WalletApi request as LiveData. Every getter builds a new live data object whose
 * constructor subscribes to one remote call straight away. Each call therefore starts a fresh
 * request and returns its own LiveData, and nothing is cached or shared between calls.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Exposes the remote requests as live data.
 */
public final class DeviceRepository {
    public final WalletApi remoteSource;

    public DeviceRepository(WalletApi remoteSource) {
        this.remoteSource = remoteSource;
    }

    /**
     * Static accessor the live data constructors use to reach the remote source.
     */
    public static final WalletApi getRemoteSource(DeviceRepository repository) {
        return repository.remoteSource;
    }

    public LiveData<ApiResponse3<BalanceResponse>> getDevice(String deviceId) {
        // The cast through raw LiveData turns the live data's wildcard type into the exact type,
        // unchecked. In declaration order the getters call changePin, closeAccount, getWallet,
        // getHistory, getTransfers, register and validateQrCode.
        return (LiveData<ApiResponse3<BalanceResponse>>) (LiveData) new DeviceLiveData(this, deviceId);
    }

    public LiveData<ApiResponse3<BalanceResponse>> getDeviceDetail(String deviceId) {
        return (LiveData<ApiResponse3<BalanceResponse>>) (LiveData) new DeviceDetailLiveData(this, deviceId);
    }

    public LiveData<ApiResponse3<WalletBalance>> getDeviceSettings(String deviceId) {
        return (LiveData<ApiResponse3<WalletBalance>>) (LiveData) new DeviceSettingsLiveData(this, deviceId);
    }

    public LiveData<ApiResponse3<BalanceResponse>> getDeviceStatus(String deviceId) {
        return (LiveData<ApiResponse3<BalanceResponse>>) (LiveData) new DeviceStatusLiveData(this, deviceId);
    }

    public LiveData<ApiResponse3<List<Transaction>>> getDeviceList() {
        return (LiveData<ApiResponse3<List<Transaction>>>) (LiveData) new DeviceListLiveData(this);
    }

    public LiveData<ApiResponse3<BalanceResponse>> getDeviceByPhone(String phoneNumber, String deviceId) {
        return (LiveData<ApiResponse3<BalanceResponse>>) (LiveData) new DeviceByPhoneLiveData(this, phoneNumber, deviceId);
    }

    public LiveData<ApiResponse3<QrCodeInfo>> getMessage(String content) {
        return (LiveData<ApiResponse3<QrCodeInfo>>) (LiveData) new MessageLiveData(this, content);
    }
}
