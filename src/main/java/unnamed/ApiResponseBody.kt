package unnamed

import com.google.gson.annotations.SerializedName

/** The backend's app settings (GET v1/app/settings), as the terms screen loads them. */
data class ApiResponseBody(
    @SerializedName("versionCode") val versionCode: String = ""
)
