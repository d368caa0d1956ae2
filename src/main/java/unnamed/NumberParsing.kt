@file:JvmName("NumberParsingKt")

package unnamed

/** The number [text] holds when it is made of digits only (e.g. an old numeric id), else null. */
fun parseNumberOrNull(text: String?): Long? =
    if (text.isNullOrEmpty() || !text.all { it.isDigit() }) null else text.toLongOrNull()
