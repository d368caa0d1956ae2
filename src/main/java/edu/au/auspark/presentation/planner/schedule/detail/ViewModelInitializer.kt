package edu.au.auspark.presentation.planner.schedule.detail

import unnamed.PlannerViewModel
import unnamed.ue
import unnamed.vn3
import unnamed.wm3
import unnamed.xn3

/**
 * Lazy initializer that resolves PlannerViewModel for the owner, with an optional qualifier and
 * parameters.
 */
internal class ViewModelInitializer(
        private val owner: ue,
        private val qualifier: xn3?,
        private val parameters: () -> vn3
) : () -> PlannerViewModel {
    override fun invoke(): PlannerViewModel = wm3.b(owner, PlannerViewModel::class, qualifier, parameters)
}
