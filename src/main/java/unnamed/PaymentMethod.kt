package unnamed

/**
 * Methods of Payment
 */
enum class PaymentMethod(val type: String) {
    /**
     * Each method has a distinct lowercase type string.
     */
    GRADE("grade"), BAY_E_WALLET("bayewallet")
}
