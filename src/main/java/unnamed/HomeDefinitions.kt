/*
 * Registers the home screens' objects in a Koin module. Repositories and sources are single
 * definitions, so one instance is shared by every injection, while view models are built per owner
 * through the viewModel DSL. Each get() is resolved by type from the other definitions in the
 * graph.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The Koin definitions of the home screens: their repositories, sources and view models. */
fun Module.homeDefinitions() {
    single { ElectionRepository(androidContext()) }
    single { VoteRemoteSource() }
    single { VoteRepository(androidContext(), get(), get()) }
    viewModel { ElectionViewModel(get()) }

    viewModel { TermsAndConditionsViewModel(get()) }
    single { PersonalInformationRepository() }
    viewModel { PersonalInformationViewModel(get()) }

    single { NewsRepository() }
    single { TodayRepository() }
    // These two forward the caller's parameters to factory objects that build the view model.
    viewModel { params -> QuintupleBindingFactory.INSTANCE.invoke(this, params) }
    viewModel { params -> NewsViewModelFactory.INSTANCE.invoke(this, params) }
    viewModel { NewsListViewModel(get()) }

    single { EstimationLocalSource(androidContext()) }
    single { EstimationRemoteSource() }
    single { GradeEstimationRepository2(androidContext(), get(), get()) }
    viewModel { AnnouncementViewModel(get()) }
}
