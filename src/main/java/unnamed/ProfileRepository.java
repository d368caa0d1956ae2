/*
 * Profile repository that keeps only its ProfileRemoteSource. observeName and uploadProfileImage
 * each construct a new LiveData whose constructor starts the request through getRemoteSource.
 * Every call therefore issues a fresh request, and the caller observes only that request's result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.io.File;

public final class ProfileRepository {
    public final ProfileRemoteSource remoteSource;

    public ProfileRepository(ProfileLocalSource localSource, ProfileRemoteSource remoteSource) {
        Intrinsics.checkNotNullParameter(localSource, "localSource");
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.remoteSource = remoteSource;
    }

    public LiveData<Resource2<String>> observeName() {
        return (LiveData<Resource2<String>>) (LiveData) new NameLiveData(this);
    }

    public final ProfileRemoteSource getRemoteSource() {
        return remoteSource;
    }

    public LiveData<Resource2<ImageUrlResponse>> uploadProfileImage(File file) {
        // A null file fails here, before any upload starts.
        Intrinsics.checkNotNullParameter(file, "profileImage");
        return (LiveData<Resource2<ImageUrlResponse>>) (LiveData) new ProfileImageLiveData(this, file);
    }
}
