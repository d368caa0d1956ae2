/*
 * Supplies a PlannerViewModel on demand: invoking it calls getViewModel on the stored owner with
 * the stored qualifier and parameter lambda. This lets it serve as the initializer of a lazy
 * property.
 */
package edu.au.auspark.presentation.planner.schedule.detail

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import unnamed.PlannerViewModel
import unnamed.getViewModel

internal class ViewModelInitializer(
        private val owner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val parameters: () -> DefinitionParameters
) : () -> PlannerViewModel {
    override fun invoke(): PlannerViewModel = owner.getViewModel(PlannerViewModel::class, qualifier, parameters)
}
