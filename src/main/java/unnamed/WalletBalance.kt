package unnamed

/**
 * The student's wallet as `v1/wallets/bay/me` answers it: its id (the content of the wallet's QR
 * code), the account number and the balance.
 */
data class WalletBalance(
    val walletId: String = "",
    val accountNumber: String = "",
    val balance: Double = 0.0,
)

/** The wallet balance under the name the wallet screens use. */
typealias KrungsriWalletBalance = WalletBalance
