package unnamed;

import edu.au.auspark.R;

/** The layout resources under the names their callers use. */
public final class AppLayouts {
    public static final int view_event_organizer_event_statistic_chart = R.layout.view_event_organizer_event_statistic_chart;
    public static final int view_exam_activity = R.layout.view_exam_activity;
    public static final int view_exam_detail_group = R.layout.view_exam_detail_group;
    public static final int view_exam_schedule_group = R.layout.view_exam_schedule_group;
}
