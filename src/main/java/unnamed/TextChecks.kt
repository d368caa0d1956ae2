package unnamed

/** True for a missing or blank [value] and for the placeholders the backend sends for "none". */
fun isBlankOrDefault(value: String?): Boolean = value.isBlankOrDefault()

/** This English text, or the [thai] or [chinese] one in that language (see [merge]). */
fun String.merge(thai: String?, chinese: String?): String = merge(this, thai, chinese)

/** The [english], [thai] or [chinese] text for the current language (see [merge]). */
fun mergeStrings(english: String?, thai: String?, chinese: String?): String = merge(english, thai, chinese)
