package unnamed;

import edu.au.auspark.R;

/**
 * Holds integer resource ids: four fixed literal values and three read from the generated R.menu
 * class.
 */
public final class ResourceIds6 {
    public static final int ID_1 = 2131623939;
    public static final int ID_2 = 2131623941;
    public static final int ID_3 = 2131623942;
    public static final int ID_4 = 2131623943;
    public static final int c = R.menu.c;
    public static final int menuPlan = R.menu.menu_plan;
    public static final int plannedCourseMenu = R.menu.planned_course_menu;
}
