/*
 * Caches examination courses and their fetch time in Storo under keys ending in the user id, so
 * each user has separate entries; saveItems gives both entries the same expiry, so they lapse
 * together.
 */
package unnamed

import java.util.Date
import java.util.concurrent.TimeUnit
import st.lowlevel.storo.Storo

/** The examination schedule kept on the device for one user, with the time it was fetched. */
class LocalDataSource2(userId: String) {

    private val itemsKey = "examinationCacheKey$userId"
    private val lastUpdatedKey = "examinationCacheDateTimeKey$userId"

    /** The stored courses, or null when nothing is stored or it has expired. */
    fun getItems(): List<ExaminationInfo>? {
        // A null answer counts as expired, like true, so only an explicit false reads the store.
        if (Storo.hasExpired(itemsKey).execute() != false) return null
        // The list is read back as an array type and turned into a list.
        return Storo.get(itemsKey, Array<ExaminationInfo>::class.java).execute()?.toList()
    }

    fun getLastUpdated(): Date? {
        if (Storo.hasExpired(lastUpdatedKey).execute() != false) return null
        return Storo.get(lastUpdatedKey, Date::class.java).execute()
    }

    /** Stores [items] and the current time; both expire after [expiryDays] days. */
    fun saveItems(items: List<ExaminationInfo>, expiryDays: Long) {
        Storo.put(itemsKey, items).setExpiry(expiryDays, TimeUnit.DAYS).execute()
        Storo.put(lastUpdatedKey, Date()).setExpiry(expiryDays, TimeUnit.DAYS).execute()
    }
}
