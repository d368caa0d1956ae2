/*
 * Requests the online classes of a class group in its constructor. ClassReactionListCallback
 * parses the reply and publishes it through dispatch; ClassReactionErrorIgnorer swallows failures,
 * leaving the value unset.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ClassReactionListLiveData extends LiveData<Resource<? extends List<? extends ClassReaction>>> {

    public ClassReactionListLiveData(PostRepository repository,
                              String classGroupId) {
        super();
        PostRepository.getRemoteSource(repository)
                .getOnlineClasses(classGroupId)
                .subscribe(new ClassReactionListCallback(this),
                        ClassReactionErrorIgnorer.INSTANCE);
    }

    /**
     * postValue allows publishing from a background thread.
     */
    public static final void dispatch(ClassReactionListLiveData postLiveData, Resource<List<ClassReaction>> resource) {
        postLiveData.postValue(resource);
    }
}
