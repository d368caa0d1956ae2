/*
 * Registers the event objects on a Koin module. The single entries are shared across the app,
 * while each viewModel entry gives every owner its own instance, with dependencies resolved by
 * type through get().
 */
package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The Koin definitions of the event screens: their repositories, sources and view models.
 * RemoteDataSource, which the events share with the payments, is defined in plannerDefinitions.
 */
fun Module.eventDefinitions() {
    single { EventCache() }
    single { EventApi() }
    single { ContentRepository2(get(), get()) }
    single { EventRepository(get()) }
    single { EventRepository2(get()) }
    viewModel { EventsViewModel(get()) }
    // These two take ready-made factory objects as their definitions instead of lambdas.
    viewModel(definition = EventViewModelFactory.INSTANCE)
    viewModel(definition = EventDetailViewModelFactory.INSTANCE)
    viewModel { EventDetailViewModel2(get()) }
    viewModel { EventManagementViewModel(get(), get()) }
    viewModel { EventViewModel2(get()) }
    viewModel { EventViewModel3(get(), get(), get()) }
    viewModel { EventStaffViewModel(get()) }
    viewModel { QrScannerViewModel(get()) }
}
