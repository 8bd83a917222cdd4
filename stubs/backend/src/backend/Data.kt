// Stand-in for the app's backend, not the real server: the shapes of its data file (data.json) and of the
// records it keeps in memory (players, KYC documents, transactions, payment orders).
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

internal class DataFile(
    val vendorId: Int = 0,
    val vendorName: String = "",
    val preLoginToken: String = "",
    val system: SystemAccount = SystemAccount(),
    val merchant: Merchant = Merchant(),
    val country: Country = Country(),
    val states: List<State> = emptyList(),
    val wallets: List<Wallet> = emptyList(),
    val transTypes: List<TransType> = emptyList(),
    val kycTypes: List<KycType> = emptyList(),
    val kycDocuments: List<KycDocDef> = emptyList(),
    val okto: Map<String, String> = emptyMap(),
    val players: List<Player> = emptyList(),
    val banners: JsonObject = JsonObject(),
    val fixtures: JsonObject = JsonObject(),
    val fixturesWithScore: List<JsonElement> = emptyList(),
    val config: JsonObject = JsonObject(),
    val gli: JsonObject = JsonObject(),
    val notifications: List<Notification> = emptyList(),
    val cms: Map<String, String> = emptyMap(),
)

internal class Country(
    val countryId: Int = 0,
    val countryName: String = "",
    val countryCode: String = "",
    val shortCode: String = "",
    val langCode: String = "",
    val currencySymbol: String = "",
    val currencyName: String = "",
    val currencySign: String = "",
)

internal class SystemAccount(val userName: String = "", val password: String = "", val vendorId: Int = 0)
internal class Merchant(val merchantId: String = "", val accessToken: String = "")

/** box is the state's bounding box: minLatitude, minLongitude, maxLatitude, maxLongitude. */
internal class State(val stateId: Int = 0, val stateName: String = "", val allowBets: Boolean = true, val box: List<Double> = emptyList()) {
    fun contains(lat: Double, lon: Double) = box.size == 4 && lat in box[0]..box[2] && lon in box[1]..box[3]
}

internal class Wallet(val walletId: Int = 0, val walletName: String = "", val inTotal: Boolean = true)
internal class TransType(val transTypeId: Int = 0, val name: String = "", val walletId: Int = 0, val crDe: String = "+")

/** playerField names the player data field (isPanVerified, isBankPassbook, isAddressVerified) this type decides. */
internal class KycType(val docId: Int = 0, val name: String = "", val playerField: String = "")
internal class KycParam(val paramId: Int = 0, val name: String = "", val type: String = "text", val length: Int = 0, val pattern: String? = null)
internal class KycDocDef(val kycDocId: Int = 0, val docId: Int = 0, val name: String = "", val params: List<KycParam> = emptyList())

internal class Notification(val playerId: Int? = null, val title: String = "", val description: String = "", val date: String = "")

internal class Player(
    var playerId: Int = 0,
    var accountNo: Long = 0,
    var uuid: String = UUID.randomUUID().toString(),
    var mobile: String? = null,
    var mobileVerified: Boolean = false,
    var pendingMobile: String? = null,
    var email: String? = null,
    var fName: String = "",
    var lName: String = "",
    var dob: Long? = null,
    var stateId: Int? = null,
    var password: String = "",
    var registrationSourceId: Int = 1,
    var referalCode: String = "",
    var referBy: String? = null,
    var fcmId: String? = null,
    var ipAddr: String? = null,
    var aadhaar: String? = null,
    val kycDocs: MutableList<KycDoc> = mutableListOf(),
    val transactions: MutableList<Txn> = mutableListOf(),
    val okto: MutableList<OktoTxn> = mutableListOf(),
) {
    val verifiedMobile: Long get() = if (mobileVerified) mobile?.toLongOrNull() ?: 0 else 0
    val fullName get() = "$fName $lName".trim()
}

/** status is one of the player data values: Pending, Approved, Reject. params maps paramId to value. */
internal class KycDoc(
    var kycDocId: Int = 0,
    var status: String = PENDING,
    var reason: String = "",
    var docUrl: String = "",
    var params: Map<String, String> = emptyMap(),
    var daysAgo: Int = 0,
    var updatedOn: Long = 0,
)

internal class Txn(
    var transId: Int = 0,
    var transTypeId: Int = 0,
    var amount: Double = 0.0,
    var datetime: Long = 0,
    var daysAgo: Int = 0,
    var remarks: String? = null,
    var refTransId: String? = null,
    var fixtureName: String? = null,
    var fixtureId: Int? = null,
    var leagueId: Int? = null,
    var gameTypeId: Int = 1,
    var gameTypeName: String = "All",
    var balance: Double = 0.0,
)

internal class OktoTxn(
    val transactionType: String,
    val amount: Double,
    val paymentCode: String,
    val qrPayload: Map<String, Any?>,
    val datetime: Long,
    val status: String = "PENDING",
)

internal class Order(val refKey: String, val orderId: String, val playerId: Int, val amount: Double, var paid: Boolean = false)

internal const val PENDING = "Pending"
internal const val APPROVED = "Approved"
internal const val REJECT = "Reject"
internal const val NOT_UPLOADED = "Not Uploaded"
internal const val DEPOSIT = 1
internal const val WITHDRAW = 2
internal const val BONUS_WALLET = 3
internal val MOBILE = Regex("^[6-9][0-9]{9}$")
internal val EMAIL = Regex("^[\\w.+-]+@([\\w-]+\\.)+[A-Za-z]{2,}$")
