package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Date;

/**
 * Emits one post resource per construction, taken from disk or from the network.
 */
public final class PostLiveData extends LiveData<Resource<? extends CollaborationResponse>> {

    public final PostRepository repository;

    public PostLiveData(PostRepository repository, boolean refresh) {
        super();
        this.repository = repository;

        // Attempt first load from disk
        CollaborationResponse diskData =
                PostRepository.getLocalSource(repository).getCollaboration();
        // refresh forces the network path even when disk data exists. The disk branch is reached
        // only when refresh is false, so that Resource always carries false.
        if(diskData == null || refresh) {
            // Nothing on disk or a refresh was requested: load from the network.
            PostRepository.getRemoteSource(repository).getClassGroups().subscribe(new PostResponseCallback(this),
                    PostErrorIgnorer.INSTANCE);
        } else {
            // Found on disk - send it immediately
            postValue(new Resource<>(diskData,
                    null, null, null, new Date(),
                    refresh, DataSource.CACHE, 12, null));
        }
    }

    public static final void dispatch(PostLiveData postLiveData, Resource<CollaborationResponse> resource) {
        postLiveData.postValue(resource);
    }
}
