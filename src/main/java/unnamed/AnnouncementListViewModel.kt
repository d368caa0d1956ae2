package unnamed

import androidx.lifecycle.MutableLiveData

class AnnouncementListViewModel(
    announcementListRepository: GradeEstimationRepository2
) : BaseViewModel() {

    /**
     * Each State field gets its own new MutableLiveData instance; the fields share nothing.
     */
    private val announcementListState = State(MutableLiveData(), MutableLiveData())
    private val _announcementListLiveData = MutableLiveData<List<Announcement>>()
    private val _errorLiveData = MutableLiveData<ErrorInfo>()

    data class State(
        val viewRendering: MutableLiveData<Resource2<*>>,
        val announcementListLoading: MutableLiveData<Boolean>
    )

}
