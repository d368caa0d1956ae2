/*
 * Wraps availability checks for the services package in a shared instance. Most methods forward to
 * GoogleAvailabilityUtils. This class adds two things: turning an error code into a resolution
 * Intent or PendingIntent, and building a cache-key string. getErrorResolutionPendingIntent calls
 * getErrorResolutionIntent. For codes 1 and 2 that method calls buildCacheKey, unless it picks the
 * settings intent on an automotive device. getAvailabilityCode uses minApkVersion as the minimum
 * version when none is given.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

// File: unnamed/ApiAvailability.java

/*
a google wrapper
 */

public class ApiAvailability {

    /**
     * This default minimum is used by getAvailabilityCode and is written into every cache key.
     */
    public static final int minApkVersion = GoogleAvailabilityUtils.minApkVersion;

    /**
     * A shared instance; the public constructor still allows other instances.
     */
    public static final ApiAvailability instance = new ApiAvailability();

    public static ApiAvailability getInstance() {
        return instance;
    }

    public int getAvailability(Context context) {
        return GoogleAvailabilityUtils.queryAvailability(context);
    }

    public Intent getErrorResolutionIntent(Context context, int errorCode, String message) {
        Intent intent;
        // Only codes 1, 2 and 3 map to an intent; every other code gives null.
        switch (errorCode) {
            case 1:
            case 2:
                // A null context skips the automotive check and falls through to the store intent.
                if (context != null && DeviceUtils.isAutomotive(context)) {
                    intent = IntentUtils.getSettingsIntent();
                    break;
                }

                String packageName = "com.google.android.gms";
                // The optional message ends up inside the key passed along with the store intent.
                intent = IntentUtils.getPlayStoreIntent(packageName, buildCacheKey(context, message));
                break;
            case 3:
                intent = IntentUtils.getStoreIntent("com.google.android.gms");
                break;
            default:
                intent = null;
        }

        return intent;
    }

    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        return getErrorResolutionPendingIntent(context, errorCode, requestCode, null);
    }

    public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode, String message) {
        Intent intent = getErrorResolutionIntent(context, errorCode, message);
        // A null intent gives a null PendingIntent; FLAG_UPDATE_CURRENT makes an existing matching
        // PendingIntent take this intent's extras.
        return intent == null ? null : PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public String getErrorString(int errorCode) {
        return GoogleAvailabilityUtils.errorString(errorCode);
    }

    public int getAvailabilityCode(Context context) {
        return getAvailabilityCodeFor(context, minApkVersion);
    }

    public int getAvailabilityCodeFor(Context context, int minVersion) {
        // The code is resolved against the given minimum first, so the updating check below can
        // still replace it.
        int code = GoogleAvailabilityUtils.resolveAvailabilityCode(context, minVersion);
        // 18 reports that the service is currently updating
        return GoogleAvailabilityUtils.isServiceUpdating(context, code) ? 18 : code;
    }

    public boolean isUserResolvableError(int errorCode) {
        return GoogleAvailabilityUtils.isUserResolvable(errorCode);
    }

    public void makeGooglePlayServicesAvailable(Context context, int minVersion)
            throws GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        GoogleAvailabilityUtils.makeAvailable(context, minVersion);
    }

    public static String buildCacheKey(Context context, String message) {

        // The key is "gcore_" + min version + "-" + message + "-" + package + "-" + versionCode;
        // with a null context and empty message it becomes "gcore_N---".
        StringBuilder builder = new StringBuilder();
        builder.append("gcore_");
        builder.append(minApkVersion);
        builder.append("-");
        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
        }

        builder.append("-");
        if (context != null) {
            builder.append(context.getPackageName());
        }

        builder.append("-");

        if (context != null) {
            try {
                // If the package is not found, the version part stays empty but the key keeps its
                // trailing "-".
                PackageInfo packageInfo = PackageManagers.from(context).getPackageInfo(context.getPackageName(), 0);
                builder.append(packageInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        return builder.toString();
    }

    public ApiAvailability() {
    }

}
