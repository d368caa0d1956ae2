/*
 * Has the same shape as the other resources, with an ErrorInfo as its error. The mask constructor
 * forwards to the primary one after clearing each field whose bit is set, from 1 for data up to 64
 * for source.
 */
package unnamed

import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One value of an event repository's live data: the data, the v3 response it came with and its message, where it came from, and whether a newer value is on its way. The mask constructor, which Java callers use, leaves the fields whose bit is set at
 * their defaults (null).
 */
class Resource3<out T>(
    val data: T?,
    val error: ErrorInfo?,
    val statusCode: Any?,
    val isUpdating: Boolean?,
    val date: Date?,
    val isSuccessful: Boolean?,
    val source: DataSource2
) {
    /**
     * For example, mask 17 (1 + 16) drops data and date. A null source becomes NETWORK whether or
     * not bit 64 is set. The marker is unused.
     */
    constructor(
        data: T?,
        error: ErrorInfo?,
        statusCode: Any?,
        isUpdating: Boolean?,
        date: Date?,
        isSuccessful: Boolean?,
        source: DataSource2?,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        if (mask and 1 != 0) null else data,
        if (mask and 2 != 0) null else error,
        if (mask and 4 != 0) null else statusCode,
        if (mask and 8 != 0) null else isUpdating,
        if (mask and 16 != 0) null else date,
        if (mask and 32 != 0) null else isSuccessful,
        if (mask and 64 != 0 || source == null) DataSource2.NETWORK else source
    )
}
