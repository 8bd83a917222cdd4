// Stand-in for the app's backend, not the real server: wallet on the main API (balance from the player's own
// transactions, Razorpay and Okto orders, deposit, withdraw, state check by location, transaction lists, game ids).
package backend

import java.text.SimpleDateFormat
import java.util.Locale

internal fun Backend.walletRoutes() = listOf(
    route("GET", "/ts/sg/player/balance") { balance(it) },
    route("POST", "/ts/sg/initTrans") { initTrans(it) },
    route("POST", "/ts/sg/deposit") { deposit(it) },
    route("POST", "/ts/sg/Payment/withdraw") { withdraw(it) },
    route("POST", "/ts/sg/verifyStateLocation") { verifyStateLocation(it) },
    route("POST", "/ts/sg/player/transaction/list") { r -> history(r) { p -> p.transactions.map { Rec(it.datetime, it.transTypeId, txnView(p, it)) } } },
    route("POST", "/ts/sg/okto/transactionlist") { r -> history(r) { p -> p.okto.map { Rec(it.datetime, oktoTypeId(it), oktoView(it)) } } },
    route("GET", "/fs/ds/gli/{}") { gli(it) },
)

internal fun Backend.walletAmounts(p: Player): Map<Int, Double> = data.wallets.associate { wallet ->
    wallet.walletId to p.transactions.sumOf { t ->
        val type = transType(t.transTypeId)
        if (type.walletId != wallet.walletId) 0.0 else if (type.crDe == "+") t.amount else -t.amount
    }
}

internal fun Backend.totalBalance(p: Player): Double {
    val amounts = walletAmounts(p)
    return data.wallets.filter { it.inTotal }.sumOf { amounts[it.walletId] ?: 0.0 }
}

internal fun Backend.addTxn(p: Player, t: Txn) {
    t.transId = nextTransId++
    if (t.datetime == 0L) t.datetime = System.currentTimeMillis()
    p.transactions += t
    t.balance = totalBalance(p)
}

private fun Backend.transType(id: Int) = data.transTypes.first { it.transTypeId == id }
private fun Backend.withdrawWallet(p: Player) = walletAmounts(p)[transType(WITHDRAW).walletId] ?: 0.0
internal fun money(amount: Double) = String.format(Locale.ROOT, "%.2f", amount)

private fun Backend.balance(r: Req): Any {
    val p = session(r) ?: return mapOf("statusCode" to 401, "message" to "Invalid or expired token")
    val amounts = walletAmounts(p)
    val total = totalBalance(p)
    return mapOf(
        "statusCode" to 200,
        "message" to "Wallet balance",
        "data" to mapOf(
            "balance" to money(total), "totalBalance" to total, "block" to false,
            "walletList" to listOf(
                mapOf(
                    "gameTypeId" to 1, "gameTypeName" to "All",
                    "walletList" to data.wallets.map { mapOf("walletId" to it.walletId, "walletName" to it.walletName, "amount" to amounts[it.walletId]) },
                ),
            ),
        ),
    )
}

/** Without transactionType: a Razorpay order (refKey, orderId). With OKTOCASH_DEPOSIT or OKTOCASH_WITHDRAW: an Okto payment code. */
private fun Backend.initTrans(r: Req): Any {
    fun no(code: Int, msg: String): Nothing = throw Refusal(mapOf("statusCode" to code, "message" to msg))
    val p = session(r) ?: no(401, "Invalid or expired token")
    val amount = r.json.s("amount")?.toDoubleOrNull() ?: 0.0
    if (amount <= 0) no(400, "Invalid amount")
    val type = r.json.s("transactionType")
    if (type == null) {
        val order = Order("RK" + digits(12), "order_" + newToken().take(14), p.playerId, amount)
        orders[order.refKey] = order
        return mapOf("statusCode" to 200, "message" to "Order created", "data" to mapOf("refKey" to order.refKey, "orderId" to order.orderId))
    }
    val operation = when (type) {
        "OKTOCASH_DEPOSIT" -> data.okto["depositOperationId"]
        "OKTOCASH_WITHDRAW" -> data.okto["withdrawOperationId"]
        else -> no(400, "Unknown transaction type")
    }
    if (type == "OKTOCASH_WITHDRAW" && amount > withdrawWallet(p)) no(400, "Amount exceeds your winnings of ₹${money(withdrawWallet(p))}")
    val payload = mapOf(
        "merchantId" to data.okto["merchantId"], "operationId" to operation, "classId" to data.okto["classId"],
        "totalAmount" to money(amount), "totalFee" to "0.00", "referenceId" to "OK" + digits(12),
        "other" to mapOf("merchantInfo" to data.okto["merchantInfo"], "extSysData" to "${p.accountNo}"),
        "beneficiaryInfo" to mapOf(
            "firstName" to p.fName, "lastName" to p.lName, "IDNumber" to "${p.accountNo}", "IDType" to "ACCOUNT", "IDExpire" to "",
        ),
    )
    val okto = OktoTxn(type, amount, digits(8), payload, System.currentTimeMillis())
    p.okto += okto
    return mapOf("statusCode" to 200, "message" to "Payment code generated", "data" to mapOf("paymentCode" to okto.paymentCode, "qrPayload" to payload))
}

private fun Backend.deposit(r: Req): Any {
    fun no(code: Int, msg: String): Nothing = throw Refusal(mapOf("statusCode" to code, "message" to msg), code)
    val p = session(r) ?: no(401, "Invalid or expired token")
    val order = orders[r.json.s("refKey")]?.takeIf { it.playerId == p.playerId } ?: no(404, "Unknown transaction reference")
    val paymentId = r.json.s("razorpay_payment_id").orEmpty()
    if (order.paid) no(409, "Transaction already processed")
    if (r.json.s("razorpay_order_id").let { it != null && it != order.orderId }) no(400, "Order id does not match")
    if (paymentId.isEmpty()) no(400, "Payment id is missing")
    order.paid = true
    addTxn(p, Txn(transTypeId = DEPOSIT, amount = order.amount, remarks = "Razorpay $paymentId", refTransId = paymentId))
    return mapOf("statusCode" to 200, "message" to "Deposit of ₹${money(order.amount)} successful")
}

private fun Backend.withdraw(r: Req): Any {
    fun no(code: Int, msg: String): Nothing = throw Refusal(mapOf("statusCode" to code, "message" to msg))
    val p = session(r) ?: no(401, "Invalid or expired token")
    val amount = r.json.s("amount")?.toDoubleOrNull() ?: 0.0
    if (amount <= 0) no(400, "Invalid amount")
    if (amount > withdrawWallet(p)) no(400, "Amount exceeds your winnings of ₹${money(withdrawWallet(p))}")
    addTxn(p, Txn(transTypeId = WITHDRAW, amount = amount, remarks = "Withdrawal"))
    return mapOf("statusCode" to 200, "message" to "Withdrawal of ₹${money(amount)} successful")
}

private fun Backend.knownCaller(r: Req) = r.header("tokenId") == data.preLoginToken || session(r) != null

private fun Backend.verifyStateLocation(r: Req): Any {
    if (session(r) == null) return mapOf("msgId" to 401, "msg" to "Invalid token", "errorCode" to 401)
    val lat = r.json.s("latitude")?.toDoubleOrNull()
    val lon = r.json.s("longitude")?.toDoubleOrNull()
    if (lat == null || lon == null) return mapOf("msgId" to 400, "msg" to "Invalid location", "errorCode" to 400)
    val state = data.states.firstOrNull { it.contains(lat, lon) }
        ?: return mapOf("msgId" to 200, "msg" to "Location is outside the service area", "isStateAllowed" to false)
    return mapOf("msgId" to 200, "msg" to state.stateName, "isStateAllowed" to state.allowBets)
}

/** Filters the player's records by startDate..endDate (yyyy-MM-dd, inclusive) and transTypeId (0 = all); offset is a page index. */
private class Rec(val datetime: Long, val transTypeId: Int, val view: Any)

private fun Backend.history(r: Req, records: (Player) -> List<Rec>): Any {
    val p = session(r) ?: return mapOf("status" to 401, "statusCode" to "401", "msg" to "Invalid or expired token", "data" to emptyList<Any>())
    val day = SimpleDateFormat("yyyy-MM-dd").apply { isLenient = false }
    val from = r.json.s("startDate")?.let { runCatching { day.parse(it).time }.getOrNull() } ?: 0L
    val to = r.json.s("endDate")?.let { runCatching { day.parse(it).time + DAY }.getOrNull() } ?: Long.MAX_VALUE
    val type = r.json.s("transTypeId")?.toIntOrNull() ?: 0
    val limit = (r.json.s("limit")?.toIntOrNull() ?: 10).coerceAtLeast(1)
    val offset = (r.json.s("offset")?.toIntOrNull() ?: 0).coerceAtLeast(0)
    val matching = records(p).filter { it.datetime in from until to && (type == 0 || it.transTypeId == type) }
        .sortedByDescending { it.datetime }
    return mapOf(
        "status" to 200, "statusCode" to "200", "msg" to "Transactions", "count" to matching.size,
        "data" to matching.drop(offset * limit).take(limit).map { it.view },
    )
}

private fun Backend.txnView(p: Player, t: Txn): Map<String, Any?> {
    val type = transType(t.transTypeId)
    return mapOf(
        "transId" to t.transId, "refTransId" to t.refTransId, "transTypeId" to t.transTypeId, "transName" to type.name,
        "transAmt" to t.amount, "actTransAmt" to t.amount, "datetime" to t.datetime, "playerId" to p.playerId,
        "vendorId" to data.vendorId, "balance" to t.balance, "crDe" to type.crDe, "walletTypeId" to type.walletId,
        "walletTypeName" to data.wallets.firstOrNull { it.walletId == type.walletId }?.walletName,
        "gameType" to mapOf("gameTypeId" to t.gameTypeId, "name" to t.gameTypeName), "remarks" to t.remarks,
        "fixtureName" to t.fixtureName, "fixtureId" to t.fixtureId, "leagueId" to t.leagueId, "playerName" to p.fullName,
    )
}

private fun oktoTypeId(t: OktoTxn) = if (t.transactionType == "OKTOCASH_WITHDRAW") WITHDRAW else DEPOSIT

private fun Backend.oktoView(t: OktoTxn) = mapOf(
    "datetime" to t.datetime, "amount" to t.amount, "status" to t.status, "referenceId" to t.qrPayload["referenceId"],
    "crDe" to if (oktoTypeId(t) == WITHDRAW) "-" else "+",
    "qrCode" to mapOf(
        "paymentCode" to t.paymentCode, "bankInfo" to data.okto["bankInfo"], "altFormatQR" to t.paymentCode, "qrPayload" to t.qrPayload,
    ),
)

private fun Backend.gli(r: Req): Any {
    if (!knownCaller(r)) return mapOf("msgId" to 401, "gli" to emptyList<Any>(), "bnli" to emptyList<Any>())
    val games = data.gli.getAsJsonObject(r.params[0]) ?: return mapOf("msgId" to 404, "gli" to emptyList<Any>(), "bnli" to emptyList<Any>())
    return mapOf("msgId" to 200, "gli" to games["gli"], "bnli" to games["bnli"])
}
