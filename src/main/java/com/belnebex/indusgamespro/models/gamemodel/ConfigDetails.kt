/*
 * Carries app configuration values: version and update flags, login toggles, withdrawal and team
 * limits, sport lists and urls.
 */
package com.belnebex.indusgamespro.models.gamemodel

/**
 * action_valid_token and notice are typed Any, so callers must check their actual type before
 * using them.
 */
data class ConfigDetails(
    val action_valid_token: Any,
    val app_version: String,
    val cms_pages: List<CmsPage>,
    val fb_enable: Boolean,
    val state_check: Boolean,
    val frontend_url: String,
    val google_enable: Boolean,
    val isForceUpdate: Boolean,
    val isOptionalUpdate: Boolean,
    val min_withdraw_amount: Int,
    val notice: Any,
    val notification_time: String,
    val paytm_withdraw: String,
    val quiz_team_limit: Int,
    val sport: List<Sport>,
    val sport_tab: List<SportTab>,
    val ssl_image: String,
    val state_info: String,
    val user_team_limit: Int,
    val vendor: String,
    val backend_url: String,
    val pro_download_link: String
)
