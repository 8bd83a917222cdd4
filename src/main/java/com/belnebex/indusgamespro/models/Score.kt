/*
 * Describes one competitor's score: its API id, name, abbreviation and the score as display text,
 * each nullable with a null default.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class Score(

    @SerializedName("competitor_api_id" ) var competitorApiId : Int?    = null,
    @SerializedName("name"              ) var name            : String? = null,
    @SerializedName("abbreviation"      ) var abbreviation    : String? = null,
    @SerializedName("display_score"     ) var displayScore    : String? = null

)
