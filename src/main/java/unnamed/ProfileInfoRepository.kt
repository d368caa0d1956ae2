/*
 * Callers pass isCachePreferred through and observe Resource2 answers carrying the profile.
 */
package unnamed

import androidx.lifecycle.LiveData

/** The logged-in student's profile. */
interface ProfileInfoRepository {
    fun getProfileInfo(isCachePreferred: Boolean): LiveData<Resource2<StudentProfile>>
}
