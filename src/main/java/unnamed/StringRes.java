/*
 * Re-exports string resource ids as static fields of one class, each holding the same id as the
 * R.string entry of the same name, so getString(StringRes.x) and getString(R.string.x) give one
 * text. Each right side must name an existing resource or the build fails, so renaming a string in
 * the resources means renaming it here as well.
 */
package unnamed;

import edu.au.auspark.R;

/** The string resources under the names their callers use. */
public final class StringRes {
    /**
     * These values are copied from R when the class is initialised; where R's fields are not
     * constants, these aren't compile-time constants either and can't serve as switch case labels.
     */
    public static final int app_setting_general = R.string.app_setting_general;
    public static final int app_setting_notification = R.string.app_setting_notification;
    public static final int app_setting_security = R.string.app_setting_security;
    public static final int dark_mode_theme = R.string.dark_mode_theme;
    /**
     * Field names copy the resource names as they stand, camelCase and snake_case alike, so a
     * search for either finds both uses.
     */
    public static final int dateTimeSubtitle = R.string.dateTimeSubtitle;
    public static final int detailFormat = R.string.detailFormat;
    public static final int emptyFaculty = R.string.emptyFaculty;
    public static final int events_header = R.string.events_header;
    public static final int firstNameTitle = R.string.firstNameTitle;
    public static final int fullNameWithNicknameFormat = R.string.fullNameWithNicknameFormat;
    public static final int identificationNumberTitle = R.string.identificationNumberTitle;
    public static final int lastNameTitle = R.string.lastNameTitle;
    public static final int mobile_number_invalid_error = R.string.mobile_number_invalid_error;
    public static final int nameWithNicknameFormat = R.string.nameWithNicknameFormat;
    public static final int organization_events_title = R.string.organization_events_title;
    public static final int passportNumberTitle = R.string.passportNumberTitle;
    public static final int pinCodeAppMessage = R.string.pinCodeAppMessage;
    public static final int pinCodeConfirmInstruction = R.string.pinCodeConfirmInstruction;
    public static final int pinCodeGreeting = R.string.pinCodeGreeting;
    public static final int pinCodeGreetingWithName = R.string.pinCodeGreetingWithName;
    public static final int pinCodeNotMatched = R.string.pinCodeNotMatched;
    public static final int pinCodeSetInstruction = R.string.pinCodeSetInstruction;
    public static final int registered_events_header = R.string.registered_events_header;
    public static final int registrationResultScheduleTitle = R.string.registrationResultScheduleTitle;
    public static final int registrationResultSemester = R.string.registrationResultSemester;
    public static final int registrationResultTitle = R.string.registrationResultTitle;
    public static final int remaining_student_amount = R.string.remaining_student_amount;
    public static final int schedule_register = R.string.schedule_register;
    public static final int termAcademicYearTitle = R.string.termAcademicYearTitle;
    public static final int transfer_amount_invalid_error = R.string.transfer_amount_invalid_error;
    public static final int transfer_owner_account_title = R.string.transfer_owner_account_title;
    public static final int transfer_to_merchant_account_title = R.string.transfer_to_merchant_account_title;
    public static final int transfer_to_wallet_account_title = R.string.transfer_to_wallet_account_title;
    public static final int wallet_account_detail = R.string.wallet_account_detail;
}
