/*
 * Renames a plan through the repository and reports progress and outcome through LiveData.
 * renameLoading goes true, then false when the repository answers. Then either renamedName
 * receives the new name or renameResult receives the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class RenamePlanViewModel (private val plannerRepository: CourseRepository2):
    BaseViewModel() {

    data class State(
        val renameLoading: MutableLiveData<Boolean>,
    )
    val state = State(MutableLiveData<Boolean>())
    val renamedName = MutableLiveData<String>()
    val renameResult = MutableLiveData<ApiError?>()

    fun renamePlan(planId:Long, name:String){
        state.renameLoading.postValue(true)
        plannerRepository.fetchTitleUpdate(planId,name).observeForever(object :
            Observer<Resource2<String>> {
            override fun onChanged(ur: Resource2<String>) {
                state.renameLoading.postValue(false)
                // Success depends only on non-null data. Any emission without data posts its
                // error, which may itself be null.
                if (ur?.data != null){
                    renamedName.postValue(name)
                }else{
                    renameResult.postValue(ur?.error)
                }
            }
        })
    }


}
