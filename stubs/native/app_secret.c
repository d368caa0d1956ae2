/*
 * Stand-in for the app's native library "app-secret", which can't be had here. It gives the key,
 * the key-derivation algorithm and the cipher that the PIN is encrypted with, each from an
 * environment variable; PIN_SECRET_KEY has no value of the original, only one for this machine.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value != NULL && value[0] != '\0' ? value : fallback);
}

JNIEXPORT jstring JNICALL Java_whiz_u_library_utility_AppUtilityKt_getAESSecretKey(JNIEnv *env, jclass type) {
    return setting(env, "PIN_SECRET_KEY", "local-pin-secret");
}

JNIEXPORT jstring JNICALL Java_whiz_u_library_utility_AppUtilityKt_getEncryptAlgorithm(JNIEnv *env, jclass type) {
    return setting(env, "PIN_KEY_ALGORITHM", "PBKDF2WithHmacSHA1");
}

JNIEXPORT jstring JNICALL Java_whiz_u_library_utility_AppUtilityKt_getPaddingFormat(JNIEnv *env, jclass type) {
    return setting(env, "PIN_CIPHER", "AES/CBC/PKCS5Padding");
}
