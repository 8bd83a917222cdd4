/*
 * Holds one slider entry's image URL, read from the imgUrl key.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class SliderData(

    @SerializedName("imgUrl")
    var imgUrl: String,

    )
