/*
 * Each method sends one POST with Fuel and turns the answer into a live data of Resource2 through
 * toResource, parsed as the given class.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.httpPost
import com.google.gson.JsonObject

/**
 * The student's confirmation of the terms (POST v1/accounts/terms_and_conditions/accept) and of
 * the citizen id card (POST v1/students/me/citizen_id); each answers the student's settings or
 * profile.
 */
class PersonalInformationRepository {

    /**
     * The request carries no body.
     */
    fun acceptTermsAndConditions(): LiveData<Resource2<UserSettingResponse2>> =
        "v1/accounts/terms_and_conditions/accept".httpPost()
            .toResource(UserSettingResponse2::class.java)

    fun submitCitizenId(
        citizenId: String,
        laserCode: String?,
        issuedDate: String,
        expiryDate: String
    ): LiveData<Resource2<StudentProfile>> {
        // The four values go into a JSON object whose text becomes the request body; a null laser
        // code is written as JSON null rather than left out.
        val body = JsonObject().apply {
            addProperty("citizenId", citizenId)
            addProperty("laserCode", laserCode)
            addProperty("issuedDate", issuedDate)
            addProperty("expiryDate", expiryDate)
        }
        return "v1/students/me/citizen_id".httpPost()
            .body(body.toString())
            .toResource(StudentProfile::class.java)
    }
}
