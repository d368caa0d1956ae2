package unnamed;

import edu.au.auspark.R;

/** The color resources under the names their callers use. */
public final class AppColors {
    public static final int chart_axis_text = R.color.chart_axis_text;
    public static final int chart_left_axis_text = R.color.chart_left_axis_text;
}
