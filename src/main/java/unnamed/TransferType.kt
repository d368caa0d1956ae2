/*
 * The two transfer kinds, each tied to its fixed int code 0 or 1.
 */
package unnamed

/**
 * Kind of a wallet transfer, passed to the transfer screen as the int [type]: a top-up of the
 * student's own wallet, or a payment to the owner of a scanned QR code.
 */
enum class TransferType(val type: Int) {
    OWNER(0),
    OTHER(1)
}
