package unnamed;

import edu.au.auspark.R;

/** The array resources under the names their callers use. */
public final class ArrayRes {
    public static final int event_list_titles = R.array.event_list_titles;
}
