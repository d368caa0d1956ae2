/*
 * Registers the planner and tuition-payment objects. single gives one shared instance and
 * viewModel gives one per view-model owner. Each get() is resolved by parameter type when the
 * object is first needed, so the order of these lines does not matter.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The Koin definitions of the planner screens: their repositories, sources and view models. */
fun Module.plannerDefinitions() {
    // androidContext() works only if the Android context was given when Koin was started.
    single { LocalDataSource(androidContext()) }
    single { PlanScheduleApi() }
    single { CourseRepository2(get(), get()) }
    single { SectionRepository() }
    single { CourseSearchRepository() }
    viewModel { PlanListViewModel(get()) }
    viewModel { PlannerViewModel(get()) }
    viewModel { RenamePlanViewModel(get()) }
    viewModel { CourseSearchViewModel(get()) }
    viewModel { SectionViewModel(get()) }
    viewModel { SectionDetailViewModel(get()) }
    viewModel { RegistrationViewModel(get(), get()) }

    // Tuition payment: fees, receipts, gateways and checkout, the bill-payment slip and TrueMoney.
    single { PaymentApi() }
    single { BillingRepository(get()) }
    single { RemoteDataSource() }
    single { WalletRepository(get()) }
    viewModel { PaymentViewModel3(get()) }
    viewModel { BillPaymentPresenter(get()) }
    viewModel { PaymentViewModel(get()) }
}
