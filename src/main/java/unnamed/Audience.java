/*
 * Models one audience entry that Gson reads from JSON fields of the same names: an id, English and
 * Thai names, a role, faculty and department ids, a creation time and a checked flag. Only checked
 * can change after construction. Instances implement Parcelable so they can travel inside Android
 * Parcels, and writeToParcel and ParcelCreator must keep the same field order. equals, hashCode
 * and toString cover all eight fields, checked included.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Audience implements Parcelable {
  public final String getId() {
    return id;
  }

  public final String getDisplayName() {
    // Returns whatever StringMergeKt.merge yields for the English name, the Thai name, the English
    // name again and false.
    return StringMergeKt.merge(nameEn, nameTh, nameEn, false);
  }

  public final boolean isChecked() {
    return checked;
  }

  /**
   * Because checked takes part in equals and hashCode, calling this changes both results for the
   * instance.
   */
  public final void setChecked(boolean checked) {
    this.checked = checked;
  }

  @SerializedName("createdAt")
  public final String createdAt;
  @SerializedName("departmentId")
  public final String departmentId;
  @SerializedName("facultyId")
  public final String facultyId;
  @SerializedName("role")
  public final String role;
  @SerializedName("nameTh")
  public final String nameTh;
  @SerializedName("nameEn")
  public final String nameEn;
  @SerializedName("id")
  public final String id;
  /**
   * The field is public and non-final, so code can also change it directly without going through
   * setChecked.
   */
  @SerializedName("checked")
  public boolean checked;


  public Audience(String id, String nameEn, String nameTh, String role, String facultyId, String departmentId, String createdAt, boolean checked) {
    super();
    this.id = id;
    this.nameEn = nameEn;
    this.nameTh = nameTh;
    this.role = role;
    this.facultyId = facultyId;
    this.departmentId = departmentId;
    this.createdAt = createdAt;
    this.checked = checked;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public Audience(String id, String nameEn, String nameTh, String role, String facultyId, String departmentId, String createdAt, boolean checked, int mask, DefaultConstructorMarker marker) {
    // Example: mask 5 sets bits 1 and 4, so id and nameTh become empty strings while the other six
    // arguments pass through. Strings default to empty, not null.
    this((mask & 1) != 0 ? "" : id,
        (mask & 2) != 0 ? "" : nameEn,
        (mask & 4) != 0 ? "" : nameTh,
        (mask & 8) != 0 ? "" : role,
        (mask & 16) != 0 ? "" : facultyId,
        (mask & 32) != 0 ? "" : departmentId,
        (mask & 64) != 0 ? "" : createdAt,
        (mask & 128) != 0 ? false : checked);
  }

  public Audience() {
    // Mask 255 sets all eight bits, so every null passed here is replaced: the seven strings
    // become empty and checked becomes false.
    this(null, null, null, null, null, null, null, false, 255, null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    // Identical references return true at once. Otherwise all seven strings are compared
    // null-safely and checked must also match.
    if (this != other) {
      if (other instanceof Audience) {
        Audience that = (Audience) other;
        if (Intrinsics.areEqual(this.id, that.id) &&
            Intrinsics.areEqual(this.nameEn, that.nameEn) &&
            Intrinsics.areEqual(this.nameTh, that.nameTh) &&
            Intrinsics.areEqual(this.role, that.role) &&
            Intrinsics.areEqual(this.facultyId, that.facultyId) &&
            Intrinsics.areEqual(this.departmentId, that.departmentId) &&
            Intrinsics.areEqual(this.createdAt, that.createdAt) &&
            this.checked == that.checked) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    var idValue = this.id;
    // Each field's hash is added and then multiplied by 31, with null counting as 0. For example,
    // all strings null and checked true gives a hash of 1.
    int result = (idValue != null ? idValue.hashCode() : 0) * 31;
    var nameEnValue = this.nameEn;
    result = (result + (nameEnValue != null ? nameEnValue.hashCode() : 0)) * 31;
    var nameThValue = this.nameTh;
    result = (result + (nameThValue != null ? nameThValue.hashCode() : 0)) * 31;
    var roleValue = this.role;
    result = (result + (roleValue != null ? roleValue.hashCode() : 0)) * 31;
    var facultyIdValue = this.facultyId;
    result = (result + (facultyIdValue != null ? facultyIdValue.hashCode() : 0)) * 31;
    var departmentIdValue = this.departmentId;
    result = (result + (departmentIdValue != null ? departmentIdValue.hashCode() : 0)) * 31;
    var createdAtValue = this.createdAt;
    result = (result + (createdAtValue != null ? createdAtValue.hashCode() : 0)) * 31;
    int checkedHash = this.checked ? 1 : 0;
    if (checkedHash != 0) {
      checkedHash = 1;
    }

    return result + checkedHash;
  }

  @Override
  public String toString() {
    return "Audience(id=" + this.id + ", nameEn=" + this.nameEn + ", nameTh=" + this.nameTh + ", role=" + this.role + ", facultyId=" + this.facultyId + ", departmentId=" + this.departmentId + ", createdAt=" + this.createdAt + ", checked=" + this.checked + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The seven strings go first, in the constructor's parameter order, then checked as the int 1
    // or 0. createFromParcel reads in the same order, so reordering either side would put values
    // into the wrong fields.
    parcel.writeString(this.id);
    parcel.writeString(this.nameEn);
    parcel.writeString(this.nameTh);
    parcel.writeString(this.role);
    parcel.writeString(this.facultyId);
    parcel.writeString(this.departmentId);
    parcel.writeString(this.createdAt);
    parcel.writeInt(this.checked ? 1 : 0);
  }


  /**
   * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<Audience> CREATOR = new ParcelCreator();

  public static final class ParcelCreator implements Parcelable.Creator<Audience> {
    @Override
    public final Audience createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the reads follow the write order. Any nonzero
      // int is read back as checked true.
      return new Audience(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
    }

    @Override
    public final Audience[] newArray(int size) {
      return new Audience[size];
    }
  }
}
