package unnamed;

import edu.au.auspark.R;

/** The view id resources under the names their callers use. */
public final class AppIds {
    public static final int bcNationalityGraph = R.id.bcNationalityGraph;
    public static final int egvCalendar = R.id.egvCalendar;
    public static final int llExamDetails = R.id.llExamDetails;
    public static final int llExamSchedules = R.id.llExamSchedules;
    public static final int rvNationalityQuantity = R.id.rvNationalityQuantity;
    public static final int srlExam = R.id.srlExam;
    public static final int stvExamPeriod = R.id.stvExamPeriod;
    public static final int tvExamRemark = R.id.tvExamRemark;
    public static final int tvNoInformation = R.id.tvNoInformation;
    public static final int tvRemark = R.id.tvRemark;
    public static final int tvSubTitle = R.id.tvSubTitle;
    public static final int tvTitle = R.id.tvTitle;
    public static final int vStudentProfileHeader = R.id.vStudentProfileHeader;
}
