/*
 * Social-login response carrying a status code, a message, an access token string and the player's
 * SocialData, all non-null.
 */
package unnamed

data class SocialLoginResponceModel(
    var statusCode: Int,
    var message: String,
    var refAcessToken:String,
    var data: SocialData
    )
