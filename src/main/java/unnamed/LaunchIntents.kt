package unnamed

import android.content.Context
import android.content.Intent

/**
 * The screen a student starts on after login or after voting, see StudentSessionKt.createLaunchIntent;
 * [settings] are the user settings as the election screen reads them back from its extra.
 */
fun Context.createLaunchIntent(settings: UserSettingResponse, student: StudentProfile, deepLink: String): Intent =
    StudentSessionKt.createLaunchIntent(
        this,
        UserSettingResponse2(
            settings.setting,
            settings.acceptedTermAndConditionAt,
            settings.acceptedPrivacyPolicyAt,
            settings.isBetaUser,
            settings.isElectionVoted,
            settings.examinationRemark,
            settings.sponsorLogoUrl,
            ""
        ),
        student,
        deepLink
    )
