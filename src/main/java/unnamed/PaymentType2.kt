/*
 * Payment types, each carrying a one-letter code string.
 */
package unnamed

enum class PaymentType2(val type: String) {
    FULL_AMOUNT("F"), INSTALLMENT("I")
}
