/*
 * Gson-mapped banner payload holding Category and DataBanner lists and an optional url.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Lists start empty rather than null.
 */
data class BannerDetails(

    @field:SerializedName("category")
    var category: ArrayList<Category> = arrayListOf(),

    @field:SerializedName("data")
    var data: ArrayList<DataBanner> = arrayListOf(),

    @field:SerializedName("url")
    var url: String? = null
)
