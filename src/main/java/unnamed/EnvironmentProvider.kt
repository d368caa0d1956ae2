package unnamed

import com.github.kittinunf.fuel.core.Environment

/**
 * Provides the Android environment when it is on the classpath, otherwise a fallback environment
 */
fun getEnvironment() : Environment {
    try {
        // Loaded by name, so only a missing class falls back; instantiation or cast failures still
        // throw.
        return Class.forName("com.github.kittinunf.fuel.android.util.AndroidEnvironment").newInstance() as Environment
    } catch (classNotFoundException: ClassNotFoundException) {
        return FallbackEnvironment()
    }
}
