/*
 * Every entry point leads to resolve. resolve trims and lowercases before matching, so " Male "
 * and "MALE" both give MALE. placeholderFor, getDepartment and resolveMenuType all return the same
 * value: the resolved Gender's type.
 */
package unnamed

/**
 * Reads the gender code the backend sends with a person ("M"/"F", "Male"/"Female" or the numeric
 * code of [Gender]); the profile placeholders are chosen by it.
 */
object MenuTypeResolver {

    /**
     * For example, "2" gives FEMALE. Null, blank or unknown values such as "x" give NOTSPECIFY.
     */
    @JvmStatic
    fun resolve(value: String?): Gender = when (value?.trim()?.lowercase()) {
        "m", "male", "1" -> Gender.MALE
        "f", "female", "2" -> Gender.FEMALE
        else -> Gender.NOTSPECIFY
    }

    @JvmStatic
    fun resolveGender(value: String?): Gender = resolve(value)

    /** The [Gender] code whose placeholder a missing photo shows. */
    @JvmStatic
    fun placeholderFor(value: String?): Long = resolve(value).type

    /** The [Gender] code a student's portrait placeholder is chosen by. */
    @JvmStatic
    fun getDepartment(value: String?): Long = resolve(value).type
}

/** The [Gender] code of this gender value. */
fun String?.resolveMenuType(): Long = MenuTypeResolver.resolve(this).type
