/*
 * @file:JvmName keeps the Java class name StringMergeKt, so Java code calls StringMergeKt.merge.
 * Every function reads Locale.getDefault() on each call, so a change of language takes effect at
 * the next call.
 */
@file:JvmName("StringMergeKt")

package unnamed

import java.util.Locale

// The app's texts come in English, Thai and Chinese; these pick the one for the current language.

fun isThaiLocale(): Boolean = Locale.getDefault().language == "th"

fun isEnglishLocale(): Boolean = Locale.getDefault().language == "en"

/** Thai readers see years of the Buddhist era (the Gregorian year + 543). */
fun useBuddhistEra(): Boolean = isThaiLocale()

/**
 * The Thai or Chinese text when that is the current language and the text is there, else the
 * English one; [englishOnly] always gives the English one.
 */
@JvmOverloads
fun merge(english: String?, thai: String?, chinese: String?, englishOnly: Boolean = false): String {
    val language = Locale.getDefault().language
    val chosen = when {
        englishOnly -> english
        language == "th" && !thai.isNullOrBlank() -> thai
        language == "zh" && !chinese.isNullOrBlank() -> chinese
        else -> english
    }
    // chosen is null only when English was picked and is itself null, and the result is then "".
    // Example: language "zh" with a blank Chinese text gives the English one.
    return chosen ?: english ?: ""
}
