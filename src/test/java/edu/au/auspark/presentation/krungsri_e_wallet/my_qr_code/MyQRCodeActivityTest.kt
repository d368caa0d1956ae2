/*
 * Opens the wallet's My QR screen and decodes the QR image it shows to check the wallet id it
 * encodes.
 */
package edu.au.auspark.presentation.krungsri_e_wallet.my_qr_code

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import device.Phone
import edu.au.auspark.AppTestRunner
import edu.au.auspark.Backend
import edu.au.auspark.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MyQRCodeActivityTest {
    private val phone by lazy { Phone() }

    @Before
    fun resetBackend() {
        Backend.fresh()
    }

    @Test
    fun myQrCodeHoldsTheWalletId() {
        Login.asStudent(phone)
        phone.launch()
        phone.tap("Bank")
        phone.tap("cvMyQR")

        assertTrue(phone.activity is MyQRCodeActivity)
        assertTrue(phone.screen(), phone.screen().contains("[tvAccountName] USparkTextView \"SOMCHAI JAIDEE\""))
        // The image view must hold a BitmapDrawable, or the cast fails.
        val bitmap = ((phone.find("ivQrCode") as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels copies ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it;
        // the expected text is W followed by the student code.
        assertEquals("W6010001", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
