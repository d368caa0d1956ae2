/*
 * Fetches the profile for an access token as soon as it is constructed. Results reach it through
 * forwardValue from the success consumer, and errors are ignored.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * 這是一個專為獲取與用戶個人資料相關的數據設計的LiveData類。
 */
public final class ProfileLiveData extends LiveData<Resource<? extends ProfileResponse>> {

    public ProfileLiveData(final WalletRepository walletRepository, @NonNull String accessToken) {
        super();
        
        WalletRepository.getRemoteSource(walletRepository).getProfile(accessToken).subscribe(
                new ProfileSuccessObserver(this), 
                ProfileErrorObserver.INSTANCE
        );
    }

    public static final void forwardValue(ProfileLiveData liveData, Resource resource) {
        // postValue lets the consumer deliver from any thread.
        liveData.postValue(resource);
    }
}
