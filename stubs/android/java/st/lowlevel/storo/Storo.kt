// Stand-in for the Storo disk cache (not served by any registry): each entry is a JSON file in
// the cache folder, with the time it expires.
package st.lowlevel.storo

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Keeps each entry in a JSON file named by the key's hash in hex, holding the key, its expiry and
 * the Gson value; get ignores expiry and gives null for a missing entry or one stored under
 * another key with the same hash.
 */
object Storo {
    internal var folder: File? = null
    private val gson = Gson()

    @JvmStatic
    fun isInitialized() = folder != null

    private fun file(key: String) = File(checkNotNull(folder) { "Storo is not initialized" }, key.hashCode().toString(16) + ".json")

    private fun read(key: String): JsonObject? {
        val f = file(key)
        return if (f.exists()) JsonParser.parseString(f.readText()).asJsonObject else null
    }

    @JvmStatic
    fun <T> put(key: String, value: T) = PutBuilder(key, value)

    @JvmStatic
    fun <T> get(key: String, type: Class<T>) = Execution {
        read(key)?.takeIf { it.get("key").asString == key }?.let { gson.fromJson(it.get("value"), type) }
    }

    /** True when the entry is missing or past its expiry. */
    @JvmStatic
    fun hasExpired(key: String) = Execution<Boolean> {
        val entry = read(key)
        entry == null || entry.get("expiresAt").asLong < System.currentTimeMillis()
    }

    @JvmStatic
    fun clear() {
        folder?.listFiles()?.forEach { it.delete() }
    }

    class Execution<T>(private val block: () -> T?) {
        fun execute(): T? = block()
    }

    class PutBuilder<T>(private val key: String, private val value: T) {
        private var expiresAt = Long.MAX_VALUE

        fun setExpiry(duration: Long, unit: TimeUnit): PutBuilder<T> {
            expiresAt = System.currentTimeMillis() + unit.toMillis(duration)
            return this
        }

        fun execute(): Boolean {
            val entry = JsonObject()
            entry.addProperty("key", key)
            entry.addProperty("expiresAt", expiresAt)
            entry.add("value", gson.toJsonTree(value))
            file(key).writeText(entry.toString())
            return true
        }
    }
}
