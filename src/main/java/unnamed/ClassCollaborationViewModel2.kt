package unnamed

import androidx.lifecycle.MutableLiveData

class ClassCollaborationViewModel2(
    classCollaborationRepository: PostRepository
) : BaseViewModel() {

    data class State(
        val createPostProgressUpdated: MutableLiveData<Double> = MutableLiveData()
    )

    private val state = State()
    private val postList = MutableLiveData<List<Post>>()
    private val postListUpdated = MutableLiveData<Int>()
    private val loadingPostsStatus = MutableLiveData<Int?>()
    private val currentClass = MutableLiveData<SectionGroupResponse?>()
    private val selectedImages = MutableLiveData<List<ByteArray>>()
    /**
     * Observers are notified only when a new value is set; mutating the contained set directly
     * notifies no one.
     */
    private val cachedPostIDSet = MutableLiveData<MutableSet<Int>>()

}
