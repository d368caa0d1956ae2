/*
 * Immutable node of a course tree: each group carries English and Thai names and descriptions,
 * earned and total credits, nested sub-groups of the same type and its own CourseItem list, with
 * Gson keys matching the field names. The masked constructor fills defaults and then delegates to
 * the full constructor, which rejects null strings but accepts null lists. The localized name and
 * description come from passing the English and Thai text to StringMergeKt.merge. equals, hashCode
 * and toString cover every field and recurse into sub-groups through list equality.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CourseGroup {

    @SerializedName("id")
    public final long id;

    @SerializedName("nameEn")
    public final String nameEn;

    @SerializedName("nameTh")
    public final String nameTh;

    @SerializedName("descriptionEn")
    public final String descriptionEn;

    @SerializedName("descriptionTh")
    public final String descriptionTh;

    @SerializedName("totalCreditEarned")
    public final double totalCreditEarned;

    @SerializedName("totalCredit")
    public final double totalCredit;

    @SerializedName("subCourseGroups")
    public final List<CourseGroup> subCourseGroups;

    @SerializedName("courses")
    public final List<CourseItem> courses;

    /**
     * If Gson builds a group through this no-argument constructor, keys absent from the JSON keep
     * these defaults.
     */
    public CourseGroup() {
        // Mask 511 (0x1FF) sets all nine bits, so every null or zero given here is replaced. The
        // id becomes 0, the strings "", the credits 0.0 and both lists CollectionsKt.emptyList().
        this(0L, null, null, null, null, 0.0D, 0.0D, null, null, 511, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CourseGroup(long id, String nameEn, String nameTh, String descriptionEn, String descriptionTh, double totalCreditEarned, double totalCredit, List subCourseGroups, List courses, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : nameEn, (mask & 4) != 0 ? "" : nameTh, (mask & 8) != 0 ? "" : descriptionEn,
                (mask & 0x10) != 0 ? "" : descriptionTh, (mask & 0x20) != 0 ? 0.0 : totalCreditEarned, (mask & 0x40) != 0 ? 0.0 : totalCredit,
                (mask & 0x80) != 0 ? CollectionsKt.emptyList() : subCourseGroups, (mask & 0x100) != 0 ? CollectionsKt.emptyList() : courses);
    }

    /**
     * The four string parameters must be non-null or checkNotNullParameter throws; the two lists
     * are stored without a check and may be null.
     */
    public CourseGroup(long id, String nameEn, String nameTh, String descriptionEn, String descriptionTh, double totalCreditEarned, double totalCredit, List<CourseGroup> subCourseGroups, List<CourseItem> courses) {
        Intrinsics.checkNotNullParameter(nameEn, "nameEn");
        Intrinsics.checkNotNullParameter(nameTh, "nameTh");
        Intrinsics.checkNotNullParameter(descriptionEn, "descriptionEn");
        Intrinsics.checkNotNullParameter(descriptionTh, "descriptionTh");
        this.id = id;
        this.nameEn = nameEn;
        this.nameTh = nameTh;
        this.descriptionEn = descriptionEn;
        this.descriptionTh = descriptionTh;
        this.totalCreditEarned = totalCreditEarned;
        this.totalCredit = totalCredit;
        this.subCourseGroups = subCourseGroups;
        this.courses = courses;
    }

    public final List<CourseItem> getCourses() {
        return this.courses;
    }

    public final String getLocalizedDescription() {
        String description = this.descriptionEn;
        // The English text is passed as both the first and third argument, with the Thai text
        // second and false last.
        return StringMergeKt.merge(description, this.descriptionTh, description, false);
    }

    public final String getLocalizedName() {
        String name = this.nameEn;
        return StringMergeKt.merge(name, this.nameTh, name, false);
    }

    public final List<CourseGroup> getSubCourseGroups() {
        return this.subCourseGroups;
    }

    public final double getTotalCredit() {
        return this.totalCredit;
    }

    public final double getTotalCreditEarned() {
        return this.totalCreditEarned;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CourseGroup) {
                CourseGroup group = (CourseGroup) other;
                // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
                // -0.0, which matches the doubleToLongBits values used by hashCode. Lists compare
                // element by element, so nested groups are compared recursively.
                if (this.id == group.id && Intrinsics.areEqual(this.nameEn, group.nameEn) && Intrinsics.areEqual(this.nameTh, group.nameTh) && Intrinsics.areEqual(this.descriptionEn, group.descriptionEn) && Intrinsics.areEqual(this.descriptionTh, group.descriptionTh) && Double.compare(this.totalCreditEarned, group.totalCreditEarned) == 0 && Double.compare(this.totalCredit, group.totalCredit) == 0 && Intrinsics.areEqual(this.subCourseGroups, group.subCourseGroups) && Intrinsics.areEqual(this.courses, group.courses)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long bits = this.id;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same
        // value Long.hashCode gives; id 1 gives 1.
        int idHash = (int) (bits ^ bits >>> 32);
        String text = this.nameEn;
        int coursesHash = 0;
        int nameEnHash;
        if (text != null) {
            nameEnHash = text.hashCode();
        } else {
            nameEnHash = 0;
        }

        text = this.nameTh;
        int nameThHash;
        if (text != null) {
            nameThHash = text.hashCode();
        } else {
            nameThHash = 0;
        }

        text = this.descriptionEn;
        int descriptionEnHash;
        if (text != null) {
            descriptionEnHash = text.hashCode();
        } else {
            descriptionEnHash = 0;
        }

        text = this.descriptionTh;
        int descriptionThHash;
        if (text != null) {
            descriptionThHash = text.hashCode();
        } else {
            descriptionThHash = 0;
        }

        // Hashing the raw bits keeps the hash consistent with Double.compare in equals.
        bits = Double.doubleToLongBits(this.totalCreditEarned);
        int creditEarnedHash = (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.totalCredit);
        int creditHash = (int) (bits ^ bits >>> 32);
        List list = this.subCourseGroups;
        int subCourseGroupsHash;
        if (list != null) {
            subCourseGroupsHash = list.hashCode();
        } else {
            subCourseGroupsHash = 0;
        }

        list = this.courses;
        if (list != null) {
            coursesHash = list.hashCode();
        }

        // The nine field hashes are combined with multiplier 31 in declaration order. For a
        // default group (id 0, empty strings, 0.0 credits, two empty lists) every term is 0 except
        // the two lists, each hashing to 1, so the result is 1*31+1 = 32.
        return ((((((((idHash * 31 + nameEnHash) * 31 + nameThHash) * 31 + descriptionEnHash) * 31 + descriptionThHash) * 31 + creditEarnedHash) * 31 + creditHash) * 31 + subCourseGroupsHash) * 31 + coursesHash);
    }

    @Override
    public String toString() {
        // Prints every field, listing the English and Thai variants separately rather than the
        // localized values.
        return "CourseGroup(id=" + this.id + ", nameEn=" + this.nameEn + ", nameTh=" + this.nameTh + ", descriptionEn=" + this.descriptionEn + ", descriptionTh=" + this.descriptionTh + ", totalCreditEarned=" + this.totalCreditEarned + ", totalCredit=" + this.totalCredit + ", subCourseGroups=" + this.subCourseGroups + ", courses=" + this.courses + ")";
    }

}
