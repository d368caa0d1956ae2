/*
 * Immutable record of one attendance session, mapped to JSON through Gson's @SerializedName keys.
 * It holds timing, a status string and present, absent and late tallies. The ten-argument
 * constructor rejects null for its seven reference parameters. The mask constructor swaps chosen
 * arguments for defaults before delegating to it, and the no-arg constructor sets every mask bit.
 * equals, hashCode and toString each cover all ten fields in declaration order, so a new field
 * must be added to all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AttendanceClass {

    /**
     * Read from and written to the JSON key "id", while the constructor parameter and the toString
     * label use "_id".
     */
    @SerializedName("id")
    public final String id;

    @SerializedName("name")
    public final String name;

    @SerializedName("createdAt")
    public final Date createdAt;

    @SerializedName("startTime")
    public final String startTime;

    @SerializedName("endTime")
    public final String endTime;

    @SerializedName("checkedAt")
    public final Date checkedAt;

    @SerializedName("status")
    public final String status;

    @SerializedName("presentCount")
    public final int presentCount;

    @SerializedName("absentCount")
    public final int absentCount;

    @SerializedName("lateCount")
    public final int lateCount;

    /**
     * Each Intrinsics.checkNotNullParameter call throws before any field is assigned, so a
     * rejected argument leaves no partly built object. The three counts are plain ints and accept
     * any value, negatives included.
     */
    public AttendanceClass(String _id, String name, Date createdAt, String startTime, String endTime, Date checkedAt, String status, int presentCount, int absentCount, int lateCount) {
        Intrinsics.checkNotNullParameter(_id, "_id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(checkedAt, "checkedAt");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = _id;
        this.name = name;
        this.createdAt = createdAt;
        this.startTime = startTime;
        this.endTime = endTime;
        this.checkedAt = checkedAt;
        this.status = status;
        this.presentCount = presentCount;
        this.absentCount = absentCount;
        this.lateCount = lateCount;
    }

    public final int getAbsentCount() {
        return this.absentCount;
    }

    public final Date getCheckedAt() {
        return this.checkedAt;
    }

    public final int getLateCount() {
        return this.lateCount;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPresentCount() {
        return this.presentCount;
    }

    public final String getStatus() {
        return this.status;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public AttendanceClass(String id, String name, Date createdAt, String startTime, String endTime, Date checkedAt, String status, int presentCount, int absentCount, int lateCount, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits run in parameter order, from 1 for id up to 512 for lateCount; set bits give "" for
        // strings, a fresh new Date() for dates and 0 for counts. For example, mask 5 (bits 1 and
        // 4) replaces only id with "" and createdAt with the current time, and passes the other
        // eight arguments through. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? "" : id, (defaultsMask & 2) != 0 ? "" : name, (defaultsMask & 4) != 0 ? new Date() : createdAt, (defaultsMask & 8) != 0 ? "" : startTime, (defaultsMask & 16) != 0 ? "" : endTime, (defaultsMask & 32) != 0 ? new Date() : checkedAt, (defaultsMask & 64) != 0 ? "" : status, (defaultsMask & 128) != 0 ? 0 : presentCount, (defaultsMask & 256) != 0 ? 0 : absentCount, (defaultsMask & 512) != 0 ? 0 : lateCount);
    }

    public AttendanceClass() {
        // Mask 1023 sets all ten bits, so these null arguments are always replaced and never reach
        // the null checks; both dates are set to construction time.
        this(null, null, null, null, null, null, null, 0, 0, 0, 1023, null);
    }

    public boolean equals(Object obj) {
        // Beyond the identity shortcut, equality needs the same class and all ten fields equal.
        // Intrinsics.areEqual treats two nulls as equal, and Dates compare by millisecond value,
        // so two no-arg instances match only if their Date calls fell on the same milliseconds.
        if (this != obj) {
            if (obj instanceof AttendanceClass) {
                AttendanceClass attendanceClass = (AttendanceClass) obj;
                if (!Intrinsics.areEqual(this.id, attendanceClass.id) || !Intrinsics.areEqual(this.name, attendanceClass.name) || !Intrinsics.areEqual(this.createdAt, attendanceClass.createdAt) || !Intrinsics.areEqual(this.startTime, attendanceClass.startTime) || !Intrinsics.areEqual(this.endTime, attendanceClass.endTime) || !Intrinsics.areEqual(this.checkedAt, attendanceClass.checkedAt) || !Intrinsics.areEqual(this.status, attendanceClass.status) || this.presentCount != attendanceClass.presentCount || this.absentCount != attendanceClass.absentCount || this.lateCount != attendanceClass.lateCount) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the ten field hashes with multiplier 31, null fields counting as 0, so id ends up
        // weighted by 31^9 and lateCount by 1; int overflow simply wraps.
        String id = this.id;
        int statusHash = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        Date createdAt = this.createdAt;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        String startTime = this.startTime;
        result = (result + (startTime != null ? startTime.hashCode() : 0)) * 31;
        String endTime = this.endTime;
        result = (result + (endTime != null ? endTime.hashCode() : 0)) * 31;
        Date checkedAt = this.checkedAt;
        result = (result + (checkedAt != null ? checkedAt.hashCode() : 0)) * 31;
        String status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        return ((((((result + statusHash) * 31) + this.presentCount) * 31) + this.absentCount) * 31) + this.lateCount;
    }

    public String toString() {
        return "AttendanceClass(_id=" + this.id + ", name=" + this.name + ", createdAt=" + this.createdAt + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", checkedAt=" + this.checkedAt + ", status=" + this.status + ", presentCount=" + this.presentCount + ", absentCount=" + this.absentCount + ", lateCount=" + this.lateCount + ')';
    }
}
