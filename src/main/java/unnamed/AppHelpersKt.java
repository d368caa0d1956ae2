/*
 * Static helpers built around an Android Context: they hex-encode the app's signing certificate
 * hashes, build a view intent for a page in another installed app, format a dated header subtitle,
 * and read and write settings in SharedPreferences. Each settings pair uses one name both as the
 * preferences file and as the key inside it. A getter and its saver only match while both call the
 * same name source. Blank or unparseable stored JSON never throws: getAppSetting falls back to a
 * default AppSettings, while getLegacyAppSetting returns null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.google.gson.GsonBuilder;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;

import edu.au.auspark.R;
import edu.au.auspark.USparkApp;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class AppHelpersKt {
   /**
    * Encodes each byte as two uppercase hex digits, high nibble first; the & 255 mask stops
    * negative bytes from producing a negative index. Example: byte -85 masks to 171, 171 >>> 4 =
    * 10 gives 'A' and 171 & 15 = 11 gives 'B', so the result is "AB". An empty array gives an
    * empty string.
    */
   public static final String toHex(byte[] bytes) {
      char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
      char[] chars = new char[bytes.length * 2];
      int index = 0;

      for(int length = bytes.length; index < length; ++index) {
         int value = bytes[index] & 255;
         int offset = index * 2;
         chars[offset + 0] = digits[value >>> 4];
         chars[offset + 1] = digits[value & 15];
      }

      return new String(chars);
   }

   /**
    * Returns the hex SHA digest of a signing certificate, or an empty string when there is none or
    * any lookup or digest step throws. On API 28 and above, multiple signers use the APK content
    * signers and a single signer uses its certificate history. Older releases use the legacy
    * signatures array.
    */
   public static final String getSigningHash(Context context) {
      ArrayList<String> hashes;
      try {
         int length;
         if (Build.VERSION.SDK_INT >= 28) {
            // 134217728 requests the signing certificates of the package
            SigningInfo signingInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 134217728).signingInfo;
            if (signingInfo.hasMultipleSigners()) {
               Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
               hashes = new ArrayList<>(apkContentsSigners.length);
               length = apkContentsSigners.length;

               for(int index = 0; index < length; ++index) {
                  Signature signature = apkContentsSigners[index];
                  MessageDigest digest = MessageDigest.getInstance("SHA");
                  digest.update(signature.toByteArray());
                  byte[] hash = digest.digest();
                  hashes.add(toHex(hash));
               }
            } else {
               Signature[] certificateHistory = signingInfo.getSigningCertificateHistory();
               hashes = new ArrayList<>(certificateHistory.length);
               length = certificateHistory.length;

               for(int index = 0; index < length; ++index) {
                  Signature signature = certificateHistory[index];
                  MessageDigest digest = MessageDigest.getInstance("SHA");
                  digest.update(signature.toByteArray());
                  byte[] hash = digest.digest();
                  hashes.add(toHex(hash));
               }
            }
         } else {
            // 64 requests the legacy package signatures
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            hashes = new ArrayList<>(signatures.length);
            length = signatures.length;

            for(int index = 0; index < length; ++index) {
               Signature signature = signatures[index];
               MessageDigest digest = MessageDigest.getInstance("SHA");
               digest.update(signature.toByteArray());
               byte[] hash = digest.digest();
               hashes.add(toHex(hash));
            }
         }

         // Only the first hash is returned; hashes for later signers or history entries are
         // computed but ignored.
         String selected = (String)CollectionsKt.firstOrNull(hashes);
         if (selected != null) {
            return selected;
         }
      } catch (Exception e) {
      }

      return "";
   }

   /**
    * Returns a VIEW intent with a page URI for the given id, or null. getPackageInfo throws when
    * that package is not installed, which skips creating the intent.
    */
   public static final Intent facebookPageIntent(Context context, String facebookID) {
      Intent intent = null;

      try {
         context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
         intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://page/" + facebookID));
      } catch (Exception e) {
      }

      return intent;
   }

   public static final String formatHeaderDate(Context context, Date date) {
      String dateTimeFormat;
      // With the era flag set, the date goes through toThaiYear before formatting; both branches
      // use the same pattern and the default locale.
      if (StringMergeKt.useBuddhistEra()) {
         dateTimeFormat = (new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())).format(DateFormatsKt.toThaiYear(date));
      } else {
         dateTimeFormat = (new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())).format(date);
      }

      // The formatted date fills the placeholder of the subtitle string resource.
      String subtitle = context.getResources().getString(R.string.screen_header_subtitle, dateTimeFormat);
      return subtitle;
   }

   public static final AppSettings getAppSetting(Context context) {
      String key = USparkApp.Companion.getApiAppSettingPrefName();
      String json = context.getSharedPreferences(key, 0).getString(key, "");
      boolean blank;
      if (json != null && !StringsKt.isBlank(json)) {
         blank = false;
      } else {
         blank = true;
      }

      // A null or whitespace-only stored value returns a default instance without calling Gson.
      if (blank) {
         // 127 marks every constructor argument as defaulted
         return new AppSettings(null, false, null, false, false, null, false, 127, null);
      } else {
         Object parsed;
         try {
            GsonBuilder builder = new GsonBuilder();
            // The DateTypeAdapter factory is registered together with the yyyy-MM-dd'T'HH:mm:ss
            // pattern for reading dates.
            builder.registerTypeAdapterFactory(new DateTypeAdapter());
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            parsed = builder.create().fromJson(json, AppSettings.class);
         } catch (Exception e) {
            e.printStackTrace();
            parsed = null;
         }

         AppSettings settings = (AppSettings)parsed;
         // A JSON null literal and a caught parse failure both end up here as null, so both get
         // the default instance.
         if (settings == null) {
            settings = new AppSettings(null, false, null, false, false, null, false, 127, null);
         }

         return settings;
      }
   }

   public static final String getThemeMode(Context context) {
      String key = AppConfig.instance.getDarkModeSettingKey();
      // Falls back to the LIGHT type string when nothing is stored; the null branch below guards
      // the same case a second time.
      String stored = context.getSharedPreferences(key, 0).getString(key, ThemeMode.LIGHT.getType());
      String mode;
      if (stored == null) {
         mode = ThemeMode.LIGHT.getType();
      } else {
         mode = stored;
      }

      return mode;
   }

   public static final UserSettingResponse getLegacyAppSetting(Context context) {
      String key = USparkApp.Companion.getUserSettingPrefName();
      String json = context.getSharedPreferences(key, 0).getString(key, "");
      boolean blank;
      if (json != null && !StringsKt.isBlank(json)) {
         blank = false;
      } else {
         blank = true;
      }

      if (blank) {
         // Unlike getAppSetting, blank input and parse failures both yield null here, so callers
         // must check the result.
         return null;
      } else {
         Object parsed = null;
         try {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapterFactory(new DateTypeAdapter());
            builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            parsed = builder.create().fromJson(json, UserSettingResponse.class);
         } catch (Exception e) {
            e.printStackTrace();
         }

         return (UserSettingResponse)parsed;
      }
   }

   public static final void saveAppSetting(Context context, AppSettings appSetting) {
      String key = USparkApp.Companion.getApiAppSettingPrefName();
      // Writes under the same preferences name and key that getAppSetting reads; apply updates
      // memory at once and writes to disk in the background.
      String json = SettingsSerializer.serialize(appSetting);
      SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
      editor.putString(key, json);
      editor.apply();
   }

   public static final void saveThemeMode(Context context, String darkMode) {
      String key = AppConfig.instance.getDarkModeSettingKey();
      SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
      // Overwrites the value getThemeMode reads; any string is stored, not only ThemeMode types.
      editor.putString(key, darkMode);
      editor.apply();
   }
}
