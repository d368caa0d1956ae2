/*
 * Stores only the application-wide Context obtained from the given Context, so the holder never
 * keeps the passed context itself.
 */
package unnamed;

import android.content.Context;

public final class ApplicationContextHolder {

    public final Context applicationContext;

    public ApplicationContextHolder(Context context) {
        Preconditions.k(context);
        Context appContext = context.getApplicationContext();
        Preconditions.k(appContext);
        this.applicationContext = appContext;
    }
}
