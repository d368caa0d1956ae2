/*
 * The screen loads either the liked or the seen ids, and loads the class group separately. Both id
 * loads feed the one memberIdsObserver, so whichever answer comes last sets memberIds. Success
 * goes to memberIds or classGroup, and a failure goes to the matching ErrorInfo live data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Who liked or saw a post: the user ids from the post, then the class group whose members those
 * ids are matched against.
 */
class PostInteractionViewModel(
    private val postRepository: PostRepository,
    private val classRepository: ClassRepository,
) : BaseViewModel() {

    val memberIds = MutableLiveData<List<String>>()
    val classGroup = MutableLiveData<ClassGroup>()
    val memberIdsApiError = MutableLiveData<ApiError>()
    val classGroupApiError = MutableLiveData<ApiError>()
    val memberIdsErrorInfo = MutableLiveData<ErrorInfo>()
    val classGroupErrorInfo = MutableLiveData<ErrorInfo>()

    /** GET v3/posts/{postId}/liked_by. */
    fun loadLikedMemberIds(postId: String) {
        postRepository.fetchTags(postId).observeForever(memberIdsObserver)
    }

    /** GET v3/posts/{postId}/seen_by. */
    fun loadSeenMemberIds(postId: String) {
        postRepository.fetchMentions(postId).observeForever(memberIdsObserver)
    }

    fun loadClassGroup(classGroupId: String, refresh: Boolean) {
        classRepository.loadClassGroup(classGroupId, refresh)
            .observeForever(object : Observer<Resource<ClassGroup>> {
                override fun onChanged(value: Resource<ClassGroup>) {
                    // A group without data counts as a failure; an error that is not an ErrorInfo
                    // is posted as null.
                    val group = value.data
                    if (group != null) {
                        classGroup.value = group
                    } else {
                        classGroupErrorInfo.value = value.error as? ErrorInfo
                    }
                }
            })
    }

    /**
     * Initialised with the object, so it exists before any load call uses it. It is registered
     * again for each call, so every new request's answer reaches it.
     */
    private val memberIdsObserver = object : Observer<Resource<List<String>>> {
        override fun onChanged(value: Resource<List<String>>) {
            val ids = value.data
            if (ids != null) {
                memberIds.value = ids.map { it.toString() }
            } else {
                memberIdsErrorInfo.value = value.error as? ErrorInfo
            }
        }
    }
}
