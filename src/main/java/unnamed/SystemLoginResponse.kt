package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of the system login; data carries the system token.
 */
data class SystemLoginResponse(
    @SerializedName("statusCode")
    var statusCode: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: GenerateTokenData? = null
)
