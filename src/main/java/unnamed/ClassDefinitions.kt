/*
 * Registers the class screens' objects in a Koin module. single gives one shared instance per
 * container, viewModel gives view models tied to their owner, and each get() is resolved by the
 * type of the constructor parameter.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/** The Koin definitions of the class screens: their repositories, sources and view models. */
fun Module.classDefinitions() {
    // Because get() looks dependencies up by type, each type here must be registered once and in
    // reachable scope, or resolving the constructors that need it fails.
    single { PostLocalDataSource() }
    single { ClassroomApi(androidContext()) }
    single { PostRepository(get(), get()) }
    single { ClassDao() }
    single { ClassApi() }
    single { ClassRepository(get(), get()) }
    single { AttendanceRepository() }
    single { QrCodeRepository2(androidContext()) }
    // Both collaboration view models receive whatever single instance matches their constructor
    // parameter type.
    viewModel { ClassCollaborationViewModel(get()) }
    viewModel { ClassCollaborationViewModel2(get()) }
    viewModel { ClassDetailViewModel(get(), get()) }
    viewModel { ClassMemberViewModel(get()) }
    viewModel { PostInteractionViewModel(get(), get()) }
    viewModel { AttendanceViewModel(get()) }
    viewModel { QrCodeViewModel(get()) }
}
