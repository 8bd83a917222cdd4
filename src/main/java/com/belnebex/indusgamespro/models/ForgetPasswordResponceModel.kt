/*
 * Holds a reply message and an Int statusCode that defaults to 0.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class ForgetPasswordResponceModel( @SerializedName("message") var message : String? = null,
                                        @SerializedName("statusCode") var statusCode : Int? = 0,)
