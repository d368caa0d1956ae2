/*
 * Represents a plan, named for Gson and carried as a Parcelable: an id, a name, a registration
 * credit, course and schedule lists, and two flags. The masked constructor supplies Kotlin-style
 * defaults, and the no-argument constructor applies all seven. Either list field may be null;
 * getCourses and getSchedules substitute empty lists. In the parcel, each list is preceded by a
 * 1/0 presence int. writeToParcel and PlanCreator.createFromParcel must keep the same field order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Plan implements Parcelable {
    @SerializedName("id")
    public final long id;
    @SerializedName("name")
    public String name;
    @SerializedName("registrationCredit")
    public final double registrationCredit;
    @SerializedName("courses")
    public final List<Course> courses;
    @SerializedName("schedules")
    public final List<PlannedSchedule> schedules;
    @SerializedName("isFavorite")
    public final boolean isFavorite;
    @SerializedName("hasExamConflict")
    public final boolean hasExamConflict;

    public final List<Course> getCourses() {
        // A null courses field yields CollectionsKt.emptyList() and the field itself stays null.
        return courses != null ? courses : CollectionsKt.emptyList();
    }

    public final double getRegistrationCredit() {
        return registrationCredit;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<PlannedSchedule> getSchedules() {
        // A null field yields a new ArrayList on each call, so items added to it never reach this
        // Plan.
        return schedules != null ? schedules : new ArrayList<PlannedSchedule>();
    }

    public final void setName(String name) {
        // The name cannot be set to null.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public Plan(long id, String name, double registrationCredit,
                List<Course> courses, List<PlannedSchedule> schedules, boolean favorite,
                boolean hasExamConflict) {
        super();
        // Only name is null-checked; both lists may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.registrationCredit = registrationCredit;
        this.courses = courses;
        this.schedules = schedules;
        this.isFavorite = favorite;
        this.hasExamConflict = hasExamConflict;
    }

    /**
     * Mask bits in order: 1 sets id to 0, 2 sets name to "", 4 sets credit to 0.0, 8 gives courses
     * CollectionsKt.emptyList(), 16 gives schedules a new ArrayList, and 32 and 64 set the flags to false.
     */
    public Plan(long id, String name, double registrationCredit, List courses,
                List schedules, boolean favorite, boolean hasExamConflict, int mask,
                DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? 0.0D : registrationCredit,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : courses,
                (mask & 16) != 0 ? (List) (new ArrayList()) : schedules,
                (mask & 32) != 0 ? false : favorite,
                (mask & 64) != 0 ? false : hasExamConflict);
    }

    public Plan() {
        // 127 is 1+2+…+64, so every default applies and the null name never reaches the null
        // check.
        this(0L, (String) null, 0.0D, (List) null, (List) null, false, false, 127, (DefaultConstructorMarker) null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Plan) {
                Plan plan = (Plan) other;
                // Double.compare treats NaN as equal to NaN but 0.0 as different from -0.0, which
                // keeps equals consistent with the doubleToLongBits hash below. The lists compare
                // element by element.
                if (this.id == plan.id && Intrinsics.areEqual(this.name, plan.name) &&
                        Double.compare(this.registrationCredit, plan.registrationCredit) == 0 &&
                        Intrinsics.areEqual(this.courses, plan.courses) &&
                        Intrinsics.areEqual(this.schedules, plan.schedules) &&
                        this.isFavorite == plan.isFavorite &&
                        this.hasExamConflict == plan.hasExamConflict) {
                    return true;
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long bits = this.id;
        // Folds the high 32 bits of the long into the low 32. For example, id 5 gives 5, and id
        // 1L<<32 gives 1.
        int result = (int) (bits ^ bits >>> 32);
        String nameValue = this.name;
        result = (result * 31 + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        bits = Double.doubleToLongBits(this.registrationCredit);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        List coursesValue = this.courses;
        result = (result + (coursesValue != null ? coursesValue.hashCode() : 0)) * 31;
        List schedulesValue = this.schedules;
        result = (result + (schedulesValue != null ? schedulesValue.hashCode() : 0)) * 31;
        boolean flag = this.isFavorite;
        // Each flag contributes 1 or 0 before the final multiply.
        int flagValue = flag ? 1 : 0;

        result = (result + flagValue) * 31;
        flag = this.hasExamConflict;
        flagValue = flag ? 1 : 0;

        return result + flagValue;
    }

    @Override
    public String toString() {
        return "Plan(" +
                "id=" + this.id +
                ", name=" + this.name +
                ", credit=" + this.registrationCredit +
                ", _courses=" + this.courses +
                ", _schedules=" + this.schedules +
                ", isFavorite=" + this.isFavorite +
                ", hasExamConflict=" + this.hasExamConflict + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeDouble(this.registrationCredit);
        List list;
        // Each list is written as presence 1, then its size, then every element via its own
        // writeToParcel. A null list writes only 0. Two courses therefore give 1, 2, course,
        // course.
        if (this.courses != null) {
            parcel.writeInt(1);
            list = this.courses;
            parcel.writeInt(list.size());
            Iterator itr = list.iterator();
            while (itr.hasNext()) {
                Course course = (Course) itr.next();
                course.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        if (this.schedules != null) {
            parcel.writeInt(1);
            list = this.schedules;
            parcel.writeInt(list.size());
            Iterator itr = list.iterator();
            while (itr.hasNext()) {
                PlannedSchedule schedule = (PlannedSchedule) itr.next();
                schedule.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        parcel.writeInt(this.isFavorite ? 1 : 0);
        parcel.writeInt(this.hasExamConflict ? 1 : 0);
    }

    public static final Parcelable.Creator<Plan> CREATOR = new PlanCreator();

    public static final class PlanCreator implements Parcelable.Creator<Plan> {
        @Override
        public final Plan createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            long id = in.readLong();
            // A null name here would fail the constructor's null check.
            String name = in.readString();
            double credit = in.readDouble();
            List _courses = null;
            List _schedules = null;
            // Mirrors the writer. A nonzero presence int is followed by the count, and the loop
            // counts down to zero. A size of 0 still yields an empty list, so null and empty lists
            // survive the round trip as distinct values.
            if (in.readInt() != 0) {
                int length = in.readInt();
                List result = new ArrayList(length);

                while (true) {
                    if (length == 0) {
                        _courses = result;
                        break;
                    }
                    result.add((Object) Course.CREATOR.createFromParcel(in));
                    --length;
                }
            }

            if (in.readInt() != 0) {
                int length = in.readInt();
                List result = new ArrayList(length);
                while (true) {
                    if (length == 0) {
                        _schedules = result;
                        break;
                    }

                    result.add((Object) PlannedSchedule.CREATOR.createFromParcel(in));
                    --length;
                }
            }
            // Flags are read as ints, with any nonzero value meaning true.
            boolean _isFavorite = in.readInt() != 0;
            boolean _hasExamConflict = in.readInt() != 0;

            return new Plan(id, name, credit, _courses, _schedules,
                    _isFavorite, _hasExamConflict);
        }

        @Override
        public final Plan[] newArray(int size) {
            return new Plan[size];
        }
    }
}
