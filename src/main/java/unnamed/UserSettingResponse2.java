/*
 * Holds a user settings payload mapped from JSON by Gson: a setting string, two acceptance dates,
 * two flags and three display strings. The masked constructor swaps in defaults for flagged
 * arguments, and the no-argument constructor flags all eight, so a bare instance starts from
 * defaults rather than the nulls it passes. equals and hashCode compare and mix the same eight
 * fields in declaration order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class UserSettingResponse2 {
    @SerializedName("setting") public final String setting;
    @SerializedName("acceptedTermAndConditionAt") public final Date acceptedTermAndConditionAt;
    @SerializedName("acceptedPrivacyPolicyAt") public final Date acceptedPrivacyPolicyAt;
    @SerializedName("isBetaUser") public final boolean isBetaUser;
    @SerializedName("isElectionVoted") public final boolean isElectionVoted;
    @SerializedName("examinationRemark") public final String examinationRemark;
    @SerializedName("sponsorLogoUrl") public final String sponsorLogoUrl;
    @SerializedName("quickPayIconImageUrl") public final String quickPayIconImageUrl;


    public UserSettingResponse2(String setting,
                               Date acceptedTermAndConditionAt,
                               Date acceptedPrivacyPolicyAt,
                               boolean isBetaUser,
                               boolean isElectionVoted,
                               String examinationRemark,
                               String sponsorLogoUrl,
                               String quickPayIconImageUrl) {
        this.setting = setting;
        this.acceptedTermAndConditionAt = acceptedTermAndConditionAt;
        this.acceptedPrivacyPolicyAt = acceptedPrivacyPolicyAt;
        this.isBetaUser = isBetaUser;
        this.isElectionVoted = isElectionVoted;
        this.examinationRemark = examinationRemark;
        this.sponsorLogoUrl = sponsorLogoUrl;
        this.quickPayIconImageUrl = quickPayIconImageUrl;
    }

    public final String getSetting() {
        return this.setting;
    }

    public final Date getAcceptedTermAndConditionAt() {
        return this.acceptedTermAndConditionAt;
    }

    public final boolean isElectionVoted() {
        return this.isElectionVoted;
    }



    /** Uses the default value for every argument whose bit is set in mask. */
    public UserSettingResponse2(String setting,
                               Date acceptedTermAndConditionAt,
                               Date acceptedPrivacyPolicyAt,
                               boolean isBetaUser,
                               boolean isElectionVoted,
                               String examinationRemark,
                               String sponsorLogoUrl,
                               String quickPayIconImageUrl,
                               int mask, DefaultConstructorMarker constructorMarker) {
        // Bits run in parameter order, from 1 for setting to 128 for quickPayIconImageUrl. setting
        // defaults to GsonExtensionsKt.toNullableJson of an AppSettings2 built with mask 63, and
        // the dates default to null. isBetaUser defaults to false, isElectionVoted to true, and
        // the three strings to empty. Example: mask 16 keeps every argument except
        // isElectionVoted, which becomes true.
        this((mask & 1) != 0 ? GsonExtensionsKt.toNullableJson(new AppSettings2(null, false, null, false, false, false, 63, null)) : setting, (mask & 2) != 0 ? null : acceptedTermAndConditionAt, (mask & 4) != 0 ? null : acceptedPrivacyPolicyAt, (mask & 8) != 0 ? false : isBetaUser, (mask & 16) != 0 ? true : isElectionVoted, (mask & 32) != 0 ? "" : examinationRemark, (mask & 64) != 0 ? "" : sponsorLogoUrl, (mask & 128) != 0 ? "" : quickPayIconImageUrl);
    }

    public UserSettingResponse2() {
        // 255 is 2^8 - 1, so all eight defaults apply, and the false passed for isElectionVoted
        // ends up as true.
        this(null, null, null, false, false, null, null, null, 255, null);
    }

    @Override
    public boolean equals(Object obj) {
        // A reference match returns true without checking fields. Otherwise Intrinsics.areEqual
        // compares the object fields null-safely, and the two booleans are compared directly.
        if (this != obj) {
            if (!(obj instanceof UserSettingResponse2)) {
                return false;
            }
            UserSettingResponse2 userSettingResponse = (UserSettingResponse2) obj;
            if (!Intrinsics.areEqual(this.setting, userSettingResponse.setting) || !Intrinsics.areEqual(this.acceptedTermAndConditionAt, userSettingResponse.acceptedTermAndConditionAt) || !Intrinsics.areEqual(this.acceptedPrivacyPolicyAt, userSettingResponse.acceptedPrivacyPolicyAt) || this.isBetaUser != userSettingResponse.isBetaUser || this.isElectionVoted != userSettingResponse.isElectionVoted || !Intrinsics.areEqual(this.examinationRemark, userSettingResponse.examinationRemark) || !Intrinsics.areEqual(this.sponsorLogoUrl, userSettingResponse.sponsorLogoUrl) || !Intrinsics.areEqual(this.quickPayIconImageUrl, userSettingResponse.quickPayIconImageUrl)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String setting = this.setting;
        int lastHash = 0;
        // Uses the same 31-multiplier chain in the field order that equals checks, so equal
        // objects hash alike. If every field were null or false, each step would add 0 and the
        // result would be 0.
        int afterSetting = (setting != null ? setting.hashCode() : 0) * 31;
        Date acceptedTermAndConditionAt = this.acceptedTermAndConditionAt;
        int afterTermAndCondition = (afterSetting + (acceptedTermAndConditionAt != null ? acceptedTermAndConditionAt.hashCode() : 0)) * 31;
        Date acceptedPrivacyPolicyAt = this.acceptedPrivacyPolicyAt;
        int afterPrivacyPolicy = (afterTermAndCondition + (acceptedPrivacyPolicyAt != null ? acceptedPrivacyPolicyAt.hashCode() : 0)) * 31;
        // Booleans add 1 for true and 0 for false. electionFlag starts as true and is overwritten
        // only when isElectionVoted is false, so it always ends equal to isElectionVoted.
        boolean betaUser = this.isBetaUser;
        boolean electionFlag = true;
        int betaUserHash = betaUser ? 1 : 0;
        int afterBetaUser = (afterPrivacyPolicy + betaUserHash) * 31;
        boolean electionVoted = this.isElectionVoted;
        if (!electionVoted) {
            electionFlag = electionVoted;
        }
        int afterElectionVoted = (afterBetaUser + (electionFlag ? 1 : 0)) * 31;
        String examinationRemark = this.examinationRemark;
        int afterExaminationRemark = (afterElectionVoted + (examinationRemark != null ? examinationRemark.hashCode() : 0)) * 31;
        String sponsorLogoUrl = this.sponsorLogoUrl;
        int afterSponsorLogoUrl = (afterExaminationRemark + (sponsorLogoUrl != null ? sponsorLogoUrl.hashCode() : 0)) * 31;
        String quickPayIconImageUrl = this.quickPayIconImageUrl;
        // The last field is added without a final multiply by 31.
        if (quickPayIconImageUrl != null) {
            lastHash = quickPayIconImageUrl.hashCode();
        }
        return afterSponsorLogoUrl + lastHash;
    }

    @Override
    public String toString() {
        // The text starts with UserSettingResponse( and lists every field in declaration order.
        return "UserSettingResponse(setting=" + this.setting + ", acceptedTermAndConditionAt=" + this.acceptedTermAndConditionAt + ", acceptedPrivacyPolicyAt=" + this.acceptedPrivacyPolicyAt + ", isBetaUser=" + this.isBetaUser + ", isElectionVoted=" + this.isElectionVoted + ", examinationRemark=" + this.examinationRemark + ", sponsorLogoUrl=" + this.sponsorLogoUrl + ", quickPayIconImageUrl=" + this.quickPayIconImageUrl + ")";
    }
}
