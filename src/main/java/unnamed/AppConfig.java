/*
 * Keeps app-wide settings in static fields, so every AppConfig object, including the one the
 * static block stores in instance, reads and writes the same state through its getters and
 * setters. initialize2 sets up the Storo cache, points the shared Fuel manager at a base URL with
 * JSON and API-key headers, installs a status validator and stores the key. The header methods
 * later replace those base headers with sets that carry a bearer token and the stored key.
 * applyTheme fills four typeface fields from font resources for the chosen FontTheme, and the
 * typeface getters throw until that has happened. A refresh handler, a no-op by default, is held
 * for callers to swap and fetch.
 */
package unnamed;

import com.github.kittinunf.fuel.core.FuelManager;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.github.kittinunf.fuel.core.FuelError;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import st.lowlevel.storo.Storo;
import st.lowlevel.storo.StoroBuilder;

public final class AppConfig {

    /**
     * Each String constant from here through menuSingleTitleDialogView is returned unchanged by a
     * getter of matching name further down, so changing a value here changes what that getter
     * hands out.
     */
    public static final String userSettingKey = "UserSetting";

    public static final String appSettingKey = "AppSetting";

    public static final String darkModeSettingKey = "DarkModeSetting";

    public static final String authenticationInformationKey = "authenticationInformation";

    public static final String deviceIdKey = "deviceID";

    public static final String pinCodeDurationKey = "pinCodeDuration";

    public static final String durationKey = "duration";

    public static final String featurePreviewKey = "featurePreview";

    public static final String changePasswordAndPinCodeFeaturePreviewKey = "changePasswordAndPinCodeFeaturePreview";

    public static final String sharedPreferencesFirstOnBoardingKey = "sharedPreferencesFirstOnBoardingKey";

    public static final String biometricEnabledKey = "isBiometricEnabled";

    public static final String pincodeSettingKey = "PincodeSetting";

    public static final String pinCodeRequiredKey = "isPinCodeRequired";

    public static final String pinCodeKey = "pinCode";

    public static final String menuSingleTitleDialogView = "MenuSingleTitleDialogView";

    /**
     * 60 * 1000 = 60000 milliseconds, one minute; it is only exposed through
     * getRequestTimeoutMillis, and nothing in this class hands it to Fuel.
     */
    public static final int requestTimeoutMillis = 60 * 1000;

    /**
     * initialize2 writes this field, and postMultipart, applyAuthHeaders and postJsonWithToken
     * read it to fill x-api-key, so calling those before initialize2 sends the field's initial
     * value.
     */
    public static String apiKey = "";

    public static final String chineseLanguageCode = "zh";

    public static final String englishLanguageCode = "en";

    public static final String thaiLanguageCode = "th";

    /**
     * Starts as the English code and has no setter in this class; getDefaultLanguage returns it.
     */
    public static String defaultLanguage = englishLanguageCode;

    /**
     * setSessionToken writes this field, possibly with the QUEUE_URL environment value instead of
     * its argument; getSessionToken and getBaseUrl both return it.
     */
    public static String sessionToken = "";

    /**
     * Holds whatever setAccessToken last stored; that setter rejects null before storing.
     */
    public static String accessToken = "";

    /** Whether Chinese is offered among the languages; nothing sets it yet. */
    public static boolean chineseLanguageEnabled = false;

    /** Whether the security settings offer to change the password. */
    public static boolean changePasswordEnabled = true;

    /** Whether the class schedule can be shown; nothing sets it yet. */
    public static boolean classScheduleAvailable = false;

    /** The access token of the stored session, copied in on every activity resume. */
    public static String loginToken = "";

    /**
     * isPinCodeRequired and getPinCodeRequired both return this same value; setPinCodeRequired
     * writes it.
     */
    public static boolean pinCodeRequired = false;

    /**
     * getBiometricEnabled and isBiometricEnabled return this same value; setBiometricEnabled
     * writes it.
     */
    public static boolean biometricEnabled = false;

    public static boolean featurePreviewEnabled = false;

    /**
     * getDarkModeEnabled and isDarkModeEnabled return this same value; setDarkModeEnabled writes
     * it.
     */
    public static boolean darkModeEnabled = false;

    /**
     * Null until applyTheme stores the FontTheme it is given, so getTheme and getAppType can both
     * return null before then.
     */
    public static FontTheme theme;

    /**
     * This and the next three typeface fields stay null until applyTheme fills them, and their
     * getters throw while they are null.
     */
    public static Typeface regularSerifTypeface;

    public static Typeface regularTypeface;

    public static Typeface boldSerifTypeface;

    public static Typeface boldTypeface;

    /**
     * Starts as the shared NoOpRefreshHandler, which leaves the callback uncalled;
     * setRefreshTokenHandler replaces it and rejects null.
     */
    public static Function2<? super Request, ? super Function3<? super Request, ? super Response, ? super Result<String, FuelError>, Unit>, Unit> refreshTokenHandler
            = NoOpRefreshHandler.INSTANCE;

    /**
     * Built in the static block at class load; since all state is static, any other AppConfig
     * object sees the same values.
     */
    public static final AppConfig instance;

    public final String getPinCodeKey() {
        return pinCodeKey;
    }

    public final String getPincodeSettingKey() {
        return pincodeSettingKey;
    }

    /**
     * Order matters: the cache is set up first, then onInitialized runs, then the shared
     * FuelManager gets its base path and headers. A second call sets those again but skips the
     * cache setup, because Storo then reports itself initialized.
     */
    public final void initialize2(Context context, String baseUrl, String apiKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        if (!Storo.isInitialized()) {
            // Configures Storo with Long.MAX_VALUE as its argument and the context's default cache
            // directory.
            StoroBuilder.configure(9223372036854775807L).setDefaultCacheDirectory(context).initialize();
        }

        // onInitialized has an empty body, so as written this call changes nothing.
        this.onInitialized();
        FuelManager manager = FuelManager.Companion.getInstance();
        manager.setBasePath(baseUrl);
        // The header methods below replace this whole map, which is why the key is also kept in
        // the apiKey field: they re-add it from there.
        Map<String, String> headers = MapsKt.mapOf(TuplesKt.to("Content-Type", "application/json"), TuplesKt.to("x-api-key", apiKey));
        manager.setBaseHeaders(headers);
        // Builds the validator with ApiClientKt.statusValidator from StatusCodeRange(200, 299) and
        // sets it on the shared ApiClient.
        ApiClient.getInstance().setValidator(ApiClientKt.statusValidator(new StatusCodeRange(200, 299)));
        AppConfig.apiKey = apiKey;
        // If the native library app-secret cannot be found, System.loadLibrary throws
        // UnsatisfiedLinkError, and the base path, headers, validator and apiKey set above stay in
        // place.
        System.loadLibrary("app-secret");
    }

    public final boolean isPinCodeRequired() {
        return pinCodeRequired;
    }

    public final boolean getPinCodeRequired() {
        return pinCodeRequired;
    }

    public final boolean getBiometricEnabled() {
        return biometricEnabled;
    }

    public final boolean getDarkModeEnabled() {
        return darkModeEnabled;
    }

    public final boolean isChineseLanguageEnabled() {
        return chineseLanguageEnabled;
    }

    /**
     * changePasswordEnabled starts true and has no setter in this class.
     */
    public final boolean isChangePasswordEnabled() {
        return changePasswordEnabled;
    }

    /** The app's type is the typeface set it was started with. */
    public final FontTheme getAppType() {
        return theme;
    }

    /**
     * Static, unlike the other getters here, so it is called on the class rather than on instance.
     */
    public static boolean isClassScheduleAvailable() {
        return classScheduleAvailable;
    }

    public final String getLoginToken() {
        return loginToken;
    }

    /**
     * Unlike setAccessToken, this setter does no null check, so loginToken can become null.
     */
    public final void setLoginToken(String value) {
        loginToken = value;
    }

    public final boolean isBiometricEnabled() {
        return biometricEnabled;
    }

    public final boolean isFeaturePreviewEnabled() {
        return featurePreviewEnabled;
    }

    public final boolean isDarkModeEnabled() {
        return darkModeEnabled;
    }

    /**
     * Replaces the Fuel manager's base headers with exactly three entries (bearer token, multipart
     * content type and API key), so any headers set earlier are dropped until another header
     * method runs.
     */
    public final void postMultipart(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        FuelManager manager = FuelManager.Companion.getInstance();
        // The boundary is the current time in hexadecimal
        Map<String, String> headers = MapsKt.mapOf(
                TuplesKt.to("Authorization", "bearer " + token),
                TuplesKt.to("Content-Type", "multipart/form-data;boundary="
                        + java.lang.Long.toString(System.currentTimeMillis(), 16)),
                TuplesKt.to("x-api-key", apiKey));
        // The boundary is fixed when this runs, so every request sent under these base headers
        // shares it until they are set again; a clock of 255 ms, for instance, would give boundary
        // ff.
        manager.setBaseHeaders(headers);
    }

    /**
     * Sets only Authorization and x-api-key as base headers, so any Content-Type left by
     * initialize2 or another header method is dropped; the token gets the prefix bearer and a
     * space.
     */
    public final void applyAuthHeaders(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        FuelManager manager = FuelManager.Companion.getInstance();
        manager.setBaseHeaders(MapsKt.mapOf(TuplesKt.to("Authorization", "bearer " + token), TuplesKt.to("x-api-key", apiKey)));
    }

    public final void setAccessToken(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        accessToken = value;
    }

    public final void setPinCodeRequired(boolean value) {
        pinCodeRequired = value;
    }

    public final void setBiometricEnabled(boolean value) {
        biometricEnabled = value;
    }

    public final void setFeaturePreviewEnabled(boolean value) {
        featurePreviewEnabled = value;
    }

    /**
     * Stores the theme first, then loads four typefaces for it; a font that
     * ResourcesCompat.getFont returns as null falls back to Typeface.DEFAULT_BOLD for the two bold
     * fields and Typeface.DEFAULT for the two regular ones.
     */
    public final void applyTheme(Context context, FontTheme type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        theme = type;

        // Each listed case sets all four typeface fields; a FontTheme constant with no case here
        // goes to default and leaves the fields as an earlier call left them, or null.
        switch ( theme) {

            // V_MED loads one bold and one regular font, so each serif field gets the same
            // resource as its plain partner; DPU_PLUS and TU_GREATS do the same with their own
            // fonts.
            case V_MED:
                boldTypeface = ResourcesCompat.getFont(context, FontResources.vMedBoldFont);
                if (boldTypeface == null) {
                    boldTypeface = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(boldTypeface, "Typeface.DEFAULT_BOLD");
                }

                boldSerifTypeface = ResourcesCompat.getFont(context, FontResources.vMedBoldFont);
                if (boldSerifTypeface == null) {
                    boldSerifTypeface = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(boldSerifTypeface, "Typeface.DEFAULT_BOLD");
                }

                regularTypeface = ResourcesCompat.getFont(context, FontResources.vMedRegularFont);
                if (regularTypeface == null) {
                    regularTypeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(regularTypeface, "Typeface.DEFAULT");
                }

                regularSerifTypeface = ResourcesCompat.getFont(context, FontResources.vMedRegularFont);
                if (regularSerifTypeface == null) {
                    regularSerifTypeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(regularSerifTypeface, "Typeface.DEFAULT");
                    // This inner break and the one after the if both leave the switch, so the case
                    // ends the same whichever path runs; the other cases share this shape.
                    break;
                }
                break;
            // SKY_PLUS and AU_SPARK load the same four resources (boldFont, boldSerifFont,
            // regularFont and regularSerifFont), so they produce identical typefaces.
            case SKY_PLUS:
                boldTypeface = ResourcesCompat.getFont(context, FontResources.boldFont);
                if (boldTypeface == null) {
                    boldTypeface = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(boldTypeface, "Typeface.DEFAULT_BOLD");
                }

                boldSerifTypeface = ResourcesCompat.getFont(context, FontResources.boldSerifFont);
                if (boldSerifTypeface == null) {
                    boldSerifTypeface = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(boldSerifTypeface, "Typeface.DEFAULT_BOLD");
                }

                regularTypeface = ResourcesCompat.getFont(context, FontResources.regularFont);
                if (regularTypeface == null) {
                    regularTypeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(regularTypeface, "Typeface.DEFAULT");
                }

                regularSerifTypeface = ResourcesCompat.getFont(context, FontResources.regularSerifFont);
                if (regularSerifTypeface == null) {
                    regularSerifTypeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(regularSerifTypeface, "Typeface.DEFAULT");
                    break;
                }
                break;

            case DPU_PLUS:
                boldTypeface = ResourcesCompat.getFont(context, FontResources.dpuPlusBoldFont);
                if (boldTypeface == null) {
                    boldTypeface = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(boldTypeface, "Typeface.DEFAULT_BOLD");
                }

                boldSerifTypeface = ResourcesCompat.getFont(context, FontResources.dpuPlusBoldFont);
                if (boldSerifTypeface == null) {
                    boldSerifTypeface = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(boldSerifTypeface, "Typeface.DEFAULT_BOLD");
                }

                regularTypeface = ResourcesCompat.getFont(context, FontResources.dpuPlusRegularFont);
                if (regularTypeface == null) {
                    regularTypeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(regularTypeface, "Typeface.DEFAULT");
                }

                regularSerifTypeface = ResourcesCompat.getFont(context, FontResources.dpuPlusRegularFont);
                if (regularSerifTypeface == null) {
                    regularSerifTypeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(regularSerifTypeface, "Typeface.DEFAULT");
                    break;
                }
                break;

            case AU_SPARK:
                boldTypeface = ResourcesCompat.getFont(context, FontResources.boldFont);
                if (boldTypeface == null) {
                    boldTypeface = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(boldTypeface, "Typeface.DEFAULT_BOLD");
                }

                boldSerifTypeface = ResourcesCompat.getFont(context, FontResources.boldSerifFont);
                if (boldSerifTypeface == null) {
                    boldSerifTypeface = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(boldSerifTypeface, "Typeface.DEFAULT_BOLD");
                }

                regularTypeface = ResourcesCompat.getFont(context, FontResources.regularFont);
                if (regularTypeface == null) {
                    regularTypeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(regularTypeface, "Typeface.DEFAULT");
                }

                regularSerifTypeface = ResourcesCompat.getFont(context, FontResources.regularSerifFont);
                if (regularSerifTypeface == null) {
                    regularSerifTypeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(regularSerifTypeface, "Typeface.DEFAULT");
                    break;
                }
                break;
            case TU_GREATS:
                boldTypeface = ResourcesCompat.getFont(context, FontResources.tuGreatsBoldFont);
                if (boldTypeface == null) {
                    boldTypeface = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(boldTypeface, "Typeface.DEFAULT_BOLD");
                }

                boldSerifTypeface = ResourcesCompat.getFont(context, FontResources.tuGreatsBoldFont);
                if (boldSerifTypeface == null) {
                    boldSerifTypeface = Typeface.DEFAULT_BOLD;
                    Intrinsics.checkNotNullExpressionValue(boldSerifTypeface, "Typeface.DEFAULT_BOLD");
                }

                regularTypeface = ResourcesCompat.getFont(context, FontResources.tuGreatsRegularFont);
                if (regularTypeface == null) {
                    regularTypeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(regularTypeface, "Typeface.DEFAULT");
                }

                regularSerifTypeface = ResourcesCompat.getFont(context, FontResources.tuGreatsRegularFont);
                if (regularSerifTypeface == null) {
                    regularSerifTypeface = Typeface.DEFAULT;
                    Intrinsics.checkNotNullExpressionValue(regularSerifTypeface, "Typeface.DEFAULT");
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Throws on null through the Kotlin parameter check, so refreshTokenHandler is never set to
     * null by this method.
     */
    public final void setRefreshTokenHandler(Function2<? super Request, ? super Function3<? super Request, ? super Response, ? super Result<String, FuelError>, Unit>, Unit> refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        refreshTokenHandler = refreshToken;
    }

    /**
     * Stores queueHost(value) rather than value, so a non-empty QUEUE_URL environment variable
     * overrides whatever is passed.
     */
    public final void setSessionToken(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        sessionToken = queueHost(value);
    }

    /** The queue host: the setting QUEUE_URL where it is given, else [value]. */
    static String queueHost(String value) {
        String setting = System.getenv("QUEUE_URL");
        // System.getenv returns null for an unset variable, so the null test and the empty test
        // both fall back to value; only a non-empty setting wins.
        return setting == null || setting.isEmpty() ? value : setting;
    }

    /** The base of the registration queue's REST calls: the queue host. */
    public final String getBaseUrl() {
        // Reads the same field as getSessionToken, so it reflects the last setSessionToken call
        // after the QUEUE_URL override.
        return sessionToken;
    }

    public final void setDarkModeEnabled(boolean value) {
        darkModeEnabled = value;
    }

    /**
     * Like applyAuthHeaders, but it also puts back the application/json content type, giving the
     * two headers initialize2 set plus Authorization.
     */
    public final void postJsonWithToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        FuelManager manager = FuelManager.Companion.getInstance();
        Map<String, String> headers = MapsKt.mapOf(TuplesKt.to("Authorization", "bearer " + token), TuplesKt.to("Content-Type", "application/json"), TuplesKt.to("x-api-key", apiKey));
        manager.setBaseHeaders(headers);
    }

    public final String getAccessToken() {
        return accessToken;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException until applyTheme has filled this field;
     * the other three typeface getters follow the same pattern.
     */
    public final Typeface getBoldSerifTypeface() {
        Typeface typeface = boldSerifTypeface;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boldSerifTypeface");
        }

        // Reached only with a non-null value, because the call above always throws.
        return typeface;
    }

    public final Typeface getBoldTypeface() {
        Typeface typeface = boldTypeface;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boldTypeface");
        }

        return typeface;
    }

    public final String getDefaultLanguage() {
        return defaultLanguage;
    }

    public final String getChineseLanguageCode() {
        return chineseLanguageCode;
    }

    public final String getEnglishLanguageCode() {
        return englishLanguageCode;
    }

    public final String getThaiLanguageCode() {
        return thaiLanguageCode;
    }

    public final String getMenuSingleTitleDialogView() {
        return menuSingleTitleDialogView;
    }

    public final int getRequestTimeoutMillis() {
        return requestTimeoutMillis;
    }

    public final FontTheme getTheme() {
        return theme;
    }

    /**
     * The cast goes through the raw Function2 type to narrow the first parameter to exactly
     * Request; it is unchecked, so nothing inspects the stored handler.
     */
    public final Function2<Request, Function3<? super Request, ? super Response, ? super Result<String, FuelError>, Unit>, Unit> getRefreshTokenHandler() {
        return (Function2<Request, Function3<? super Request, ? super Response, ? super Result<String, FuelError>, Unit>, Unit>) (Function2) refreshTokenHandler;
    }

    public final String getSessionToken() {
        return sessionToken;
    }

    public final Typeface getRegularSerifTypeface() {
        Typeface typeface = regularSerifTypeface;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regularSerifTypeface");
        }

        return typeface;
    }

    public final Typeface getRegularTypeface() {
        Typeface typeface = regularTypeface;
        if (typeface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regularTypeface");
        }

        return typeface;
    }

    public final String getDarkModeSettingKey() {
        return darkModeSettingKey;
    }

    public final String getAppSettingKey() {
        return appSettingKey;
    }

    public final String getUserSettingKey() {
        return userSettingKey;
    }

    public final String getAuthenticationInformationKey() {
        return authenticationInformationKey;
    }

    public final String getChangePasswordAndPinCodeFeaturePreviewKey() {
        return changePasswordAndPinCodeFeaturePreviewKey;
    }

    public final String getDeviceIdKey() {
        return deviceIdKey;
    }

    public final String getDurationKey() {
        return durationKey;
    }

    public final String getFeaturePreviewKey() {
        return featurePreviewKey;
    }

    public final String getSharedPreferencesFirstOnBoardingKey() {
        return sharedPreferencesFirstOnBoardingKey;
    }

    public final String getBiometricEnabledKey() {
        return biometricEnabledKey;
    }

    public final String getPinCodeRequiredKey() {
        return pinCodeRequiredKey;
    }

    public final String getPinCodeDurationKey() {
        return pinCodeDurationKey;
    }

    static {
        // Runs once at class load, after the field initializers above it, so refreshTokenHandler
        // already holds NoOpRefreshHandler.INSTANCE when instance is created.
        AppConfig config = new AppConfig();
        instance = config;
    }

    /**
     * Empty; initialize2 calls it between the Storo setup and the Fuel configuration, so code
     * placed here would run at that point.
     */
    public final void onInitialized() {
    }


}
