/*
 * Registers the menu screens in a Koin module. Repositories are singletons built directly with
 * their sources. View models are created per owner, and their constructor arguments come from the
 * graph through get().
 */
package unnamed

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The Koin definitions of the menu screens: their repositories, sources and view models. */
fun Module.menuDefinitions() {
    // The Menu tab and the profile screen: the menu, the student and the student's photo.
    single { ProfileRepository(ProfileLocalSource(), ProfileRemoteSource()) }
    // Each of the three arguments is resolved by its type from the Koin graph.
    viewModel { StudentHomeViewModel(get(), get(), get()) }

    single { GuardianRepository(GuardianRemoteSource(), GuardianLocalSource()) }
    viewModel { GuardianViewModel(get()) }

    single { PasswordRepository(RemoteSource()) }
    viewModel { ChangePasswordViewModel(get()) }

    viewModel { AppSettingViewModel(get()) }
}
