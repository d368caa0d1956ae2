/*
 * Loads one announcement through the repository's getEstimation and republishes it as LiveData: a
 * loading flag, the announcement, or an error. Each loadAnnouncement call raises the flag,
 * detaches the previous observer, then observes the new source forever. Every emission lowers the
 * flag and posts the data if present, otherwise the error. detach holds the single live removal
 * closure, which onCleared runs.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

class AnnouncementViewModel(
    private val announcementRepository: GradeEstimationRepository2,
) : ViewModel() {

    val state = State(MutableLiveData())
    val announcement = MutableLiveData<Announcement>()
    val error = MutableLiveData<ApiError>()

    private var detach: (() -> Unit)? = null

    override fun onCleared() {
        detach?.invoke()
        detach = null
        super.onCleared()
    }

    data class State(
        val announcementLoading: MutableLiveData<Boolean>
    )

    fun loadAnnouncement(
        id: Long,
        isNetworkPreferred: Boolean
    ) {
        state.announcementLoading.postValue(true)
        detach?.invoke()
        val source = announcementRepository.getEstimation(
            id,
            isNetworkPreferred
        )
        val observer = object : Observer<Resource2<Announcement>?> {
            override fun onChanged(result: Resource2<Announcement>?) {
                state.announcementLoading.postValue(false)
                val announcementData = result?.data
                if (announcementData != null) {
                    announcement.postValue(announcementData)
                } else {
                    // A null result, or one without data, posts its error, which may itself be
                    // null.
                    error.postValue(result?.error)
                }
            }
        }
        source.observeForever(observer)
        detach = { source.removeObserver(observer) }
    }

}
