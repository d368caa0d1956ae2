/*
 * Loads and saves grade estimations and estimates a resulting GPA. Private LiveData is exposed
 * through getters, and the State holder groups the screen's loading flags and its last response.
 * Loads replace the previous observer, while saves add a new forever-observer on every call. All
 * updates use postValue, so calls may come from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class GradeEstimationViewModel(private val gradeEstimationRepository: GradeEstimationRepository) : BaseViewModel() {

    private val _state = State(
        MutableLiveData(), MutableLiveData(), MutableLiveData()
    )
    private val _updateMessage = MutableLiveData<String>()
    private val _loadError = MutableLiveData<ApiError>()
    private val _updateError = MutableLiveData<ApiError>()
    private val _gradeEstimations = MutableLiveData<List<GradeEstimation>>()

    val state: State get() = _state
    val updateMessage: MutableLiveData<String> get() = _updateMessage
    val loadError: MutableLiveData<ApiError> get() = _loadError
    val updateError: MutableLiveData<ApiError> get() = _updateError
    val gradeEstimations: MutableLiveData<List<GradeEstimation>> get() = _gradeEstimations

    //<editor-fold defaultstate="collapsed" desc="state">
    data class State(
        val viewRendering: MutableLiveData<Resource2<*>>,
        val gradeEstimationLoading: MutableLiveData<Boolean>,
        val gradeEstimationUpdateLoading: MutableLiveData<Boolean>,
    ) {
        /** The screen's names: the latest answer, the list load and the save. */
        val lastUpdated: MutableLiveData<Resource2<*>> get() = viewRendering
        val refreshing: MutableLiveData<Boolean> get() = gradeEstimationLoading
        val loading: MutableLiveData<Boolean> get() = gradeEstimationUpdateLoading
    }
    //</editor-fold>

    fun calculateGpa(currentGpa: Double, currentCredit: Int, grades: List<GradeEstimation>, ignoredGrades: List<String>): Double {
        // Credit-weighted average of the current GPA and the estimates, after dropping blank or
        // ignored grades. E.g. a GPA of 3.0 over 60 credits plus one 3-credit grade of weight 4.0
        // gives (180 + 12) / 63 ≈ 3.05. With zero current credits and every grade dropped, this is
        // 0.0 / 0, which gives NaN.
        val filteredGrades = grades
            .filterNot { it.estimatedGrade.isNullOrBlank() || it.estimatedGrade.toString() in ignoredGrades }
        val weightedGradeSum = filteredGrades.sumOf { it.gradeWeight * it.credit }
        val totalCredits = filteredGrades.sumOf { it.credit }
        return (currentGpa * currentCredit + weightedGradeSum) / (currentCredit + totalCredits)
    }


    /**
     * Clearing viewRendering to null first lets observers see a reset before the new response
     * arrives.
     */
    fun loadGradeEstimations() {
        _state.gradeEstimationLoading.postValue(true)
        _state.viewRendering.postValue(null)

        // Each call replaces the observer of the previous fetch.
        observeLatest(gradeEstimationRepository.getGradeEstimations(), Observer { response ->
            _state.gradeEstimationLoading.postValue(false)
            _state.viewRendering.postValue(response)

            response?.data?.let { data ->
                _gradeEstimations.postValue(data)
            } ?: run {
                // Also reached when the response itself is null, in which case a null error is
                // posted.
                _loadError.postValue(response?.error)
            }
        })
    }

    fun updateGradeEstimations(gradeEstimations: List<GradeEstimation>) {
        _state.gradeEstimationUpdateLoading.postValue(true)

        // Each call registers another observer that is never removed, so every repeated save keeps
        // its own observer alive.
        gradeEstimationRepository.updateGradeEstimations(gradeEstimations).observeForever { response ->
            _state.gradeEstimationUpdateLoading.postValue(false)

            // Only code 200 counts as success. Any other code, or a null response, posts the error
            // instead of a message.
            when (response?.code) {
                200 -> {
                    _updateMessage.postValue(response.data?.message)
                }

                else -> {
                    _updateError.postValue(response?.error)
                }
            }
        }
    }
}
