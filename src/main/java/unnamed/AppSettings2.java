package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The user's settings that the backend keeps as the JSON string "setting" of v1/accounts/settings,
 * and that the app keeps under the AppSetting preference.
 */
public final class AppSettings2 {
    @SerializedName("language")
    public String language;
    @SerializedName("biometricEnabled")
    public boolean biometricEnabled;
    @SerializedName("theme")
    public String theme;
    @SerializedName("notificationEnabled")
    public boolean notificationEnabled;
    @SerializedName("pinCodeEnabled")
    public boolean pinCodeEnabled;
    @SerializedName("betaEnabled")
    public boolean betaEnabled;

    public AppSettings2(String language, boolean biometricEnabled, String theme, boolean notificationEnabled, boolean pinCodeEnabled, boolean betaEnabled) {
        this.language = language;
        this.biometricEnabled = biometricEnabled;
        this.theme = theme;
        this.notificationEnabled = notificationEnabled;
        this.pinCodeEnabled = pinCodeEnabled;
        this.betaEnabled = betaEnabled;
    }

    public AppSettings2(String language, boolean biometricEnabled, String theme, boolean notificationEnabled, boolean pinCodeEnabled, boolean betaEnabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "en" : language, (mask & 2) == 0 && biometricEnabled, (mask & 4) != 0 ? "" : theme,
                (mask & 8) != 0 ? true : notificationEnabled, (mask & 16) == 0 && pinCodeEnabled, (mask & 32) == 0 && betaEnabled);
    }

    public AppSettings2() {
        this(null, false, null, false, false, false, 63, null);
    }

    public final String getLanguage() {
        return language;
    }

    public final boolean getBiometricEnabled() {
        return biometricEnabled;
    }

    public final void setBiometricEnabled(boolean biometricEnabled) {
        this.biometricEnabled = biometricEnabled;
    }

    /** Whether the PIN lock is on. */
    public final void setPinCodeRequired(boolean pinCodeRequired) {
        this.pinCodeEnabled = pinCodeRequired;
    }

    /** Whether the PIN may be given by biometrics. */
    public final void setBiometricEnabledCodeRequired(boolean biometricEnabled) {
        this.biometricEnabled = biometricEnabled;
    }
}
