/*
 * Holds one advisor record that Gson fills from JSON using the @SerializedName keys, and that
 * Android can pass between components as a Parcelable. The no-argument constructor goes through
 * the mask constructor with every bit set. A fresh instance therefore starts with id 0, empty
 * strings and null contact fields. Writing to a parcel and reading from one both walk id and then
 * the 25 strings in constructor parameter order. Reading rebuilds the object through the primary
 * constructor and its null checks. The department, faculty, first name, last name and position
 * getters pass the English and Thai values to StringMergeKt.merge rather than returning a field
 * directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class Advisor implements Parcelable {
    /**
     * Android looks up this public static field by the exact name CREATOR when it unparcels an
     * Advisor, so it must keep that name, its modifiers and its type.
     */
    public static final Parcelable.Creator<Advisor> CREATOR = new AdvisorCreator();
    /**
     * Fields with a leading underscore each hold one language (En, Th or Cn) while their Gson keys
     * drop the underscore. Renaming a Java field leaves the JSON binding alone, but changing a key
     * string breaks it.
     */
    @SerializedName("code")
    public final String _code;
    @SerializedName("departmentNameCn")
    public final String _departmentNameCn;
    @SerializedName("departmentNameEn")
    public final String _departmentNameEn;
    @SerializedName("departmentNameTh")
    public final String _departmentNameTh;
    @SerializedName("facultyNameCn")
    public final String _facultyNameCn;
    @SerializedName("facultyNameEn")
    public final String _facultyNameEn;
    @SerializedName("facultyNameTh")
    public final String _facultyNameTh;
    @SerializedName("firstNameEn")
    public final String _firstNameEn;
    @SerializedName("firstNameTh")
    public final String _firstNameTh;
    @SerializedName("fullNameCn")
    public final String _fullNameCn;
    @SerializedName("fullNameEn")
    public final String _fullNameEn;
    @SerializedName("fullNameTh")
    public final String _fullNameTh;
    @SerializedName("lastNameEn")
    public final String _lastNameEn;
    @SerializedName("lastNameTh")
    public final String _lastNameTh;
    @SerializedName("positionEn")
    public final String _positionEn;
    @SerializedName("positionTh")
    public final String _positionTh;
    /**
     * contactRemark, officePhone, officeRoom, personalEmail, personalPhone and universityEmail are
     * the only string fields the primary constructor lets be null. The default constructor sets
     * these six to null, and every other string defaults to an empty string, so callers of these
     * getters must handle null.
     */
    @SerializedName("contactRemark")
    public final String contactRemark;
    @SerializedName("facultyLogo")
    public final String facultyLogo;
    @SerializedName("gender")
    public final String gender;
    /**
     * id is the only primitive field. It defaults to 0 and is the first value written to and read
     * from the parcel.
     */
    @SerializedName("id")
    public final int id;
    @SerializedName("officePhone")
    public final String officePhone;
    @SerializedName("officeRoom")
    public final String officeRoom;
    @SerializedName("personalEmail")
    public final String personalEmail;
    @SerializedName("personalPhone")
    public final String personalPhone;
    @SerializedName("profileImageUrl")
    public final String profileImageUrl;
    @SerializedName("universityEmail")
    public final String universityEmail;

    /**
     * Used by the platform to rebuild Advisor objects. newArray only allocates an array of the
     * requested size with every slot null.
     */
    public static final class AdvisorCreator implements Parcelable.Creator<Advisor> {
        @Override // android.os.Parcelable.Creator
        public final Advisor createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads one int and then 25 strings in exactly the order writeToParcel writes them,
            // mapping positionally to id, code, the names, gender, faculty, logo, position,
            // department, the contact fields and profileImageUrl. Adding, removing or reordering a
            // value on one side only shifts every later value. Because this goes through the
            // primary constructor, a null string read for a checked field such as code or gender
            // makes the call fail.
            return new Advisor(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final Advisor[] newArray(int size) {
            return new Advisor[size];
        }
    }

    public final String getUniversityEmail() {
        return this.universityEmail;
    }

    public final String getCode() {
        return this._code;
    }

    /**
     * Passes the English department name as both the first and third argument to
     * StringMergeKt.merge, together with the Thai name and false. The Chinese department name
     * takes no part in the result.
     */
    public final String getDepartmentName() {
        String departmentNameEn = this._departmentNameEn;
        return StringMergeKt.merge(departmentNameEn, this._departmentNameTh, departmentNameEn, false);
    }

    /**
     * Same merge call as getDepartmentName, applied to the English and Thai faculty names.
     */
    public final String getFacultyName() {
        String facultyNameEn = this._facultyNameEn;
        return StringMergeKt.merge(facultyNameEn, this._facultyNameTh, facultyNameEn, false);
    }

    public final String getFacultyLogo() {
        return this.facultyLogo;
    }

    /**
     * Same merge call as getDepartmentName, applied to the English and Thai first names.
     */
    public final String getFirstName() {
        String firstNameEn = this._firstNameEn;
        return StringMergeKt.merge(firstNameEn, this._firstNameTh, firstNameEn, false);
    }

    public final String getGender() {
        return this.gender;
    }

    /**
     * Same merge call as getDepartmentName, applied to the English and Thai last names.
     */
    public final String getLastName() {
        String lastNameEn = this._lastNameEn;
        return StringMergeKt.merge(lastNameEn, this._lastNameTh, lastNameEn, false);
    }

    public final String getOfficePhone() {
        return this.officePhone;
    }

    public final String getOfficeRoom() {
        return this.officeRoom;
    }

    public final String getPersonalEmail() {
        return this.personalEmail;
    }

    public final String getPersonalPhone() {
        return this.personalPhone;
    }

    /**
     * Same merge call as getDepartmentName, applied to the English and Thai position names.
     */
    public final String getPositionName() {
        String positionEn = this._positionEn;
        return StringMergeKt.merge(positionEn, this._positionTh, positionEn, false);
    }

    public final String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    /**
     * Primary constructor that both other constructors and the parcel reader funnel into. It
     * rejects null for code, gender, facultyLogo, profileImageUrl and every name, faculty,
     * position and department field, leaving only the six contact fields nullable. Most check
     * labels use the underscore field names, so a failure message names the field rather than the
     * parameter.
     */
    public Advisor(int id, String code, String firstNameEn, String firstNameTh, String lastNameEn, String lastNameTh, String fullNameEn, String fullNameTh, String fullNameCn, String gender, String facultyNameEn, String facultyNameTh, String facultyNameCn, String facultyLogo, String positionEn, String positionTh, String departmentNameEn, String departmentNameTh, String departmentNameCn, String officeRoom, String officePhone, String universityEmail, String personalEmail, String personalPhone, String contactRemark, String profileImageUrl) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(firstNameEn, "_firstNameEn");
        Intrinsics.checkNotNullParameter(firstNameTh, "_firstNameTh");
        Intrinsics.checkNotNullParameter(lastNameEn, "_lastNameEn");
        Intrinsics.checkNotNullParameter(lastNameTh, "_lastNameTh");
        Intrinsics.checkNotNullParameter(fullNameEn, "_fullNameEn");
        Intrinsics.checkNotNullParameter(fullNameTh, "_fullNameTh");
        Intrinsics.checkNotNullParameter(fullNameCn, "_fullNameCn");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(facultyNameEn, "_facultyNameEn");
        Intrinsics.checkNotNullParameter(facultyNameTh, "_facultyNameTh");
        Intrinsics.checkNotNullParameter(facultyNameCn, "_facultyNameCn");
        Intrinsics.checkNotNullParameter(facultyLogo, "facultyLogo");
        Intrinsics.checkNotNullParameter(positionEn, "_positionEn");
        Intrinsics.checkNotNullParameter(positionTh, "_positionTh");
        Intrinsics.checkNotNullParameter(departmentNameEn, "_departmentNameEn");
        Intrinsics.checkNotNullParameter(departmentNameTh, "_departmentNameTh");
        Intrinsics.checkNotNullParameter(departmentNameCn, "_departmentNameCn");
        Intrinsics.checkNotNullParameter(profileImageUrl, "profileImageUrl");
        this.id = id;
        this._code = code;
        this._firstNameEn = firstNameEn;
        this._firstNameTh = firstNameTh;
        this._lastNameEn = lastNameEn;
        this._lastNameTh = lastNameTh;
        this._fullNameEn = fullNameEn;
        this._fullNameTh = fullNameTh;
        this._fullNameCn = fullNameCn;
        this.gender = gender;
        this._facultyNameEn = facultyNameEn;
        this._facultyNameTh = facultyNameTh;
        this._facultyNameCn = facultyNameCn;
        this.facultyLogo = facultyLogo;
        this._positionEn = positionEn;
        this._positionTh = positionTh;
        this._departmentNameEn = departmentNameEn;
        this._departmentNameTh = departmentNameTh;
        this._departmentNameCn = departmentNameCn;
        this.officeRoom = officeRoom;
        this.officePhone = officePhone;
        this.universityEmail = universityEmail;
        this.personalEmail = personalEmail;
        this.personalPhone = personalPhone;
        this.contactRemark = contactRemark;
        this.profileImageUrl = profileImageUrl;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Advisor(int id, String code, String firstNameEn, String firstNameTh, String lastNameEn, String lastNameTh, String fullNameEn, String fullNameTh, String fullNameCn, String gender, String facultyNameEn, String facultyNameTh, String facultyNameCn, String facultyLogo, String positionEn, String positionTh, String departmentNameEn, String departmentNameTh, String departmentNameCn, String officeRoom, String officePhone, String universityEmail, String personalEmail, String personalPhone, String contactRemark, String profileImageUrl, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 (bit 1) replaces only code with an empty string and keeps every other
        // argument. Bits 0 to 18 and bit 25 default to 0 or an empty string, and bits 19 to 24
        // (524288 to 16777216) default the six contact fields to null. The result still goes
        // through the primary constructor, so a null argument whose bit is clear fails its null
        // check.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : firstNameEn, (mask & 8) != 0 ? "" : firstNameTh, (mask & 16) != 0 ? "" : lastNameEn, (mask & 32) != 0 ? "" : lastNameTh, (mask & 64) != 0 ? "" : fullNameEn, (mask & 128) != 0 ? "" : fullNameTh, (mask & 256) != 0 ? "" : fullNameCn, (mask & 512) != 0 ? "" : gender, (mask & 1024) != 0 ? "" : facultyNameEn, (mask & 2048) != 0 ? "" : facultyNameTh, (mask & 4096) != 0 ? "" : facultyNameCn, (mask & 8192) != 0 ? "" : facultyLogo, (mask & 16384) != 0 ? "" : positionEn, (mask & 32768) != 0 ? "" : positionTh, (mask & 65536) != 0 ? "" : departmentNameEn, (mask & 131072) != 0 ? "" : departmentNameTh, (mask & 262144) != 0 ? "" : departmentNameCn, (mask & 524288) != 0 ? null : officeRoom, (mask & 1048576) != 0 ? null : officePhone, (mask & 2097152) != 0 ? null : universityEmail, (mask & 4194304) != 0 ? null : personalEmail, (mask & 8388608) != 0 ? null : personalPhone, (mask & 16777216) != 0 ? null : contactRemark, (mask & 33554432) != 0 ? "" : profileImageUrl);
    }

    public Advisor() {
        // 67108863 equals 2^26 - 1, which sets all 26 bits, so none of the arguments passed here
        // reach the fields and each one takes its default. When Gson creates an instance through
        // this no-argument constructor, keys missing from the JSON keep those defaults.
        this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108863, null);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because the parcel carries only an int and strings, with no file descriptors.
        return 0;
    }

    public String toString() {
        // Lists all 26 fields in constructor order. The label for _code is printed as code, while
        // the other underscore fields keep the underscore in their labels.
        return "Advisor(id=" + this.id + ", code=" + this._code + ", _firstNameEn=" + this._firstNameEn + ", _firstNameTh=" + this._firstNameTh + ", _lastNameEn=" + this._lastNameEn + ", _lastNameTh=" + this._lastNameTh + ", _fullNameEn=" + this._fullNameEn + ", _fullNameTh=" + this._fullNameTh + ", _fullNameCn=" + this._fullNameCn + ", gender=" + this.gender + ", _facultyNameEn=" + this._facultyNameEn + ", _facultyNameTh=" + this._facultyNameTh + ", _facultyNameCn=" + this._facultyNameCn + ", facultyLogo=" + this.facultyLogo + ", _positionEn=" + this._positionEn + ", _positionTh=" + this._positionTh + ", _departmentNameEn=" + this._departmentNameEn + ", _departmentNameTh=" + this._departmentNameTh + ", _departmentNameCn=" + this._departmentNameCn + ", officeRoom=" + this.officeRoom + ", officePhone=" + this.officePhone + ", universityEmail=" + this.universityEmail + ", personalEmail=" + this.personalEmail + ", personalPhone=" + this.personalPhone + ", contactRemark=" + this.contactRemark + ", profileImageUrl=" + this.profileImageUrl + ")";
    }

    public int hashCode() {
        // Folds all 26 fields in constructor order with multiplier 31, starting from id. A null
        // string adds 0 and int overflow simply wraps. Example: id 2 seeds 62, then code's hash is
        // added and the sum is multiplied by 31 before the next field is added.
        int i = this.id * 31;
        String code = this._code;
        int lastHash = 0;
        int hashCode = (i + (code != null ? code.hashCode() : 0)) * 31;
        String firstNameEn = this._firstNameEn;
        int hashCode2 = (hashCode + (firstNameEn != null ? firstNameEn.hashCode() : 0)) * 31;
        String firstNameTh = this._firstNameTh;
        int hashCode3 = (hashCode2 + (firstNameTh != null ? firstNameTh.hashCode() : 0)) * 31;
        String lastNameEn = this._lastNameEn;
        int hashCode4 = (hashCode3 + (lastNameEn != null ? lastNameEn.hashCode() : 0)) * 31;
        String lastNameTh = this._lastNameTh;
        int hashCode5 = (hashCode4 + (lastNameTh != null ? lastNameTh.hashCode() : 0)) * 31;
        String fullNameEn = this._fullNameEn;
        int hashCode6 = (hashCode5 + (fullNameEn != null ? fullNameEn.hashCode() : 0)) * 31;
        String fullNameTh = this._fullNameTh;
        int hashCode7 = (hashCode6 + (fullNameTh != null ? fullNameTh.hashCode() : 0)) * 31;
        String fullNameCn = this._fullNameCn;
        int hashCode8 = (hashCode7 + (fullNameCn != null ? fullNameCn.hashCode() : 0)) * 31;
        String gender = this.gender;
        int hashCode9 = (hashCode8 + (gender != null ? gender.hashCode() : 0)) * 31;
        String facultyNameEn = this._facultyNameEn;
        int hashCode10 = (hashCode9 + (facultyNameEn != null ? facultyNameEn.hashCode() : 0)) * 31;
        String facultyNameTh = this._facultyNameTh;
        int hashCode11 = (hashCode10 + (facultyNameTh != null ? facultyNameTh.hashCode() : 0)) * 31;
        String facultyNameCn = this._facultyNameCn;
        int hashCode12 = (hashCode11 + (facultyNameCn != null ? facultyNameCn.hashCode() : 0)) * 31;
        String facultyLogo = this.facultyLogo;
        int hashCode13 = (hashCode12 + (facultyLogo != null ? facultyLogo.hashCode() : 0)) * 31;
        String positionEn = this._positionEn;
        int hashCode14 = (hashCode13 + (positionEn != null ? positionEn.hashCode() : 0)) * 31;
        String positionTh = this._positionTh;
        int hashCode15 = (hashCode14 + (positionTh != null ? positionTh.hashCode() : 0)) * 31;
        String departmentNameEn = this._departmentNameEn;
        int hashCode16 = (hashCode15 + (departmentNameEn != null ? departmentNameEn.hashCode() : 0)) * 31;
        String departmentNameTh = this._departmentNameTh;
        int hashCode17 = (hashCode16 + (departmentNameTh != null ? departmentNameTh.hashCode() : 0)) * 31;
        String departmentNameCn = this._departmentNameCn;
        int hashCode18 = (hashCode17 + (departmentNameCn != null ? departmentNameCn.hashCode() : 0)) * 31;
        String officeRoom = this.officeRoom;
        int hashCode19 = (hashCode18 + (officeRoom != null ? officeRoom.hashCode() : 0)) * 31;
        String officePhone = this.officePhone;
        int hashCode20 = (hashCode19 + (officePhone != null ? officePhone.hashCode() : 0)) * 31;
        String universityEmail = this.universityEmail;
        int hashCode21 = (hashCode20 + (universityEmail != null ? universityEmail.hashCode() : 0)) * 31;
        String personalEmail = this.personalEmail;
        int hashCode22 = (hashCode21 + (personalEmail != null ? personalEmail.hashCode() : 0)) * 31;
        String personalPhone = this.personalPhone;
        int hashCode23 = (hashCode22 + (personalPhone != null ? personalPhone.hashCode() : 0)) * 31;
        String contactRemark = this.contactRemark;
        int hashCode24 = (hashCode23 + (contactRemark != null ? contactRemark.hashCode() : 0)) * 31;
        String profileImageUrl = this.profileImageUrl;
        // The final field is added without another multiply, and lastHash stays 0 when
        // profileImageUrl is null.
        if (profileImageUrl != null) {
            lastHash = profileImageUrl.hashCode();
        }
        return hashCode24 + lastHash;
    }

    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the object must be an Advisor whose id and 25
        // strings match the fields hashCode uses, compared with Intrinsics.areEqual, which treats
        // two nulls as equal. Equal objects therefore always produce equal hashes.
        if (this != obj) {
            if (obj instanceof Advisor) {
                Advisor advisor = (Advisor) obj;
                if (this.id != advisor.id || !Intrinsics.areEqual(this._code, advisor._code) || !Intrinsics.areEqual(this._firstNameEn, advisor._firstNameEn) || !Intrinsics.areEqual(this._firstNameTh, advisor._firstNameTh) || !Intrinsics.areEqual(this._lastNameEn, advisor._lastNameEn) || !Intrinsics.areEqual(this._lastNameTh, advisor._lastNameTh) || !Intrinsics.areEqual(this._fullNameEn, advisor._fullNameEn) || !Intrinsics.areEqual(this._fullNameTh, advisor._fullNameTh) || !Intrinsics.areEqual(this._fullNameCn, advisor._fullNameCn) || !Intrinsics.areEqual(this.gender, advisor.gender) || !Intrinsics.areEqual(this._facultyNameEn, advisor._facultyNameEn) || !Intrinsics.areEqual(this._facultyNameTh, advisor._facultyNameTh) || !Intrinsics.areEqual(this._facultyNameCn, advisor._facultyNameCn) || !Intrinsics.areEqual(this.facultyLogo, advisor.facultyLogo) || !Intrinsics.areEqual(this._positionEn, advisor._positionEn) || !Intrinsics.areEqual(this._positionTh, advisor._positionTh) || !Intrinsics.areEqual(this._departmentNameEn, advisor._departmentNameEn) || !Intrinsics.areEqual(this._departmentNameTh, advisor._departmentNameTh) || !Intrinsics.areEqual(this._departmentNameCn, advisor._departmentNameCn) || !Intrinsics.areEqual(this.officeRoom, advisor.officeRoom) || !Intrinsics.areEqual(this.officePhone, advisor.officePhone) || !Intrinsics.areEqual(this.universityEmail, advisor.universityEmail) || !Intrinsics.areEqual(this.personalEmail, advisor.personalEmail) || !Intrinsics.areEqual(this.personalPhone, advisor.personalPhone) || !Intrinsics.areEqual(this.contactRemark, advisor.contactRemark) || !Intrinsics.areEqual(this.profileImageUrl, advisor.profileImageUrl)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must stay identical to the read order in
        // AdvisorCreator.createFromParcel. Parcel.writeString accepts null, so null contact fields
        // come back as null when read.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeString(this._code);
        parcel.writeString(this._firstNameEn);
        parcel.writeString(this._firstNameTh);
        parcel.writeString(this._lastNameEn);
        parcel.writeString(this._lastNameTh);
        parcel.writeString(this._fullNameEn);
        parcel.writeString(this._fullNameTh);
        parcel.writeString(this._fullNameCn);
        parcel.writeString(this.gender);
        parcel.writeString(this._facultyNameEn);
        parcel.writeString(this._facultyNameTh);
        parcel.writeString(this._facultyNameCn);
        parcel.writeString(this.facultyLogo);
        parcel.writeString(this._positionEn);
        parcel.writeString(this._positionTh);
        parcel.writeString(this._departmentNameEn);
        parcel.writeString(this._departmentNameTh);
        parcel.writeString(this._departmentNameCn);
        parcel.writeString(this.officeRoom);
        parcel.writeString(this.officePhone);
        parcel.writeString(this.universityEmail);
        parcel.writeString(this.personalEmail);
        parcel.writeString(this.personalPhone);
        parcel.writeString(this.contactRemark);
        parcel.writeString(this.profileImageUrl);
    }
}
