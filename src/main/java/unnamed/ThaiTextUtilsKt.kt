@file:JvmName("ThaiTextUtilsKt")

package unnamed

import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.isThaiLocale as isCurrentLocaleThai
import java.util.regex.Pattern

private val timeStampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

/**
 * Text before the first digit, e.g. "CS1101" -> "CS". Gives "" when there is no digit or the
 * string starts with one.
 */
fun String.getCourseCodeTextPrefix(): String {
    val courseCodePrefix = "[0-9]".toRegex().find(this)?.groups?.firstOrNull()?.value
    return if (courseCodePrefix.isNullOrBlank()) {
        ""
    } else {
        substringBefore(courseCodePrefix)
    }
}

/**
 * Get the first Thai consonant of the given string when the locale is Thai, else its first character.
 */
fun String.getFirstConsonant(): String {
    if (isCurrentLocaleThai()) {
        for (c in this) {
            // Range ก-ฮ. In the Thai locale a string with no such character gives "", never a
            // fallback character.
            if (Pattern.compile("[ก-ฮ]").matcher(c.toString()).matches()) {
                return c.toString()
            }
        }
        return ""
    } else {
        return toFirstCharacter()
    }
}

/**
 * Display name, prefixed by the title when there is one, upper case
 */
fun buildUpperName(titleCode: String?, name: String): String {
    return if (titleCode.isNullOrBlank()) {
        name.uppercase(Locale.getDefault())
    } else {
        "$titleCode $name".uppercase(Locale.getDefault())
    }
}

fun String.isDefaultValueContained(): Boolean {
    return isBlank() || listOf(
        DefaultsRes.defaultValue(), DefaultsRes.defaultLabel(), DefaultsRes.defaultPlaceholder()
    ).contains(this)
}

/**
 * Same as isDefaultValueContained, but also true for null.
 */
fun String?.isBlankOrDefault(): Boolean {
    return isNullOrBlank() || this == DefaultsRes.defaultValue() || this == DefaultsRes.defaultLabel() || this == DefaultsRes.defaultPlaceholder()
}

fun String.isUrlValid(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

/**
 * Format XXX-X-XXXXX-X, masking the first three and the last digits
 */
fun String.toAccountNumber(): String {
    val accountNumberBuilder = StringBuilder()
    accountNumberBuilder.append(this)
    // Only exactly 10 characters are formatted; any other length comes back unchanged.
    if (accountNumberBuilder.length == 10) {
        for (i in 0 until accountNumberBuilder.length) {
            if (i in 0..2 || i == accountNumberBuilder.length - 1) {
                accountNumberBuilder.replace(i, i + 1, "X")
            }
        }

        // Each insert shifts later indexes, so this order matters: "1234567890" -> "XXX456789X" ->
        // "XXX-456789X" -> "XXX-4-56789X" -> "XXX-4-56789-X".
        accountNumberBuilder.insert(3, "-")
        accountNumberBuilder.insert(5, "-")
        val offset = accountNumberBuilder.length - 1
        accountNumberBuilder.insert(offset, "-")
    }
    return accountNumberBuilder.toString()
}

/**
 * Remove the seconds from a time.
 *
 * "21:59:00" -> "21:59"
 */
fun String.toAppointmentTime(): String {
    return if (isBlank()) {
        ""
    } else {
        // Drops the last three characters on the assumption of a ":ss" suffix. "21:59" would
        // become "21", and non-blank input shorter than three characters throws.
        this.substring(0, length - 3)
    }
}

/**
 * Format a time as HH:mm.
 *
 * "21:59:00" -> "21:59"
 */
fun String.toClassTime(): String {
    return if (isBlank()) {
        ""
    } else {
        val date = toTime()
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    }
}

/**
 * Get the first character after trimming, or an empty string.
 *
 * "00A" -> "0", "A" -> "A"
 */
fun String.toFirstCharacter(): String {
    return if (isBlank()) {
        ""
    } else {
        // Trim so leading spaces are skipped, e.g. " A" -> "A".
        trim().firstOrNull()?.toString() ?: ""
    }
}

/**
 * Replace the year after "/" with the localized year.
 */
fun formatDateCode(text: String?): String {
    if (text.isNullOrBlank()) return ""
    val values = text.split("/")
    // Exactly one "/" is required. "1/2023" -> "1/2566" in the Thai locale, and "a/b/c" -> "".
    if (values.any() && values.size == 2) {
        return "${values[0]}/${values[1].toLocalizedYear()}"
    }
    return ""
}

/**
 * The Thai locale shows the Buddhist era year.
 */
fun String.toLocalizedYear(): String {
    return if (isCurrentLocaleThai()) {
        (toInt() + 543).toString()
    } else {
        toInt().toString()
    }
}

/**
 * Today at the hour and minute of a time such as "21:59:00".
 */
fun String.toTime(): Date {
    // Needs at least "HH:mm". Without a ":" the index throws, and non-numeric parts throw
    // NumberFormatException.
    val times = split(":")
    // The date part is today in the default time zone, with seconds and milliseconds cleared.
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, times[0].toInt())
        set(Calendar.MINUTE, times[1].toInt())
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}

/**
 * Format a time as HH:mm.
 *
 * "21:59:00" -> "21:59"
 */
fun String.toTimelineTime(): String {
    return if (isBlank()) {
        ""
    } else {
        val date = toTime()
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    }
}
