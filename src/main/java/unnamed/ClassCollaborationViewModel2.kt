/*
 * Loads a class group's posts and online-class links from the repository and publishes them as
 * LiveData for a screen to observe. loadPosts raises the loading flag and observes the
 * repository's LiveData. On each emission it lowers the flag and sends the result to either posts
 * or postsError. loadOnlineClasses publishes only emissions that carry data.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ClassCollaborationViewModel2(
    private val classCollaborationRepository: PostRepository
) : BaseViewModel() {

    data class State(
        val createPostProgressUpdated: MutableLiveData<Double> = MutableLiveData()
    )

    private val state = State()
    /**
     * Backing list for posts, written only by loadPosts.
     */
    private val postList = MutableLiveData<List<Post>>()
    private val postListUpdated = MutableLiveData<Int>()
    private val loadingPostsStatus = MutableLiveData<Int?>()
    private val currentClass = MutableLiveData<SectionGroupResponse?>()
    private val selectedImages = MutableLiveData<List<ByteArray>>()
    private val cachedPostIDSet = MutableLiveData<MutableSet<Int>>()

    /** The posts of the class group, newest first as the backend sends them. */
    val posts: LiveData<List<Post>> get() = postList
    val postsLoading = MutableLiveData<Boolean>()
    val postsError = MutableLiveData<ErrorInfo?>()
    /** The class group's online-class links. */
    val onlineClasses = MutableLiveData<List<ClassReaction>>()

    /** GET v3/classgroups/{classGroupId}/posts. */
    fun loadPosts(classGroupId: String) {
        // Raised before the request and lowered on every emission, errors included.
        postsLoading.value = true
        classCollaborationRepository.fetchClassComments(classGroupId).observeForever(object : Observer<Resource<List<Post>>> {
            override fun onChanged(value: Resource<List<Post>>) {
                postsLoading.value = false
                val loaded = value.data
                // Success needs data and no ErrorInfo message. Data with an ErrorInfo whose
                // message is set goes to postsError. An error of another type casts to null, so it
                // counts as success when data is present.
                if (loaded != null && (value.error as? ErrorInfo)?.message == null) {
                    postList.value = loaded
                } else {
                    // A non-ErrorInfo error also casts to null, so postsError can be set to null
                    // here.
                    postsError.value = value.error as? ErrorInfo
                }
            }
        })
    }

    /** GET v3/classgroups/{classGroupId}/online_classes. */
    fun loadOnlineClasses(classGroupId: String) {
        classCollaborationRepository.fetchClassReactions(classGroupId).observeForever(object : Observer<Resource<List<ClassReaction>>> {
            override fun onChanged(value: Resource<List<ClassReaction>>) {
                // Emissions with null data are skipped, so the previous list stays and no error is
                // published.
                value.data?.let { onlineClasses.value = it }
            }
        })
    }

}
