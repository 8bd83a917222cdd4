// Stand-in for the app's backend, not the real server: accounts on the main API (states, registration,
// OTP, login, system and social login, passwords, player data and profile edit) and its content pages (/cms).
package backend

import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.TimeZone

internal fun Backend.mainRoutes() = listOf(
    route("GET", "/ts/sg/common/state/list/{}") { states(it) },
    route("POST", "/ts/sg/register/addPlayer") { register(it) },
    route("GET", "/ts/sg/otp/activate/{}/{}/{}") { activate(it) },
    route("POST", "/ts/sg/resend/otp") { resendOtp(it) },
    route("PUT", "/ts/sg/signon") { login(it) },
    route("POST", "/op/opas/Login/system") { systemLogin(it) },
    route("POST", "/ts/sg/player/social") { socialLogin(it) },
    route("POST", "/ts/sg/register/forgot/password/otp") { forgotPassword(it) },
    route("POST", "/ts/sg/register/update/password/otp") { updatePassword(it) },
    route("POST", "/ts/sg/player/change/password") { changePassword(it) },
    route("GET", "/ts/sg/player/data") { playerData(it) },
    route("POST", "/op/opas/player/edit") { editProfile(it) },
    route("GET", "/cms") { r ->
        data.cms[r.query["page"]]?.let { Reply(200, it.toByteArray(Charsets.UTF_8), type = "text/html; charset=utf-8") }
            ?: Reply(404, mapOf("statusCode" to 404, "message" to "Not found"))
    },
)

internal fun Backend.byMobile(mobile: String?) = players.firstOrNull { mobile != null && it.mobile == mobile }
internal fun Backend.byEmail(email: String?) = players.firstOrNull { email != null && it.email.equals(email, true) }
internal fun Backend.session(r: Req, header: String = "tokenId") = sessions[r.header(header)?.removePrefix("Bearer ")]

private fun Backend.newSession(p: Player) = newToken().also { sessions[it] = p }

private fun Backend.addPlayer(): Player {
    val id = (players.maxOfOrNull { it.playerId } ?: 0) + 1
    val accountNo = (players.maxOfOrNull { it.accountNo } ?: 100000) + 1
    return Player(playerId = id, accountNo = accountNo, referalCode = "IGP${1000 + id}").also { players += it }
}

private fun Backend.states(r: Req) = mapOf(
    "status" to 200,
    "statusCode" to "200",
    "msg" to "States found",
    "data" to data.states.filter { r.params[0] == "${data.country.countryId}" }.map {
        mapOf("stateId" to it.stateId, "stateName" to it.stateName, "allowBets" to it.allowBets, "country" to data.country)
    },
)

private fun Backend.register(r: Req): Any {
    fun no(code: Int, msg: String): Nothing = throw Refusal(mapOf("statusCode" to code, "message" to msg))
    if (r.header("tokenId") != data.preLoginToken) no(401, "Invalid token")
    val b = r.json
    val mobile = b.s("mobileNumber").orEmpty().trim()
    val email = b.s("email")?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
    val password = b.s("password").orEmpty()
    val stateId = b.s("stateId")?.toIntOrNull()
    val referBy = b.s("referBy")?.trim().orEmpty()
    val dob = b.s("dob")?.takeIf { it.isNotBlank() }?.let { parseDob(it) ?: no(400, "Invalid date of birth") }
    if (!MOBILE.matches(mobile)) no(400, "Please enter a valid mobile number")
    if (byMobile(mobile) != null || players.any { it.pendingMobile == mobile }) no(304, "Mobile number already registered")
    if (email != null && !EMAIL.matches(email)) no(400, "Please enter a valid email")
    if (byEmail(email) != null) no(304, "Email already registered")
    if (password.length < 6) no(400, "Password length should be min 6 characters")
    if (data.states.none { it.stateId == stateId }) no(400, "Select State")
    if (referBy.isNotEmpty() && players.none { it.referalCode.equals(referBy, true) }) no(400, "Invalid referral code")
    val p = addPlayer().apply {
        this.mobile = mobile
        this.email = email
        this.dob = dob
        this.stateId = stateId
        this.password = password
        fName = b.s("fName").orEmpty().trim()
        lName = b.s("lName").orEmpty().trim()
        registrationSourceId = b.s("registrationSourceId")?.toIntOrNull() ?: 1
        this.referBy = referBy.ifEmpty { null }
        fcmId = b.s("fcmId")
        ipAddr = b.s("ipAddr")
    }
    sendOtp(mobile)
    return mapOf(
        "statusCode" to 200,
        "message" to "Registration successful, OTP sent to $mobile",
        "data" to mapOf(
            "playerId" to p.playerId, "email" to p.email, "isActive" to 1, "isEmailVerified" to 0, "isMobNoVerified" to 0,
            "accountNo" to p.accountNo, "ipAddr" to p.ipAddr, "kycStatus" to "false", "referalCode" to p.referalCode,
            "block" to false, "country" to countryShort(), "vendor" to vendor(), "mobileNo" to mobile.toLong(), "loginName" to mobile,
        ),
    )
}

private fun Backend.activate(r: Req): Any {
    fun no(code: Int, msg: String): Nothing = throw Refusal(mapOf("statusCode" to code, "message" to msg))
    val (mobile, vendorId, otp) = r.params
    if (vendorId != "${data.vendorId}") no(400, "Invalid vendor")
    val p = players.firstOrNull { it.pendingMobile == mobile } ?: byMobile(mobile) ?: no(404, "Mobile number not registered")
    if (otps[mobile] != otp) no(400, "Invalid OTP")
    otps.remove(mobile)
    p.mobile = mobile
    p.mobileVerified = true
    p.pendingMobile = null
    return mapOf("statusCode" to 200, "message" to "Mobile number verified successfully")
}

private fun Backend.resendOtp(r: Req): Any {
    fun no(code: Int, msg: String): Nothing = throw Refusal(mapOf("statusCode" to "$code", "message" to msg))
    val mobile = r.json.s("mobileNumber").orEmpty()
    if (r.json.s("vendorId") != "${data.vendorId}") no(400, "Invalid vendor")
    val registered = byMobile(mobile)
    if (players.none { it.pendingMobile == mobile }) {
        if (registered == null) no(404, "Mobile number not registered")
        if (registered.mobileVerified) no(400, "Mobile number already verified")
    }
    sendOtp(mobile)
    return mapOf("statusCode" to "200", "message" to "OTP sent successfully", "data" to 0)
}

private fun Backend.login(r: Req): Any {
    fun no(code: Int, msg: String, p: Player? = null): Nothing = throw Refusal(
        mapOf("status" to code, "msg" to msg, "mobileNo" to (p?.mobile?.toLong() ?: 0L), "playerId" to (p?.playerId ?: 0)),
    )
    if (r.header("tokenId") != data.preLoginToken) no(401, "Invalid token")
    val userId = r.json.s("userId").orEmpty().trim()
    val p = (if (userId.isNotEmpty() && userId.all(Char::isDigit)) byMobile(userId) else byEmail(userId))
        ?: no(404, "User not registered")
    if (p.password != r.json.s("userPWD")) no(401, "Invalid Password", p)
    if (p.mobile != null && !p.mobileVerified) no(403, "OTP not verified", p)
    r.json.s("fcmId")?.let { p.fcmId = it }
    r.json.s("ipAddr")?.let { p.ipAddr = it }
    return mapOf(
        "status" to 200, "msg" to "Login successful", "mobileNo" to p.verifiedMobile, "playerId" to p.playerId,
        "bal" to totalBalance(p), "refAcessToken" to newSession(p), "uuid" to p.uuid, "fcmId" to p.fcmId,
        "ea" to mapOf(
            "emailId" to p.email, "fullName" to p.fullName, "playerId" to p.playerId, "referralCOde" to p.referalCode,
            "accountNo" to p.accountNo, "mobileNo" to p.verifiedMobile,
        ),
    )
}

private fun Backend.systemLogin(r: Req): Any {
    val s = data.system
    val b = r.json
    if (r.header("tokenId") != data.preLoginToken || b.s("userName") != s.userName || b.s("password") != s.password ||
        b.s("vendorId") != "${s.vendorId}"
    ) {
        return mapOf("statusCode" to "401", "message" to "Invalid system credentials")
    }
    val token = newToken().also { systemTokens += it }
    return mapOf("statusCode" to "200", "message" to "System login successful", "data" to mapOf("token" to token, "expiry" to 3600))
}

private fun Backend.socialLogin(r: Req): Any {
    fun no(code: Int, msg: String): Nothing = throw Refusal(mapOf("statusCode" to code, "message" to msg))
    if (r.header("tokenId") !in systemTokens) no(401, "Invalid system token")
    val b = r.json
    val email = b.s("playerId").orEmpty().trim()
    val accountId = b.s("password").orEmpty()
    if (b.s("vendorId") != "${data.vendorId}") no(400, "Invalid vendor")
    if (!EMAIL.matches(email)) no(400, "Invalid email")
    if (accountId.isEmpty()) no(400, "Account id is missing")
    val source = when (b.s("type")) { "1" -> 2; "2" -> 3; else -> no(400, "Invalid login type") }
    val p = byEmail(email)?.also { if (it.registrationSourceId != 1 && it.password != accountId) no(401, "Invalid social account") }
        ?: addPlayer().apply {
            this.email = email
            password = accountId
            registrationSourceId = source
        }
    b.s("fcmId")?.let { p.fcmId = it }
    val token = newSession(p)
    val body = mapOf(
        "statusCode" to 200, "message" to "Login successful", "refAcessToken" to token,
        "data" to mapOf(
            "playerId" to "${p.playerId}", "emailId" to p.email, "balance" to money(totalBalance(p)),
            "freeBetBalance" to (walletAmounts(p)[BONUS_WALLET] ?: 0.0), "referralCount" to referralCount(p),
            "referalCode" to p.referalCode, "uuid" to p.uuid, "mobileNo" to "${p.verifiedMobile}",
        ),
    )
    return Reply(200, body, mapOf("Authorization" to token))
}

private fun Backend.passwordPlayer(r: Req, no: (Int, String) -> Nothing): Player {
    val mobile = r.json.s("mobileNumber").orEmpty()
    if (r.json.s("vendorId") != "${data.vendorId}") no(400, "Invalid vendor")
    val p = byMobile(mobile) ?: no(404, "Mobile number not registered")
    val playerId = r.json.s("playerId").orEmpty()
    if (playerId.isNotEmpty() && playerId != "null" && playerId != "${p.playerId}") no(400, "Mobile number does not belong to this player")
    return p
}

private fun Backend.forgotPassword(r: Req): Any {
    val p = passwordPlayer(r) { code, msg -> throw Refusal(mapOf("statusCode" to code, "message" to msg)) }
    sendOtp(p.mobile!!)
    return mapOf("statusCode" to 200, "message" to "OTP sent successfully to ${p.mobile}")
}

private fun Backend.updatePassword(r: Req): Any {
    fun no(code: Int, msg: String): Nothing = throw Refusal(mapOf("statusCode" to code, "message" to msg))
    val p = passwordPlayer(r, ::no)
    val password = r.json.s("password").orEmpty()
    if (otps[p.mobile] == null || otps[p.mobile] != r.json.s("otp")) no(400, "Invalid OTP")
    if (password.length < 6) no(400, "Password length should be min 6 characters")
    otps.remove(p.mobile)
    p.password = password
    return mapOf("statusCode" to 200, "message" to "Password updated successfully")
}

private fun Backend.changePassword(r: Req): Any {
    fun no(code: Int, msg: String): Nothing = throw Refusal(mapOf("statusCode" to code, "message" to msg))
    val p = session(r) ?: no(401, "Invalid or expired token")
    val old = r.json.s("oldPassword").orEmpty()
    val new = r.json.s("newPassword").orEmpty()
    if (old != p.password) no(400, "Old password is incorrect")
    if (new.length < 6) no(400, "New password length should be min 6 characters")
    if (new == old) no(400, "Old password and new password can not be same")
    p.password = new
    return mapOf("statusCode" to 200, "message" to "Password changed successfully")
}

private fun Backend.playerData(r: Req): Any {
    val p = session(r) ?: return mapOf("statusCode" to 401, "message" to "Invalid or expired token")
    val kyc = kycFields(p)
    return mapOf(
        "statusCode" to 200,
        "message" to "Player data",
        "data" to mapOf(
            "playerId" to p.playerId, "email" to p.email, "isActive" to 1, "isEmailVerified" to if (p.registrationSourceId == 1) 0 else 1,
            "isMobNoVerified" to if (p.mobileVerified) 1 else 0, "accountNo" to p.accountNo, "ipAddr" to p.ipAddr,
            "kycStatus" to "${kyc.values.all { it == APPROVED }}", "referalCode" to p.referalCode, "block" to false,
            "country" to countryShort(), "vendor" to vendor(), "mobileNo" to p.verifiedMobile, "stateId" to p.stateId,
            "dob" to p.dob, "fName" to p.fName, "lName" to p.lName, "referBy" to p.referBy,
            "loginName" to (p.mobile ?: p.email), "fcmId" to p.fcmId, "referralCount" to "${referralCount(p)}",
        ) + kyc,
    )
}

private fun Backend.editProfile(r: Req): Any {
    fun no(msg: String): Nothing = throw Refusal(mapOf("statusCode" to "400", "message" to msg))
    val p = session(r, "Authorization") ?: no("Invalid or expired token")
    val pp = r.part("PlayerProfile")?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
        ?: no("PlayerProfile is missing")
    var message = "Profile updated successfully"
    if (pp.has("fName") || pp.has("lName")) {
        val fName = pp.s("fName").orEmpty().trim()
        val lName = pp.s("lName").orEmpty().trim()
        val email = pp.s("email")?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
        val stateId = pp.s("stateId")?.toIntOrNull()
        val dob = pp.s("dob")?.takeIf { it.isNotBlank() }?.let { parseDob(it) ?: no("Invalid date of birth") }
        if (fName.isEmpty() || lName.isEmpty()) no("First name and last name are required")
        if (email != null && !email.equals(p.email, true)) {
            if (!EMAIL.matches(email)) no("Please enter a valid email")
            if (byEmail(email) != null) no("Email already registered")
        }
        if (data.states.none { it.stateId == stateId }) no("Select State")
        p.fName = fName
        p.lName = lName
        p.stateId = stateId
        email?.let { p.email = it }
        dob?.let { p.dob = it }
        pp.s("ipAddr")?.let { p.ipAddr = it }
    }
    val mobile = pp.s("mobileNo")?.trim()?.takeIf { it.isNotEmpty() && it != "null" && it != "0" }
    if (mobile != null && mobile != "${p.verifiedMobile}") {
        if (!MOBILE.matches(mobile)) no("Please enter valid mobile number")
        if (players.any { it !== p && (it.mobile == mobile || it.pendingMobile == mobile) }) no("Mobile number already registered")
        p.pendingMobile = mobile
        sendOtp(mobile)
        message = "OTP sent to $mobile"
    }
    val c = data.country
    return mapOf(
        "statusCode" to "200",
        "message" to message,
        "data" to mapOf(
            "playerId" to p.playerId, "fname" to p.fName, "lname" to p.lName, "dob" to p.dob, "countryName" to c.countryName,
            "mobileNo" to p.verifiedMobile, "emailId" to p.email, "isActive" to 1, "ipAddr" to p.ipAddr,
            "kycStatus" to kycFields(p).values.all { it == APPROVED }, "accountNo" to p.accountNo, "referalCode" to p.referalCode,
            "shortCode" to c.shortCode, "countryCode" to c.countryCode, "langCode" to c.langCode,
            "currencySymbol" to c.currencySymbol, "currencyName" to c.currencyName, "currencySign" to c.currencySign,
            "block" to false, "stateId" to p.stateId,
        ),
    )
}

private fun Backend.countryShort() = data.country.let { mapOf("countryId" to it.countryId, "countryName" to it.countryName, "countryCode" to it.countryCode) }
private fun Backend.vendor() = mapOf("vendorId" to data.vendorId, "name" to data.vendorName)
private fun Backend.referralCount(p: Player) = players.count { it.referBy.equals(p.referalCode, true) }

private fun parseDob(s: String): Long? = listOf("yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd").firstNotNullOfOrNull {
    runCatching { SimpleDateFormat(it).apply { timeZone = TimeZone.getTimeZone("UTC"); isLenient = false }.parse(s).time }.getOrNull()
}
