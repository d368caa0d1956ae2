/*
 * Shows the curriculum held by CurriculumViewModel and connects pull to refresh to it. Observers
 * bound to the view's lifecycle send loaded curricula to GradeListCurriculumView, the loading flag
 * to the refresh spinner, errors to the activity and every rendering result to the optional
 * callback.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.widget.grade_list.curriculum.GradeListCurriculumView

/**
 * The grade record by curriculum: the curriculum's course groups with the credits required and
 * earned, and each course's grade. Pull to refresh reloads it from the backend.
 */
class GradeListFragment : BaseMenuFragment() {

    /** Hears of every answer, for the host's last-updated line. */
    interface GradeCallback {
        fun onResultReceived(data: Resource2<*>)
    }

    /**
     * Optional: results that arrive before setCallBack, or while none is set, reach no one.
     */
    private var callBack: GradeCallback? = null

    private val viewModel: CurriculumViewModel by viewModel()

    fun setCallBack(callBack: GradeCallback) {
        this.callBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_grade_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.srlGradeListCurriculum)
        // A pull asks with true; the first load asks with false.
        refreshLayout.setOnRefreshListener { viewModel.loadCurriculum(true) }
        viewModel.curriculumState.viewRendering.observe(viewLifecycleOwner) { result ->
            if (result != null) callBack?.onResultReceived(result)
        }
        // A null loading value counts as not loading.
        viewModel.curriculumState.curriculumLoading.observe(viewLifecycleOwner) { isLoading ->
            refreshLayout.isRefreshing = isLoading == true
        }
        viewModel.curriculum.observe(viewLifecycleOwner) { curriculum ->
            if (curriculum != null) {
                view.findViewById<GradeListCurriculumView>(R.id.vGradeListCurriculum).setCurriculum(curriculum)
            }
        }
        // Nothing happens when the fragment has no activity.
        viewModel.curriculumError.observe(viewLifecycleOwner) { error ->
            if (error != null) activity?.handleApiError(error)
        }
        // Called after the observers are in place, every time the view is created.
        viewModel.loadCurriculum(false)
    }
}
