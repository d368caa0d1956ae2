package unnamed

import androidx.lifecycle.MutableLiveData

/** The loading flags of the election screen: one for the election, one for a vote. */
data class ElectionState(
    val electionLoading: MutableLiveData<Boolean>,
    val voteLoading: MutableLiveData<Boolean>
)
