/*
 * Gathers Android resource ids as int constants. Most constants alias a generated R.id field and
 * so follow the resource table at build time. The ID_ group holds fixed literals instead, which
 * change only when edited here.
 */
package unnamed;

/**
 * 资源id
 *
 */
public final class ResourceIds {

    /**
     * Each R.id alias needs the named resource to exist; removing or renaming that resource breaks
     * compilation of this class.
     */
    public static final int DESCRIPTION_TV = R.id.description_tv;


    public static final int IC_ACTION_BACK = R.id.ic_action_back;

    public static final int IC_ACTION_MY_MOBILE_APP = R.id.ic_action_my_mobile_app;

    public static final int IC_ACTION_MY_WINDOWS_APP = R.id.ic_action_my_windows_app;

    public static final int IC_ACTION_SEARCH_MONO = R.id.ic_action_search_mono;

    public static final int IC_ACTION_TOP = R.id.ic_action_top;

    public static final int IC_FILE_IMAGE = R.id.ic_file_image;

    public static final int IC_FOLDER_NORMAL = R.id.ic_folder_normal;

    public static final int IC_ITEM_DETAIL = R.id.ic_item_detail;

    public static final int RESET_MENU_ID = R.id.reset_menu_id;

    public static final int IC_SELECT_DARK = R.id.ic_select_dark;

    public static final int SEARCH_MENU_ID = R.id.search_menu_id;


    public static final int IC_VIDEO_BROWSER = R.id.ic_video_browser;

    public static final int IC_VIDEO_PLAYER = R.id.ic_video_player;

    public static final int IC_UPLOAD = R.id.ic_upload;

    public static final int IC_ARCHIVE = R.id.ic_archive;

    public static final int IC_SHARE = R.id.ic_share;

    public static final int APPBAR_PADDING_TOP = R.id.appbar_padding_top;

    public static final int IC_SKIP_PREVIOUS = R.id.ic_skip_previous;

    public static final int IC_SELECT = R.id.ic_select;

    public static final int IC_FULLSCREEN = R.id.ic_fullscreen;

    public static final int IC_PAGES = R.id.ic_pages;

    public static final int IC_VISIBILITY_OFF = R.id.ic_visibility_off;

    public static final int IC_SKIP_NEXT = R.id.ic_skip_next;

    public static final int IC_TOUCH_MENU_VERTICAL = R.id.ic_touch_menu_vertical;

    public static final int IC_TRAVEL_MENU = R.id.ic_travel_menu;

    public static final int IC_PICTURE_GRAVITY_HORIZONTAL = R.id.ic_picture_gravity_horizontal;

    public static final int IC_PICTURE_GRAVITY_VERTICAL = R.id.ic_picture_gravity_vertical;

    public static final int IC_SELECT_MOVE = R.id.ic_select_move;

    public static final int ADD_FLIGHTING_DARKMODE_ID = R.id.add_flighting_darkmode_id;
    public static final int ADD_INTERVAL_ID = R.id.add_interval_id;
    public static final int ADD_FLIGHTING_YESTOALL_ID = R.id.add_flighting_yestoall_id;
    public static final int ADD_MSGBOX_ID = R.id.add_msgbox_id;
    public static final int CONVERT_ID = R.id.convert_id;
    public static final int COPYIMG_ID = R.id.copyimg_id;
    public static final int COPYLINK_ID = R.id.copylink_id;
    public static final int COPYTEXT_ID = R.id.copytext_id;
    public static final int DELETE_ID = R.id.delete_id;
    public static final int CLIP_ID = R.id.clip_id;
    public static final int DOWNLOAD_ID = R.id.download_id;
    public static final int EDIT_XML_ID = R.id.edit_xml_id;
    public static final int EXPORT_TXT_ID = R.id.export_txt_id;
    public static final int IC_TOUCH_MENU_UP = R.id.ic_touch_menu_up;
    public static final int IC_TRAVEL = R.id.ic_travel;
    public static final int MONO_EDIT = R.id.mono_edit;
    public static final int TEXTCLOUD_ID = R.id.textcloud_id;
    public static final int MATERIAL_TEXTFIELD_ID = R.id.material_textfield_id;
    public static final int SEARCH_TEXT = R.id.search_text;
    public static final int DEFAULT_PROGRESSBAR = R.id.default_progressbar;
    public static final int IC_FOLDER = R.id.ic_folder;
    public static final int SEARCH_ACTION = R.id.search_action;

    public static final int IC_ITEM_LISTVIEW = R.id.ic_item_listview;
    public static final int IC_ITEM_LISTDETAIL = R.id.ic_item_listdetail;
    public static final int IC_GRID = R.id.ic_grid;
    public static final int IC_GRID_NO_SPACE = R.id.ic_grid_no_space;
    public static final int IC_IMAGE = R.id.ic_image;
    public static final int IC_ITEM_DELETE = R.id.ic_item_delete;
    public static final int IC_ITEM_EDIT = R.id.ic_item_edit;

    public static final int IC_ITEM_SELECT = R.id.ic_item_select;

    public static final int IC_TABLE = R.id.ic_table;
    public static final int IC_ITEM_DESELECT = R.id.ic_item_deselect;
    public static final int IC_ITEM_LIST_DISCLOSURE = R.id.ic_item_list_disclosure;
    public static final int IC_ITEM_LIST = R.id.ic_item_list;
    public static final int IC_ITEM_GRID_DISCLOSURE = R.id.ic_item_grid_disclosure;
    public static final int SHAREIMGFROMSD_ID = R.id.shareimgfromsd_id;
    public static final int IC_ITEM_GRID = R.id.ic_item_grid;
    public static final int COMPAT_ID = R.id.compat_id;
    public static final int IC_PLAY = R.id.ic_play;
    public static final int IC_STOP = R.id.ic_stop;
    public static final int IC_RESUME = R.id.ic_resume;
    public static final int IC_PAUSE = R.id.ic_pause;
    public static final int IC_TOOLBAR_BACK_BUTTON = R.id.ic_toolbar_back_button;
    public static final int IC_TOOLBAR_COLLAPSE_BUTTON = R.id.ic_toolbar_collapse_button;
    public static final int IC_INFORMATION = R.id.ic_information;
    public static final int IC_FASTPLAY = R.id.ic_fastplay;
    public static final int IC_PLAYER = R.id.ic_player;
    public static final int IC_VIDEO = R.id.ic_video;
    public static final int IC_ACTION_CANCEL = R.id.ic_action_cancel;
    public static final int IC_ACTION_APPLY = R.id.ic_action_apply;
    public static final int IC_CONFIRM = R.id.ic_confirm;
    public static final int IC_TITLE_INFO = R.id.ic_title_info;
    public static final int IC_TITLE_ISSUE = R.id.ic_title_issue;
    public static final int IC_VSWITCH = R.id.ic_vswitch;
    public static final int IC_TITLE_PROPERTY = R.id.ic_title_property;
    public static final int IC_TITLE_REWIND = R.id.ic_title_rewind;
    public static final int IC_ADVANCE = R.id.ic_advance;
    public static final int IC_REWIND = R.id.ic_rewind;
    public static final int REWIND = R.id.rewind;
    public static final int IC_MUTE = R.id.ic_mute;
    public static final int ALBUMTOSD_ID = R.id.albumtosd_id;
    public static final int IC_MENU = R.id.ic_menu;
    public static final int IC_MENU_SETTING_SLIM = R.id.ic_menu_setting_slim;
    public static final int IC_VOLUME0 = R.id.ic_volume0;
    public static final int IC_VOLUME1 = R.id.ic_volume1;
    public static final int IC_VOLUME2 = R.id.ic_volume2;
    /**
     * The resource name here keeps mixed case, ic_volumeON, while the constant name is
     * upper-cased.
     */
    public static final int IC_VOLUME_ON = R.id.ic_volumeON;
    public static final int IC_FORWARD_15S = R.id.ic_forward_15s;
    public static final int FLIGHTING_DOWN_ID = R.id.flighting_down_id;
    public static final int IC_ACTION_CLEAR = R.id.ic_action_clear;
    public static final int FIRMWAREUP_ID = R.id.firmwareup_id;
    public static final int LOG_ID = R.id.log_id;
    public static final int MAILTOLOG_ID = R.id.mailtolog_id;
    public static final int FLYING_DOWN_ID = R.id.flying_down_id;
    public static final int DEVDOOR_ID = R.id.devdoor_id;
    /**
     * These literals have no link to any resource name. Each constant's name only repeats its
     * value, and the literal stays the same even if the generated ids shift.
     */
    public static final int ID_2131362018 = 2131362018;
    public static final int ID_2131362029 = 2131362029;
    public static final int ID_2131362030 = 2131362030;
    public static final int ID_2131362046 = 2131362046;
    public static final int ID_2131362082 = 2131362082;
    public static final int ID_2131362125 = 2131362125;
    public static final int ID_2131362182 = 2131362182;
    public static final int ID_2131363405 = 2131363405;
    public static final int ID_2131363406 = 2131363406;
    public static final int ID_2131363407 = 2131363407;
    public static final int ID_2131363435 = 2131363435;
    public static final int ID_2131363458 = 2131363458;
    public static final int ID_2131363460 = 2131363460;
    public static final int ID_2131363465 = 2131363465;
    public static final int ID_2131363468 = 2131363468;
    public static final int ID_2131363469 = 2131363469;
    public static final int ID_2131363472 = 2131363472;
    public static final int ID_2131363474 = 2131363474;
    public static final int ID_2131363475 = 2131363475;
    public static final int ID_2131363477 = 2131363477;
    public static final int ID_2131363478 = 2131363478;
    public static final int ID_2131363480 = 2131363480;
    public static final int ID_2131363481 = 2131363481;
    public static final int ID_2131363482 = 2131363482;
    public static final int ID_2131363483 = 2131363483;
    public static final int ID_2131363485 = 2131363485;
    public static final int ID_2131363489 = 2131363489;
    public static final int ID_2131363512 = 2131363512;
    /**
     * From here each constant keeps its resource name exactly, in camelCase or snake case, rather
     * than the upper-case form used above.
     */
    public static final int attendanceClassView = R.id.attendanceClassView;
    public static final int backButton = R.id.backButton;
    public static final int bottomNavigationBar = R.id.bottomNavigationBar;
    public static final int classMemberFragmentView = R.id.classMemberFragmentView;
    public static final int eventOrganizationActivityView = R.id.eventOrganizationActivityView;
    public static final int eventOrganizerAttendeeInfoSummaryView = R.id.eventOrganizerAttendeeInfoSummaryView;
    public static final int eventStatisticChartView = R.id.eventStatisticChartView;
    public static final int gradeEstimationView = R.id.gradeEstimationView;
    public static final int gradeListBySemesterView = R.id.gradeListBySemesterView;
    public static final int gradeListView = R.id.gradeListView;
    public static final int header_view = R.id.header_view;
    public static final int historyListView = R.id.historyListView;
    public static final int newsDetailActivityView = R.id.newsDetailActivityView;
    public static final int newsListActivityView = R.id.newsListActivityView;
    public static final int onBoardingActivityView = R.id.onBoardingActivityView;
    public static final int organizationEventListView = R.id.organizationEventListView;
    public static final int organizationProfileHeaderView = R.id.organizationProfileHeaderView;
    public static final int pinCodeView = R.id.pinCodeView;
    public static final int postInteractionView = R.id.postInteractionView;
    public static final int profileHeaderView = R.id.profileHeaderView;
    public static final int registrationResultView = R.id.registrationResultView;
    public static final int schedule_list_view = R.id.schedule_list_view;
    public static final int srlAcademicRecordSemester = R.id.srlAcademicRecordSemester;
    public static final int terminalView = R.id.terminalView;
    public static final int webView = R.id.webView;
}
