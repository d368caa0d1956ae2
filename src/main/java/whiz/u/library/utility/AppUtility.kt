/*
 * Top-level helpers used across the app. They cover AES encryption of strings with key material
 * from three native functions, a date-time subtitle that can switch to Buddhist-era years, index
 * lookups into float arrays, a single-permission request through Dexter, and JSON settings kept in
 * SharedPreferences. loadAppSetting and saveAppSetting share one preferences file. Its name and
 * its entry key are both the configured setting key, so a saved value is read back from the same
 * place.
 */
package whiz.u.library.utility

import android.content.Context
import android.util.Base64
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import unnamed.AppConfig
import com.google.gson.GsonBuilder
import unnamed.StringRes
import unnamed.StringTypeAdapterFactory
import unnamed.AppSettings2
import unnamed.UserSettingResponse2
import unnamed.useBuddhistEra as isBuddhistDate
import unnamed.toNullableJson
import unnamed.toThaiYearDate

external fun getPaddingFormat(): String

/**
 * Encrypts the string's UTF-8 bytes and returns them as Base64. The key is derived from the native
 * secret using the native algorithm name, with 1000 iterations and a 256-bit length. Any exception
 * during derivation or encryption is caught, and its message is returned in place of ciphertext.
 */
fun String.encryptWithAES256(): String {
    return try {
        val secretKeyBase64 = getAESSecretKey()
        val algorithm = getEncryptAlgorithm()

        val iterationCount = 1000
        val keyLength = 256
        // The secret is used both as the password and as the salt
        val secretKeyBytes = secretKeyBase64.toByteArray()
        val secretKey =
            SecretKeyFactory.getInstance(algorithm).generateSecret(
                PBEKeySpec(
                    secretKeyBase64.toCharArray(),
                    secretKeyBytes,
                    iterationCount,
                    keyLength,
                ),
            )
        // Only the derived bytes are kept. Wrapping them as an "AES" key lets the cipher accept
        // them whatever algorithm name the factory used, and 256 bits gives a 32-byte AES-256 key.
        val secretKeySpec = SecretKeySpec(secretKey.encoded!!, "AES")

        // Sixteen bytes matches the AES block size, which is the IV length that block modes
        // require.
        val iv = ByteArray(16)
        val paddingFormat = getPaddingFormat()
        val ivParameterSpec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance(paddingFormat)
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
        val encryptedBytes = cipher.doFinal(this.toByteArray())
        // NO_PADDING drops the trailing '=' characters, so 16 bytes of ciphertext encode to 22
        // characters rather than 24. NO_WRAP is not set, so long output is split into lines.
        Base64.encodeToString(encryptedBytes, Base64.NO_PADDING)
    } catch (ex: Exception) {
        ex.message!!
    }
}

/**
 * Formats the date as day, month, two-digit year and 24-hour time, then passes it as the format
 * argument of the dateTimeSubtitle resource. With the Buddhist-era setting on, only the Date
 * handed to the formatter changes.
 */
fun formatDateTimeSubtitle(
    context: Context,
    date: Date,
): String {
    val formattedDate =
        if (isBuddhistDate()) {
            val thaiDate = date.toThaiYearDate()
            SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault()).format(thaiDate)
        } else {
            SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault()).format(date)
        }
    val text =
        context.resources.getString(
            StringRes.dateTimeSubtitle,
            formattedDate,
        )
    return text
}

external fun getAESSecretKey(): String

external fun getEncryptAlgorithm(): String

/**
 * Returns index 1, or null when the array is shorter. floatArrayOf(0.5f) gives null instead of
 * throwing, and getZValue does the same at index 2.
 */
fun FloatArray.getYValue() = getOrNull(1)

fun FloatArray.getZValue() = getOrNull(2)

/**
 * Runs one Dexter check. A null context returns at once, so neither callback runs. Each callback
 * fires only when the response names the permission that was asked for.
 */
fun requestPermission(
    context: Context?,
    permissionName: String,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
) {
    if (context == null) return
    Dexter.withContext(context).withPermission(permissionName)
        .withListener(
            object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    if (response != null && response.permissionName == permissionName) {
                        onPermissionGranted()
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    if (response != null && response.permissionName == permissionName) {
                        onPermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    request: PermissionRequest?,
                    token: PermissionToken?,
                ) {
                    // Continuing the token lets the system dialog go ahead without showing a
                    // rationale.
                    token?.continuePermissionRequest()
                }
            },
        )
        .check()
}

/**
 * Any of these returns a fresh default AppSettings2(), so callers never get null: a missing, empty
 * or blank stored value, a Gson exception, or JSON that Gson maps to null.
 */
fun loadAppSetting(context: Context): AppSettings2 {
    val settingKey =
        AppConfig.instance.appSettingKey
    val sp = context.getSharedPreferences(settingKey, Context.MODE_PRIVATE)
    val json: String? = sp.getString(settingKey, "")
    if (json == null || json.isBlank()) return AppSettings2()
    val appSetting =
        try {
            GsonBuilder()
                .registerTypeAdapterFactory(StringTypeAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(json, AppSettings2::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    return appSetting ?: AppSettings2()
}

/**
 * Replaces the stored settings with the JSON from toNullableJson. apply() updates the in-memory
 * preferences at once and writes to disk in the background, so a following loadAppSetting sees the
 * new value.
 */
fun saveAppSetting(
    context: Context,
    appSettings2: AppSettings2,
) {
    val settingKey =
        AppConfig.instance.appSettingKey
    val json = appSettings2.toNullableJson()
    val sp = context.getSharedPreferences(settingKey, Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putString(settingKey, json)
    editor.apply()
}

/**
 * Stores the response the same way, under the separate userSettingKey and in its own file.
 */
fun saveUserSettingResponse(
    context: Context,
    userSettingResponse: UserSettingResponse2,
) {
    val settingKey =
        AppConfig.instance.userSettingKey
    val json = userSettingResponse.toNullableJson()
    val sp = context.getSharedPreferences(settingKey, Context.MODE_PRIVATE)
    val editor = sp.edit()
    editor.putString(settingKey, json)
    editor.apply()
}
