/*
 * Builds a Koin module of three singletons. AuthRepository2 takes androidContext(), so Koin must
 * be started with an Android context.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** The sources that talk to the backend. */
object NetworkModule {
    fun create(): Module = module {
        single { AuthRepository2(androidContext()) }
        single { SettingsRepository() }
        single { StudentApi() }
    }
}
