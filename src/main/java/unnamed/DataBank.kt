/*
 * Gson model that binds four JSON keys to nullable fields of the same names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null; micr is read as an Int,
 * not text.
 */
data class DataBank (@SerializedName("nameAtBank")
                     var nameAtBank:String?= null,
                     @SerializedName("refId")
                     var refId:String?= null,
                     @SerializedName("utr")
                     var utr:String?=null,
                     @SerializedName("micr")
                     var micr:Int? = null)
