/*
 * Describes one fixture filter option that Gson fills from the id, name and data_available keys.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("data_available") var dataAvailable: Int? = null){
}
