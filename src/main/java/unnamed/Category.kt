package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A banner category; banners name it by id in banner_category.
 */
data class Category(
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("name")
    var name: String? = null
)
