/*
 * Holds one course result from a semester record, filled by Gson from the JSON keys in the
 * annotations. Every parameter has a default, so a missing key gives an empty string, zero or
 * false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AcademicRecordSemesterGrade(
    @SerializedName("code") val code : String = "",
    @SerializedName("nameEn") private val nameEn : String = "",
    @SerializedName("nameTh") private val nameTh : String = "",
    @SerializedName("nameCn") private val nameCn : String = "",
    @SerializedName("credit") val credit : Int = 0,
    @SerializedName("grade") private val _grade : String = "",
    @SerializedName("isSurveyed") val isSurveyed : Boolean = false,
    @SerializedName("surveyUrl") val surveyUrl : String = ""
) {
    /**
     * Trims the raw grade on every read, so a stored " A " is returned as "A".
     */
    val grade: String
        get() = _grade.trim()

    /**
     * Recomputed on each access by passing the three name fields to merge.
     */
    val displayName: String
        get() = merge(nameEn, nameTh, nameCn)
}
