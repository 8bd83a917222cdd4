/*
 * Describes one welcome banner item decoded by Gson: the key banner_category maps to
 * bannerCategory, and every field is nullable with a null default.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class DataWelcome(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("banner_category")
    var bannerCategory: Int? = null,
    @SerializedName("position")
    var position: Int? = null,
)
