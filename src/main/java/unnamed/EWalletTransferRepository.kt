/*
 * Both transfers go to TransferRepository and come back as a Single of ApiResponse. toLiveData
 * subscribes at once and turns that one answer into an ApiResponse3 holding the parsed
 * BalanceResponse, the error and the status code. Each call therefore returns a new LiveData that
 * receives at most one value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.Date

/**
 * Wallet transfers as live data. Each call sends its request at once and holds the bank page
 * ([BalanceResponse.url]) that completes the transfer, or the backend's error.
 */
class EWalletTransferRepository(private val remoteSource: TransferRepository) {

    /** Pays the owner of a scanned QR code. */
    fun transferByQrCode(qrCodeContent: String, amount: Float, deviceId: String): LiveData<ApiResponse3<BalanceResponse>> =
        remoteSource.transferByQrCode(qrCodeContent, amount, deviceId).toLiveData()

    /** Tops up the student's own wallet. */
    fun transferByAmount(amount: Float, deviceId: String): LiveData<ApiResponse3<BalanceResponse>> =
        remoteSource.transferToSelf(amount, deviceId).toLiveData()

    /**
     * Uses postValue because the Single may answer off the main thread, and postValue can be
     * called from any thread.
     */
    private fun Single<ApiResponse>.toLiveData(): LiveData<ApiResponse3<BalanceResponse>> {
        val liveData = MutableLiveData<ApiResponse3<BalanceResponse>>()
        // Failures arrive as an ApiResponse with its error; a throwable publishes nothing, as in
        // the other wallet live data.
        subscribe({ response ->
            liveData.postValue(
                ApiResponse3(
                    parse(response.data),
                    response.error,
                    response.statusCode,
                    false,
                    Date(),
                    true,
                    DataSource.NETWORK
                )
            )
        }, {})
        return liveData
    }

    /**
     * No body, or a body Gson cannot read, both give null. The posted value then carries only the
     * error and the status code.
     */
    private fun parse(data: String?): BalanceResponse? {
        if (data == null) return null
        return try {
            GsonBuilder()
                .registerTypeAdapterFactory(StringTypeAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(data, BalanceResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
