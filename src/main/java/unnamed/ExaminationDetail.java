/*
 * Holds one exam entry, mapped from JSON by Gson field names and passed between Android components
 * as a Parcelable. It covers the course code, names in three languages, section, start, end, room
 * and date. Kotlin-style constructors supply defaults, and the no-argument constructor gives every
 * string "" and the date null. writeToParcel writes the eight strings and then the date, and
 * ExaminationDetailCreator reads them back in that same order into the main constructor. equals,
 * hashCode and toString cover all nine fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class ExaminationDetail implements Parcelable {

    @SerializedName("courseCode")
    public String courseCode;
    @SerializedName("courseNameEn")
    public String courseNameEn;
    @SerializedName("courseNameTh")
    public String courseNameTh;
    @SerializedName("courseNameCn")
    public String courseNameCn;
    @SerializedName("sectionNumber")
    public String sectionNumber;
    @SerializedName("start")
    public final String start;
    @SerializedName("end")
    public final String end;
    @SerializedName("room")
    public final String room;
    @SerializedName("date")
    public final Date date;

    public final String getCourseCode() {
        return courseCode;
    }

    /**
     * The name comes from LocalizedTextKt.localized with courseNameEn in the first and third slots
     * and courseNameTh in the second; courseNameCn is not passed.
     */
    public final String getCourseName() {
        return LocalizedTextKt.localized(courseNameEn, courseNameTh, courseNameEn, false, 8, null);
    }

    public final String getSectionNumber() {
        return sectionNumber;
    }

    public final Date getDate()  {
        // Returns the result of DateFormatsKt.toGmtDate rather than the stored field; a null date
        // comes back as null.
        if (date != null)
            return DateFormatsKt.toGmtDate(date);
        return date;
    }

    public final String getStart() {
        return start;
    }

    public final String getEnd() {
        return end;
    }

    public final String getRoom() {
        return room;
    }

    public ExaminationDetail(String courseCode, String _courseNameEn, String _courseNameTh,
                             String _courseNameCn, String sectionNumber, String start,
                             String end, String room, Date date) {
        super();
        // All eight strings must be non-null, but date may be null.
        Intrinsics.checkNotNullParameter(courseCode, "courseCode");
        Intrinsics.checkNotNullParameter(_courseNameEn, "_courseNameEn");
        Intrinsics.checkNotNullParameter(_courseNameTh, "_courseNameTh");
        Intrinsics.checkNotNullParameter(_courseNameCn, "_courseNameCn");
        Intrinsics.checkNotNullParameter(sectionNumber, "sectionNumber");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(room, "room");
        this.courseCode = courseCode;
        this.courseNameEn = _courseNameEn;
        this.courseNameTh = _courseNameTh;
        this.courseNameCn = _courseNameCn;
        this.sectionNumber = sectionNumber;
        this.start = start;
        this.end = end;
        this.room = room;
        this.date = date;
    }

    public ExaminationDetail(String courseCode, String _courseNameEn, String _courseNameTh, String _courseNameCn,
                             String sectionNumber, String start, String end, String room, Date date, int mask, DefaultConstructorMarker marker) {

        // Each mask bit replaces one argument in parameter order: bits 1 to 128 set the strings to
        // "" and bit 256 sets date to null. For example, mask 3 blanks courseCode and
        // _courseNameEn.
        this((mask & 1) != 0 ? "" : courseCode,
                (mask & 2) != 0 ? "" : _courseNameEn,
                (mask & 4) != 0 ? "" : _courseNameTh,
                (mask & 8) != 0 ? "" : _courseNameCn,
                (mask & 16) != 0 ? "" : sectionNumber,
                (mask & 32) != 0 ? "" : start,
                (mask & 64) != 0 ? "" : end,
                (mask & 128) != 0 ? "" : room,
                (mask & 256) != 0 ? null : date);
    }

    public ExaminationDetail() {
        // 511 is 1+2+…+256, so all nine arguments are replaced and the nulls passed here never
        // reach the null checks.
        this((String) null, (String) null, (String) null, (String) null,
                (String) null, (String) null, (String) null, (String) null,
                (Date) null, 511, (DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExaminationDetail) {
                ExaminationDetail detail = (ExaminationDetail) other;
                if (Intrinsics.areEqual(this.courseCode, detail.courseCode) &&
                        Intrinsics.areEqual(this.courseNameEn, detail.courseNameEn) &&
                        Intrinsics.areEqual(this.courseNameTh, detail.courseNameTh) &&
                        Intrinsics.areEqual(this.courseNameCn, detail.courseNameCn) &&
                        Intrinsics.areEqual(this.sectionNumber, detail.sectionNumber) &&
                        Intrinsics.areEqual(this.start, detail.start) &&
                        Intrinsics.areEqual(this.end, detail.end) &&
                        Intrinsics.areEqual(this.room, detail.room) &&
                        Intrinsics.areEqual(this.date, detail.date))
                    return true;
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String field = this.courseCode;
        // Each step adds a field's hash and multiplies by 31, with null counting as 0. For the
        // default instance every string is "" (hash 0) and date is null, so the result is 0.
        int first = (field != null ? field.hashCode() : 0) * 31;
        field = this.courseNameEn;
        int result = (first + (field != null ? field.hashCode() : 0)) * 31;
        field = this.courseNameTh;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.courseNameCn;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.sectionNumber;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.start;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.end;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.room;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        Date dateValue = this.date;
        return result + (dateValue != null ? dateValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels for the names and the date carry a leading underscore that the field names
        // lack.
        return "ExaminationDetail(" +
                "courseCode=" + this.courseCode +
                ", _courseNameEn=" + this.courseNameEn +
                ", _courseNameTh=" + this.courseNameTh +
                ", _courseNameCn=" + this.courseNameCn +
                ", sectionNumber=" + this.sectionNumber +
                ", start=" + this.start +
                ", end=" + this.end +
                ", room=" + this.room +
                ", _date=" + this.date + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.courseCode);
        parcel.writeString(this.courseNameEn);
        parcel.writeString(this.courseNameTh);
        parcel.writeString(this.courseNameCn);
        parcel.writeString(this.sectionNumber);
        parcel.writeString(this.start);
        parcel.writeString(this.end);
        parcel.writeString(this.room);
        // The date travels as a Serializable and is cast back to Date when read.
        parcel.writeSerializable(this.date);
    }

    public static final Parcelable.Creator<ExaminationDetail> CREATOR = new ExaminationDetailCreator();

    public static final class ExaminationDetailCreator implements Parcelable.Creator<ExaminationDetail> {
        @Override
        public final ExaminationDetail createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The read order must match writeToParcel exactly. A null string read here would be
            // rejected by the constructor's null checks.
            return new ExaminationDetail(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), (Date) in.readSerializable());
        }

        @Override
        public final ExaminationDetail[] newArray(int size) {
            return new ExaminationDetail[size];
        }
    }
}
