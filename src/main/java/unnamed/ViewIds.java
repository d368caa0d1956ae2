/*
 * Holds copies of R.id values as static fields named after the ids, so callers can write
 * ViewIds.tvTitle in place of R.id.tvTitle. Each field equals its resource id and is set when the
 * class is loaded.
 */
package unnamed;

import edu.au.auspark.R;

/** The view id resources under the names their callers use. */
public final class ViewIds {
    /**
     * Each name copies a different R.id entry, so no two fields here hold the same id.
     */
    public static final int advisor_contact_block_group = R.id.advisor_contact_block_group;
    public static final int advisor_information_block = R.id.advisor_information_block;
    public static final int clContainer = R.id.clContainer;
    public static final int classListView = R.id.classListView;
    public static final int close_button = R.id.close_button;
    public static final int cvHistory = R.id.cvHistory;
    public static final int cvMyQR = R.id.cvMyQR;
    public static final int cvProfile = R.id.cvProfile;
    public static final int cvScanToPay = R.id.cvScanToPay;
    public static final int cvSetting = R.id.cvSetting;
    public static final int cvTransfer = R.id.cvTransfer;
    public static final int cvUnread = R.id.cvUnread;
    public static final int etCourseSearch = R.id.etCourseSearch;
    public static final int ivCard = R.id.ivCard;
    public static final int ivClear = R.id.ivClear;
    public static final int ivLine = R.id.ivLine;
    public static final int ivMore = R.id.ivMore;
    public static final int ivProfile = R.id.ivProfile;
    public static final int rvCourse = R.id.rvCourse;
    public static final int rvGuardianList = R.id.rvGuardianList;
    public static final int rvInteraction = R.id.rvInteraction;
    public static final int srlClassSearch = R.id.srlClassSearch;
    public static final int srlGuardianList = R.id.srlGuardianList;
    public static final int tvAccountDetailSubtitle = R.id.tvAccountDetailSubtitle;
    public static final int tvAccountNumber = R.id.tvAccountNumber;
    public static final int tvClose = R.id.tvClose;
    /**
     * Ids such as tvDate, tvTitle and tvName can appear in many layouts. findViewById returns the
     * first match below the view it is called on, so the caller's starting view decides which view
     * it gets.
     */
    public static final int tvDate = R.id.tvDate;
    /**
     * This is the same resource as ViewResource.tvDescription; both names give one id.
     */
    public static final int tvDescription = R.id.tvDescription;
    public static final int tvGuardianListUpdated = R.id.tvGuardianListUpdated;
    public static final int tvInteractionTitle = R.id.tvInteractionTitle;
    public static final int tvMessage = R.id.tvMessage;
    public static final int tvName = R.id.tvName;
    public static final int tvNoGuardian = R.id.tvNoGuardian;
    public static final int tvQuantity = R.id.tvQuantity;
    public static final int tvSubTitle = R.id.tvSubTitle;
    public static final int tvTicketType = R.id.tvTicketType;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvUniversity = R.id.tvUniversity;
    public static final int tvValidDate = R.id.tvValidDate;
    public static final int tvWalletBalance = R.id.tvWalletBalance;
}
