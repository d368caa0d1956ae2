/*
 * Requests who liked a post in its constructor. TagListCallback publishes the parsed names through
 * dispatch, and TagErrorIgnorer drops failures.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class TagListLiveData extends LiveData<Resource<? extends List<? extends String>>> {
    
    public TagListLiveData(PostRepository repository, String postId) {
        super();
        
        PostRepository.getRemoteSource(repository).getPostLikedBy(postId).subscribe(
                new TagListCallback(this),
                TagErrorIgnorer.INSTANCE);
    }

    /**
     * postValue permits publishing off the main thread.
     */
    public static final void dispatch(TagListLiveData postLiveData, Resource<List<String>> resource) {
        postLiveData.postValue(resource);
    }
}
