/*
 * Gson-mapped value holding a week id and its dates, with equals, hashCode and toString built from
 * both fields. The no-argument constructor passes mask 3 to the mask constructor, which gives id 0
 * and an empty dates list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class WeekOfYear {

    @SerializedName("dates")
    public final List<Date> dates;

    @SerializedName("id")
    public final int id;

    public WeekOfYear() {
        this(0, null, 3, null);
    }

    public WeekOfYear(int id, List<? extends Date> dates) {
        // dates must not be null; the list is kept as given.
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.id = id;
        this.dates = (List<Date>) dates;
    }

    public final List<Date> getDates() {
        return this.dates;
    }

    public final int getId() {
        return this.id;
    }

    // Bit 0 of the mask defaults the id, bit 1 the dates.
    public WeekOfYear(int id, List dates, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 2 with id 7 keeps id 7 and replaces dates with an empty list.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : dates);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without comparing fields.
        if (this != obj) {
            if (!(obj instanceof WeekOfYear)) {
                return false;
            }
            WeekOfYear weekOfYear = (WeekOfYear) obj;
            if (this.id != weekOfYear.id || !Intrinsics.areEqual(this.dates, weekOfYear.dates)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For id 2 and an empty list, whose hash is 1, the result is 2 * 31 + 1 = 63.
        int i = this.id * 31;
        List<Date> list = this.dates;
        return i + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WeekOfYear(id=" + this.id + ", dates=" + this.dates + ")";
    }
}
