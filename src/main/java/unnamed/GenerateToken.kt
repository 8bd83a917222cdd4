/*
 * Gson model of a response: string status, numeric subCode, message and a GenerateTokenData
 * payload.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null vals with no defaults, so the constructor needs each of them.
 */
data class GenerateToken(
    @SerializedName("status")
    val status: String,
    @SerializedName("subCode")
    val subCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: GenerateTokenData
)
