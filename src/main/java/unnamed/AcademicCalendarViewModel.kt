/*
 * Feeds the academic calendar screen. load marks loading, clears the last result and observes the
 * repository. Each emission it receives, cached and then possibly from the network, updates the
 * state and either the months or the error. toScheduleItems turns the months into list rows, each
 * month's header followed by its events sorted by start time.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/** The academic calendar screen: the months with their events, the last update and the load state. */
class AcademicCalendarViewModel(private val calendarRepository: AcademicCalendarRepository) : BaseViewModel() {

    data class State(
        val lastUpdated: MutableLiveData<Resource2<*>>,
        val isLoading: MutableLiveData<Boolean>,
    )

    val state = State(MutableLiveData(), MutableLiveData())
    val months = MutableLiveData<List<CalendarMonth>>()
    val errors = MutableLiveData<ApiError>()

    /** Loads the months; [refresh] asks the backend even when they are cached. */
    fun load(refresh: Boolean) {
        state.isLoading.value = true
        /**
         * Cleared so the screen does not show the previous load's update time while this one runs.
         */
        state.lastUpdated.value = null
        /**
         * This can fire twice, for the cache and then the network. Loading already ends with the
         * first emission.
         */
        calendarRepository.loadMonths(refresh).observeForever { resource ->
            state.isLoading.value = false
            state.lastUpdated.value = resource
            val data = resource?.data
            // Data present means months; otherwise the resource's error, which may be null, goes
            // to errors.
            if (data != null) {
                months.value = data
            } else {
                errors.value = resource?.error
            }
        }
    }

    /** The list rows: each month's header followed by its events in start order. */
    fun toScheduleItems(months: List<CalendarMonth>): List<CalendarAdapter2.Item> =
        months.flatMap { month ->
            listOf(CalendarAdapter2.Item(calendar = month)) +
                month.events.sortedBy { it.startedAt }.map { CalendarAdapter2.Item(event = it) }
        }
}
