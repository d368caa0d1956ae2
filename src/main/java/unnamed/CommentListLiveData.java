/*
 * Requests the comments of one post in its constructor. CommentListResponseCallback parses the
 * reply and publishes it through dispatch, and CommentErrorIgnorer drops failures.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class CommentListLiveData extends LiveData<Resource<? extends List<? extends Post>>> {

    public CommentListLiveData(PostRepository repository,
                        String postId) {
        super();
        PostRepository.getRemoteSource(repository)
                .getPostComments(postId)
                .subscribe(new CommentListResponseCallback(this),
                        CommentErrorIgnorer.INSTANCE);
    }

    /**
     * postValue lets the callback publish off the main thread.
     */
    public static final void dispatch(CommentListLiveData commentListLiveData, Resource<List<Post>> resource) {
        commentListLiveData.postValue(resource);
    }
}
