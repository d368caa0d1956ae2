package unnamed

import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One value of a repository's live data: the data or the error, the status, where it came from, and whether a newer value is on its way. The mask constructor, which Java callers use, leaves the fields whose bit is set at
 * their defaults (null).
 */
class ApiResponse3<out T>(
    val data: T?,
    val error: ApiError?,
    val statusCode: Int?,
    val isUpdating: Boolean?,
    val date: Date?,
    val isSuccessful: Boolean?,
    val source: DataSource
) {
    constructor(
        data: T?,
        error: ApiError?,
        statusCode: Int?,
        isUpdating: Boolean?,
        date: Date?,
        isSuccessful: Boolean?,
        source: DataSource?,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        if (mask and 1 != 0) null else data,
        if (mask and 2 != 0) null else error,
        if (mask and 4 != 0) null else statusCode,
        if (mask and 8 != 0) null else isUpdating,
        if (mask and 16 != 0) null else date,
        if (mask and 32 != 0) null else isSuccessful,
        if (mask and 64 != 0 || source == null) DataSource.NETWORK else source
    )
}
