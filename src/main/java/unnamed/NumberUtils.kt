package unnamed

/** Number and time formatting for screens and Java callers. */
object NumberUtils {

    /** A 10-digit account number masked and grouped as XXX-4-56789-X (see [toAccountNumber]). */
    @JvmStatic
    fun formatAccountNumber(accountNumber: String): String = accountNumber.toAccountNumber()

    /** A class time "HH:mm:ss" as "HH:mm" (see [toClassTimeText]). */
    @JvmStatic
    fun toClassTimeText(time: String): String = time.toClassTimeText()
}
