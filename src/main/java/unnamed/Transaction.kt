package unnamed

/**
 * A recent transfer of the wallet, offered again as a shortcut on the scan-to-pay screen: what
 * it shows ([title], [reference], [type], [profileImageUrl]) and what paying it again needs
 * ([qrCode], [recipient]).
 */
data class Transaction(
    val title: String = "",
    val reference: String = "",
    val type: String = "",
    val profileImageUrl: String = "",
    val qrCode: String = "",
    val recipient: String = "",
)
