package unnamed;

import android.os.Build;

/**
 * Stateless, so all callers can share `instance`. Each check reads the running API level at call
 * time.
 */
public final class SdkVersion {
    /** Singleton instance */
    public static final SdkVersion instance = new SdkVersion();

    /** API 18 (Android 4.3) */
    public final boolean isAtLeastJellyBeanMr2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /** API 23 (Android 6.0) */
    public final boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** API 26 (Android 8.0) */
    public final boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** API 29 (Android 10) */
    public final boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
