/*
 * One entry point to GsonExtensionsKt.toJson, callable from Java as SettingsSerializer.serialize.
 */
package unnamed

/** Writes a value as JSON for the preferences and for intent extras (see [GsonExtensionsKt.toJson]). */
object SettingsSerializer {
    @JvmStatic
    fun serialize(value: Any): String = GsonExtensionsKt.toJson(value)
}
