package unnamed;

import edu.au.auspark.R;

/** The string resources under the names their callers use. */
public final class AppStrings {
    public static final int final_exam = R.string.final_exam;
    public static final int label_exam_for_year = R.string.label_exam_for_year;
    public static final int midterm_exam = R.string.midterm_exam;
    public static final int no_exam = R.string.no_exam;
    public static final int no_final_exam = R.string.no_final_exam;
    public static final int no_midterm_exam = R.string.no_midterm_exam;
}
