/*
 * Reads one stored ClassGroup from Storo under a key built from a fixed prefix and the group id.
 */
package unnamed

import st.lowlevel.storo.Storo

/** The disk copy of single class groups with all their members, by class group id. */
class ClassDao {
    private val classGroupKey = "ClassGroupKey"

    /** The stored class group [classGroupId], or null when there is none. */
    fun findClassGroup(classGroupId: String): ClassGroup? {
        // Each group has its own entry, for example "ClassGroupKey" followed by "42".
        val key = classGroupKey + classGroupId
        // Storo must be initialized before it is queried. The != false test also treats an unknown
        // (null) expiry answer as expired.
        if (!Storo.isInitialized() || Storo.hasExpired(key).execute() != false) return null
        return Storo.get(key, ClassGroup::class.java).execute()
    }
}
