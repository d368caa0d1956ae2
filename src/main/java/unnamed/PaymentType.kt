/*
 * Maps each payment method to a one-letter string code held in type.
 */
package unnamed

enum class PaymentType(val type: String) {
    MERCHANT("M"),
    WALLET("W")
}
