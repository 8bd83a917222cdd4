/*
 * Gson-mapped response with message, string status code, numeric error code and Data1 list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All parameters default, allowing construction without arguments.
 */
data class AddKYCResponseModel(

    @field:SerializedName("message")
	var message: String? = null,

    @field:SerializedName("statusCode")
	var statusCode: String? = null,

    @field:SerializedName("data")
    var data: ArrayList<Data1> = arrayListOf(),

    @field:SerializedName("errorCode")
	var errorCode: Int? = null
)
