/*
 * Each scan runs as two calls: a lookup under the start flag that fills studentProfile or
 * qrDetail, then a confirmation under the end flag. Every method raises its flag, attaches a new
 * observer to the repository's live data, and clears the flag when the answer arrives. Failures go
 * to errorInfo, except a refused check-in, which goes to apiError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The scanners of an event: looking up a scanned code (a user's QR to add them as staff, or an
 * attendee's ticket), then confirming it (adding the staff member, checking the attendee in).
 */
class QrScannerViewModel(private val eventRepository: ContentRepository2) : BaseViewModel() {

    /** [start] runs while a scanned code is looked up, [end] while it is confirmed. */
    data class LoadingStates(
        val start: MutableLiveData<Boolean> = MutableLiveData(),
        val end: MutableLiveData<Boolean> = MutableLiveData(),
    )

    val loadingStates = LoadingStates()

    /** The person a staff invitation code belongs to. */
    val studentProfile = MutableLiveData<QrDetailDto.Profile>()

    /** The attendee a ticket code belongs to. */
    val qrDetail = MutableLiveData<QrDetailDto>()

    /** The ticket that was checked in. */
    val detail = MutableLiveData<DetailDto>()

    /** A refused check-in. */
    val apiError = MutableLiveData<ApiError>()

    /** A refused lookup or invitation. */
    val errorInfo = MutableLiveData<ErrorInfo>()

    fun lookupInvitation(qrCode: String) {
        loadingStates.start.value = true
        eventRepository.verifyQrCode(qrCode).observeForever { resource ->
            loadingStates.start.value = false
            val profile = resource?.data
            if (profile != null) {
                // The looked-up user becomes a Profile, with the user's userId carried as the
                // invitation code for acceptInvitation.
                studentProfile.value = QrDetailDto.Profile(
                    image = profile.profileImageUrl,
                    code = profile.code,
                    fullName = profile.fullName,
                    invitationCode = profile.userId,
                )
            } else {
                errorInfo.value = resource?.error
            }
        }
    }

    fun acceptInvitation(eventId: Long, invitationCode: String) {
        loadingStates.end.value = true
        eventRepository.addEventStaff(eventId, invitationCode).observeForever { resource ->
            loadingStates.end.value = false
            // Success changes nothing but the end flag; only a failure is posted.
            if (resource?.data == null) errorInfo.value = resource?.error
        }
    }

    fun lookupAttendee(eventId: Long, qrCode: String) {
        loadingStates.start.value = true
        // The two lookups share the start flag, so it clears whenever either answer arrives.
        eventRepository.verifyTicket(eventId, qrCode).observeForever { resource ->
            loadingStates.start.value = false
            resource?.data?.let { qrDetail.value = it } ?: run { errorInfo.value = resource?.error }
        }
    }

    fun checkIn(eventId: Long, qrCode: String) {
        loadingStates.end.value = true
        eventRepository.redeemTicket(eventId, qrCode).observeForever { resource ->
            loadingStates.end.value = false
            // A failure here goes to apiError rather than errorInfo, which keeps a refused
            // check-in apart from lookup and invitation failures.
            resource?.data?.let { detail.value = it } ?: run { apiError.value = resource?.error }
        }
    }
}
