package unnamed

/** Number formatting for the wallet screens. */
object NumberUtils {

    /** A 10-digit account number masked and grouped as XXX-4-56789-X (see [toAccountNumber]). */
    @JvmStatic
    fun formatAccountNumber(accountNumber: String): String = accountNumber.toAccountNumber()
}
