/*
 * Immutable course-to-sections record that Gson fills by the courseId and sectionIds names and
 * that Android passes around as a Parcelable. writeToParcel lays out the course id, then the list
 * size, then one long per id, and CourseSectionCreator.createFromParcel reads them back in that
 * same order, so the two methods must change together.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CourseSection implements Parcelable {

    public static final Parcelable.Creator<CourseSection> CREATOR = new CourseSectionCreator();

    @SerializedName("courseId")
    public final long courseId;

    @SerializedName("sectionIds")
    public final List<Long> sectionIds;


    public CourseSection(long courseId, List<Long> sectionIds) {
        // sectionIds must be non-null; the given list reference is stored as is.
        Intrinsics.checkNotNullParameter(sectionIds, "sectionIds");
        this.courseId = courseId;
        this.sectionIds = sectionIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references short-circuit to true; otherwise the other object must be a
        // CourseSection with an equal id and a list that Intrinsics.areEqual accepts.
        if (this != other) {
            if (other instanceof CourseSection) {
                CourseSection that = (CourseSection) other;
                return courseId == that.courseId &&
                        Intrinsics.areEqual(sectionIds, that.sectionIds);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long l0 = courseId;
        // Folds the long into an int by XOR of its two halves, then adds the list hash; e.g.
        // courseId 5 with [7] gives 5*31 + (31+7) = 193.
        return (int) (l0 ^ l0 >>> 32) * 31 +
                (sectionIds != null ? sectionIds.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ("CourseSection(courseId=" + courseId) + ", sectionIds=" + sectionIds + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(courseId);
        Collection sectionIdList = sectionIds;
        parcel.writeInt(sectionIdList.size());
        for (Object anArg0 : sectionIdList) {
            parcel.writeLong(((Number) anArg0).longValue());
        }
    }

    public static final class CourseSectionCreator implements Parcelable.Creator<CourseSection> {

        @Override
        public final CourseSection createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            long courseId = in.readLong();
            int size = in.readInt();
            // size only presizes the list; the loop counts it down to zero, reading one long per
            // id.
            ArrayList<Long> list = new ArrayList<>(size);
            for (; size != 0; size--) {
                list.add(Long.valueOf(in.readLong()));
            }
            return new CourseSection(courseId, list);
        }

        @Override
        public final CourseSection[] newArray(int size) {
            return new CourseSection[size];
        }

    }

}
