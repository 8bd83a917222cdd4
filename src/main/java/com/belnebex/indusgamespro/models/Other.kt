package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when their keys are absent. Other2 is the non-null form.
 */
data class Other(
    @SerializedName("merchantInfo")
    var merchantInfo: String? = null,
    @SerializedName("extSysData")
    var extSysData: String? = null
)
