/*
 * Keeps the signed-in student's session in SharedPreferences and uses it to pick the start screen,
 * refresh the access token and log out. The student profile and semesters are stored as JSON in
 * the "student" file, while the device id and Firebase token have files of their own. setStudent
 * must run before getStudent, getStudentCode or either refresh path can find a student. Both
 * refresh paths first need a stored student, login data and a non-blank refresh token, and they
 * fall back to forceLogout when any of these is missing. forceLogout wipes the session files and
 * reopens the login screen.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.google.gson.GsonBuilder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.github.kittinunf.fuel.core.FuelError;

import edu.au.auspark.USparkApp;
import edu.au.auspark.presentation.login.LoginActivity;
import edu.au.auspark.presentation.main.MainActivity;
import edu.au.auspark.presentation.on_boarding.OnBoardingActivity;
import edu.au.auspark.presentation.terms_and_condition.TermAndConditionActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import st.lowlevel.storo.Storo;

import whiz.u.library.utility.AppUtilityKt;

public final class StudentSessionKt {
    /**
     * Empties every key in each listed preference file, then clears the Storo cache. The "device"
     * and "firebaseToken" files and the feature-preview file are not in the list, so the device
     * id, the push token and each student's on-boarding flag survive a logout.
     */
    public static final void clearAllData(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<String> removeLoginKeyList = CollectionsKt.listOf("student", "authenticationInformation", USparkApp.Companion.getLanguageKey(), USparkApp.Companion.getPasscodeKey(), USparkApp.Companion.getFingerprintKey());
        for (String cleanKey : removeLoginKeyList) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(cleanKey, 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();
        }

        Storo.clear();
    }

    public static final String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }

    /**
     * Chooses the screen to open after sign-in. The terms screen is reached only when debug mode
     * is on and the acceptance time is null. Every other case goes to on-boarding on a student's
     * first launch, and to the main screen after that.
     */
    public static final Intent createLaunchIntent(Context context, UserSettingResponse2 userSettingResponse, StudentProfile student, String deeplink) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userSettingResponse, "userSettingResponse");
        Intrinsics.checkNotNullParameter(student, "student");
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        // The acceptance time is read only when debug mode is on, because with debug mode off the
        // left operand already makes the condition true.
        if (!USparkApp.Companion.getDebugMode() || userSettingResponse.getAcceptedTermAndConditionAt() != null) {
            AppConfig appConfig = AppConfig.instance;
            SharedPreferences preferences = context.getSharedPreferences(appConfig.getFeaturePreviewKey(), 0);
            // On-boarding is shown only once per student
            if (preferences.getBoolean(appConfig.getSharedPreferencesFirstOnBoardingKey() + student.getStudentId(), true)) {
                SharedPreferences.Editor editor = context.getSharedPreferences(appConfig.getFeaturePreviewKey(), 0).edit();
                // The flag is set to false before the intent is returned, so the next launch goes
                // to MainActivity. The deep link is not attached on this path.
                editor.putBoolean(appConfig.getSharedPreferencesFirstOnBoardingKey() + student.getStudentId(), false);
                editor.apply();
                Intent intent = new Intent(context, OnBoardingActivity.class);
                intent.setFlags(335544320);
                return intent;
            }
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("deepLink", deeplink);
            intent.setFlags(335544320);
            return intent;
        }

        // Preselect the language for the terms and conditions screen
        if (StudentUtils.isThaiStudent(student)) {
            AppSettings appSetting = AppHelpersKt.getAppSetting(context);
            appSetting.setLanguage("th");
            AppHelpersKt.saveAppSetting(context, appSetting);
        } else if (StudentUtils.isChineseStudent(student)) {
            AppSettings appSetting2 = AppHelpersKt.getAppSetting(context);
            appSetting2.setLanguage("zh");
            AppHelpersKt.saveAppSetting(context, appSetting2);
        }

        Intent intent = new Intent(context, TermAndConditionActivity.class);
        intent.putExtra("deepLink", deeplink);
        intent.setFlags(335544320);
        return intent;
    }

    /**
     * Logout runs in this order: clearAllData, then PIN and PIN-duration keys, then app settings
     * and theme, and finally the login screen starts. The last step comes after all the writes,
     * which apply queues through the editors.
     */
    public static final void logout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        clearAllData(context);
        AppConfig appConfig = AppConfig.instance;
        // The PIN code and its required flag live in a separate preference file that clearAllData
        // does not empty, so they are removed here by key.
        SharedPreferences.Editor editor = context.getSharedPreferences(appConfig.getPincodeSettingKey(), 0).edit();
        editor.remove(appConfig.getPinCodeKey());
        editor.remove(appConfig.getPinCodeRequiredKey());
        editor.apply();
        // Removing the duration and the latest-leaving time keeps the next session from reusing
        // the previous user's PIN timeout state.
        SharedPreferences.Editor editor2 = context.getSharedPreferences(appConfig.getPinCodeDurationKey(), 0).edit();
        editor2.remove(appConfig.getDurationKey());
        editor2.remove(USparkApp.Companion.getLatestLeavingTimeKey());
        editor2.apply();
        // Stores a default app-settings object in place of the user's saved one.
        AppUtilityKt.saveAppSetting(context, new AppSettings2(null, false, null, false, false, false, 63, null));
        USparkApp.Companion.setAppDarkMode(true);
        // The in-memory flags on the AppConfig singleton are reset as well, because clearing the
        // stored preferences does not change values already held in memory.
        appConfig.setBiometricEnabled(false);
        appConfig.setPinCodeRequired(false);
        // The night mode is set here and the matching LIGHT theme type is saved next, so the theme
        // stays the same after a restart.
        AppCompatDelegate.setDefaultNightMode(1);
        AppHelpersKt.saveThemeMode(context, ThemeMode.LIGHT.getType());
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(268468224);
        context.startActivity(intent);
    }

    // Refreshes the access token, then sends the request with the new token
    public static final void sendAuthorizedRequest(Context context, Request request, Function3<? super Request, ? super Response, ? super Result<String, FuelError>, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // All three values must be present. If any is null, the request is never sent, the
        // callback is never invoked, and the user is logged out.
        StudentProfile student = getStudent(context);
        LoginData savedLogin = LoginDataStore.getLoginData(context);
        String deviceId = getDeviceId(context);
        if (student != null && savedLogin != null && deviceId != null) {
            String refreshToken = savedLogin.getRefreshToken();
            // The refresh token counts as missing when it is null or when it is blank, for example
            // "" or "  ".
            boolean refreshTokenMissing = true;
            if (refreshToken != null) {
                if (!StringsKt.isBlank(refreshToken)) {
                    refreshTokenMissing = false;
                }
            }
            if (refreshTokenMissing) {
                forceLogout(context);
                return;
            }

            AuthRepository authRepository = new AuthRepository(context, new AuthRepository2(context));
            String studentId = student.getStudentId();
            // onRefreshStarted is called before the refresh request, and onTokenRefreshed is
            // called with the new token only when data arrives.
            TokenRefreshTracker.onRefreshStarted();
            // The observer is added with observeForever and is never removed. Each emission of the
            // returned LiveData runs onRefreshResponse again, so every emission that carries data
            // resends the request and calls the callback again.
            authRepository.refreshToken(studentId, deviceId, savedLogin.getRefreshToken()).observeForever(new Observer() {
                public final void onRefreshResponse(Resource2<LoginData> response) {
                    LoginData data = null;
                    if (response != null) {
                        data = response.getData();
                    }
                    // An emission whose data is null, including a null emission, takes the logout
                    // path below.
                    if (data != null) {
                        String token = data.getToken();
                        TokenRefreshTracker.onTokenRefreshed(token);
                        String newToken = token;
                        // The new token goes to three places in turn: the AppConfig singleton, the
                        // stored LoginData object, and persistent storage through saveLoginData.
                        // The stored refresh token is left unchanged.
                        AppConfig.instance.setLoginToken(newToken);
                        LoginData loginData = savedLogin;
                        loginData.setToken(newToken);
                        LoginDataStore.saveLoginData(context, loginData);
                        // The current headers are copied into a new map so that only Authorization
                        // is replaced. For example, headers {Accept, Authorization: "bearer old"}
                        // become {Accept, Authorization: "bearer new"}.
                        Map<String, Object> headers = new HashMap<>(request.getHeaders());
                        headers.put("Authorization", "bearer " + newToken);
                        // authorizedRequest is the same object as the caller's request, so the
                        // caller's request now carries the new header.
                        Request authorizedRequest = request;
                        authorizedRequest.header(headers);
                        // Adapts the caller's callback to Fuel's string-response handler. The
                        // arity of 3 passed to Lambda matches Function3.
                        final class ResponseForwarder extends Lambda implements Function3 {
                            ResponseForwarder() {
                                super(3);
                            }

                            /**
                             * These parameters hide the outer request, so the callback receives
                             * the request, response and result exactly as Fuel delivers them.
                             */
                            public final void forward(Request request, Response response, Result<String, FuelError> result) {
                                Intrinsics.checkNotNullParameter(request, "request");
                                Intrinsics.checkNotNullParameter(response, "response");
                                Intrinsics.checkNotNullParameter(result, "result");
                                callback.invoke(request, response, result);
                            }

                            @Override
                            public Object invoke(Object o, Object o1, Object o2) {
                                forward((Request) o, (Response) o1, (Result) o2);
                                return Unit.INSTANCE;
                            }
                        }
                        // Fuel's responseString with a handler sends the request and hands the
                        // string result, or a FuelError, to the forwarder.
                        authorizedRequest.responseString(new ResponseForwarder());

                        return;
                    }

                    // Wraps forceLogout as a zero-argument Kotlin function, which is invoked at
                    // once below.
                    final class LogoutAction extends Lambda implements Function0 {
                        LogoutAction() {
                            super(0);
                        }

                        public final void run() {
                            forceLogout(context);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return Unit.INSTANCE;
                        }
                    }
                    new LogoutAction().invoke();
                }

                @Override
                public void onChanged(Object o) {
                    onRefreshResponse((Resource2<LoginData>) o);
                }
            });
            return;
        }

        forceLogout(context);
    }

    /**
     * Follows the same guards, tracker calls and storage updates as sendAuthorizedRequest. Instead
     * of resending a request, it invokes onTokenRefreshed after the new token is saved. The
     * observer is never removed, so onTokenRefreshed can run once for each emission that carries
     * data.
     */
    public static final void refreshToken(Context context, Function0<Unit> onTokenRefreshed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onTokenRefreshed, "onTokenRefreshed");
        StudentProfile student = getStudent(context);
        LoginData savedLogin = LoginDataStore.getLoginData(context);
        String deviceId = getDeviceId(context);
        if (student != null && savedLogin != null && deviceId != null) {
            String refreshToken = savedLogin.getRefreshToken();
            boolean refreshTokenMissing = true;
            if (refreshToken != null) {
                if (!StringsKt.isBlank(refreshToken)) {
                    refreshTokenMissing = false;
                }
            }
            if (refreshTokenMissing) {
                forceLogout(context);
                return;
            }

            AuthRepository authRepository = new AuthRepository(context, new AuthRepository2(context));
            String studentId = student.getStudentId();
            // The tracker is told that a refresh has started before the repository call, just as
            // in sendAuthorizedRequest.
            TokenRefreshTracker.onRefreshStarted();
            authRepository.refreshToken(studentId, deviceId, savedLogin.getRefreshToken()).observeForever(new Observer() {
                public final void onRefreshResponse(Resource2<LoginData> response) {
                    LoginData data = null;
                    if (response != null) {
                        data = response.getData();
                    }
                    if (data != null) {
                        String token = data.getToken();
                        TokenRefreshTracker.onTokenRefreshed(token);
                        String newToken = token;
                        AppConfig.instance.setLoginToken(newToken);
                        LoginData loginData = savedLogin;
                        loginData.setToken(newToken);
                        LoginDataStore.saveLoginData(context, loginData);
                        // onTokenRefreshed runs only after the token has been saved, so code it
                        // calls reads the new token.
                        onTokenRefreshed.invoke();
                    } else {
                        final class LogoutAction extends Lambda implements Function0 {
                            LogoutAction() {
                                super(0);
                            }

                            public final void run() {
                                forceLogout(context);
                            }

                            @Override
                            public Object invoke() {
                                run();
                                return Unit.INSTANCE;
                            }
                        }
                        new LogoutAction().invoke();
                    }
                }

                @Override
                public void onChanged(Object o) {
                    onRefreshResponse((Resource2<LoginData>) o);
                }
            });
            return;
        }

        forceLogout(context);
    }

    /**
     * Returns "" when no device id has been stored, so callers get an empty string rather than
     * null.
     */
    public static final String getDeviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("device", 0);
        String deviceId = prefs == null ? null : prefs.getString("deviceId", "");
        if (deviceId == null) {
            deviceId = "";
        }

        Intrinsics.checkNotNullExpressionValue(deviceId, "context.getSharedPrefere…ing(\"deviceId\", \"\") ?: \"\"");
        return deviceId;
    }

    public static final String getFirebaseToken(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the push token with the same empty-string fallback as getDeviceId, in its own
        // "firebaseToken" file.
        SharedPreferences prefs = context.getSharedPreferences("firebaseToken", 0);
        String firebaseToken = prefs == null ? null : prefs.getString("token", "");
        if (firebaseToken == null) {
            firebaseToken = "";
        }

        Intrinsics.checkNotNullExpressionValue(firebaseToken, "context.getSharedPrefere…String(\"token\", \"\") ?: \"\"");
        return firebaseToken;
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON cannot be parsed. A parse
     * failure only prints its stack trace.
     */
    public static final SemesterInfo getRegistrationSemester(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreference = context.getSharedPreferences("student", 0);
        String semesterStringValue = sharedPreference.getString("registrationSemester", "");
        if (semesterStringValue == null) {
            semesterStringValue = "";
        }

        Intrinsics.checkNotNullExpressionValue(semesterStringValue, "sharedPreference.getStri…ationSemester\", \"\") ?: \"\"");
        // A blank value counts as absent. Parsing is skipped for it, so it never reaches Gson.
        if (StringsKt.isBlank(semesterStringValue)) {
            return null;
        }

        SemesterInfo semesterInfo = null;
        try {
            // The Gson setup here must match the one used when the value was written. Dates are
            // read with the DateTypeAdapter factory and the year-month-day 'T' hour-minute-second
            // pattern without a zone.
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapterFactory(new DateTypeAdapter());
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            semesterInfo = SemesterInfo.class.cast(builder.create().fromJson(semesterStringValue, SemesterInfo.class));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return semesterInfo;
    }

    /**
     * Parses the profile written by setStudent with the same Gson setup as
     * getRegistrationSemester. It returns null when no profile is stored, when the stored value is
     * blank, or when parsing throws.
     */
    public static final StudentProfile getStudent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("student", 0);
        String studentData = sharedPreferences.getString("student", "");
        if (studentData == null || StringsKt.isBlank(studentData)) {
            return null;
        }

        try {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapterFactory(new DateTypeAdapter());
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            return StudentProfile.class.cast(builder.create().fromJson(studentData, StudentProfile.class));
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the separately stored code, so no JSON is parsed. It returns "" when nothing has been
     * saved.
     */
    public static final String getStudentCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("student", 0);
        String studentCode = sharedPreferences.getString("studentCode", "");
        return studentCode;
    }

    /**
     * Serializes with SettingsSerializer into the "student" file. clearAllData empties that file,
     * so the value is dropped on logout.
     */
    public static final void setAdvisingSemester(Context context, SemesterInfo semester) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(semester, "semester");
        SharedPreferences sharedPreferences = context.getSharedPreferences("student", 0);
        String stringValue = SettingsSerializer.serialize(semester);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("advisingSemester", stringValue);
        editor.apply();
    }

    /**
     * Stored like setAdvisingSemester but under "currentSemester". A new value replaces the old
     * one.
     */
    public static final void setCurrentSemester(Context context, SemesterInfo semester) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(semester, "semester");
        SharedPreferences sharedPreferences = context.getSharedPreferences("student", 0);
        String stringValue = SettingsSerializer.serialize(semester);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("currentSemester", stringValue);
        editor.apply();
    }

    /**
     * The "device" file is not emptied by clearAllData, so the id kept here survives logout. It is
     * read back through getDeviceId during token refresh.
     */
    public static final void setDeviceId(Context context, String deviceId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        SharedPreferences sharedPreferences = context.getSharedPreferences("device", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("deviceId", deviceId);
        editor.apply();
    }

    /**
     * Stored outside the files that clearAllData empties, so the token also survives logout.
     */
    public static final void setFirebaseToken(Context context, String token) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(token, "token");
        SharedPreferences sharedPreferences = context.getSharedPreferences("firebaseToken", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", token);
        editor.apply();
    }

    /**
     * getRegistrationSemester reads this key back with Gson, so the serialized form must stay
     * readable by that Gson setup.
     */
    public static final void setRegistrationSemester(Context context, SemesterInfo semester) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(semester, "semester");
        SharedPreferences sharedPreferences = context.getSharedPreferences("student", 0);
        String stringValue = SettingsSerializer.serialize(semester);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("registrationSemester", stringValue);
        editor.apply();
    }

    /**
     * The code and the full JSON are written through one editor and one apply, so both land
     * together. getStudentCode then reads the code without parsing the profile.
     */
    public static final void setStudent(Context context, StudentProfile student) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(student, "student");
        SharedPreferences sharedPreferences = context.getSharedPreferences("student", 0);
        String stringValue = SettingsSerializer.serialize(student);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("studentCode", student.getStudentCode());
        editor.putString("student", stringValue);
        editor.apply();
    }

    /**
     * Used by the refresh paths when a session cannot be renewed. It performs the full logout,
     * including starting the login screen.
     */
    public static final void forceLogout(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        logout(context);
    }
}
