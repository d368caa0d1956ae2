/*
 * Hands out one LiveData per request. Each method checks its String arguments with Intrinsics,
 * then builds a LiveData subclass and passes itself in, so that subclass can reach localSource and
 * remoteSource through the two static accessors at the bottom. Each call builds a new LiveData, so
 * nothing is shared between calls, and the repository holds no state beyond the two sources.
 * ItemsByTypeCachedLiveData and UserItemsLiveData read the local cache first and fall back to the
 * remote source. The other subclasses post only when their remote callback fires.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class ContentRepository2 {
    public final EventCache localSource;
    public final RemoteDataSource remoteSource;

    /**
     * Null sources are rejected here, so the accessors below can hand them out without checks.
     */
    public ContentRepository2(EventCache localSource, RemoteDataSource remoteSource) {
        Intrinsics.checkNotNullParameter(localSource, "localSource");
        Intrinsics.checkNotNullParameter(remoteSource, "remoteSource");
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    public final LiveData<Resource3<String>> addEventStaff(long eventId, String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return (LiveData) new UserProfileLiveData(this, eventId, userId);
    }

    /**
     * Sends updateEventStaff to the remote source through UserSettingsLiveData, not a read. The
     * posted value is the raw response data string.
     */
    public final LiveData<Resource3<String>> getUserSettings(long eventId, String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return (LiveData) new UserSettingsLiveData(this, eventId, userId);
    }

    public final LiveData<Resource3<Event>> getItem(long eventId, boolean forceRefresh) {
        return (LiveData) new CachedEventLiveData(this, eventId, forceRefresh);
    }

    /**
     * This path is uncached: ItemsByTypeLiveData calls remote fetchJoinedEvents, while the cached
     * variant below calls fetchEventsByType.
     */
    public final LiveData<Resource3<List<Event>>> getItemsByType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return (LiveData) new ItemsByTypeLiveData(this, type);
    }

    public final LiveData<Resource3<DetailDto>> getDetail(long eventId) {
        return (LiveData) new EventTicketLiveData(this, eventId);
    }

    public final LiveData<Resource3<EventDetail>> getPublisher(long eventId, String publisherId) {
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        return (LiveData) new AttendeeInformationLiveData(this, eventId, publisherId);
    }

    /**
     * The local event list is read without the type, so the cached value posted first is the same
     * list for every type.
     */
    public final LiveData<Resource3<List<Event>>> getItemsByTypeCached(String type, boolean forceRefresh) {
        Intrinsics.checkNotNullParameter(type, "type");
        return (LiveData) new ItemsByTypeCachedLiveData(this, forceRefresh, type);
    }

    public final LiveData<Resource3<List<Attendee>>> getPublisherItems(long eventId, String publisherId) {
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        return (LiveData) new PublisherItemsLiveData(this, eventId, publisherId);
    }

    /**
     * forceRefresh comes first here but last in the UserItemsLiveData constructor, so keep the
     * order straight when editing.
     */
    public final LiveData<Resource3<List<EventStaff>>> getUserItems(boolean forceRefresh, String userId, long eventId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return (LiveData) new UserItemsLiveData(this, userId, eventId, forceRefresh);
    }

    public final LiveData<Resource3<List<Attendee>>> getPublisherList(long eventId, String publisherId) {
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        return (LiveData) new PublisherListLiveData(this, eventId, publisherId);
    }

    public final LiveData<Resource3<DetailDto>> getLinkedDetail(long eventId, long ticketTypeId) {
        return (LiveData) new LinkedDetailLiveData(this, eventId, ticketTypeId);
    }

    /**
     * Wraps its result in a Resource2 built from an ApiResponse, unlike the Resource3 and
     * ErrorInfo used by the other methods.
     */
    public final LiveData<Resource2<DetailDto>> redeemTicket(long eventId, String qrCodeContent) {
        Intrinsics.checkNotNullParameter(qrCodeContent, "qrCodeContent");
        return (LiveData) new QrScanLiveData(this, eventId, qrCodeContent);
    }

    public final LiveData<Resource3<StudentProfile>> verifyQrCode(String qrCode) {
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        return (LiveData) new QrLookupLiveData(this, qrCode);
    }

    public final LiveData<Resource3<QrDetailDto>> verifyTicket(long eventId, String qrCodeContent) {
        Intrinsics.checkNotNullParameter(qrCodeContent, "qrCodeContent");
        return (LiveData) new QrDetailLiveData(this, eventId, qrCodeContent);
    }

    public static final EventCache access$getLocalSource$p(ContentRepository2 contentRepository2) {
        return contentRepository2.localSource;
    }

    public static final RemoteDataSource access$getRemoteSource$p(ContentRepository2 contentRepository2) {
        return contentRepository2.remoteSource;
    }
}
