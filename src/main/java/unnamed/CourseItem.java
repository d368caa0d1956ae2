/*
 * A Gson-mapped course record: required and passed flags, a required grade, a code, English and
 * Thai names, credit, grade and status. getName hands both names to LocalizedTextKt to choose one.
 * equals and hashCode cover all nine fields in declaration order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each SerializedName value is the JSON member name that getFieldNames in ReflectiveTypeAdapterFactory binds
 * to the field.
 */
public final class CourseItem {

    /**
     * The primitive flags and credit keep their default of false or 0.0 when the JSON value is
     * null. ReflectiveTypeAdapterFactory's readField skips assigning a null read to a primitive
     * field.
     */
    @SerializedName("isRequired")
    public boolean isRequired;
    @SerializedName("isPassed")
    public boolean isPassed;
    @SerializedName("requiredGrade")
    public String requiredGrade;
    @SerializedName("code")
    public String code;
    @SerializedName("nameEn")
    public String nameEn;
    @SerializedName("nameTh")
    public String nameTh;
    /**
     * equals compares credit with Double.compare, so two NaN credits are equal while 0.0 and -0.0
     * are not.
     */
    @SerializedName("credit")
    public double credit;
    @SerializedName("grade")
    public String grade;
    @SerializedName("status")
    public String status;

    public final String getCode() {
        return this.code;
    }

    public final double getCredit() {
        return this.credit;
    }

    public final String getGrade() {
        return this.grade;
    }

    /**
     * Chooses between nameEn and nameTh through LocalizedTextKt; nameEn is passed twice.
     */
    public final String getName() {
        // Only nameEn is copied to a local; nameTh is read from the field, and neither has a null
        // check here.
        String nameEn = this.nameEn;
        return LocalizedTextKt.localized(nameEn, nameTh, nameEn, false, 8, null);
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof CourseItem) {
                CourseItem other = (CourseItem) o;
                // Strings go through Intrinsics.areEqual, so two null values count as equal. Any
                // single differing field makes the objects unequal.
                if(this.isRequired != other.isRequired || this.isPassed != other.isPassed || !Intrinsics.areEqual(this.requiredGrade, other.requiredGrade) || !Intrinsics.areEqual(this.code, other.code) || !Intrinsics.areEqual(this.nameEn, other.nameEn) || !Intrinsics.areEqual(this.nameTh, other.nameTh) || Double.compare(this.credit, other.credit) != 0 || !Intrinsics.areEqual(this.grade, other.grade) || !Intrinsics.areEqual(this.status, other.status)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the sum multiplied by 31, except the last field, status,
        // which is only added. With both flags false, every string null and credit 0.0, every term
        // is 0, so the hash is 0.
        int result = (this.isRequired ? 1 : 0) * 31;
        result = (result + (this.isPassed ? 1 : 0)) * 31;
        String requiredGrade = this.requiredGrade;
        result = (result + (requiredGrade != null ? requiredGrade.hashCode() : 0)) * 31;
        String code = this.code;
        result = (result + (code != null ? code.hashCode() : 0)) * 31;
        String nameEn = this.nameEn;
        result = (result + (nameEn != null ? nameEn.hashCode() : 0)) * 31;
        String nameTh = this.nameTh;
        result = (result + (nameTh != null ? nameTh.hashCode() : 0)) * 31;
        // The 64-bit pattern is folded into 32 bits by xoring its high and low halves. This
        // matches Double.hashCode and keeps hashCode consistent with the Double.compare test in
        // equals.
        long creditBits = Double.doubleToLongBits(this.credit);
        String grade = this.grade;
        result = ((result + (int) (creditBits ^ creditBits >>> 32)) * 31 + (grade != null ? grade.hashCode() : 0)) * 31;
        String status = this.status;
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output is labelled CurriculumCourse and lists every field in declaration order; null
        // strings print as "null".
        return "CurriculumCourse(isRequired=" + this.isRequired + ", isPassed=" + this.isPassed + ", requiredGrade=" + this.requiredGrade + ", code=" + this.code + ", nameEn=" + this.nameEn + ", nameTh=" + this.nameTh + ", credit=" + this.credit + ", grade=" + this.grade + ", status=" + this.status + ")";
    }
}
