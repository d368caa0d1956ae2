/*
 * Holds a user's settings response as seven immutable fields that Gson maps to JSON keys, with the
 * setting itself kept as a JSON string. The main constructor rejects a null setting,
 * examinationRemark or sponsorLogoUrl, while the two dates may be null. A second constructor takes
 * a bit mask that picks which arguments to replace with defaults, and the no-argument constructor
 * calls it with every bit set. equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 特定の ユーザーに紐づくデーター
 * setting には UserSetting の JSON を格納する
 */
public final class UserSettingResponse {

    @SerializedName("setting")
    public final String setting;

    @SerializedName("acceptedTermAndConditionAt")
    public final Date acceptedTermAndConditionAt;

    @SerializedName("acceptedPrivacyPolicyAt")
    public final Date acceptedPrivacyPolicyAt;

    @SerializedName("isBetaUser")
    public final boolean isBetaUser;

    @SerializedName("isElectionVoted")
    public final boolean isElectionVoted;

    @SerializedName("examinationRemark")
    public final String examinationRemark;

    @SerializedName("sponsorLogoUrl")
    public final String sponsorLogoUrl;

    public final String getExaminationRemark() {
        return this.examinationRemark;
    }

    public final String getSponsorLogoUrl() {
        return this.sponsorLogoUrl;
    }

    /**
     * The Intrinsics checks throw on a null setting, examinationRemark or sponsorLogoUrl, so these
     * fields are never null once built; the dates and booleans are stored without checks.
     */
    public UserSettingResponse(final String setting, final Date acceptedTermAndConditionAt, final Date acceptedPrivacyPolicyAt, final boolean isBetaUser, final boolean isElectionVoted, final String examinationRemark, final String sponsorLogoUrl) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        Intrinsics.checkNotNullParameter(examinationRemark, "examinationRemark");
        Intrinsics.checkNotNullParameter(sponsorLogoUrl, "sponsorLogoUrl");
        this.setting = setting;
        this.acceptedTermAndConditionAt = acceptedTermAndConditionAt;
        this.acceptedPrivacyPolicyAt = acceptedPrivacyPolicyAt;
        this.isBetaUser = isBetaUser;
        this.isElectionVoted = isElectionVoted;
        this.examinationRemark = examinationRemark;
        this.sponsorLogoUrl = sponsorLogoUrl;
    }

    // n のビットが立っている引数は既定値に置き換える
    public UserSettingResponse(final String s, final Date acceptedTermAndConditionAt, final Date acceptedPrivacyPolicyAt, final boolean b, final boolean b2, final String s2, final String s3, final int n, final DefaultConstructorMarker marker) {
        // The bits follow argument order: 0x1 is setting, 0x2 and 0x4 are the dates, 0x8 is
        // isBetaUser, 0x10 is isElectionVoted, and 0x20 and 0x40 are the two trailing strings. For
        // n = 0x21, setting becomes the default JSON and examinationRemark becomes an empty
        // string, while the other five arguments pass through. The marker is never read.
        this((n & 0x1) != 0x0 ? defaultSetting() : s,
                (n & 0x2) != 0x0 ? null : acceptedTermAndConditionAt,
                (n & 0x4) != 0x0 ? null : acceptedPrivacyPolicyAt,
                (n & 0x8) != 0x0 ? false : b,
                (n & 0x10) != 0x0 ? true : b2,
                (n & 0x20) != 0x0 ? "" : s2,
                (n & 0x40) != 0x0 ? "" : s3);
    }

    // 既定の setting は空の UserSetting の JSON
    private static String defaultSetting() {
        // The JSON comes from an AppSettings built here; a null result makes
        // checkNotNullExpressionValue throw, which upholds the main constructor's non-null rule
        // for setting.
        final String setting = JsonExtensions.toNullableJson(new AppSettings(null, false, null, false, false, null, false, 127, null));
        Intrinsics.checkNotNullExpressionValue(setting, "UserSetting().toNullableJson()");
        return setting;
    }

    public UserSettingResponse() {
        // 127 is 0x7F, which sets every bit from 0x1 to 0x40, so all the nulls and falses are
        // replaced: the default setting JSON, null dates, isBetaUser false, isElectionVoted true
        // and empty strings.
        this(null, null, null, false, false, null, null, 127, null);
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference is equal at once; otherwise the other object must be a
        // UserSettingResponse whose seven fields all match, and Intrinsics.areEqual treats two
        // nulls as equal.
        if (this != o) {
            if (o instanceof UserSettingResponse) {
                final UserSettingResponse userSettingResponse = (UserSettingResponse)o;
                if (Intrinsics.areEqual(this.setting, userSettingResponse.setting) && Intrinsics.areEqual(this.acceptedTermAndConditionAt, userSettingResponse.acceptedTermAndConditionAt) && Intrinsics.areEqual(this.acceptedPrivacyPolicyAt, userSettingResponse.acceptedPrivacyPolicyAt) && this.isBetaUser == userSettingResponse.isBetaUser && this.isElectionVoted == userSettingResponse.isElectionVoted && Intrinsics.areEqual(this.examinationRemark, userSettingResponse.examinationRemark) && Intrinsics.areEqual(this.sponsorLogoUrl, userSettingResponse.sponsorLogoUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the multiply-by-31 scheme, so objects that
        // equals finds equal give equal hashes; null references contribute 0.
        final String setting = this.setting;
        final int n = 0;
        int hashCode2;
        if (setting != null) {
            hashCode2 = setting.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final Date acceptedTermAndConditionAt = this.acceptedTermAndConditionAt;
        int hashCode3;
        if (acceptedTermAndConditionAt != null) {
            hashCode3 = acceptedTermAndConditionAt.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final Date acceptedPrivacyPolicyAt = this.acceptedPrivacyPolicyAt;
        int hashCode4;
        if (acceptedPrivacyPolicyAt != null) {
            hashCode4 = acceptedPrivacyPolicyAt.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final boolean isBetaUser = this.isBetaUser;
        // Each boolean contributes 1 when true and 0 when false: n3 follows isBetaUser, and n2
        // starts at 1 and drops to 0 only when isElectionVoted is false.
        int n2 = 1;
        int n3 = isBetaUser ? 1 : 0;
        if (n3 != 0) {
            n3 = 1;
        }
        final boolean isElectionVoted = this.isElectionVoted;
        if (!isElectionVoted) {
            n2 = (isElectionVoted ? 1 : 0);
        }
        final String examinationRemark = this.examinationRemark;
        int hashCode5;
        if (examinationRemark != null) {
            hashCode5 = examinationRemark.hashCode();
        }
        else {
            hashCode5 = 0;
        }
        final String sponsorLogoUrl = this.sponsorLogoUrl;
        int hashCode6 = n;
        if (sponsorLogoUrl != null) {
            hashCode6 = sponsorLogoUrl.hashCode();
        }
        return (((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + n3) * 31 + n2) * 31 + hashCode5) * 31 + hashCode6;
    }

    @Override
    public String toString() {
        return "UserSettingResponse(setting=" + this.setting + ", acceptedTermAndConditionAt=" + this.acceptedTermAndConditionAt + ", acceptedPrivacyPolicyAt=" + this.acceptedPrivacyPolicyAt + ", isBetaUser=" + this.isBetaUser + ", isElectionVoted=" + this.isElectionVoted + ", examinationRemark=" + this.examinationRemark + ", sponsorLogoUrl=" + this.sponsorLogoUrl + ")";
    }
}
