package edu.au.auspark.presentation.planner.schedule.detail

import androidx.lifecycle.ViewModelStoreOwner as ue
import org.koin.core.parameter.DefinitionParameters as vn3
import org.koin.core.qualifier.Qualifier as xn3
import unnamed.PlannerViewModel
import unnamed.getViewModel

/**
 * Lazy initializer that resolves PlannerViewModel for the owner, with an optional qualifier and
 * parameters.
 */
internal class ViewModelInitializer(
        private val owner: ue,
        private val qualifier: xn3?,
        private val parameters: () -> vn3
) : () -> PlannerViewModel {
    override fun invoke(): PlannerViewModel = owner.getViewModel(PlannerViewModel::class, qualifier, parameters)
}
