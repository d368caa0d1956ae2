/*
 * LiveData that uploads the given file through the ProfileRepository's remote source as soon as it
 * is constructed. Results go to ProfileImageResponseHandler and failures to
 * ProfileImageErrorHandler; postResult pushes a value through postValue.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.io.File;

public final class ProfileImageLiveData extends LiveData<Resource2<? extends ImageUrlResponse>> {
    public ProfileImageLiveData(ProfileRepository repository, File file) {
        repository.getRemoteSource().uploadProfileImage(file).subscribe(new ProfileImageResponseHandler<>(this), ProfileImageErrorHandler.INSTANCE);
    }

    public static final void postResult(ProfileImageLiveData liveData, Resource2 imageUrl) {
        liveData.postValue(imageUrl);
    }
}
