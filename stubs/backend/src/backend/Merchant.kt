// Stand-in for the app's backend, not the real server: the merchant ("demo") API under /index.php/v1/
// (banners, fixtures, config, per-player token and notifications, KYC checks of bank, PAN, UPI and Aadhaar).
package backend

private const val BASE = "/index.php/v1"
private val IFSC = Regex("^[A-Z]{4}0[A-Z0-9]{6}$")
private val PAN = Regex("^[A-Z]{5}[0-9]{4}[A-Z]$")
private val VPA = Regex("^[A-Za-z0-9._-]{2,256}@[A-Za-z][A-Za-z0-9]{1,63}$")
private val AADHAAR = Regex("^[0-9]{12}$")
private val ACCOUNT = Regex("^[0-9]{9,18}$")
private const val MERCHANT_TOKEN_SECONDS = 600

internal fun Backend.merchantRoutes() = listOf(
    route("GET", "$BASE/banner/getbanner") { banners(it) },
    route("GET", "$BASE/fixture/getfixturelist") { fixtures(it) },
    route("GET", "$BASE/fixture/getfixturelistwithscore") { fixturesWithScore(it) },
    route("GET", "$BASE/config/getconfig") { merchant(it); mapOf("status" to true, "message" to "Config", "configDetails" to data.config) },
    route("GET", "$BASE/user/usertoken") { userToken(it) },
    route("GET", "$BASE/user/getnotification") { notifications(it) },
    route("GET", "$BASE/user/generatetoken") { generateToken(it) },
    route("POST", "$BASE/user/bankverification") { bank(it) },
    route("POST", "$BASE/user/pancardkycverification") { pan(it) },
    route("POST", "$BASE/user/upiverification") { upi(it) },
    route("POST", "$BASE/user/kycverification") { aadhaar(it) },
    route("POST", "$BASE/user/verifykycotp") { verifyAadhaarOtp(it) },
)

/** Refuses a wrong merchant_id, and a wrong access_token where [withToken] and one is sent. */
private fun Backend.merchant(r: Req, httpStatus: Int = 200, withToken: Boolean = true) {
    val token = r.query["access_token"]
    if (r.query["merchant_id"] != data.merchant.merchantId || (withToken && token != null && token != data.merchant.accessToken)) {
        throw Refusal(mapOf("status" to false, "message" to "Invalid merchant credentials"), httpStatus)
    }
}

private fun Backend.banners(r: Req): Any {
    merchant(r)
    val type = r.query["type"].orEmpty()
    val details = data.banners.getAsJsonObject(type) ?: return mapOf("status" to false, "message" to "No banners for type $type")
    return mapOf("status" to true, "message" to "Banners", "BannerDetails" to details)
}

private fun Backend.fixtures(r: Req): Any {
    merchant(r)
    val found = data.fixtures.getAsJsonArray("data")?.size() ?: 0
    return if (found > 0) mapOf("status" to true, "message" to "Fixtures", "fixtureList" to data.fixtures)
    else mapOf("status" to false, "message" to "No fixtures available", "fixtureList" to mapOf("data" to emptyList<Any>(), "filter" to emptyList<Any>()))
}

private fun Backend.fixturesWithScore(r: Req): Any {
    merchant(r)
    val live = data.fixturesWithScore
    return mapOf("status" to live.isNotEmpty(), "message" to if (live.isEmpty()) "No live matches" else "Live scores", "fixtureListWithScore" to live)
}

private fun Backend.userToken(r: Req): Any {
    merchant(r, withToken = false)
    val p = players.firstOrNull { "${it.playerId}" == r.query["player_id"] }?.takeIf { r.query["mobile"] == "${it.verifiedMobile}" }
        ?: return mapOf("status" to false, "message" to "Invalid user")
    val token = userTokens.entries.firstOrNull { it.value === p }?.key ?: newToken().also { userTokens[it] = p }
    return mapOf(
        "status" to true,
        "message" to "Access token",
        "userDetails" to mapOf("username" to p.fullName, "email" to p.email, "mobileno" to p.verifiedMobile, "access_token" to token),
    )
}

private fun Backend.notifications(r: Req): Any {
    merchant(r, withToken = false)
    val p = userTokens[r.query["access_token"]] ?: return mapOf("status" to false, "message" to "Invalid access token")
    val list = data.notifications.filter { it.playerId == null || it.playerId == p.playerId }
        .map { mapOf("title" to it.title, "description" to it.description, "date" to it.date) }
    return mapOf("status" to list.isNotEmpty(), "message" to if (list.isEmpty()) "No notifications" else "Notifications", "notificationList" to list)
}

/** The token that bank and UPI checks require; a wrong merchant gets HTTP 400, as BankVerificationFragment expects. */
private fun Backend.generateToken(r: Req): Any {
    merchant(r, httpStatus = 400)
    if (r.query["access_token"] == null) throw Refusal(mapOf("status" to false, "message" to "Invalid merchant credentials"), 400)
    val token = newToken()
    merchantTokens[token] = System.currentTimeMillis() + MERCHANT_TOKEN_SECONDS * 1000L
    return mapOf(
        "status" to true,
        "message" to "Token generated",
        "data" to mapOf(
            "status" to "SUCCESS", "subCode" to 200, "message" to "Token generated",
            "data" to mapOf("token" to token, "expiry" to MERCHANT_TOKEN_SECONDS),
        ),
    )
}

private fun Backend.validToken(token: String?) = (merchantTokens[token] ?: 0L) > System.currentTimeMillis()

private fun refuseUnless(ok: Boolean, msg: String, data: Map<String, Any?>) {
    if (!ok) throw Refusal(mapOf("status" to false, "message" to msg, "data" to data + ("message" to msg)))
}

private fun Backend.bank(r: Req): Any {
    merchant(r)
    val f = r.form
    val failed = mapOf("status" to "ERROR", "subCode" to "422", "accountStatus" to "INVALID", "accountStatusCode" to "INVALID_ACCOUNT")
    refuseUnless(validToken(f["token"]), "Invalid or expired token", failed)
    refuseUnless(!f["name"].isNullOrBlank(), "Enter name", failed)
    refuseUnless(MOBILE.matches(f["phone"].orEmpty()), "Enter Valid Phone Number", failed)
    refuseUnless(ACCOUNT.matches(f["bankAccount"].orEmpty()), "Enter Valid Bank account number", failed)
    refuseUnless(IFSC.matches(f["ifsc"].orEmpty()), "Enter Valid IFSC code", failed)
    return mapOf(
        "status" to true,
        "message" to "Bank account verified successfully",
        "data" to mapOf(
            "status" to "SUCCESS", "subCode" to "200", "message" to "Bank Account details verified successfully",
            "accountStatus" to "VALID", "accountStatusCode" to "ACCOUNT_IS_VALID",
            "data" to mapOf("nameAtBank" to f["name"]!!.trim().uppercase(), "refId" to digits(8), "utr" to digits(12), "micr" to 0),
        ),
    )
}

private fun Backend.pan(r: Req): Any {
    merchant(r)
    val name = r.form["name"]?.trim().orEmpty()
    val pan = r.form["pan"]?.trim().orEmpty()
    val failed = mapOf("pan" to pan, "valid" to false)
    refuseUnless(name.isNotEmpty(), "Enter name", failed)
    refuseUnless(PAN.matches(pan), "Invalid PAN number", failed)
    return mapOf(
        "status" to true,
        "message" to "PAN verified successfully",
        "data" to mapOf(
            "pan" to pan, "type" to "Individual", "reference_id" to digits(6).toInt(), "name_provided" to name,
            "registered_name" to name.uppercase(), "valid" to true, "message" to "PAN verified successfully",
        ),
    )
}

private fun Backend.upi(r: Req): Any {
    merchant(r)
    val f = r.form
    val failed = mapOf("status" to "ERROR", "subCode" to "422", "data" to mapOf("accountExists" to "NO"))
    refuseUnless(validToken(f["token"]), "Invalid or expired token", failed)
    refuseUnless(!f["name"].isNullOrBlank(), "Enter name", failed)
    refuseUnless(VPA.matches(f["vpa"].orEmpty()), "Invalid UPI ID", failed)
    return mapOf(
        "status" to true,
        "message" to "UPI ID verified successfully",
        "data" to mapOf(
            "status" to "SUCCESS", "subCode" to "200", "message" to "VPA verified successfully",
            "data" to mapOf("nameAtBank" to f["name"]!!.trim().uppercase(), "accountExists" to "YES"),
        ),
    )
}

/** Sends the OTP by SMS to the mobile of the player whose Aadhaar number it is (players' "aadhaar" in the data file). */
private fun Backend.aadhaar(r: Req): Any {
    merchant(r)
    val number = r.form["aadhaar_number"]?.trim().orEmpty()
    val failed = mapOf("status" to "ERROR")
    refuseUnless(AADHAAR.matches(number), "Invalid Aadhaar number", failed)
    val holder = players.firstOrNull { it.aadhaar == number && it.mobileVerified }
    refuseUnless(holder != null, "Aadhaar number is not linked to a mobile number", failed)
    val refId = digits(10)
    val otp = digits(6)
    aadhaarRefs[refId] = otp
    sms(holder!!.mobile!!, otp)
    return mapOf(
        "status" to true,
        "message" to "OTP sent to the mobile number linked with Aadhaar",
        "data" to mapOf("ref_id" to refId, "status" to "SUCCESS", "message" to "OTP sent successfully"),
    )
}

private fun Backend.verifyAadhaarOtp(r: Req): Any {
    merchant(r)
    val refId = r.form["ref_id"].orEmpty()
    if (aadhaarRefs[refId] == null || aadhaarRefs[refId] != r.form["otp"]?.trim()) return mapOf("status" to false, "message" to "Invalid OTP")
    aadhaarRefs.remove(refId)
    return mapOf("status" to true, "message" to "Aadhaar verified successfully")
}
