/*
 * Exposes a class group and the comments of a post as LiveData for a class detail screen.
 * loadClassMember and loadCollaborations each raise a loading flag and then observe a repository
 * LiveData with observeForever. On every emission they lower the flag and publish either the data
 * or the error into the matching fields.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ClassDetailViewModel(
    val classCollaborationRepository: PostRepository,
    val classMemberRepository: ClassRepository
) : BaseViewModel() {

    /**
     * Groups the loading flags that the screen observes.
     */
    data class State(
        val commentLoading: MutableLiveData<Boolean>,
        val classMemberLoading: MutableLiveData<Boolean>,
        val deletePostLoading: MutableLiveData<Boolean>
    )

    val loadingState = State(MutableLiveData(), MutableLiveData(), MutableLiveData())

    val collaborations = MutableLiveData<List<unnamed.Post>?>()
    val collaborationError = MutableLiveData<ErrorInfo?>()
    val classMember = MutableLiveData<ClassGroup?>()
    val classMemberError = MutableLiveData<ErrorInfo?>()


    /**
     * isNetworkPreferred is passed unchanged to the repository.
     */
    fun loadClassMember(classGroupId: String, isNetworkPreferred: Boolean) {
        loadingState.classMemberLoading.value = true
        classMemberRepository.loadClassGroup(classGroupId, isNetworkPreferred)
            .observeForever(object : Observer<Resource<ClassGroup>?> {
                override fun onChanged(resource: Resource<ClassGroup>?) {
                    loadingState.classMemberLoading.value = false
                    // Non-null data is published. Otherwise the resource's error is cast to
                    // ErrorInfo and posted instead.
                    if (resource?.data != null) {
                        classMember.value = resource.data!!
                    } else classMemberError.value = resource!!.error as ErrorInfo?
                }
            })
    }

    fun loadCollaborations(postId: String) {
        loadingState.commentLoading.value = true
        // Comments are fetched by postId, and their results update commentLoading.
        classCollaborationRepository.fetchComments(postId).observeForever(object : Observer<Resource<List<unnamed.Post>>?> {
            override fun onChanged(resource: Resource<List<unnamed.Post>>?) {
                loadingState.commentLoading.value = false
                // Because of the safe call, a null resource here sets collaborationError to null
                // instead of throwing.
                if (resource?.data != null) {
                    collaborations.value = resource.data!!
                } else collaborationError.value = resource?.error as ErrorInfo?

            }
        })


    }


}
