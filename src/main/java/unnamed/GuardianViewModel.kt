/*
 * Keeps a list of guardians and the results of pair, unpair and decline requests as LiveData for a
 * screen to observe. Each request method raises its loading flag in state, subscribes to the
 * LiveData the repository returns and, on each emission, lowers the flag and publishes either the
 * data or the ApiError to the matching pair of fields. buildGuardianRows turns a loaded list into
 * adapter rows grouped under status headers, using GuardianComparator for the order. The view
 * model holds no other shared state, and the request methods do not depend on being called in any
 * particular order.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class GuardianViewModel(private val guardianRepository: GuardianRepository) : BaseViewModel() {

    /**
     * One loading flag per request, plus viewRendering, which holds the last raw list response or
     * null while a list load is pending.
     */
    val state = State(
        guardianListLoading = MutableLiveData(),
        guardianPairLoading = MutableLiveData(),
        guardianUnpairLoading = MutableLiveData(),
        guardianDeclineLoading = MutableLiveData(),
        viewRendering = MutableLiveData()
    )

    // Data Livedata
    val guardians = MutableLiveData<List<Guardian>>()
    val listError = MutableLiveData<ApiError>()

    //pair
    val pairResult = MutableLiveData<String>()
    val pairError = MutableLiveData<ApiError>()

    //unpair
    val unpairResult = MutableLiveData<String>()
    val unpairError = MutableLiveData<ApiError>()

    //decline
    val declineResult = MutableLiveData<String>()
    val declineError = MutableLiveData<ApiError>()

    data class State(
        val guardianListLoading: MutableLiveData<Boolean>,
        val guardianPairLoading: MutableLiveData<Boolean>,
        val guardianUnpairLoading: MutableLiveData<Boolean>,
        val guardianDeclineLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<ApiResponse3<*>?>
    ) {
        // These getters return the very same LiveData objects as the guardian-prefixed fields, so
        // observing either name sees the same values.
        val listLoading: MutableLiveData<Boolean> get() = guardianListLoading
        val pairLoading: MutableLiveData<Boolean> get() = guardianPairLoading
        val unpairLoading: MutableLiveData<Boolean> get() = guardianUnpairLoading
        val declineLoading: MutableLiveData<Boolean> get() = guardianDeclineLoading
    }

    // Load data
    fun loadGuardians() {
        // The flag goes up and the previous response is cleared before subscribing, so observers
        // never pair a new loading state with an old response.
        state.guardianListLoading.value = true
        state.viewRendering.value = null
        // observeForever is not tied to any lifecycle, and each call adds one more observer to the
        // LiveData the repository returns.
        guardianRepository.fetchChildren().observeForever {
            state.guardianListLoading.value = false
            state.viewRendering.value = it
            // A response whose data is null, or a null response, is treated as a failure, and its
            // error (possibly null) goes to listError.
            it?.data?.let { list ->
                guardians.value = list
            } ?: run {
                listError.value = it?.error
            }
        }
    }

    /**
     * Sorting first puts guardians with equal status next to each other, so a header row is added
     * where the status changes from the previous guardian's. For example, statuses A, B, A sort to
     * B, A, A and give the rows header B, guardian, header A, guardian, guardian.
     */
    fun buildGuardianRows(guardians: List<Guardian>): MutableList<GuardianAdapter.GuardianItem> {
        val rows = mutableListOf< GuardianAdapter.GuardianItem>()
        val sorted = guardians.sortedWith(GuardianComparator())
        var lastStatus = ""
        sorted.forEach { guardian ->
            if (lastStatus != guardian.status) {
                lastStatus = guardian.status
                rows += GuardianAdapter.GuardianItem(header = lastStatus)
            }
            rows += GuardianAdapter.GuardianItem(item = guardian)
        }

        return rows
    }

    fun declineGuardian(guardianId: String) {
        state.guardianDeclineLoading.value = true
        guardianRepository.fetchGuardianProfile(guardianId).observeForever {
            state.guardianDeclineLoading.value = false
            it?.data?.let { list ->
                declineResult.value = list
            } ?: run {
                declineError.value = it.error
            }
        }
    }

    /**
     * Success publishes the response data to pairResult; otherwise the response's error goes to
     * pairError.
     */
    fun pairGuardian(guardianId: String) {
        state.guardianPairLoading.value = true
        guardianRepository.fetchGuardianContacts(guardianId).observeForever {
            state.guardianPairLoading.value = false
            it?.data?.let { list ->
                pairResult.value = list
            } ?: run {
                pairError.value = it?.error
            }
        }

    }

    fun unpairGuardian(guardianId: String) {
        state.guardianUnpairLoading.value = true
        guardianRepository.fetchGuardianProfile(guardianId).observeForever {
            state.guardianUnpairLoading.value = false
            it?.data?.let { list ->
                unpairResult.value = list
            } ?: run {
                unpairError.value = it.error
            }
        }

    }

    // Orders guardians by status, descending
    class GuardianComparator<T : Any> : Comparator<T> {
        /**
         * The arguments are swapped in compareValues to get descending order, so "B" comes before
         * "A"; compareValues ranks a null status below any non-null one.
         */
        override fun compare(a: T, b: T): Int = compareValues((b as Guardian)?.status, (a as Guardian)?.status)
    }

}
