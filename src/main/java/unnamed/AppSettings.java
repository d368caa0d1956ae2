package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app's own settings that it keeps under the ApiAppSetting preference, such as the language
 * that the terms and conditions are shown in.
 */
public final class AppSettings {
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
    @SerializedName("fontSize")
    public String fontSize;
    @SerializedName("betaEnabled")
    public boolean betaEnabled;

    public AppSettings(String language, boolean biometricEnabled, String theme, boolean notificationEnabled, boolean pinCodeEnabled, String fontSize, boolean betaEnabled) {
        this.language = language;
        this.biometricEnabled = biometricEnabled;
        this.theme = theme;
        this.notificationEnabled = notificationEnabled;
        this.pinCodeEnabled = pinCodeEnabled;
        this.fontSize = fontSize;
        this.betaEnabled = betaEnabled;
    }

    public AppSettings(String language, boolean biometricEnabled, String theme, boolean notificationEnabled, boolean pinCodeEnabled, String fontSize, boolean betaEnabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "en" : language, (mask & 2) == 0 && biometricEnabled, (mask & 4) != 0 ? "" : theme,
                (mask & 8) != 0 ? true : notificationEnabled, (mask & 16) == 0 && pinCodeEnabled,
                (mask & 32) != 0 ? "" : fontSize, (mask & 64) == 0 && betaEnabled);
    }

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }
}
