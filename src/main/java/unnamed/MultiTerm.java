/*
 * Holds one term's id, start and end dates, and semester label in final fields, mapped to JSON
 * keys by Gson's @SerializedName, with field-wise equals, hashCode and toString. The main
 * constructor rejects null dates or label. A second constructor fills defaults from a bitmask, and
 * the no-argument constructor uses it to default every field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class MultiTerm {
    @SerializedName("id")
    public final long id;
    @SerializedName("startedAt")
    public final Date startedAt;
    @SerializedName("endedAt")
    public final Date endedAt;
    @SerializedName("semester")
    public final String semester;

    public final Date getEndedAt() {
        return this.endedAt;
    }

    public final long getId() {
        return this.id;
    }

    public final String getSemester() {
        return this.semester;
    }

    public final Date getStartedAt() {
        return this.startedAt;
    }

    public MultiTerm(long id, Date startedAt, Date endedAt, String semester) {
        Intrinsics.checkNotNullParameter(startedAt, "startedAt");
        Intrinsics.checkNotNullParameter(endedAt, "endedAt");
        Intrinsics.checkNotNullParameter(semester, "semester");
        this.id = id;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.semester = semester;
    }

    public MultiTerm(long id, Date startedAt, Date endedAt, String semester, int n, DefaultConstructorMarker constructorMarker) {
        // Bits 1, 2, 4 and 8 of n replace id with 0, each date with a new Date() taken at that
        // moment, and semester with "". For example, n = 4 keeps the other three values and stamps
        // endedAt with the construction time.
        this((n & 1) != 0 ? 0L : id,
                (n & 2) != 0 ? new Date() : startedAt,
                (n & 4) != 0 ? new Date() : endedAt,
                (n & 8) != 0 ? "" : semester);
    }

    public MultiTerm() {
        // 15 sets all four bits, so the null arguments are never passed on and the main
        // constructor's checks pass.
        this(0L, null, null, null, 15, null);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MultiTerm) {
                MultiTerm multiTerm = (MultiTerm)object;
                if (this.id == multiTerm.id && Intrinsics.areEqual(this.startedAt, multiTerm.startedAt) && Intrinsics.areEqual(this.endedAt, multiTerm.endedAt) && Intrinsics.areEqual(this.semester, multiTerm.semester)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object object;
        int n;
        Object object2;
        long l = this.id;
        // Folds the long as high half XOR low half; for example, id = 0x100000002 gives 1 ^ 2 = 3.
        int n2 = (int)(l ^ l >>> 32);
        Object object3 = this.startedAt;
        int n3 = 0;
        int n4 = (n2 * 31 + (object3 != null ? object3.hashCode() : 0)) * 31;
        object2 = this.endedAt;
        int n5 = (object3 = object2) != null ? object3.hashCode() : 0;
        object = this.semester;
        if (object != null) {
            n3 = object.hashCode();
        }
        return n = (n4 + n5) * 31 + n3;
    }

    @Override
    public String toString() {
        return "MultiTerm(id=" + this.id + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", semester=" + this.semester + ")";
    }
}
