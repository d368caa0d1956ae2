/*
 * Wraps a Context so that it reports replacement Resources: ThemedResources with a theme of its
 * own when ThemedResources.shouldBeUsed is true, and otherwise CompatResources with the base
 * theme. wrap decides whether wrapping applies. It keeps a lock-guarded list of weak references,
 * so repeated calls for the same base context return the same wrapper while unused wrappers can
 * still be garbage-collected.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ThemedContextWrapper extends ContextWrapper
{
    public final static Object CACHE_LOCK = new Object();
    public static ArrayList<WeakReference<ThemedContextWrapper>> wrapperCache;

    public final Resources wrappedResources;
    public final Resources.Theme wrappedTheme;


    public static boolean shouldWrap(Context context)
    {
        // Already-wrapped contexts, and contexts whose resources are one of the two replacement
        // types, are returned unchanged; from API 21 on, wrapping also requires
        // ThemedResources.shouldBeUsed.
        return !(context instanceof ThemedContextWrapper)
                && !(context.getResources() instanceof CompatResources)
                && !(context.getResources() instanceof ThemedResources)
                && (Build.VERSION.SDK_INT < 21 || ThemedResources.shouldBeUsed());
    }

    public static Context wrap(Context context)
    {
        if (!shouldWrap(context)) return context;

        synchronized (CACHE_LOCK) {
            if (wrapperCache == null) {
                wrapperCache = new ArrayList<>();
            }
            else {
                // Drop cleared references first, then reuse a wrapper of the same base context.
                for (int i = wrapperCache.size() - 1; i >= 0; i--) {
                    WeakReference<ThemedContextWrapper> weakRef = wrapperCache.get(i);
                    if (weakRef == null || weakRef.get() == null) {
                        wrapperCache.remove(i);
                    }
                }

                for (int i = wrapperCache.size() - 1; i >= 0; i--) {
                    WeakReference<ThemedContextWrapper> weakRef = wrapperCache.get(i);
                    ThemedContextWrapper wrapper = weakRef != null ? weakRef.get() : null;
                    // Reuse matches the base context by identity, not by equality.
                    if (wrapper == null || wrapper.getBaseContext() != context) continue;
                    return wrapper;
                }
            }

            // Creating and registering the wrapper under the same lock keeps two threads from
            // making two wrappers for one context.
            ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
            wrapperCache.add(new WeakReference<>(wrapper));
            return wrapper;
        }
    }


    public ThemedContextWrapper(Context context)
    {
        super(context);

        if (ThemedResources.shouldBeUsed()) {
            this.wrappedResources = new ThemedResources(this, context.getResources());
            this.wrappedTheme = this.wrappedResources.newTheme();
            // The new theme starts as a copy of the base context's theme, so later setTheme calls
            // layer styles on top of it.
            this.wrappedTheme.setTo(context.getTheme());
        }
        else {
            this.wrappedResources = new CompatResources(this, context.getResources());
            this.wrappedTheme = null;
        }
    }


    @Override
    public Resources getResources()
    {
        return wrappedResources;
    }

    @Override
    public AssetManager getAssets()
    {
        return wrappedResources.getAssets();
    }

    @Override
    public Resources.Theme getTheme()
    {
        // With CompatResources no theme is kept, so theme calls fall through to ContextWrapper.
        return (wrappedTheme == null ? super.getTheme() : wrappedTheme);
    }

    @Override
    public void setTheme(int resid)
    {
        if (wrappedTheme == null) {
            super.setTheme(resid);
        }
        else {
            // applyStyle with force set to true lets the new style's values overwrite existing
            // ones in the wrapped theme.
            wrappedTheme.applyStyle(resid, true);
        }
    }
}
