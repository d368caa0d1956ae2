/*
 * Gson-mapped holder of a course list with value equality. The field may hold null, so getCourses
 * substitutes an empty list, while equals, hashCode and toString use the raw field. The
 * no-argument constructor passes an empty list through the synthetic default constructor.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Prerequisite {
    @SerializedName("courses")
    public final List<Course> courses;

    public Prerequisite() {
        this(null, 1, null);
    }

    /**
     * Null courses read as an empty list, so callers need no null check.
     */
    public final List<Course> getCourses() {
        List<Course> list = this.courses;
        return list != null ? list : CollectionsKt.emptyList();
    }

    public Prerequisite(List<Course> list) {
        this.courses = list;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Prerequisite) && Intrinsics.areEqual(this.courses, ((Prerequisite) obj).courses);
        }
        return true;
    }

    public int hashCode() {
        List<Course> list = this.courses;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "Prerequisite(_courses=" + this.courses + ")";
    }

    /**
     * Bit 0 of the mask replaces list with an empty list.
     */
    public Prerequisite(List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list);
    }
}
