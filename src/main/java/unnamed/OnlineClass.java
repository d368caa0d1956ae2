/*
 * Gson fills the public fields by their serialized names. A key missing from the JSON leaves its
 * field at the empty-string default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An online meeting held for one class today: the class and schedule it belongs to and the link
 * that joins it.
 */
public final class OnlineClass {
    @SerializedName("classId")
    public String classId = "";
    @SerializedName("scheduleId")
    public String scheduleId = "";
    @SerializedName("classCode")
    public String classCode = "";
    @SerializedName("link")
    public String link = "";

    public String classId() {
        return classId;
    }

    /** What the join button opens: the meeting link. */
    public String classCode() {
        return link;
    }
}
