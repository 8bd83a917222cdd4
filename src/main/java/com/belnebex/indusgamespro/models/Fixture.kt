/*
 * Holds one fixture record as read from JSON by Gson, with each property bound to a snake_case key
 * through its SerializedName string. Nested score entries land in a list of Score objects, and
 * every other property is a plain nullable value, so the class carries data without logic.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can use; any key absent from the JSON then stays null, or an empty score list. Binding
 * follows the annotation strings, not the property names, so a property can be renamed freely
 * while editing a string changes which key fills it. The data-class equals and hashCode compare
 * every property, the score list included.
 */
data class Fixture(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("short_name")
    var shortName: String? = null,
    @SerializedName("fixture_short_name")
    var fixtureShortName: String? = null,
    @SerializedName("date_time")
    var dateTime: String? = null,
    @SerializedName("venue")
    var venue: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("status_description")
    var statusDescription: String? = null,
    @SerializedName("api_id")
    var apiId: String? = null,
    @SerializedName("fixture_data")
    var fixtureData: String? = null,
    @SerializedName("league_status")
    var leagueStatus: Int? = null,
    @SerializedName("series_id")
    var seriesId: Int? = null,
    @SerializedName("sport_id")
    var sportId: Int? = null,
    @SerializedName("fixture_type")
    var fixtureType: Int? = null,
    @SerializedName("is_published")
    var isPublished: Int? = null,
    @SerializedName("is_promote")
    var isPromote: Int? = null,
    @SerializedName("delay")
    var delay: Int? = null,
    @SerializedName("big_image")
    var bigImage: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("winning_declaration")
    var winningDeclaration: Int? = null,
    @SerializedName("funfacts")
    var funfacts: String? = null,
    @SerializedName("ssl_flag")
    var sslFlag: Int? = null,
    @SerializedName("home")
    var home: Int? = null,
    @SerializedName("away")
    var away: Int? = null,
    @SerializedName("quiz_type")
    var quizType: Int? = null,
    @SerializedName("fixture_category")
    var fixtureCategory: String? = null,
    @SerializedName("filter_id")
    var filterId: Int? = null,
    @SerializedName("selected")
    var selected: Boolean? = null,
    @SerializedName("is_jackpot")
    var isJackpot: Boolean? = null,
    @SerializedName("jackpot_label")
    var jackpotLabel: String? = null,
    @SerializedName("live_date_time")
    var liveDateTime: String? = null,
    @SerializedName("series_name")
    var seriesName: String? = null,
    @SerializedName("fixture_from_list")
    var fixtureFromList: String? = null,
    @SerializedName("defualt_league_id")
    var defualtLeagueId: Int? = null,
    @SerializedName("score")
    var score: ArrayList<Score> = arrayListOf()
)
