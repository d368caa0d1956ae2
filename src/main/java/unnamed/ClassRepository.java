/*
 * Builds class-group live data that reads the local DAO and remote API held here, which that live
 * data fetches back through the getters.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class ClassRepository {
    public final ClassDao localSource;
    public final ClassApi remoteSource;

    public final LiveData<Resource<ClassGroup>> loadClassGroup(String classGroupId, boolean reload) {
        // Each call makes a new instance, so the cache lookup and any fetch run again.
        return (LiveData)(new ClassGroupLiveData(this, classGroupId, reload));
    }

    public final ClassDao getLocalSource() {
        return this.localSource;
    }

    public final ClassApi getRemoteSource() {
        return this.remoteSource;
    }

    public ClassRepository(ClassDao localSource, ClassApi remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }
}
