/*
 * Wraps the Rx call generateQrCode of QrCodeRepository in a live data. The answer's data text is
 * parsed with Gson into a QrCodeResponse and put into an ApiResult together with the answer's
 * error and status.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.util.Date

/** The student's personal QR code for the virtual card, always from the backend. */
class QrCodeRepository2(context: Context) {
    private val remoteSource = QrCodeRepository(context)

    /** One value per call: the QR code, or the backend's error. */
    fun getQrCode(): LiveData<ApiResult<QrCodeResponse>> {
        val result = MutableLiveData<ApiResult<QrCodeResponse>>()
        // The call is subscribed here, so the request goes out even if nobody observes the result.
        remoteSource.generateQrCode().subscribe({ response ->
            val qrCode = response.data?.let {
                try {
                    Gson().fromJson(it, QrCodeResponse::class.java)
                } catch (e: Exception) {
                    // Unparsable data leaves the code null, as if none came.
                    null
                }
            }
            result.value = ApiResult(
                qrCode, response.error as? ApiErrorResponse, response.statusCode, false, Date(), qrCode != null, DataSource.NETWORK
            )
        }, { error ->
            result.value = ApiResult(
                null, ApiErrorResponse().apply { description = error.message }, null, false, Date(), false, DataSource.NETWORK
            )
        })
        return result
    }
}
