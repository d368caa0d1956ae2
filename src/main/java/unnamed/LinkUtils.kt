/*
 * Sorts a scene string into at most one of three kinds. Any value holding "|" is a multi-link and
 * nothing else, and a Facebook address is never counted as a web URL. The Facebook and web checks
 * trim and lowercase before matching.
 */
package unnamed

/** Tells the kinds of link a menu row's scene may hold apart. */
object LinkUtils {

    /** A single web address: http or https, and not several addresses joined by "|". */
    @JvmStatic
    fun isWebUrl(value: String?): Boolean {
        if (value.isNullOrBlank() || isMultiLink(value)) return false
        val lower = value.trim().lowercase()
        return (lower.startsWith("http://") || lower.startsWith("https://")) && !isFacebookUrl(value)
    }

    /** A Facebook page or profile address, e.g. "https://www.facebook.com/profile.php?id=123". */
    @JvmStatic
    fun isFacebookUrl(value: String?): Boolean {
        if (value.isNullOrBlank() || isMultiLink(value)) return false
        val lower = value.trim().lowercase()
        return lower.contains("facebook.com/") || lower.startsWith("fb://")
    }

    /** Several addresses joined by "|", e.g. "https://a.example|https://b.example". */
    @JvmStatic
    fun isMultiLink(value: String?): Boolean = value != null && value.contains("|")
}
