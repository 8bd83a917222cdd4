/*
 * Holds a player's account fields; only playerId is fixed, and balance is kept as a String while
 * freeBetBalance is a Double.
 */
package unnamed

data class SocialData(
    val playerId: String,
    var emailId: String,
    var balance: String,
    var freeBetBalance: Double,
    var referralCount: Int,
    var referalCode: String,
    var uuid: String,
    var mobileNo: String
    )
