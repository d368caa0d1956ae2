/*
 * Turns each remote EventApi call into a LiveData of Resource. Every method builds a new LiveData
 * object, which subscribes to the API in its own constructor. Repeated calls therefore make
 * separate subscriptions and share no cached result.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.List;

public final class EventRepository {
    public final EventApi remoteSource;

    /**
     * The raw casts bridge the wildcard LiveData types these classes extend to the exact types
     * returned here.
     */
    public LiveData<Resource<ErrorInfo>> uploadAttachments(final Context context, final long eventId, final List<? extends File> attachments) {
        return (LiveData) new AttachmentUploadLiveData(this, context, eventId, attachments);
    }

    /**
     * Backed by the API's createEvent call; fetchEventById below uses updateEvent with the given
     * id.
     */
    public LiveData<Resource<Event>> fetchEvent(final EventManagement eventManagement) {
        return (LiveData) new EventLiveData(this, eventManagement);
    }

    public LiveData<Resource<Event>> fetchEventById(final long eventId, final EventManagement eventManagement) {
        return (LiveData) new EventByIdLiveData(this, eventId, eventManagement);
    }

    public LiveData<Resource<List<Organization>>> fetchItems() {
        return (LiveData) new ItemListLiveData(this);
    }

    public LiveData<Resource<List<MenuItem2>>> fetchItemsById(final long id) {
        return (LiveData) new ItemListByIdLiveData(this, id);
    }

    public LiveData<Resource<List<Event>>> fetchByOrganizationAndType(final String organizationId, final String type) {
        return (LiveData) new OrganizationTypeLiveData(this, organizationId, type);
    }

    public LiveData<Resource<List<Audience>>> fetchByPublisher(final String publisherId) {
        return (LiveData) new PublisherLiveData(this, publisherId);
    }

    /**
     * Each LiveData class reads the API through this getter when it subscribes.
     */
    public final EventApi getRemoteSource() {
        return this.remoteSource;
    }

    public EventRepository(final EventApi remoteSource) {
        this.remoteSource = remoteSource;
    }
}
