package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One semester of the grade record, as GET v1/students/grade_by_semester lists them: its code
 * ("term/year"), its GPA, the credits earned and the grades of its courses.
 */
data class AcademicRecordSemester(
    @SerializedName("code") val code: String = "",
    @SerializedName("gpa") val gpa: Double = 0.0,
    @SerializedName("credits") val credits: Double = 0.0,
    @SerializedName("grades") val grades: List<AcademicRecordSemesterGrade> = emptyList(),
)
