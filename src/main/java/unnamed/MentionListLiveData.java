/*
 * Requests who has seen a post in its constructor. MentionListCallback publishes the parsed names
 * through dispatch, and MentionErrorIgnorer drops failures.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class MentionListLiveData extends LiveData<Resource<? extends List<? extends String>>> {
    
    public MentionListLiveData(PostRepository repository, String postId) {
        super();
        
        PostRepository.getRemoteSource(repository).getPostSeenBy(postId).subscribe(
                new MentionListCallback(this),
                MentionErrorIgnorer.INSTANCE);
    }

    /**
     * postValue permits publishing from the subscription's thread.
     */
    public static final void dispatch(MentionListLiveData postLiveData, Resource<List<String>> resource) {
        postLiveData.postValue(resource);
    }
}
