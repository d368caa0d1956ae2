package unnamed

/**
 * The answer of the wallet actions (register, change PIN, close account, history, transfers): the
 * page of the bank that the app opens in a web view. Registration answers with [registerInfo],
 * the other actions with [url].
 */
data class BalanceResponse(
    val url: String = "",
    val registerInfo: String = "",
)
