/*
 * Lists the receipt sections, each carrying a style string.
 */
package unnamed

enum class ReceiptSection(val style: String) {
    HEADER("Header"),
    BODY("Body"),
    FOOTER("Footer"),
    QR("QR")
}
