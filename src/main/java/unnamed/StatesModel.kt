package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The state list as the registration and edit-profile screens read it.
 */
data class StatesModel(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("data")
    var data: List<StateDatum>? = null
)
