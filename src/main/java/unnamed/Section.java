/*
 * Gson reads the section from JSON, and the getters turn nulls into defaults. Between screens it
 * travels as a parcel holding its JSON text. getTimes wraps each class in a SectionTime, and
 * toExaminationInfo copies the section into an ExaminationInfo for planned schedules.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One section of a course in a semester, as the planner, the course search and the section detail
 * read it: its number, its free seats, its weekly classes, its examination days and a remark.
 * isSelected is the screen's own choice and is not part of the answers. It travels in a parcel as
 * its JSON text.
 */
public final class Section implements Parcelable {
    @SerializedName("id")
    public long id;
    @SerializedName("courseId")
    public long courseId;
    @SerializedName("sectionNumber")
    public String sectionNumber = "";
    @SerializedName("seatAvailable")
    public int seatAvailable;
    @SerializedName("remark")
    public String remark = "";
    @SerializedName("classes")
    public List<CourseDetail> classes;
    @SerializedName("examinationDays")
    public TimeSection timeSection;
    @SerializedName("examinationRemark")
    public String examinationDate = "";
    @SerializedName("examination")
    public ExamPeriod2 examination;
    /**
     * Marked transient, so Gson neither reads nor writes it. A section sent through a parcel
     * therefore arrives unselected.
     */
    public transient boolean selected;

    /**
     * The parcel carries one string, which createFromParcel reads back. Gson leaves null fields
     * out when writing, so a null sectionNumber returns as the empty string it starts with.
     */
    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Section.class);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    public long getId() {
        return id;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getSectionNumber() {
        // A null from the JSON becomes an empty string, so the rows never print null.
        return sectionNumber == null ? "" : sectionNumber;
    }

    /** The section number as the section rows print it. */
    public String getNumber() {
        return getSectionNumber();
    }

    /** The free seats of the section. */
    public int getSeats() {
        return seatAvailable;
    }

    /**
     * Returns the same count as getSeats and seatAvailable().
     */
    public int getVacancy() {
        return seatAvailable;
    }

    public int seatAvailable() {
        return seatAvailable;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<CourseDetail> getClassDetail() {
        // An absent classes key gives an empty list that cannot be changed.
        return classes == null ? Collections.<CourseDetail>emptyList() : classes;
    }

    /** The weekly class times of the section, one for each class, with its instructor. */
    public List<SectionTime> getTimes() {
        // Builds a new list on each call, in the order of the classes; for example, two classes
        // give two SectionTime entries.
        List<SectionTime> times = new ArrayList<>();
        for (CourseDetail detail : getClassDetail()) {
            times.add(new SectionTime(detail));
        }
        return times;
    }

    /** The days of the midterm (lecture) and final (laboratory) examinations. */
    public TimeSection getTimeSction() {
        // A null becomes a TimeSection whose two days are both null, so callers must still check
        // each day.
        return timeSection == null ? new TimeSection() : timeSection;
    }

    public String getExaminationDate() {
        return examinationDate == null ? "" : examinationDate;
    }

    /** The section as one entry of a schedule; the caller fills in its course. */
    public ExaminationInfo toExaminationInfo() {
        ExaminationInfo info = new ExaminationInfo();
        // examination is copied as it is and may be null. The text fields go through the getters,
        // so they are never null.
        info.setSectionId(id);
        info.setCourseId(courseId);
        info.setSectionNumber(getSectionNumber());
        info.setSeatAmount(seatAvailable);
        info.setClassDetail(getClassDetail());
        info.setRemark(getRemark());
        info.setExamPeriod(examination);
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Gson skips null fields and the transient flag, so only the fields that are set are
        // written.
        parcel.writeString(new Gson().toJson(this));
    }

    @Override
    public String toString() {
        return "Section(id=" + id + ", courseId=" + courseId + ", sectionNumber=" + sectionNumber + ", seatAvailable=" + seatAvailable + ")";
    }

    /** One weekly class of a section: its day, whether it starts before noon, and its instructor. */
    public static final class SectionTime {
        private final CourseDetail detail;

        /**
         * Keeps a reference to the CourseDetail, so each getter reads its current value.
         */
        public SectionTime(CourseDetail detail) {
            this.detail = detail;
        }

        /** 1 is Monday and 7 is Sunday. */
        public int getDay() {
            return detail.dayNumber;
        }

        public boolean isMorning() {
            // The comparison is on text, so it holds for zero-padded times: "08:30:00" comes
            // before "12:00", while "12:00:00" does not, because it is longer with the same start.
            // A missing start time counts as not morning.
            return detail.startTime != null && detail.startTime.compareTo("12:00") < 0;
        }

        public String getStartTime() {
            return detail.startTime;
        }

        public String getFirstName() {
            return detail.instructorFirstName;
        }

        public String getLastName() {
            return detail.instructorLastName;
        }
    }

    /** The weekday numbers (1 is Monday) of the section's midterm and final examinations. */
    public static final class TimeSection {
        /**
         * Either day is null when the JSON has no such key.
         */
        @SerializedName("midterm")
        public Integer lecture;
        @SerializedName("final")
        public Integer laboratory;

        public Integer getLecture() {
            return lecture;
        }

        public Integer getLaboratory() {
            return laboratory;
        }
    }
}
