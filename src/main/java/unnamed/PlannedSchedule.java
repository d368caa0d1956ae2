/*
 * Schedule entry holding chosen section ids plus favorite and exam-conflict flags, bound by Gson
 * through the serialized names and passed around as a Parcelable. sectionIds may be null, for
 * instance when restored from a parcel, so getSectionIds substitutes an empty list. writeToParcel
 * and PlannedScheduleCreator.createFromParcel share one layout: a presence int, then the size and
 * ids if present, then the two flags as ints.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PlannedSchedule implements Parcelable {

    public static final Parcelable.Creator<PlannedSchedule> CREATOR = new PlannedScheduleCreator();

    @SerializedName("sectionIds")
    public final List<Long> sectionIds;

    @SerializedName("isFavorite")
    public final boolean favorite;

    @SerializedName("hasExamConflicted")
    public final boolean examConflicted;


    public final boolean isExamConflicted() {
        return examConflicted;
    }

    public final List<Long> getSectionIds() {
        List<Long> list = this.sectionIds;
        // A null field reads as an empty list, so callers of this getter need no null check.
        return list != null ? list : CollectionsKt.emptyList();
    }

    public final boolean isFavorite() {
        return favorite;
    }


    public PlannedSchedule(List<Long> sectionIds, boolean favorite, boolean examConflicted) {
        this.sectionIds = sectionIds;
        this.favorite = favorite;
        this.examConflicted = examConflicted;
    }

    // Default-argument constructor: each set bit of mask replaces that argument with its default.
    public PlannedSchedule(List<Long> sectionIds, boolean favorite, boolean examConflicted, int mask, DefaultConstructorMarker marker) {
        // Bits map 1 to sectionIds, 2 to favorite and 4 to examConflicted; e.g. mask 2 keeps the
        // given list and conflict flag but forces favorite to false.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : sectionIds,
                (mask & 2) != 0 ? false : favorite,
                (mask & 4) != 0 ? false : examConflicted);
    }

    public PlannedSchedule() {
        // Mask 7 sets all three bits, so this yields an empty list and two false flags rather than
        // a null list.
        this(null, false, false, 7, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlannedSchedule) {
                PlannedSchedule that = (PlannedSchedule) other;
                return Intrinsics.areEqual(sectionIds, that.sectionIds) &&
                        favorite == that.favorite &&
                        examConflicted == that.examConflicted;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Long> l0 = sectionIds;
        // Booleans count as 1 or 0; e.g. an empty list (hash 1), favorite, no conflict gives
        // (1*31+1)*31+0 = 992.
        return (((((l0 != null ? l0.hashCode() : 0) * 31) +
                ((this.favorite) ? 1 : 0)) * 31) +
                ((this.examConflicted) ? 1 : 0));
    }

    @Override
    public String toString() {
        return "PlannedSchedule(_sectionIds=" + sectionIds + ", isFavorite=" + favorite
                + ", hasExamConflicted=" + examConflicted + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Collection<Long> ids = sectionIds;
        // The leading 1 or 0 records whether the list exists, letting the reader restore null
        // rather than an empty list.
        if (ids != null) {
            parcel.writeInt(1);
            parcel.writeInt(ids.size());
            for (Long id : ids) {
                parcel.writeLong(id);
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(favorite ? 1 : 0);
        parcel.writeInt(examConflicted ? 1 : 0);
    }


    public static final class PlannedScheduleCreator implements Parcelable.Creator<PlannedSchedule> {

        @Override
        public final PlannedSchedule createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            List<Long> list;
            if (in.readInt() != 0) {
                int size = in.readInt();
                list = new ArrayList<>(size);
                for (; size != 0; size--) {
                    list.add(in.readLong());
                }
            } else {
                list = null;
            }

            // Java evaluates arguments left to right, so favorite is read before examConflicted,
            // matching the write order.
            return new PlannedSchedule(list,
                    (in.readInt() != 0),
                    (in.readInt() != 0));
        }

        @Override
        public final PlannedSchedule[] newArray(int size) {
            return new PlannedSchedule[size];
        }
    }

}
