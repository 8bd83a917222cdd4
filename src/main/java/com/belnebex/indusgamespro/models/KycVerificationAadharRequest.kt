/*
 * Request body carrying the Aadhaar number under the JSON key aadhaar_number.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class KycVerificationAadharRequest(

        @SerializedName("aadhaar_number")
        var aadhaar_number: String
)
