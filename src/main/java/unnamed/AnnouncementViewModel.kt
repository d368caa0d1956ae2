package unnamed

class AnnouncementViewModel(
    private val announcementRepository: GradeEstimationRepository2,
) : re() {

    val state = State(le())
    val announcement = le<Announcement>()
    val error = le<ApiError>()

    data class State(
        val announcementLoading: le<Boolean>
    )

    fun loadAnnouncement(
        id: Long,
        isNetworkPreferred: Boolean
    ) {
        // Loading is set to true here and back to false before the data or error is published.
        state.announcementLoading.n(true)
        announcementRepository.getEstimation(
            id,
            isNetworkPreferred
        ).i(object : me<Resource2<Announcement>> {
            override fun a(result: Resource2<Announcement>?) {
                state.announcementLoading.n(false)
                val announcementData = result?.data
                if (announcementData != null) {
                    announcement.n(announcementData)
                } else {
                    // A result without data publishes its error, which is null when the result
                    // itself is null.
                    error.n(result?.error)
                }
            }
        })
    }

}
