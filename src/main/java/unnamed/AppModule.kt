package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's repositories and view models, one group of definitions per area of the app. */
object AppModule {
    fun create(): Module = module {
        single { AuthRepository(androidContext(), get()) }
        single { RemoteRepository(get()) }
        single { AppSettingRepository() }
        single { NotificationRepository() }
        single { LocalCache(androidContext()) }
        single { DataRepository2(get(), get()) }
        single<ProfileInfoRepository> { get<DataRepository2>() }
        viewModel { MainViewModel(get(), get(), get(), get(), get()) }
        homeDefinitions()
        menuDefinitions()
        classDefinitions()
        scheduleDefinitions()
        plannerDefinitions()
        walletDefinitions()
        eventDefinitions()
        advisingDefinitions()
    }
}
