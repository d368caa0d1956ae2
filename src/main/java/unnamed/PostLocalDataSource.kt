/*
 * Reads and writes one CollaborationResponse under a single Storo key; both methods skip Storo
 * until it has been initialised.
 */
package unnamed

import st.lowlevel.storo.Storo

/** The disk copy of the student's class groups (GET v3/classgroups), kept until the next login. */
class PostLocalDataSource {
    private val collaborationKey = "ClassCollaborationKey"

    fun getCollaboration(): CollaborationResponse? {
        // Returns null unless Storo is ready and hasExpired answers exactly false, so an unknown
        // expiry also counts as gone.
        if (!Storo.isInitialized() || Storo.hasExpired(collaborationKey).execute() != false) return null
        return Storo.get(collaborationKey, CollaborationResponse::class.java).execute()
    }

    fun saveCollaboration(collaboration: CollaborationResponse) {
        if (Storo.isInitialized()) {
            Storo.put(collaborationKey, collaboration).execute()
        }
    }
}
