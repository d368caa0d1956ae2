/*
 * Five payment methods, each mapped to a short fixed code string.
 */
package unnamed

enum class PaymentMethod2(val code: String) {
    BAY_E_PAYMENT("BAY_EP"),
    BBL_BILL_PAYMENT("BBL_BP"),
    BBL_APP_TO_APP("BBL_A2A"),
    BILL_PAYMENT("BP"),
    TRUE_MONEY("TMN")
}
