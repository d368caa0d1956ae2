/*
 * Exposes R.layout ids as public static final int fields, named the way their callers refer to
 * them. Every field names a different layout file. Most names match that file, either in snake
 * case or in camel case read word by word.
 */
package unnamed;

import edu.au.auspark.R;

/** The layout resources under the names their callers use. */
public final class LayoutRes {
    /**
     * This name does not follow its file: activity_grade_list resolves to
     * view_grade_list_activity, so callers asking for it get that layout and not one named
     * activity_grade_list.
     */
    public static final int activity_grade_list = R.layout.view_grade_list_activity;
    /**
     * These two keep the activity_ prefix of their own files, unlike the field above.
     */
    public static final int activity_grade_list_by_curriculum = R.layout.activity_grade_list_by_curriculum;
    public static final int activity_grade_list_by_semester = R.layout.activity_grade_list_by_semester;
    public static final int activity_guardian_profile = R.layout.activity_guardian_profile;
    /**
     * From here camel case names map word by word onto snake case files, e.g. itemAdviseeList to
     * item_advisee_list and viewQueueHistory to view_queue_history.
     */
    public static final int itemAdviseeList = R.layout.item_advisee_list;
    public static final int itemGateway = R.layout.item_gateway;
    public static final int itemSingleSwitch = R.layout.item_single_switch;
    public static final int newsListActivity = R.layout.news_list_activity;
    public static final int onBoardingActivity = R.layout.on_boarding_activity;
    public static final int pinCodeActivity = R.layout.pin_code_activity;
    /**
     * A snake case name among the camel case ones; it equals its file name.
     */
    public static final int plan_schedule_detail_activity_view = R.layout.plan_schedule_detail_activity_view;
    public static final int viewAdviseeStatus = R.layout.view_advisee_status;
    public static final int viewAdvisingActivity = R.layout.view_advising_activity;
    public static final int viewAdvisingAppointmentStatusBlock = R.layout.view_advising_appointment_status_block;
    public static final int viewAdvisingStatusSwitch = R.layout.view_advising_status_switch;
    public static final int viewAttendanceItem = R.layout.view_attendance_item;
    public static final int viewClassDetail = R.layout.view_class_detail;
    public static final int viewFaculty = R.layout.view_faculty;
    public static final int viewProfileInfoActivity = R.layout.view_profile_info_activity;
    public static final int viewQueueHistory = R.layout.view_queue_history;
    public static final int viewRegistrationResultActivity = R.layout.view_registration_result_activity;
    public static final int viewStudentItem = R.layout.view_student_item;
    public static final int viewStudentProfileHeader = R.layout.view_student_profile_header;
    public static final int viewTextSection = R.layout.view_text_section;
    /**
     * From here every name is its layout file name unchanged.
     */
    public static final int view_announcement_detail_activity = R.layout.view_announcement_detail_activity;
    public static final int view_announcement_large_block = R.layout.view_announcement_large_block;
    public static final int view_app_setting_fragment = R.layout.view_app_setting_fragment;
    public static final int view_app_setting_menu_header_title = R.layout.view_app_setting_menu_header_title;
    public static final int view_class_instructor_member = R.layout.view_class_instructor_member;
    public static final int view_class_list_fragment = R.layout.view_class_list_fragment;
    public static final int view_class_member_small_view_group = R.layout.view_class_member_small_view_group;
    public static final int view_class_small_member = R.layout.view_class_small_member;
    public static final int view_dark_mode_setting = R.layout.view_dark_mode_setting;
    public static final int view_event_large_item = R.layout.view_event_large_item;
    public static final int view_event_list_activity = R.layout.view_event_list_activity;
    public static final int view_event_organization_activity = R.layout.view_event_organization_activity;
    public static final int view_event_organization_event_list_activity = R.layout.view_event_organization_event_list_activity;
    public static final int view_event_organization_event_list_block = R.layout.view_event_organization_event_list_block;
    public static final int view_event_staff_menu_block = R.layout.view_event_staff_menu_block;
    public static final int view_guardian_student_profile_item = R.layout.view_guardian_student_profile_item;
    /**
     * The three e-wallet fields point to three separate layouts: register, setting and transfer.
     */
    public static final int view_krungsri_e_wallet_register = R.layout.view_krungsri_e_wallet_register;
    public static final int view_krungsri_e_wallet_setting = R.layout.view_krungsri_e_wallet_setting;
    public static final int view_krungsri_e_wallet_transfer = R.layout.view_krungsri_e_wallet_transfer;
    public static final int view_menu_fragment = R.layout.view_menu_fragment;
    public static final int view_my_qr_code = R.layout.view_my_qr_code;
    public static final int view_news_detail_activity = R.layout.view_news_detail_activity;
    public static final int view_news_indicator = R.layout.view_news_indicator;
}
