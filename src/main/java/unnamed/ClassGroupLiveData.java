package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Date;

public final class ClassGroupLiveData extends LiveData<Resource<? extends ClassGroup>> {
   public static final void publish(ClassGroupLiveData $this, Resource value) {
      $this.postValue(value);
   }

   // Emits the cached value first, then fetches from the remote source when nothing is cached or a reload is forced.
   public ClassGroupLiveData(final ClassRepository repository, String classGroupId, final boolean forceReload) {
      ClassGroup stored = repository.getLocalSource().findClassGroup(classGroupId);
      // A null lookup means nothing is cached, which forces the remote fetch below.
      if (stored != null) {
         postValue(new Resource((Object)stored, (ApiResponse2)null, null, null, new Date(), forceReload, DataSource.CACHE, 12, null));
      }

      if (stored == null || forceReload) {
         // Failures go to IgnoreErrorCallback, whose handler is empty, so this class emits nothing
         // for them.
         repository.getRemoteSource().fetchClassGroup(classGroupId).subscribe(new NetworkResponseCallback(this), IgnoreErrorCallback.INSTANCE);
      }

   }
}
