package unnamed

import androidx.lifecycle.MutableLiveData as le

class AnnouncementListViewModel(
    announcementListRepository: GradeEstimationRepository2
) : BaseViewModel() {

    /**
     * Each State field gets its own new le instance; the fields share nothing.
     */
    private val announcementListState = State(le(), le())
    private val _announcementListLiveData = le<List<Announcement>>()
    private val _errorLiveData = le<ErrorInfo>()

    data class State(
        val viewRendering: le<Resource2<*>>,
        val announcementListLoading: le<Boolean>
    )

}
