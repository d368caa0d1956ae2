/*
 * Holds one guardian record mapped from JSON by Gson, with English and Thai name variants, a list
 * of StudentProfile entries and two timestamps. The masked constructor swaps in defaults for
 * flagged arguments, and the no-argument constructor flags them all, so a bare object starts from
 * those defaults. equals, hashCode and toString each cover the same fifteen fields in declaration
 * order, so two records are equal only when every field matches.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class Guardian {
    @SerializedName("id") public final long id;
    @SerializedName("userId") public final String userId;
    @SerializedName("firstNameEn") public final String firstNameEn;
    @SerializedName("firstNameTh") public final String firstNameTh;
    @SerializedName("lastNameEn") public final String lastNameEn;
    @SerializedName("lastNameTh") public final String lastNameTh;
    @SerializedName("fullNameEn") public final String fullNameEn;
    @SerializedName("fullNameTh") public final String fullNameTh;
    @SerializedName("gender") public final String gender;
    /**
     * This field is mutable, like status, and both feed hashCode. Changing either after the object
     * is placed in a hash-based collection hides it from lookups.
     */
    @SerializedName("profileImageUrl") public String profileImageUrl;
    @SerializedName("today") public final Date today;

    /**
     * The JSON key is the capitalised Email, unlike the camel-case keys around it.
     */
    @SerializedName("Email") public final String email;
    @SerializedName("students") public final List<StudentProfile> _students;
    @SerializedName("status") public String status;

    @SerializedName("updatedAt") public final Date updatedAt;

    public Guardian(long id,
                    String userId,
                    String firstNameEn,
                    String firstNameTh,
                    String lastNameEn,
                    String lastNameTh,
                    String fullNameEn,
                    String fullNameTh,
                    String gender,
                    String profileImageUrl,
                    Date today,
                    String email,
                    List<StudentProfile> students,
                    String status,
                    Date updatedAt) {
        this.id = id;
        this.userId = userId;
        this.firstNameEn = firstNameEn;
        this.firstNameTh = firstNameTh;
        this.lastNameEn = lastNameEn;
        this.lastNameTh = lastNameTh;
        this.fullNameEn = fullNameEn;
        this.fullNameTh = fullNameTh;
        this.gender = gender;
        this.profileImageUrl = profileImageUrl;
        this.today = today;
        this.email = email;
        this._students = students;
        this.status = status;
        this.updatedAt = updatedAt;
    }

    /**
     * Passes the English full name as the first and third arguments and the Thai full name as the
     * second to StringMergeKt.merge, with the flag set to false.
     */
    public final String getDisplayName() {
        return StringMergeKt.merge(fullNameEn, fullNameTh, fullNameEn, false);
    }

    /** Uses the default value for every argument whose bit is set in mask. */
    public Guardian(long id,
                    String userId,
                    String firstNameEn,
                    String firstNameTh,
                    String lastNameEn,
                    String lastNameTh,
                    String fullNameEn,
                    String fullNameTh,
                    String gender,
                    String profileImageUrl,
                    Date today,
                    String email,
                    List<StudentProfile> students,
                    String status,
                    Date updatedAt, int mask, DefaultConstructorMarker constructorMarker) {
        // Each bit replaces one argument in parameter order, from bit value 1 for id up to 16384
        // for updatedAt. id becomes 0, students becomes null and both dates become the current
        // time. Strings become empty, except gender, which becomes "0". Example: mask 256 | 4096
        // keeps every argument except gender and students.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? "" : firstNameEn, (mask & 8) != 0 ? "" : firstNameTh, (mask & 16) != 0 ? "" : lastNameEn, (mask & 32) != 0 ? "" : lastNameTh, (mask & 64) != 0 ? "" : fullNameEn, (mask & 128) != 0 ? "" : fullNameTh, (mask & 256) != 0 ? "0" : gender, (mask & 512) != 0 ? "" : profileImageUrl, (mask & 1024) != 0 ? new Date() : today, (mask & 2048) != 0 ? "" : email, (mask & 4096) != 0 ? null : students, (mask & 8192) != 0 ? "" : status, (mask & 16384) != 0 ? new Date() : updatedAt);
    }

    public Guardian() {
        // 32767 is 2^15 - 1, which sets all fifteen bits, so every null passed here is discarded
        // in favour of the defaults. Because today and updatedAt take the time of construction,
        // two default objects made in different milliseconds are not equal.
        this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-cuts to true, and a null or non-Guardian object is never equal.
        // Otherwise Intrinsics.areEqual compares each field null-safely, with two nulls counting
        // as equal. The student lists are compared by List.equals, so their order matters.
        if (this != obj) {
            if (obj instanceof Guardian) {
                Guardian guardian = (Guardian) obj;
                if (this.id != guardian.id || !Intrinsics.areEqual(this.userId, guardian.userId) || !Intrinsics.areEqual(this.firstNameEn, guardian.firstNameEn) || !Intrinsics.areEqual(this.firstNameTh, guardian.firstNameTh) || !Intrinsics.areEqual(this.lastNameEn, guardian.lastNameEn) || !Intrinsics.areEqual(this.lastNameTh, guardian.lastNameTh) || !Intrinsics.areEqual(this.fullNameEn, guardian.fullNameEn) || !Intrinsics.areEqual(this.fullNameTh, guardian.fullNameTh) || !Intrinsics.areEqual(this.gender, guardian.gender) || !Intrinsics.areEqual(this.profileImageUrl, guardian.profileImageUrl) || !Intrinsics.areEqual(this.today, guardian.today) || !Intrinsics.areEqual(this.email, guardian.email) || !Intrinsics.areEqual(this._students, guardian._students) || !Intrinsics.areEqual(this.status, guardian.status) || !Intrinsics.areEqual(this.updatedAt, guardian.updatedAt)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by xoring its two halves. Each later field then adds its
        // hash, or 0 for null, and the total is multiplied by 31; updatedAt is added last without
        // a multiply. Example: id 5 gives 5 * 31 = 155 before userId is added, and id 2^32 + 1
        // folds to 0, the same as id 0.
        long id = this.id;
        String userId = this.userId;
        int lastHash = 0;
        int afterId = ((int) (id ^ (id >>> 32))) * 31;
        int afterUserId = (afterId + (userId != null ? userId.hashCode() : 0)) * 31;
        String firstNameEn = this.firstNameEn;
        int afterFirstNameEn = (afterUserId + (firstNameEn != null ? firstNameEn.hashCode() : 0)) * 31;
        String firstNameTh = this.firstNameTh;
        int afterFirstNameTh = (afterFirstNameEn + (firstNameTh != null ? firstNameTh.hashCode() : 0)) * 31;
        String lastNameEn = this.lastNameEn;
        int afterLastNameEn = (afterFirstNameTh + (lastNameEn != null ? lastNameEn.hashCode() : 0)) * 31;
        String lastNameTh = this.lastNameTh;
        int afterLastNameTh = (afterLastNameEn + (lastNameTh != null ? lastNameTh.hashCode() : 0)) * 31;
        String fullNameEn = this.fullNameEn;
        int afterFullNameEn = (afterLastNameTh + (fullNameEn != null ? fullNameEn.hashCode() : 0)) * 31;
        String fullNameTh = this.fullNameTh;
        int afterFullNameTh = (afterFullNameEn + (fullNameTh != null ? fullNameTh.hashCode() : 0)) * 31;
        String gender = this.gender;
        int afterGender = (afterFullNameTh + (gender != null ? gender.hashCode() : 0)) * 31;
        String profileImageUrl = this.profileImageUrl;
        int afterProfileImageUrl = (afterGender + (profileImageUrl != null ? profileImageUrl.hashCode() : 0)) * 31;
        Date today = this.today;
        int afterToday = (afterProfileImageUrl + (today != null ? today.hashCode() : 0)) * 31;
        String email = this.email;
        int afterEmail = (afterToday + (email != null ? email.hashCode() : 0)) * 31;
        List<StudentProfile> students = this._students;
        int afterStudents = (afterEmail + (students != null ? students.hashCode() : 0)) * 31;
        String status = this.status;
        int afterStatus = (afterStudents + (status != null ? status.hashCode() : 0)) * 31;
        Date updatedAt = this.updatedAt;
        if (updatedAt != null) {
            lastHash = updatedAt.hashCode();
        }
        return afterStatus + lastHash;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with the students list rendered by its own
        // toString.
        return "Guardian(id=" + this.id + ", userId=" + this.userId + ", firstNameEn=" + this.firstNameEn + ", firstNameTh=" + this.firstNameTh + ", lastNameEn=" + this.lastNameEn + ", lastNameTh=" + this.lastNameTh + ", fullNameEn=" + this.fullNameEn + ", fullNameTh=" + this.fullNameTh + ", gender=" + this.gender + ", profileImageUrl=" + this.profileImageUrl + ", today=" + this.today + ", email=" + this.email + ", _students=" + this._students + ", status=" + this.status + ", updatedAt=" + this.updatedAt + ")";
    }
}
