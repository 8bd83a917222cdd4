/*
 * Gson model for one competitor's short score entry, mapped from competitor_api_id, name,
 * abbreviation and display_score, with every field nullable and the score kept as text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MiniScorecard (

    @SerializedName("competitor_api_id")
    var competitorApiId: Int?=null,

    @SerializedName("name")
    var name: String?=null,

    @SerializedName("abbreviation")
    var abbreviation: String?=null,

    @SerializedName("display_score")
    var displayScore: String?=null

)
