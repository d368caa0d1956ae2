/*
 * Swaps Robolectric's default test lifecycle for KoinLifecycle. It adds cleanup to afterTest and
 * then hands over to the default teardown.
 */
package edu.au.auspark

import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.stopKoin
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import java.lang.reflect.Method

/**
 * Robolectric with one more step after each test: the app starts Koin once per process, as Android
 * runs it, while Robolectric starts the app again for every test; so Koin is stopped after each.
 * AppCompat keeps every live activity in a static list and recreates them all when the night mode
 * changes, so the list is emptied too: the next test's login would recreate this test's leftovers.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = KoinLifecycle::class.java

    class KoinLifecycle : DefaultTestLifecycle() {
        override fun afterTest(method: Method) {
            // Runs before the default teardown, so the next test's app can call startKoin without
            // the already-started error.
            stopKoin()
            // getDeclaredField with isAccessible reads the field whatever its visibility.
            // get(null) works because the field is static.
            androidx.appcompat.app.AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
                .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
            super.afterTest(method)
        }
    }
}
