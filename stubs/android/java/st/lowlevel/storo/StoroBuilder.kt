// Stand-in for the Storo disk cache's set-up (not served by any registry).
package st.lowlevel.storo

import android.content.Context
import java.io.File

/**
 * Only sets the folder; maxSize is ignored, so nothing is ever evicted.
 */
class StoroBuilder private constructor(private val maxSize: Long) {
    private var folder: File? = null

    fun setDefaultCacheDirectory(context: Context): StoroBuilder {
        folder = File(context.cacheDir, "storo")
        return this
    }

    fun initialize() {
        val dir = checkNotNull(folder) { "no cache folder" }
        dir.mkdirs()
        Storo.folder = dir
    }

    companion object {
        @JvmStatic
        fun configure(maxSize: Long) = StoroBuilder(maxSize)
    }
}
