/*
 * Both getters execute throw null, so each call raises a NullPointerException instead of
 * returning.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class BinderComponentHolder {
    public IBinder getBinder() {
        throw null;
    }

    public ComponentName getComponentName() {
        throw null;
    }
}
