/*
 * Gson-mapped value object for a curriculum: id, English and Thai names and descriptions, total
 * credit, academic year and course groups. getName and getDescription pick between the English and
 * Thai text through helper functions. equals, hashCode and toString cover all eight fields in the
 * same order. The mask constructor fills defaults, and the no-argument constructor uses it to
 * build an all-default instance.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Curriculum {
    @SerializedName("courseGroups")
    public final List<CourseGroup> courseGroups;
    @SerializedName("descriptionEn")
    public final String descriptionEn;
    @SerializedName("descriptionTh")
    public final String descriptionTh;
    @SerializedName("academicYear")
    public final int academicYear;
    @SerializedName("id")
    public final long id;
    @SerializedName("nameEn")
    public final String nameEn;
    @SerializedName("nameTh")
    public final String nameTh;
    @SerializedName("totalCredit")
    public final double totalCredit;

    public Curriculum() {
        // Mask 255 sets all eight default bits, so every argument passed here is ignored. The
        // result has id 0, empty strings, credit 0.0, year 0 and the list from CollectionsKt.emptyList().
        this(0L, null, null, null, null, 0.0, 0, null, 255, null);
    }

    /**
     * The four strings and the list must be non-null, or checkNotNullParameter throws; id, credit
     * and year are primitives and take any value.
     */
    public Curriculum(long id, String nameEn, String nameTh, String descriptionEn, String descriptionTh, double totalCredit, int academicYear, List<CourseGroup> courseGroups) {
        Intrinsics.checkNotNullParameter(nameEn, "nameEn");
        Intrinsics.checkNotNullParameter(nameTh, "nameTh");
        Intrinsics.checkNotNullParameter(descriptionEn, "descriptionEn");
        Intrinsics.checkNotNullParameter(descriptionTh, "descriptionTh");
        Intrinsics.checkNotNullParameter(courseGroups, "courseGroups");
        this.id = id;
        this.nameEn = nameEn;
        this.nameTh = nameTh;
        this.descriptionEn = descriptionEn;
        this.descriptionTh = descriptionTh;
        this.totalCredit = totalCredit;
        this.academicYear = academicYear;
        this.courseGroups = courseGroups;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Curriculum) {
                Curriculum curriculum = (Curriculum) obj;
                // Double.compare is used for the credit, so two NaN credits count as equal while
                // 0.0 and -0.0 do not, which keeps equals in step with hashCode.
                if (this.id != curriculum.id || !Intrinsics.areEqual(this.nameEn, curriculum.nameEn) || !Intrinsics.areEqual(this.nameTh, curriculum.nameTh) || !Intrinsics.areEqual(this.descriptionEn, curriculum.descriptionEn) || !Intrinsics.areEqual(this.descriptionTh, curriculum.descriptionTh) || Double.compare(this.totalCredit, curriculum.totalCredit) != 0 || this.academicYear != curriculum.academicYear || !Intrinsics.areEqual(this.courseGroups, curriculum.courseGroups)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final List<CourseGroup> getCourseGroups() {
        return this.courseGroups;
    }

    public final String getDescription() {
        // Passes the English text as both the first and the third argument; unlike getName, no
        // default mask is given, so all four arguments are used as written.
        return StringMergeKt.merge(this.descriptionEn, this.descriptionTh, this.descriptionEn, false);
    }

    public final String getName() {
        // The trailing 8 and null follow the same default-mask scheme as the mask constructor
        // below: bit 8 marks the fourth argument, so the literal false is replaced by that
        // parameter's default.
        return LocalizedTextKt.localized(this.nameEn, this.nameTh, this.nameEn, false, 8, null);
    }

    public final double getTotalCredit() {
        return this.totalCredit;
    }

    public int hashCode() {
        long id = this.id;
        // Folds the long's high and low halves together before the usual 31-multiplier chain; for
        // example, id 1 gives (1 ^ 0) * 31 = 31 before nameEn's hash is added.
        int idPart = ((int) (id ^ (id >>> 32))) * 31;
        String nameEn = this.nameEn;
        int nameEnPart = (idPart + (nameEn != null ? nameEn.hashCode() : 0)) * 31;
        String nameTh = this.nameTh;
        int nameThPart = (nameEnPart + (nameTh != null ? nameTh.hashCode() : 0)) * 31;
        String descriptionEn = this.descriptionEn;
        int descriptionEnPart = (nameThPart + (descriptionEn != null ? descriptionEn.hashCode() : 0)) * 31;
        String descriptionTh = this.descriptionTh;
        int descriptionThPart = (descriptionEnPart + (descriptionTh != null ? descriptionTh.hashCode() : 0)) * 31;
        // doubleToLongBits maps every NaN to one bit pattern, which matches equals treating NaN
        // credits as equal.
        long creditBits = Double.doubleToLongBits(this.totalCredit);
        // The year is added after the credit bits and multiplied by 31 once more, so the field
        // order here must match equals and any change to the fields needs both updated.
        int creditPart = (((descriptionThPart + ((int) (creditBits ^ (creditBits >>> 32)))) * 31) + this.academicYear) * 31;
        List<CourseGroup> courseGroups = this.courseGroups;
        return creditPart + (courseGroups != null ? courseGroups.hashCode() : 0);
    }

    public String toString() {
        return "Curriculum(id=" + this.id + ", nameEn=" + this.nameEn + ", nameTh=" + this.nameTh + ", descriptionEn=" + this.descriptionEn + ", descriptionTh=" + this.descriptionTh + ", totalCredit=" + this.totalCredit + ", academicYear=" + this.academicYear + ", courseGroups=" + this.courseGroups + ")";
    }

    /**
     * Each mask bit replaces one argument with its default, in parameter order: 1 id, 2 nameEn, 4
     * nameTh, 8 descriptionEn, 16 descriptionTh, 32 totalCredit, 64 academicYear, 128
     * courseGroups. For example, mask 6 keeps the given id but sets both names to "". The marker
     * argument only sets this signature apart.
     */
    public Curriculum(long id, String nameEn, String nameTh, String descriptionEn, String descriptionTh, double totalCredit, int academicYear, List courseGroups, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : nameEn, (mask & 4) != 0 ? "" : nameTh, (mask & 8) != 0 ? "" : descriptionEn, (mask & 16) != 0 ? "" : descriptionTh, (mask & 32) != 0 ? 0.0d : totalCredit, (mask & 64) != 0 ? 0 : academicYear, (mask & 128) != 0 ? CollectionsKt.emptyList() : courseGroups);
    }
}
