/*
 * Defines the abstract contract that an activity or dialog forwards its lifecycle, content-view,
 * menu and action bar calls to, and keeps a process-wide registry of delegates for night-mode
 * changes. Delegates are held as weak references in activeDelegates, guarded by lock.
 * registerDelegate drops any earlier entry for the same delegate before adding a new one, and
 * unregisterDelegate and removeDelegate also sweep out cleared references. setDefaultNightMode
 * stores a newly accepted mode and then calls applyDayNight on every registered delegate that is
 * still reachable.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppCompatDelegate {
    /**
     * Weak references let a delegate be garbage-collected without being unregistered; cleared
     * entries are skipped when applying and pruned by removeDelegate.
     */
    public static final DelegateSet<WeakReference<AppCompatDelegate>> activeDelegates = new DelegateSet<>();
    /**
     * Starts at -100, which setDefaultNightMode does not accept, so once replaced through that
     * method it cannot be set back.
     */
    public static int defaultNightMode = -100;
    /**
     * Monitor for activeDelegates; every static method that touches the set synchronizes on it.
     */
    public static final Object lock = new Object();

    public abstract boolean applyDayNight();

    public abstract void invalidateOptionsMenu();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onDestroy();

    public abstract void onPostCreate(Bundle bundle);

    public abstract void onPostResume();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setContentView(int i);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setSupportActionBar(Toolbar toolbar);

    public abstract void setTitle(CharSequence charSequence);

    // Removes the given delegate and any references that have been cleared.
    public static void removeDelegate(AppCompatDelegate appCompatDelegate) {
        // Java monitors are reentrant, so registerDelegate and unregisterDelegate can call this
        // while already holding lock.
        synchronized (lock) {
            Iterator<WeakReference<AppCompatDelegate>> itIterator = activeDelegates.iterator();
            while (itIterator.hasNext()) {
                AppCompatDelegate appCompatDelegate2 = itIterator.next().get();
                // Matching is by identity, not equals; a null referent means the delegate was
                // collected, so each call also clears stale entries.
                if (appCompatDelegate2 == appCompatDelegate || appCompatDelegate2 == null) {
                    itIterator.remove();
                }
            }
        }
    }

    public static void setDefaultNightMode(int defaultNightMode2) {
        // Only -1, 0, 1, 2 and 3 are accepted; for example 5 is logged and ignored, leaving
        // defaultNightMode unchanged.
        if (defaultNightMode2 != -1 && defaultNightMode2 != 0 && defaultNightMode2 != 1 && defaultNightMode2 != 2 && defaultNightMode2 != 3) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else if (defaultNightMode != defaultNightMode2) {
            // Equal values skip this branch, so re-setting the current mode does not re-apply it
            // to every delegate.
            defaultNightMode = defaultNightMode2;
            applyDayNightToActiveDelegates();
        }
    }

    public static void registerDelegate(AppCompatDelegate appCompatDelegate) {
        synchronized (lock) {
            // Removing first means repeated registration of the same delegate does not stack
            // entries, so applyDayNight runs once per delegate.
            removeDelegate(appCompatDelegate);
            activeDelegates.add(new WeakReference<>(appCompatDelegate));
        }
    }

    public static void applyDayNightToActiveDelegates() {
        synchronized (lock) {
            Iterator<WeakReference<AppCompatDelegate>> it = activeDelegates.iterator();
            while (it.hasNext()) {
                AppCompatDelegate appCompatDelegate = it.next().get();
                if (appCompatDelegate != null) {
                    // The boolean result is ignored, and each call runs while lock is held.
                    appCompatDelegate.applyDayNight();
                }
            }
        }
    }

    public static AppCompatDelegate create(Activity activity, p0 appCompatCallback) {
        return new r0(activity, appCompatCallback);
    }

    public static AppCompatDelegate create(Dialog dialog, p0 appCompatCallback) {
        return new r0(dialog, appCompatCallback);
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    public static void unregisterDelegate(AppCompatDelegate appCompatDelegate) {
        synchronized (lock) {
            removeDelegate(appCompatDelegate);
        }
    }

    /**
     * Calls the deprecated hook, then returns the same context unchanged, so subclasses that
     * override only attachBaseContext are still invoked.
     */
    public Context attachBaseContext2(Context baseContext) {
        attachBaseContext(baseContext);
        return baseContext;
    }

    @Deprecated
    public void attachBaseContext(Context baseContext) {
    }

    public abstract <T extends View> T findViewById(int id);

    public abstract void installViewFactory();

    public abstract ActionBarCompat getSupportActionBar();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onStart();

    public int getLocalNightMode() {
        // Returns the same -100 that defaultNightMode starts with; setLocalNightMode does nothing
        // here, so the base class ignores a local mode unless both are overridden.
        return -100;
    }

    public void setLocalNightMode(int mode) {
    }

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    public abstract MenuInflater getMenuInflater();
}
