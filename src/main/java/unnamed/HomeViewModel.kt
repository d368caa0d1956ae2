/*
 * Holds the home screen's data and loading flags as LiveData and fills them from five
 * repositories. Each load method raises its flag, subscribes to the repository's LiveData with
 * observeForever, and on every emission clears the flag. It then routes the payload to a value
 * field, or the error to a matching error field when the payload is null. News and events also
 * refresh the aggregate loading flag from isLoading. Timeline, today and class-group loads leave
 * that flag alone.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Date

class HomeViewModel(
    private val newsRepository: NewsRepository,
    private val eventRepository: ContentRepository2,
    private val todayRepository: TodayRepository,
    academicCalendarRepository: AcademicCalendarRepository,
    private val classCollaborationRepository: PostRepository
) : BaseViewModel() {

    /**
     * One LiveData flag per home section, plus the aggregate loading flag that news and event
     * loads keep in sync.
     */
    data class State(
        val gradeReleaseLoading: MutableLiveData<Boolean>,
        val newsLoading: MutableLiveData<Boolean>,
        val eventLoading: MutableLiveData<Boolean>,
        val timelineLoading: MutableLiveData<Boolean>,
        val universityEvent: MutableLiveData<Boolean>,
        val classGroupLoading: MutableLiveData<Boolean>,
        val loading: MutableLiveData<Boolean>
    )

    companion object {
        /**
         * Lets the anonymous observers reach isLoading: inside them a bare this is the observer,
         * so the view model is passed in explicitly.
         */
        private fun isLoadingFor(viewModel: HomeViewModel): Boolean {
            return viewModel.isLoading()
        }
    }

    val loadingState = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )

    val newsList: MutableLiveData<List<NewsItem>> = MutableLiveData()
    val newsError: MutableLiveData<ApiResponse2> = MutableLiveData()

    val eventList = MutableLiveData<List<ItemDto>>()
    val eventError = MutableLiveData<ErrorInfo>()

    val selectedTimeline = MutableLiveData<Timeline>()
    val timelineError = MutableLiveData<ApiResponse2>()

    val todayCard = MutableLiveData<TodayCard>()
    /**
     * Despite its name, this receives the error from loadToday when the today response carries no
     * card.
     */
    val todayEvents = MutableLiveData<ApiError>()

    val academicEvents = MutableLiveData<ApiError>()

    val selectedItem = MutableLiveData<ClassGroup>()
    val selectionError = MutableLiveData<ApiResponse2>()

    /**
     * A null flag counts as not loading; timeline, today and class-group loads are ignored here,
     * so they never keep the aggregate flag up.
     */
    fun isLoading(): Boolean {
        return (loadingState.gradeReleaseLoading.value == true
                || loadingState.newsLoading.value == true
                || loadingState.eventLoading.value == true)
    }

    /**
     * Only raises flags and starts no request; the flags drop again only when loadNews and
     * loadEvents emit.
     */
    fun resetLoading() {
        loadingState.newsLoading.value = true
        loadingState.eventLoading.value = true
        loadingState.loading.value = true
    }

    fun loadNews() {
        loadingState.newsLoading.value = true
        loadingState.loading.value = true

        newsRepository.getNews().observeForever(object : Observer<Resource<List<NewsItem>>?> {
            override fun onChanged(resource: Resource<List<NewsItem>>?) {
                loadingState.newsLoading.value = false
                // Recomputed after clearing this section's flag, so if events are still pending
                // the aggregate stays true until their emission arrives.
                loadingState.loading.value = isLoadingFor(this@HomeViewModel)

                // A null emission throws here; a non-null resource with null data goes to the
                // error branch instead.
                val list = resource!!.data
                if (list != null) {
                    newsList.value = list
                } else {
                    // Errors that are not ApiResponse2 reach observers as null.
                    newsError.value = resource.error as? ApiResponse2
                }
            }
        })
    }

    fun loadEvents(type: String, isNetworkPreferred: Boolean) {
        loadingState.eventLoading.value = true
        loadingState.loading.value = true

        eventRepository.getItemsByTypeCached(type, isNetworkPreferred).observeForever(object : Observer<Resource3<List<ItemDto>>?> {
            override fun onChanged(resource: Resource3<List<ItemDto>>?) {
                loadingState.eventLoading.value = false
                loadingState.loading.value = isLoadingFor(this@HomeViewModel)

                val list = resource!!.data
                if (list != null) {
                    eventList.value = list
                } else {
                    eventError.value = resource.error
                }
            }
        })
    }

    fun loadTimeline(date: Date, differDay: Int, isNetworkPreferred: Boolean) {
        loadingState.timelineLoading.value = true

        // differDay and isNetworkPreferred are passed through unchanged; how they pick the day or
        // source is decided by the repository.
        todayRepository.getTimeline(date, differDay, isNetworkPreferred).observeForever(object : Observer<Resource<Timeline>?> {
            override fun onChanged(resource: Resource<Timeline>?) {
                loadingState.timelineLoading.value = false

                val timeline = resource?.data
                if (timeline != null) {
                    selectedTimeline.value = timeline
                } else {
                    timelineError.value = resource!!.error as? ApiResponse2
                }
            }
        })
    }

    fun loadToday() {

        todayRepository.getToday().observeForever(object : Observer<ApiResponse3<TodayCard>?> {
            override fun onChanged(resource: ApiResponse3<TodayCard>?) {
                val card = resource?.data
                if (card != null) {
                    todayCard.value = card
                } else {
                    todayEvents.value = resource!!.error
                }
            }
        })
    }

    fun selectCollaborationById(id: String) {
        // Ignores calls while a fetch is already in flight, so repeated taps start only one
        // observation.
        if (loadingState.classGroupLoading.value != true) {
            loadingState.classGroupLoading.value = true
            classCollaborationRepository.fetchPost(false).observeForever(object :
                Observer<Resource<CollaborationResponse>?> {
                override fun onChanged(resource: Resource<CollaborationResponse>?) {
                    loadingState.classGroupLoading.value = false

                    val response = resource?.data
                    if (response != null) {
                        var found: ClassGroup? = null

                        for (item in response.classGroups) {
                            // Ids are matched case-insensitively, so "abc" selects a group with id
                            // "ABC"; a non-String id becomes an empty string and cannot match a
                            // non-empty id.
                            val itemId = item.id as? String ?: ""
                            if (id.equals(itemId, ignoreCase = true)) {
                                found = item
                                break
                            }
                        }

                        // When no group matches, selectedItem keeps its previous value and no
                        // error is posted.
                        if (found != null) {
                            selectedItem.value = found
                        }
                    } else {
                        selectionError.value = resource!!.error as? ApiResponse2
                    }
                }
            })
        }
    }
}
