package unnamed;

import java.util.Date;
import java.util.List;

public final class WeekOfYear {

    @ur1("dates")
    public final List<Date> dates;

    @ur1("id")
    public final int id;

    public WeekOfYear() {
        // Mask 3 applies both defaults, so id is 0 and the null dates argument is replaced.
        this(0, null, 3, null);
    }

    public WeekOfYear(int id, List<? extends Date> dates) {
        uf2.e(dates, "dates");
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
    public WeekOfYear(int id, List dates, int defaultsMask, qf2 marker) {
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? xb2.d() : dates);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WeekOfYear)) {
                return false;
            }
            WeekOfYear weekOfYear = (WeekOfYear) obj;
            // Two instances are equal only when id and dates both match.
            if (this.id != weekOfYear.id || !uf2.a(this.dates, weekOfYear.dates)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id is weighted by 31 and a null list adds 0. For id 2 and an empty list, the result is
        // 62 + 1 = 63.
        int i = this.id * 31;
        List<Date> list = this.dates;
        return i + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WeekOfYear(id=" + this.id + ", dates=" + this.dates + ")";
    }
}
