package unnamed

/**
 * A scanned payment QR code as the backend validated it: who is paid, whether it is a merchant
 * or a wallet ([PaymentType] code) and the fixed amount (0 when the payer types it).
 */
data class QrCodeInfo(
    val toRecipient: String = "",
    val recipientType: String = PaymentType.WALLET.type,
    val amount: Double = 0.0,
)
