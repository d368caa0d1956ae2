/*
 * Holds one class-group member as read from JSON into the annotated fields, and carries it between
 * Android components as a Parcelable. The fields keep the received values, null included. The
 * getters turn null into an empty string and fall back between overlapping fields: member id to
 * user id, the three picture URLs in turn, and colour and colour code. toFullName and
 * toDisplayName build the shown name from those getters. Parcelling writes and reads the eighteen
 * fields in one fixed order, with detail last because no constructor takes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A member of a class group as the v3 collaboration endpoints send it: the author of a post or a
 * comment, and each entry of a group's member lists (see ClassMember). Text getters never return
 * null.
 */
public class Author implements Parcelable {

    @SerializedName("memberId")
    private final String memberId;
    @SerializedName("userId")
    private final String userId;
    @SerializedName("code")
    private final String code;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("middleName")
    private final String middleName;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("nickname")
    private final String nickname;
    @SerializedName("name")
    private final String name;
    @SerializedName("email")
    private final String email;
    @SerializedName("phone")
    private final String phone;
    @SerializedName("mobile")
    private final String mobile;
    @SerializedName("photoUrl")
    private final String photoUrl;
    @SerializedName("profileImageUrl")
    private final String profileImageUrl;
    @SerializedName("avatarUrl")
    private final String avatarUrl;
    @SerializedName("color")
    private final String color;
    @SerializedName("colorCode")
    private final String colorCode;
    @SerializedName("memberType")
    private final String memberType;
    /** A line about the member under the name, e.g. the faculty; only the backend sets it. */
    @SerializedName("detail")
    private String detail;

    /**
     * Stores every value as given, null included. detail stays null here; it is filled only by
     * JSON reading or by createFromParcel.
     */
    public Author(String memberId, String userId, String code, String firstName, String middleName, String lastName,
                  String nickname, String name, String email, String phone, String mobile, String photoUrl,
                  String profileImageUrl, String avatarUrl, String color, String colorCode, String memberType) {
        this.memberId = memberId;
        this.userId = userId;
        this.code = code;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.nickname = nickname;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.mobile = mobile;
        this.photoUrl = photoUrl;
        this.profileImageUrl = profileImageUrl;
        this.avatarUrl = avatarUrl;
        this.color = color;
        this.colorCode = colorCode;
        this.memberType = memberType;
    }

    /** Each set bit of the mask (1 for memberId up to 65536 for memberType) leaves that field empty. */
    public Author(String memberId, String userId, String code, String firstName, String middleName, String lastName,
                  String nickname, String name, String email, String phone, String mobile, String photoUrl,
                  String profileImageUrl, String avatarUrl, String color, String colorCode, String memberType,
                  int mask, DefaultConstructorMarker marker) {
        // Unlike the other fields, bits 16384 and 32768 set color and colorCode to null rather
        // than empty. For example, mask 16385 (1 + 16384) gives an empty memberId and a null color
        // and keeps every other argument as passed.
        this((mask & 1) != 0 ? "" : memberId, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? "" : code,
                (mask & 8) != 0 ? "" : firstName, (mask & 16) != 0 ? "" : middleName, (mask & 32) != 0 ? "" : lastName,
                (mask & 64) != 0 ? "" : nickname, (mask & 128) != 0 ? "" : name, (mask & 256) != 0 ? "" : email,
                (mask & 512) != 0 ? "" : phone, (mask & 1024) != 0 ? "" : mobile, (mask & 2048) != 0 ? "" : photoUrl,
                (mask & 4096) != 0 ? "" : profileImageUrl, (mask & 8192) != 0 ? "" : avatarUrl,
                (mask & 16384) != 0 ? null : color, (mask & 32768) != 0 ? null : colorCode,
                (mask & 65536) != 0 ? "" : memberType);
    }

    /**
     * Most getters go through this helper, which is why they never return null; getColor and
     * getColorCode do not use it.
     */
    private static String text(String value) {
        return value != null ? value : "";
    }

    /** The member's id; the user id when the backend gives no separate member id. */
    public final String getMemberId() {
        // An empty memberId falls back just as a null one does. With memberId empty and userId
        // "u7" the result is "u7"; with both missing it is empty.
        return memberId != null && !memberId.isEmpty() ? memberId : getUserId();
    }

    public final String getUserId() {
        return text(userId);
    }

    public final String getCode() {
        return text(code);
    }

    public final String getFirstName() {
        return text(firstName);
    }

    public final String getMiddleName() {
        return text(middleName);
    }

    public final String getLastName() {
        return text(lastName);
    }

    public final String getNickname() {
        return text(nickname);
    }

    public final String getName() {
        return text(name);
    }

    public final String getEmail() {
        return text(email);
    }

    public final String getPhone() {
        return text(phone);
    }

    public final String getMobile() {
        return text(mobile);
    }

    public final String getPhotoUrl() {
        return text(photoUrl);
    }

    /** The profile picture: the first of profileImageUrl, avatarUrl and photoUrl that is given. */
    public final String getProfileImageUrl() {
        // Empty strings are skipped like nulls. With profileImageUrl empty, avatarUrl "a.png" and
        // photoUrl "p.png", the result is "a.png".
        if (profileImageUrl != null && !profileImageUrl.isEmpty()) return profileImageUrl;
        if (avatarUrl != null && !avatarUrl.isEmpty()) return avatarUrl;
        return text(photoUrl);
    }

    /** The small avatar: avatarUrl, else the profile picture. */
    public final String getAvatarUrl() {
        if (avatarUrl != null && !avatarUrl.isEmpty()) return avatarUrl;
        // When only photoUrl is given, both this getter and getProfileImageUrl return it.
        return getProfileImageUrl();
    }

    /** The member's own colour as "#RRGGBB", or null. */
    public final String getColor() {
        // The fallback can yield null or empty. An empty color with a null colorCode gives null,
        // and both empty gives empty.
        return color != null && !color.isEmpty() ? color : colorCode;
    }

    public final String getColorCode() {
        // Tries the same pair as getColor in the other order, so when both fields hold different
        // values the two getters disagree.
        return colorCode != null && !colorCode.isEmpty() ? colorCode : color;
    }

    public final String getMemberType() {
        return text(memberType);
    }

    public final String getDetail() {
        return text(detail);
    }

    /** The line under the member's name in a section list: the same as {@link #getDetail()}. */
    public final String getSubtitle() {
        return getDetail();
    }

    /** The same picture as {@link #getProfileImageUrl()}. */
    public final String getImageUrl() {
        return getProfileImageUrl();
    }

    /** "First Middle Last", or the name the backend gives when the parts are missing. */
    public final String toFullName() {
        StringBuilder builder = new StringBuilder();
        // The getters already turn null parts into empty ones, so missing parts are dropped along
        // with blank ones.
        for (String part : new String[]{getFirstName(), getMiddleName(), getLastName()}) {
            if (!part.trim().isEmpty()) {
                if (builder.length() > 0) builder.append(' ');
                // Each part is trimmed and joined by a single space. First " Alpha ", a blank
                // middle and last "Beta" give "Alpha Beta".
                builder.append(part.trim());
            }
        }
        // When every part is blank the backend's name is used, and that may itself be empty.
        return builder.length() > 0 ? builder.toString() : getName();
    }

    /** The full name followed by the nickname in brackets, when there is one. */
    public final String toDisplayName() {
        String fullName = toFullName();
        String nick = getNickname().trim();
        // The nickname is trimmed first. "Alpha Beta" with nickname " Al " gives "Alpha Beta
        // (Al)", and a blank nickname leaves the full name alone.
        return nick.isEmpty() ? fullName : fullName + " (" + nick + ")";
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the constructor's argument order used in createFromParcel, with
        // detail last. Reordering either side shifts every later field into the wrong place.
        parcel.writeString(memberId);
        parcel.writeString(userId);
        parcel.writeString(code);
        parcel.writeString(firstName);
        parcel.writeString(middleName);
        parcel.writeString(lastName);
        parcel.writeString(nickname);
        parcel.writeString(name);
        parcel.writeString(email);
        parcel.writeString(phone);
        parcel.writeString(mobile);
        parcel.writeString(photoUrl);
        parcel.writeString(profileImageUrl);
        parcel.writeString(avatarUrl);
        parcel.writeString(color);
        parcel.writeString(colorCode);
        parcel.writeString(memberType);
        parcel.writeString(detail);
    }

    public static final Creator<Author> CREATOR = new Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel in) {
            Author author = new Author(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
            // detail is read last because it was written last and the constructor does not take
            // it.
            author.detail = in.readString();
            return author;
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Author)) return false;
        Author other = (Author) o;
        // Compares the stored fields, not what the getters return. A null field and an empty one
        // therefore make two authors unequal even though every getter gives the same value.
        return Objects.equals(memberId, other.memberId) && Objects.equals(userId, other.userId)
                && Objects.equals(code, other.code) && Objects.equals(firstName, other.firstName)
                && Objects.equals(middleName, other.middleName) && Objects.equals(lastName, other.lastName)
                && Objects.equals(nickname, other.nickname) && Objects.equals(name, other.name)
                && Objects.equals(email, other.email) && Objects.equals(phone, other.phone)
                && Objects.equals(mobile, other.mobile) && Objects.equals(photoUrl, other.photoUrl)
                && Objects.equals(profileImageUrl, other.profileImageUrl) && Objects.equals(avatarUrl, other.avatarUrl)
                && Objects.equals(color, other.color) && Objects.equals(colorCode, other.colorCode)
                && Objects.equals(memberType, other.memberType) && Objects.equals(detail, other.detail);
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, so equal authors hash alike.
        return Objects.hash(memberId, userId, code, firstName, middleName, lastName, nickname, name, email, phone,
                mobile, photoUrl, profileImageUrl, avatarUrl, color, colorCode, memberType, detail);
    }

    @Override
    public String toString() {
        // Prints the raw userId and memberType, which show as null when missing, beside the built
        // full name.
        return "Author(userId=" + userId + ", name=" + toFullName() + ", memberType=" + memberType + ")";
    }
}
