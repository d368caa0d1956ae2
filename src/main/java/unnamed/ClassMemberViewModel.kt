/*
 * Loads one class group through ClassRepository.loadClassGroup and spreads each emitted Resource
 * over three LiveData fields: the loading flag, the group itself and the error. Screens observe
 * these fields instead of the repository's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The members of one class group (instructors and students) for the member tab. */
class ClassMemberViewModel(private val classMemberRepository: ClassRepository) : BaseViewModel() {

    /**
     * The flag is wrapped in State so that further loading fields could sit beside it.
     */
    data class State(val loading: MutableLiveData<Boolean>)

    val loadingState = State(MutableLiveData())
    val members = MutableLiveData<ClassGroup>()
    val error = MutableLiveData<ErrorInfo>()

    /** A cached group comes first when there is one; [refresh] always asks the backend as well. */
    fun loadMembers(classGroupId: String, refresh: Boolean) {
        /**
         * Set before the request starts, so observers see loading until the first answer arrives.
         */
        loadingState.loading.value = true
        classMemberRepository.loadClassGroup(classGroupId, refresh)
            .observeForever(object : Observer<Resource<ClassGroup>> {
                override fun onChanged(value: Resource<ClassGroup>) {
                    // Every emission clears the flag, whether it came from the cache or the
                    // backend.
                    loadingState.loading.value = false
                    val group = value.data
                    if (group != null) {
                        // Each emission with data replaces the group, so a cached group and then a
                        // fresh one reach observers in that order.
                        members.value = group
                    } else {
                        // An error of any other type becomes null through as?, so error is then
                        // set to null.
                        error.value = value.error as? ErrorInfo
                    }
                }
            })
    }
}
