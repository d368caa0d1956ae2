/*
 * Stand-in for the app's native library "api-url", which can't be had here. Each function returns
 * a setting read from an environment variable; the defaults point at this machine's loopback, at
 * the ports of the backend and socket stand-ins in stubs/server. The key argument (the app's
 * signing hash) is not needed for that.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static const char *setting(const char *name, const char *fallback) {
    const char *value = getenv(name);
    return value != NULL && value[0] != '\0' ? value : fallback;
}

static jstring url(JNIEnv *env, const char *name, const char *port_name, const char *port_default, const char *path) {
    const char *value = getenv(name);
    if (value != NULL && value[0] != '\0') {
        return (*env)->NewStringUTF(env, value);
    }
    char buffer[256];
    snprintf(buffer, sizeof buffer, "http://127.0.0.1:%s%s", setting(port_name, port_default), path);
    return (*env)->NewStringUTF(env, buffer);
}

JNIEXPORT jstring JNICALL Java_edu_au_auspark_USparkApp_getApiBaseURL(JNIEnv *env, jobject self, jstring key) {
    return url(env, "API_BASE_URL", "BACKEND_PORT", "8731", "/api");
}

JNIEXPORT jstring JNICALL Java_edu_au_auspark_USparkApp_getApiV3BaseURL(JNIEnv *env, jobject self, jstring key) {
    return url(env, "API_V3_BASE_URL", "BACKEND_PORT", "8731", "");
}

JNIEXPORT jstring JNICALL Java_edu_au_auspark_USparkApp_getApiKey(JNIEnv *env, jobject self, jstring key) {
    return (*env)->NewStringUTF(env, setting("BACKEND_API_KEY", "local-test-key"));
}

JNIEXPORT jstring JNICALL Java_edu_au_auspark_USparkApp_getAttendanceSocketBaseURL(JNIEnv *env, jobject self, jstring key) {
    return url(env, "ATTENDANCE_SOCKET_URL", "ATTENDANCE_SOCKET_PORT", "8732", "");
}

JNIEXPORT jstring JNICALL Java_edu_au_auspark_USparkApp_getCollaborationSocketBaseURL(JNIEnv *env, jobject self, jstring key) {
    return url(env, "COLLABORATION_SOCKET_URL", "COLLABORATION_SOCKET_PORT", "8733", "");
}

JNIEXPORT jstring JNICALL Java_edu_au_auspark_presentation_virtual_1card_VirtualCardActivity_getAttendanceSocketBaseURL(JNIEnv *env, jobject self, jstring key) {
    return url(env, "ATTENDANCE_SOCKET_URL", "ATTENDANCE_SOCKET_PORT", "8732", "");
}

JNIEXPORT jstring JNICALL Java_edu_au_auspark_presentation_virtual_1card_VirtualCardActivity_getChirpAppKey(JNIEnv *env, jobject self, jstring key) {
    return (*env)->NewStringUTF(env, setting("CHIRP_APP_KEY", "local-chirp-key"));
}

JNIEXPORT jstring JNICALL Java_edu_au_auspark_presentation_virtual_1card_VirtualCardActivity_getChirpAppSecret(JNIEnv *env, jobject self, jstring key) {
    return (*env)->NewStringUTF(env, setting("CHIRP_APP_SECRET", "local-chirp-secret"));
}

JNIEXPORT jstring JNICALL Java_edu_au_auspark_presentation_virtual_1card_VirtualCardActivity_getChirpAppConfig(JNIEnv *env, jobject self, jstring key) {
    return (*env)->NewStringUTF(env, setting("CHIRP_APP_CONFIG", "ultrasonic-standard"));
}
