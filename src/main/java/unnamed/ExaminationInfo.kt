/*
 * Holds one course section in mutable fields mapped to JSON keys, with read-only aliases that let
 * different screens ask for the same field under their own names. In a Parcel it travels as one
 * JSON string: writeToParcel serializes the whole object with Gson and CREATOR rebuilds it the
 * same way. Because of this, a new field is carried only if Gson can serialize it. seatAmount is
 * read from the key seatAvailable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One course section of a schedule (an element of [Schedule.courses]): the course, the chosen
 * section, its weekly classes, its seats and its examinations. Planned schedules build it from a
 * section with [toExaminationInfo]; the registration result and the examination answers carry it
 * as JSON. It travels in a parcel as its JSON text.
 */
class ExaminationInfo(
    @SerializedName("courseId") var courseId: Long = 0L,
    @SerializedName("sectionId") var sectionId: Long = 0L,
    @SerializedName("courseCode") var courseCode: String = "",
    @SerializedName("courseName") var courseName: String = "",
    @SerializedName("courseTitle") var courseTitle: String = "",
    @SerializedName("courseDisplayName") var courseDisplayName: String = "",
    @SerializedName("colorCode") var colorCode: String = "",
    @SerializedName("sectionNumber") var sectionNumber: String = "",
    @SerializedName("credit") var credit: Double = 0.0,
    @SerializedName("seatAvailable") var seatAmount: Int = 0,
    @SerializedName("remark") var remark: String = "",
    @SerializedName("semester") var semester: String = "",
    @SerializedName("classes") var classDetail: List<CourseDetail> = emptyList(),
    @SerializedName("examination") var examPeriod: ExamPeriod2? = null,
) : Parcelable {

    /** A schedule drawn for one section only: its classes in the given colour. */
    constructor(color: String, classDetail: List<CourseDetail>) : this(colorCode = color, classDetail = classDetail)

    /** The course id under the name the favourite calls use. */
    val planId: Long get() = courseId

    /**
     * These getters only rename stored fields: code, name, colorHex, color and section read
     * courseCode, courseName, colorCode and sectionNumber.
     */
    val code: String get() = courseCode

    val name: String get() = courseName

    /** The weekly classes, as the schedule grid reads them. */
    val courses: List<CourseDetail> get() = classDetail

    val colorHex: String get() = colorCode

    /** The colour of the course's bar in the schedule lists. */
    val color: String get() = colorCode

    val section: String get() = sectionNumber

    /** The weekly classes, as the course rows list them. */
    val details: List<CourseDetail> get() = classDetail

    /** The date of the first examination (the midterm, else the final), by which rows are ordered. */
    val examDate: Date? get() = examPeriod?.startDetail?.getDate() ?: examPeriod?.endDetail?.getDate()

    /** Seat strips are listed in course code order. */
    val sortKey: String get() = courseCode

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flags are ignored; the parcel holds only this string.
        parcel.writeString(Gson().toJson(this))
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Lists only the ids, code and section; classes and examinations are left out.
     */
    override fun toString(): String =
        "ExaminationInfo(courseId=$courseId, sectionId=$sectionId, courseCode=$courseCode, sectionNumber=$sectionNumber)"

    companion object {
        /**
         * Android finds the creator through a static field named CREATOR; JvmField exposes it as
         * such a field rather than as a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExaminationInfo> = object : Parcelable.Creator<ExaminationInfo> {
            // Reads the one string that writeToParcel wrote; the fields come back through the JSON
            // keys above.
            override fun createFromParcel(parcel: Parcel): ExaminationInfo =
                Gson().fromJson(parcel.readString(), ExaminationInfo::class.java)

            override fun newArray(size: Int): Array<ExaminationInfo?> = arrayOfNulls(size)
        }
    }
}
