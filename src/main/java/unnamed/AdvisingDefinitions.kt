/*
 * Registers the Koin definitions for advising and the registration queue. Most objects are
 * singletons. AdvisingRepository is created fresh per student id, and the queue view models that
 * talk to a live hub receive their client as a parameter.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The Koin definitions of the advising screens: their repositories, sources and view models. */
fun Module.advisingDefinitions() {
    single { RemoteSource() }
    // A factory definition, so each injection builds a new repository for the student id passed as
    // a parameter.
    factory { (studentId: String) -> AdvisingRepository(studentId, get(), androidContext()) }
    single { RemoteDataRepository(get()) }
    // The factory receives both the scope and the parameters.
    viewModel { params -> AdvisingViewModelFactory.INSTANCE.invoke(this, params) }
    viewModel { AppointmentViewModel(get()) }

    // The registration office queue (RegQ)
    single { StudentQueueApi() }
    single { QueueRepository(get()) }
    viewModel { QueueViewModel(get()) }
    // The hub clients are passed in when the view model is created rather than resolved from the
    // container.
    viewModel { (signalR: RegQQueueSignalR) -> RegQueueViewModel(get(), signalR) }
    viewModel { (client: QueueHubClient) -> TerminalViewModel(get(), client) }
    viewModel { HistoryViewModel(get()) }
    viewModel { QueueSubmitViewModel(get()) }
    viewModel { QueueReviewViewModel(get()) }
}
