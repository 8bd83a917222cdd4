/*
 * Gson maps the JSON token and expiry fields onto these two values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GenerateTokenData(
    @SerializedName("token")
    val token: String,
    @SerializedName("expiry")
    val expiry: Int
)
