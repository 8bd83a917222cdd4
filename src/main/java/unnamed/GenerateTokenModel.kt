/*
 * Wraps a response's message, status and data JSON fields; message and status may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GenerateTokenModel(
    @SerializedName("message")
    var msg: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("data")
    val data: GenerateToken
)
