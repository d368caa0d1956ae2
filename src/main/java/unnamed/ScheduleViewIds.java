package unnamed;

import edu.au.auspark.R;

/** The view id resources under the names their callers use. */
public final class ScheduleViewIds {
    public static final int allClassesView = R.id.allClassesView;
}
