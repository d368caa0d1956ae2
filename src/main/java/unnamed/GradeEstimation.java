/*
 * Per-course grade estimate that Gson binds by the serialized names: the course code and the three
 * names are fixed, while estimated grade, weight and credit stay mutable through fields or
 * setters. equals and hashCode cover all seven fields, so changing the grade or weight of an
 * instance held in a hash-based collection changes its hash. The mask constructor and the no-arg
 * constructor supply defaults for omitted arguments.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GradeEstimation {

    @SerializedName("courseCode")
    public final String courseCode;

    @SerializedName("courseNameEn")
    public final String courseNameEn;

    @SerializedName("courseNameTh")
    public final String courseNameTh;

    @SerializedName("courseNameCn")
    public final String courseNameCn;

    @SerializedName("estimatedGrade")
    public String estimatedGrade;

    @SerializedName("gradeWeight")
    public double gradeWeight;

    @SerializedName("credit")
    public int credit;


    public final String getCourseCode() {
        return courseCode;
    }

    public final String getCourseName() {
        return StringMergeKt.merge(courseNameEn, courseNameTh, courseNameEn, false);
    }

    public final int getCredit() {
        return credit;
    }

    public final String getEstimatedGrade() {
        return estimatedGrade;
    }

    public final double getGradeWeight() {
        return gradeWeight;
    }

    public final void setEstimatedGrade(String estimatedGrade) {
        this.estimatedGrade = estimatedGrade;
    }

    public final void setGradeWeight(double gradeWeight) {
        this.gradeWeight = gradeWeight;
    }

    /**
     * The code and the three name strings are checked for null; estimatedGrade may be null, and
     * weight and credit are primitives.
     */
    public GradeEstimation(String courseCode, String courseNameEn, String courseNameTh, String courseNameCn, String estimatedGrade, double gradeWeight, int credit) {
        Intrinsics.checkNotNullParameter(courseCode, "courseCode");
        Intrinsics.checkNotNullParameter(courseNameEn, "courseNameEn");
        Intrinsics.checkNotNullParameter(courseNameTh, "courseNameTh");
        Intrinsics.checkNotNullParameter(courseNameCn, "courseNameCn");
        this.courseCode = courseCode;
        this.courseNameEn = courseNameEn;
        this.courseNameTh = courseNameTh;
        this.courseNameCn = courseNameCn;
        this.estimatedGrade = estimatedGrade;
        this.gradeWeight = gradeWeight;
        this.credit = credit;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GradeEstimation) {
                GradeEstimation that = (GradeEstimation) other;
                return Intrinsics.areEqual(courseCode, that.courseCode) &&
                        Intrinsics.areEqual(courseNameEn, that.courseNameEn) &&
                        Intrinsics.areEqual(courseNameTh, that.courseNameTh) &&
                        Intrinsics.areEqual(this.courseNameCn, that.courseNameCn) &&
                        Intrinsics.areEqual(estimatedGrade, that.estimatedGrade) &&
                        Double.compare(gradeWeight, that.gradeWeight) == 0 &&
                        credit == that.credit;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String thiz = courseCode;
        // Fields are folded in declaration order with a 31 multiplier, and a null code or grade
        // contributes 0. Double.valueOf(...).hashCode agrees with the Double.compare test in
        // equals, as both separate 0.0 from -0.0 and treat NaN as equal to itself.
        return ((((((((((((thiz != null ? thiz.hashCode() : 0) * 31) + courseNameEn.hashCode()) * 31) + courseNameTh.hashCode()) * 31) + courseNameCn.hashCode()) * 31) +
                (estimatedGrade != null ? estimatedGrade.hashCode() : 0)) * 31) +
                Double.valueOf(gradeWeight).hashCode()) * 31) +
                credit;
    }

    @Override
    public String toString() {
        return "GradeEstimation(courseCode=" + courseCode
                + ", courseNameEn=" + courseNameEn
                + ", courseNameTh=" + courseNameTh
                + ", courseNameCn=" + courseNameCn
                + ", estimatedGrade=" + estimatedGrade
                + ", gradeWeight=" + gradeWeight
                + ", credit=" + credit + ")";
    }


    // Default-argument constructor: each set bit of mask replaces that argument with its default.
    public GradeEstimation(String courseCode, String courseNameEn, String courseNameTh, String courseNameCn, String estimatedGrade, double gradeWeight, int credit, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 blank the code and the three names to empty strings; 0x10 nulls the
        // grade, 0x20 zeroes the weight and 0x40 zeroes the credit. E.g. mask 0x30 keeps the code,
        // names and credit but gives a null grade and weight 0.0.
        this(
                ((mask & 1) != 0) ? "" : courseCode,
                ((mask & 2) != 0) ? "" : courseNameEn,
                ((mask & 4) != 0) ? "" : courseNameTh,
                ((mask & 8) != 0) ? "" : courseNameCn,
                ((mask & 0x10) != 0) ? null : estimatedGrade,
                ((mask & 0x20) != 0) ? 0.0 : gradeWeight,
                ((mask & 0x40) != 0) ? 0 : credit
        );
    }

    public GradeEstimation() {
        // 127 sets all seven bits, so every null passed here is replaced by an empty string before
        // the non-null checks run, giving a blank record with a null grade, weight 0.0 and credit
        // 0.
        this(null, null, null, null, null, 0.0, 0, 127, null);
    }

}
