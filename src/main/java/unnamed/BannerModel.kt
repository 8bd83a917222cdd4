/*
 * Gson-mapped banner response with status flag, message and nested BannerDetails.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * bannerDetails defaults to an empty BannerDetails, not null.
 */
data class BannerModel(

    @field:SerializedName("status")
    var status: Boolean? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("BannerDetails")
    var bannerDetails: BannerDetails? = BannerDetails()
)
