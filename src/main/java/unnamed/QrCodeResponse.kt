package unnamed

/** GET v1/qrcode/generate: the text the virtual card shows as the student's QR code. */
class QrCodeResponse(val qrCode: String = "")
