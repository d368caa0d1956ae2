package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The two examinations of one course: [startDetail] is its midterm and [endDetail] its final.
 * Either is null when the course has none.
 */
class ExamPeriod2(
    @SerializedName("midterm") val startDetail: ExaminationDetail? = null,
    @SerializedName("final") val endDetail: ExaminationDetail? = null,
)
