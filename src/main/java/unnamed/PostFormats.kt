/*
 * Helpers that turn an Author into display text and a socket date string into a Date.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Texts of the class collaboration screens: member names and the dates the sockets send.

/** The initials shown in a member's profile circle while the picture loads or when it has none. */
fun displayName(member: Author): String {
    // Takes the first non-blank character of each trimmed name, so " anna " and "lee" give "AL".
    // When both names are blank, it falls back to the first character of the full name.
    val initials = listOf(member.firstName, member.lastName)
        .mapNotNull { it.trim().firstOrNull() }
        .joinToString("")
    return initials.ifEmpty { member.name.trim().take(1) }.uppercase(Locale.getDefault())
}

/** The name shown above a post or comment: the full name, with the nickname when there is one. */
fun formatMemberName(member: Author): String = member.toDisplayName()

/** Reads a date as the collaboration socket sends it ("yyyy-MM-dd'T'HH:mm:ss"); now when it can't. */
fun String.toServiceDate(): Date = try {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(this) ?: Date()
} catch (e: Exception) {
    Date()
}
