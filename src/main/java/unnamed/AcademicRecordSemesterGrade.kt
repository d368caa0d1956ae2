package unnamed

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field has a default, so missing JSON keys give empty, zero or false values.
 */
data class AcademicRecordSemesterGrade(
    @JsonKey("code") val code : String = "",
    @JsonKey("nameEn") private val nameEn : String = "",
    @JsonKey("nameTh") private val nameTh : String = "",
    @JsonKey("nameCn") private val nameCn : String = "",
    @JsonKey("credit") val credit : Int = 0,
    @JsonKey("grade") private val _grade : String = "",
    @JsonKey("isSurveyed") val isSurveyed : Boolean = false,
    @JsonKey("surveyUrl") val surveyUrl : String = ""
) {
    /**
     * Surrounding whitespace is removed on read, so " B+ " becomes "B+".
     */
    val grade: String
        get() = _grade.trim()

    val displayName: String
        get() = merge(nameEn, nameTh, nameCn)
}
