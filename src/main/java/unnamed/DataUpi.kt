/*
 * Gson model binding nameAtBank and accountExists, both nullable strings defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DataUpi (@SerializedName("nameAtBank")
                    var nameAtBank:String?= null,
                    @SerializedName("accountExists")
                    var accountExists:String? = null)
