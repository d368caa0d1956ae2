/*
 * Models a course with Gson-mapped JSON fields. It can be written to and rebuilt from an Android
 * Parcel, and it has value equality over all seventeen fields. A defaults constructor fills in
 * arguments selected by a bit mask, and the no-argument constructor uses it to give every field
 * its default. flaggedType and isSelected can change after construction through setters. Since
 * both are part of equals and hashCode, changing them alters the object's hash.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Course implements Parcelable {
  @SerializedName("nameEn")
  public final String nameEn;
  
  @SerializedName("nameTh")
  public final String nameTh;
  
  @SerializedName("createdAt")
  public final Date createdAt;
  
  @SerializedName("updatedAt")
  public final Date updatedAt;
  /**
   * This field may be null, for instance when the parcel carried a zero marker. Callers reading it
   * through getSections get an empty list instead.
   */
  @SerializedName("sections")
  public final List<Section> sections;
  
  public final long getId() {
    return this.id;
  }
  
  @SerializedName("id")
  public final long id;
  @SerializedName("code")
  public final String code;
  @SerializedName("facultyId")
  public final long facultyId;
  
  public final String getCode() {
    return this.code;
  }
  
  @SerializedName("departmentId")
  public final long departmentId;
  
  @SerializedName("credit")
  public final double credit;
  
  public final String getLocalizedName() {
    // The English name is passed both as the first and as the third argument. getName returns this
    // same value.
    return LocalizedTextKt.localized(this.nameEn, this.nameTh, this.nameEn, false, 8, null);
  }
  @SerializedName("creditSum")
  public final double creditSum;
  
  public final double getCredit() {
    return this.credit;
  }
  @SerializedName("isPaid")
  public final boolean isPaid;
  
  public final double getCreditSum() {
    return this.creditSum;
  }

  /** The course's own credit, the lower of the two credit figures the planner shows. */
  public final double getMinCredit() {
    return this.credit;
  }

  /** The credit counted for registration, the higher of the two credit figures. */
  public final double getMaxCredit() {
    return this.creditSum;
  }

  public final String getName() {
    return getLocalizedName();
  }
  @SerializedName("isValid")
  public final boolean isValid;
  
  @SerializedName("isFlagged")
  public boolean isFlagged;
  
  @SerializedName("flaggedType")
  public String flaggedType;
  
  @SerializedName("isSelected")
  public boolean isSelected;
  
  @SerializedName("colorCode")
  public final String colorCode;
  
  public final String getFlaggedType() {
    return this.flaggedType;
  }
  
  /**
   * Null sections read here as CollectionsKt.emptyList(), but equals, hashCode and writeToParcel use the raw field,
   * so null and empty still differ there.
   */
  public final List<Section> getSections() {
    List<Section> sections = this.sections;
    return (sections == null) ? CollectionsKt.emptyList() : sections;
  }
  
  public final boolean isPaid() {
    return this.isPaid;
  }
  
  public final boolean isSelected() {
    return this.isSelected;
  }
  
  /**
   * The code, the two names, both dates and colorCode must be non-null, or checkNotNullParameter
   * throws. flaggedType and sections may be null.
   */
  public Course(long id, String code, long facultyId, long departmentId, String nameEn, String nameTh, double credit, double creditSum, boolean isPaid, boolean isValid, Date createdAt, Date updatedAt, boolean isFlagged, String flaggedType, boolean isSelected, String colorCode, List<Section> sections) {
    Intrinsics.checkNotNullParameter(code, "code");
    Intrinsics.checkNotNullParameter(nameEn, "nameEn");
    Intrinsics.checkNotNullParameter(nameTh, "nameTh");
    Intrinsics.checkNotNullParameter(createdAt, "createdAt");
    Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
    Intrinsics.checkNotNullParameter(colorCode, "colorCode");
    this.id = id;
    this.code = code;
    this.facultyId = facultyId;
    this.departmentId = departmentId;
    this.nameEn = nameEn;
    this.nameTh = nameTh;
    this.credit = credit;
    this.creditSum = creditSum;
    this.isPaid = isPaid;
    this.isValid = isValid;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.isFlagged = isFlagged;
    this.flaggedType = flaggedType;
    this.isSelected = isSelected;
    this.colorCode = colorCode;
    this.sections = sections;
  }
  
  public final String getColorCode() {
    return this.colorCode;
  }
  
  public final void setSelected(boolean selected) {
    this.isSelected = selected;
  }
  
  public final void setFlaggedType(String flaggedType) {
    this.flaggedType = flaggedType;
  }
  
  // Each set bit in mask replaces the matching argument with its default value
  public Course(long id, String code, long facultyId, long departmentId, String nameEn, String nameTh, double credit, double creditSum, boolean isPaid, boolean isValid, Date createdAt, Date updatedAt, boolean isFlagged, String flaggedType, boolean isSelected, String colorCode, List<Section> sections, int mask, DefaultConstructorMarker marker) {
    // With mask 0x6, for example, code becomes "" and facultyId becomes 0, while the other
    // arguments are kept. The dates default to new Date() at the time of the call, so two
    // default-built courses usually differ in equals.
    this((mask & 1) != 0 ? 0L : id,
        (mask & 2) != 0 ? "" : code,
        (mask & 4) != 0 ? 0L : facultyId,
        (mask & 8) != 0 ? 0L : departmentId,
        (mask & 0x10) != 0 ? "" : nameEn,
        (mask & 0x20) != 0 ? "" : nameTh,
        (mask & 0x40) != 0 ? 0.0D : credit,
        (mask & 0x80) != 0 ? 0.0D : creditSum,
        (mask & 0x100) != 0 ? false : isPaid,
        (mask & 0x200) != 0 ? false : isValid,
        (mask & 0x400) != 0 ? new Date() : createdAt,
        (mask & 0x800) != 0 ? new Date() : updatedAt,
        (mask & 0x1000) != 0 ? false : isFlagged,
        (mask & 0x2000) != 0 ? null : flaggedType,
        (mask & 0x4000) != 0 ? false : isSelected,
        (mask & 0x8000) != 0 ? "" : colorCode,
        (mask & 0x10000) != 0 ? CollectionsKt.emptyList() : sections);
  }
  
  public Course() {
    // 131071 is 2^17 - 1, which sets all seventeen bits. Every argument therefore takes its
    // default, and the passed nulls never reach the non-null checks.
    this(0L, null, 0L, 0L, null, null, 0.0D, 0.0D, false, false, null, null, false, null, false, null, null, 131071, null);
  }
  
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof Course))
      return false;
    Course o = (Course) other;
    // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
    // This matches hashCode, which hashes their doubleToLongBits values.
    return
        id == o.id &&
        Intrinsics.areEqual(code, o.code) &&
        facultyId == o.facultyId &&
        departmentId == o.departmentId &&
        Intrinsics.areEqual(nameEn, o.nameEn) &&
        Intrinsics.areEqual(nameTh, o.nameTh) &&
        Double.compare(credit, o.credit) == 0 &&
        Double.compare(creditSum, o.creditSum) == 0 &&
        isPaid == o.isPaid &&
        isValid == o.isValid &&
        Intrinsics.areEqual(createdAt, o.createdAt) &&
        Intrinsics.areEqual(updatedAt, o.updatedAt) &&
        isFlagged == o.isFlagged &&
        Intrinsics.areEqual(flaggedType, o.flaggedType) &&
        isSelected == o.isSelected &&
        Intrinsics.areEqual(colorCode, o.colorCode) &&
        Intrinsics.areEqual(sections, o.sections);
  }
  
  @Override
  public int hashCode() {
    // Each long is folded by XOR-ing its high and low 32 bits, the same scheme as Long.hashCode,
    // and the fields are combined with multiplier 31 in the same order as equals.
    int result = (int) (id ^ (id >>> 32));
    result = 31 * result + ((code != null) ? code.hashCode() : 0);
    result = (31 * result + (int) (facultyId ^ (facultyId >>> 32)));
    result = (31 * result + (int) (departmentId ^ (departmentId >>> 32)));
    result = (31 * result + ((nameEn != null) ? nameEn.hashCode() : 0));
    result = (31 * result + ((nameTh != null) ? nameTh.hashCode() : 0));
    result = (31 * result + ((int) (Double.doubleToLongBits(credit) ^ (Double.doubleToLongBits(credit) >>> 32))));
    result = (31 * result + ((int) (Double.doubleToLongBits(creditSum) ^ (Double.doubleToLongBits(creditSum) >>> 32))));
    result = (31 * result + (isPaid ? 1 : 0));
    result = (31 * result + (isValid ? 1 : 0));
    result = (31 * result + ((createdAt != null) ? createdAt.hashCode() : 0));
    result = (31 * result + ((updatedAt != null) ? updatedAt.hashCode() : 0));
    result = (31 * result + (isFlagged ? 1 : 0));
    result = (31 * result + ((flaggedType != null) ? flaggedType.hashCode() : 0));
    result = (31 * result + (isSelected ? 1 : 0));
    result = (31 * result + ((colorCode != null) ? colorCode.hashCode() : 0));
    result = (31 * result + ((sections != null) ? sections.hashCode() : 0));
    return result;
  }
  
  @Override
  public String toString() {
    return "Course(id=" + id + ", code=" + code + ", facultyId=" + facultyId + ", departmentId=" + departmentId + ", nameEn=" + nameEn + ", nameTh=" + nameTh + ", credit=" + credit + ", creditSum=" + creditSum + ", isPaid=" + isPaid + ", isValid=" + isValid + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", isFlagged=" + isFlagged + ", flaggedType=" + flaggedType + ", isSelected=" + isSelected + ", colorCode=" + colorCode + ", _sections=" + sections + ')';
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeLong(this.id);
    parcel.writeString(this.code);
    parcel.writeLong(this.facultyId);
    parcel.writeLong(this.departmentId);
    parcel.writeString(this.nameEn);
    parcel.writeString(this.nameTh);
    parcel.writeDouble(this.credit);
    parcel.writeDouble(this.creditSum);
    parcel.writeInt(this.isPaid ? 1 : 0);
    parcel.writeInt(this.isValid ? 1 : 0);
    parcel.writeSerializable(this.createdAt);
    parcel.writeSerializable(this.updatedAt);
    parcel.writeInt(this.isFlagged ? 1 : 0);
    parcel.writeString(this.flaggedType);
    parcel.writeInt(this.isSelected ? 1 : 0);
    parcel.writeString(this.colorCode);
    List<Section> courseItems = this.sections;
    // A course with two sections writes 1, then 2, then each section in list order. A null list
    // writes only 0, which keeps null and empty distinct after reading.
    if (courseItems != null) {
      parcel.writeInt(1);
      parcel.writeInt(courseItems.size());
      for (Section courseItem : courseItems) {
        courseItem.writeToParcel(parcel, 0);
      }
    } else {
      parcel.writeInt(0);
    }
  }
  
  public static final class CourseCreator implements Parcelable.Creator<Course> {
    @Override
    public final Course createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      long id = in.readLong();
      String code = in.readString();
      long facultyId = in.readLong();
      long departmentId = in.readLong();
      String nameEn = in.readString();
      String nameTh = in.readString();
      double credit = in.readDouble();
      double creditSum = in.readDouble();
      boolean isPaid = (in.readInt() != 0);
      boolean isValid = (in.readInt() != 0);
      Date createdAt = (Date)in.readSerializable();
      Date updatedAt = (Date)in.readSerializable();
      boolean isFlagged = (in.readInt() != 0);
      String flaggedType = in.readString();
      boolean isSelected = (in.readInt() != 0);
      String colorCode = in.readString();
      ArrayList<Section> list = null;
      // A non-zero marker precedes the size when sections were written
      if (in.readInt() != 0) {
        int size = in.readInt();
        list = new ArrayList<>(size);
        // The count runs down from size, so exactly size sections are read, each by
        // Section.CREATOR.
        while (size != 0) {
          list.add(Section.CREATOR.createFromParcel(in));
          --size;
        }
      }
      
      return new Course(id, code, facultyId, departmentId, nameEn, nameTh, credit, creditSum, isPaid, isValid, createdAt, updatedAt, isFlagged, flaggedType, isSelected, colorCode, list);
    }
    
    @Override
    public final Course[] newArray(int size) {
      return new Course[size];
    }
  }
  
  /**
   * Android finds a Parcelable's creator through this static CREATOR field.
   */
  public static final Parcelable.Creator<Course> CREATOR;
  
  static {
    CREATOR = new CourseCreator();
  }
}
