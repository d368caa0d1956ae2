/*
 * Gson fills the public fields from the JSON keys named in @SerializedName. Because the class has
 * a no-argument constructor, a key that is missing keeps the field's initial value, such as
 * "#808080" or "00:00:00". The accessor methods only return the fields, and several pairs return
 * the same field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One weekly meeting of an enrolled course section, as the schedule answers carry it in each
 * course's "classes": its day, times and room, with the course it belongs to. The schedule screens
 * read it both as fields and through the accessor methods of the same names.
 */
public final class CourseDetail {
    /**
     * The serialized names repeat the field names, so renaming a field keeps its JSON key.
     */
    @SerializedName("classId")
    public String classId = "";
    @SerializedName("scheduleId")
    public String scheduleId = "";
    @SerializedName("courseCode")
    public String courseCode = "";
    @SerializedName("courseName")
    public String courseName = "";
    @SerializedName("sectionNumber")
    public String sectionNumber = "";
    /**
     * Grey is what a meeting gets when the answer has no colour.
     */
    @SerializedName("color")
    public String color = "#808080";
    @SerializedName("remark")
    public String remark = "";
    /** Courses are listed by group (one group per course section), then by this order. */
    @SerializedName("groupName")
    public String groupName = "";
    /**
     * When the key is absent, sortOrder stays 0 and the course sorts first within its group.
     */
    @SerializedName("sortOrder")
    public int sortOrder;
    @SerializedName("title")
    public String title = "";
    @SerializedName("className")
    public String className = "";
    @SerializedName("note")
    public String note = "";
    /** 1 is Monday and 7 is Sunday; 0 means the meeting has no fixed day. */
    @SerializedName("dayNumber")
    public int dayNumber;
    /** "HH:mm:ss"; "00:00:00" for both times means the meeting has no fixed time. */
    @SerializedName("startTime")
    public String startTime = "00:00:00";
    @SerializedName("endTime")
    public String endTime = "00:00:00";
    @SerializedName("room")
    public String room = "";
    @SerializedName("instructorTitle")
    public String instructorTitle = "";
    @SerializedName("instructorFirstName")
    public String instructorFirstName = "";
    @SerializedName("instructorLastName")
    public String instructorLastName = "";
    /** The date of this meeting in a weekly schedule; null in a whole-semester one. */
    @SerializedName("date")
    public Date date;

    public String classId() {
        return classId;
    }

    public String scheduleId() {
        return scheduleId;
    }

    public String courseCode() {
        return courseCode;
    }

    public String courseName() {
        return courseName;
    }

    public String sectionNumber() {
        return sectionNumber;
    }

    public String color() {
        return color;
    }

    public String remark() {
        return remark;
    }

    public String startTime() {
        return startTime;
    }

    public String endTime() {
        return endTime;
    }

    public String room() {
        return room;
    }

    public String instructorFirstName() {
        return instructorFirstName;
    }

    public String instructorLastName() {
        return instructorLastName;
    }

    /**
     * dayOfWeek and getDayIndex both return dayNumber. getFromTime and getUntilTime return the
     * same fields as startTime and endTime.
     */
    public int dayOfWeek() {
        return dayNumber;
    }

    public int getDayIndex() {
        return dayNumber;
    }

    public String getFromTime() {
        return startTime;
    }

    public String getUntilTime() {
        return endTime;
    }

    /** The instructor's name as the class lists show it: first name, then last name. */
    public String getInstructorName() {
        // trim removes the joining space when either part is empty. For example, first name "A"
        // with an empty last name gives "A".
        return (instructorFirstName + " " + instructorLastName).trim();
    }
}
