/*
 * Starts the class-group posts request in its constructor. ClassCommentListCallback receives the
 * result and publishes it through dispatch, while ClassCommentErrorIgnorer drops any error.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ClassCommentListLiveData extends LiveData<Resource<? extends List<? extends Post>>> {

    public ClassCommentListLiveData(PostRepository repository,
                             String classGroupId) {
        super();
        PostRepository.getRemoteSource(repository)
                .getClassGroupPosts(classGroupId)
                .subscribe(new ClassCommentListCallback(this),
                        ClassCommentErrorIgnorer.INSTANCE);
    }

    /**
     * postValue lets the callback publish from whatever thread the subscription delivers on.
     */
    public static final void dispatch(ClassCommentListLiveData classCommentListLiveData, Resource<List<Post>> resource) {
        classCommentListLiveData.postValue(resource);
    }
}
