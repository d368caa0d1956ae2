/*
 * Drives event-organizer screens through LiveData: each public method sets its own loading flag,
 * clears the shared viewRendering and observes one repository LiveData. On every emission it
 * clears that flag, puts the whole result in viewRendering, and sends result.data to a value field
 * or, when data is null, result.error to the paired error field. Because all methods share
 * viewRendering, it shows whichever result arrived last. Six methods read
 * eventOrganizerRepository; updateEvent reads eventRepository. Setting values and calling
 * observeForever must happen on the main thread.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import java.io.File

class EventManagementViewModel constructor(
    private val eventOrganizerRepository: EventRepository,
    private val eventRepository: ContentRepository2
) : BaseViewModel() {

    /**
     * Typed Any? so viewRendering can hold results from both repositories; null marks a call that
     * has started but has not been answered yet.
     */
    data class State(
        val viewRendering: MutableLiveData<Any?> = MutableLiveData(),
        val organizationsLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val organizationEventsLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val createEventLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val uploadImageLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val editEventLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val eventDetailLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val getAudiencesLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    /**
     * One State per view model; its flags start unset, so observers see no value until the first
     * call.
     */
    val state = State()
    val organizations = MutableLiveData<List<Organization>>()
    val organizationsError = MutableLiveData<ErrorInfo>()
    val organizationEvents = MutableLiveData<List<Event>>()
    val organizationEventsError = MutableLiveData<ErrorInfo>()
    val event = MutableLiveData<Event>()
    val eventError = MutableLiveData<ErrorInfo>()
    val uploadedImage = MutableLiveData<ErrorInfo>()
    val uploadImageError = MutableLiveData<ErrorInfo>()
    val eventDetail = MutableLiveData<Event>()
    val eventDetailError = MutableLiveData<ErrorInfo>()
    val updatedEvent = MutableLiveData<Event>()
    val updatedEventError = MutableLiveData<ErrorInfo>()
    val audiences = MutableLiveData<List<Audience>>()
    val audiencesError = MutableLiveData<ErrorInfo>()

    /**
     * The observer is not removed here, so every later emission of the fetched LiveData repeats
     * the flag and field updates, and a second call adds a second observer.
     */
    fun loadOrganizations() {
        state.organizationsLoading.value = true
        state.viewRendering.value = null
        eventOrganizerRepository.fetchItems().observeForever { result ->
            state.organizationsLoading.value = false
            state.viewRendering.value = result
            // Data takes precedence: a result with both data and error updates only organizations;
            // with both null, organizationsError is set to null.
            when (val resultData = result.data) {
                null -> organizationsError.value = result.error as ErrorInfo?
                else -> organizations.value = resultData
            }
        }
    }

    /**
     * Same flow as loadOrganizations; organizationId and type go to fetchByOrganizationAndType
     * unchanged and fill organizationEvents or organizationEventsError.
     */
    fun loadOrganizationEvents(organizationId: String, type: String) {
        state.organizationEventsLoading.value = true
        state.viewRendering.value = null
        eventOrganizerRepository.fetchByOrganizationAndType(organizationId, type).observeForever { result ->
            state.organizationEventsLoading.value = false
            state.viewRendering.value = result
            when (val resultData = result.data) {
                null -> organizationEventsError.value = result.error as ErrorInfo?
                else -> organizationEvents.value = resultData
            }
        }
    }

    /**
     * Same flow, but viewRendering is cleared before the flag is raised; eventManagement goes to
     * fetchEvent and the answer fills event or eventError.
     */
    fun createEvent(eventManagement: EventManagement) {
        state.viewRendering.value = null
        state.createEventLoading.value = true
        eventOrganizerRepository.fetchEvent(eventManagement).observeForever { result ->
            state.viewRendering.value = result
            state.createEventLoading.value = false
            when (val resultData = result.data) {
                null -> eventError.value = result.error as ErrorInfo?
                else -> event.value = resultData
            }
        }
    }

    /**
     * context, eventId and attachments pass unchanged to uploadAttachments, with no check for an
     * empty list; data fills uploadedImage, failures fill uploadImageError.
     */
    fun uploadImage(context: Context, eventId: Long, attachments: List<File>) {
        state.viewRendering.value = null
        state.uploadImageLoading.value = true
        eventOrganizerRepository.uploadAttachments(context, eventId, attachments).observeForever { result ->
            state.viewRendering.value = result
            state.uploadImageLoading.value = false
            when (val resultData = result.data) {
                null -> uploadImageError.value = result.error as ErrorInfo?
                else -> uploadedImage.value = resultData
            }
        }
    }

    /**
     * Spins editEventLoading while fetchEventById runs with eventId and eventManagement; the
     * answer fills eventDetail or eventDetailError.
     */
    fun editEvent(eventId: Long, eventManagement: EventManagement) {
        state.viewRendering.value = null
        state.editEventLoading.value = true
        eventOrganizerRepository.fetchEventById(eventId, eventManagement).observeForever { result ->
            state.viewRendering.value = result
            state.editEventLoading.value = false
            when (val resultData = result.data) {
                null -> eventDetailError.value = result.error as ErrorInfo?
                else -> eventDetail.value = resultData
            }
        }
    }

    /**
     * Spins getAudiencesLoading, also exposed as audiencesLoading; publisherId goes to
     * fetchByPublisher and the list fills audiences or audiencesError.
     */
    fun loadAudiences(publisherId: String) {
        state.getAudiencesLoading.value = true
        state.viewRendering.value = null
        eventOrganizerRepository.fetchByPublisher(publisherId).observeForever { result ->
            state.getAudiencesLoading.value = false
            state.viewRendering.value = result
            when (val resultData = result?.data) {
                null -> audiencesError.value = result.error as ErrorInfo?
                else -> audiences.value = resultData
            }
        }
    }

    /**
     * The only method on eventRepository: getItem receives id and isNetworkPreferred,
     * eventDetailLoading spins meanwhile, and the error is stored without a cast.
     */
    fun updateEvent(id: Long, isNetworkPreferred: Boolean) {
        state.viewRendering.value = null
        state.eventDetailLoading.value = true
        eventRepository.getItem(id, isNetworkPreferred).observeForever { result ->
            state.viewRendering.value = result
            state.eventDetailLoading.value = false
            when (val resultData = result?.data) {
                null -> updatedEventError.value = result?.error
                else -> updatedEvent.value = resultData
            }
        }
    }
}

/** The organizer screens' last-updated line: the latest organizer result. */
@Suppress("UNCHECKED_CAST")
val EventManagementViewModel.State.lastUpdated: LiveData<Resource<out Any>?>
    get() = viewRendering.map { it as? Resource<out Any> }

/** The organization list's refresh spinner. */
val EventManagementViewModel.State.loading: MutableLiveData<Boolean> get() = organizationsLoading

/** The organization's event list's refresh spinner. */
val EventManagementViewModel.State.refreshing: MutableLiveData<Boolean> get() = organizationEventsLoading

/** The event form's loading dialog while the audiences load. */
val EventManagementViewModel.State.audiencesLoading: MutableLiveData<Boolean> get() = getAudiencesLoading
