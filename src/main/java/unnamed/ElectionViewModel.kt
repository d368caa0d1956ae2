/*
 * Loads an election and submits votes through VoteRepository, each flow with its own loading flag
 * in electionState. Both follow one pattern: set the flag, then observe the repository's LiveData.
 * On each emission they clear the flag and publish either the data or the error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ElectionViewModel(
        private val electionRepository: VoteRepository
) : BaseViewModel() {

    val electionState: ElectionState =
            ElectionState(
                    electionLoading = MutableLiveData(),
                    voteLoading = MutableLiveData()
            )

    val election = MutableLiveData<Election>()
    val voteCodeResult = MutableLiveData<String>()

    val electionError = MutableLiveData<ApiErrorResponse>()
    val voteError = MutableLiveData<ApiErrorResponse>()

    fun loadElection(isNetworkPreferred: Boolean) {
        electionState.electionLoading.value = true
        electionRepository.fetchVotes(isNetworkPreferred)
                .observeForever { apiResponse ->
                    electionState.electionLoading.value = false
                    // run executes only when data is null, so a response without data sets
                    // electionError, possibly to null.
                    apiResponse?.data?.let {
                        election.value = it
                    } ?: kotlin.run {
                        electionError.value = apiResponse?.error
                    }
                }
    }

    /**
     * On success voteCodeResult receives the string from the repository; otherwise voteError gets
     * the response error.
     */
    fun submitVote(voteCode: String, deviceId: String) {
        electionState.voteLoading.value = true
        electionRepository.submitVote(voteCode, deviceId)
                .observeForever { apiResponse ->
                    electionState.voteLoading.value = false
                    apiResponse?.data?.let {
                        voteCodeResult.value = it
                    } ?: kotlin.run {
                        voteError.value = apiResponse?.error
                    }
                }

    }
}
