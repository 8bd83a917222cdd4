// Stand-in for the app's backend, not the real server: KYC on the main API (type, document and parameter
// lists, document upload with status pending, the player's submitted documents and their images).
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal fun Backend.kycRoutes() = listOf(
    route("GET", "/ts/sg/player/kyc/type/list") { r -> kycList(r) { data.kycTypes.map { mapOf("docId" to it.docId, "name" to it.name) } } },
    route("GET", "/ts/sg/player/kyc/document/list/{}") { r ->
        kycList(r) { data.kycDocuments.filter { "${it.docId}" == r.params[0] }.map { docDetail(it) } }
    },
    route("GET", "/ts/sg/player/kyc/document/params/list/{}") { r ->
        kycList(r) {
            data.kycDocuments.filter { "${it.kycDocId}" == r.params[0] }.flatMap { def -> def.params.map { paramView(it, def) } }
        }
    },
    route("POST", "/op/opas/player/ekyc/add") { addKyc(it) },
    route("GET", "/ts/sg/player/kyc/list") { r ->
        kycList(r) { p ->
            p.kycDocs.map { doc ->
                mapOf(
                    "id" to mapOf("playerId" to p.playerId, "kycDocumentDetail" to docDetail(docDef(doc))),
                    "docUrl" to doc.docUrl, "kycStatus" to kycStatus(doc.status), "reason" to doc.reason, "updatedOn" to doc.updatedOn,
                )
            }
        }
    },
    route("GET", "/ts/sg/player/kyc/file/{}") { r ->
        files[r.params[0]]?.let { (type, bytes) -> Reply(200, bytes, type = type) }
            ?: Reply(404, mapOf("statusCode" to 404, "message" to "Not found"))
    },
)

/** The player data's KYC fields: for each KYC type, Approved, Pending or Reject from its best document, else Not Uploaded. */
internal fun Backend.kycFields(p: Player): Map<String, String> = data.kycTypes.associate { type ->
    val statuses = p.kycDocs.filter { docDef(it).docId == type.docId }.map { it.status }
    type.playerField to (listOf(APPROVED, PENDING, REJECT).firstOrNull { it in statuses } ?: NOT_UPLOADED)
}

private fun Backend.kycList(r: Req, list: (Player) -> List<Any>): Any {
    val p = session(r) ?: return mapOf("statusCode" to 401, "message" to "Invalid or expired token", "data" to emptyList<Any>())
    val items = list(p)
    return mapOf("statusCode" to if (items.isEmpty() && r.params.isNotEmpty()) 404 else 200, "data" to items)
}

private fun Backend.docDef(doc: KycDoc) = data.kycDocuments.first { it.kycDocId == doc.kycDocId }

private fun Backend.docDetail(def: KycDocDef) = mapOf(
    "kycDocId" to def.kycDocId,
    "kycDocument" to mapOf("docId" to def.docId, "name" to data.kycTypes.firstOrNull { it.docId == def.docId }?.name),
    "name" to def.name,
)

private fun Backend.paramView(param: KycParam, def: KycDocDef) = mapOf(
    "paramId" to param.paramId, "name" to param.name, "type" to param.type, "length" to param.length, "kycDocumentDetail" to docDetail(def),
)

private fun kycStatus(status: String) = when (status) {
    APPROVED -> mapOf("kycStatusId" to 2, "name" to "APPROVED", "description" to APPROVED)
    REJECT -> mapOf("kycStatusId" to 3, "name" to "REJECTED", "description" to REJECT)
    else -> mapOf("kycStatusId" to 6, "name" to "PENDING", "description" to PENDING)
}

/**
 * Multipart parts: kycDocId (text), PlayerKycParamDetailList (JSON array of {paramId, paramValue}, or of
 * {paramValue, kycDocumentDetailsParams: {paramId}}), and one or two image files (front, then back).
 */
private fun Backend.addKyc(r: Req): Any {
    fun no(code: Int, msg: String): Nothing =
        throw Refusal(mapOf("statusCode" to "$code", "message" to msg, "data" to emptyList<Any>(), "errorCode" to code))
    val p = session(r, "Authorization") ?: no(401, "Invalid or expired token")
    val def = data.kycDocuments.firstOrNull { "${it.kycDocId}" == r.part("kycDocId")?.trim() } ?: no(400, "Unknown KYC document")
    val sent = runCatching { JsonParser.parseString(r.part("PlayerKycParamDetailList")).asJsonArray.map { it.asJsonObject } }
        .getOrElse { no(400, "PlayerKycParamDetailList is missing") }
        .associate { (it.s("paramId") ?: (it.get("kycDocumentDetailsParams") as? JsonObject)?.s("paramId")) to it.s("paramValue")?.trim() }
    val values = def.params.associate { param ->
        val value = sent["${param.paramId}"].orEmpty()
        if (value.isEmpty()) no(400, "${param.name} is required")
        if (param.length > 0 && value.length > param.length) no(400, "${param.name} is too long")
        if (param.pattern != null && !Regex(param.pattern).matches(value)) no(400, "Invalid ${param.name}")
        "${param.paramId}" to value
    }
    val images = r.parts.filter { it.filename != null && it.data.isNotEmpty() }.take(2)
    if (images.isEmpty()) no(400, "Document image is required")
    if (p.kycDocs.any { it.kycDocId == def.kycDocId && it.status != REJECT }) no(400, "${def.name} is already submitted")
    val urls = images.map { image ->
        val id = "${p.playerId}-${def.kycDocId}-${newToken()}"
        files[id] = (image.type ?: "image/jpeg") to image.data
        "http://localhost:$port/ts/sg/player/kyc/file/$id"
    }
    p.kycDocs.removeIf { it.kycDocId == def.kycDocId }
    val doc = KycDoc(def.kycDocId, PENDING, "", urls.joinToString(","), values, updatedOn = System.currentTimeMillis())
    p.kycDocs += doc
    return mapOf(
        "message" to "KYC document submitted successfully",
        "statusCode" to "200",
        "data" to listOf(
            mapOf(
                "playerId" to p.playerId, "kycDocumentDetail" to mapOf("kycDocId" to def.kycDocId), "docUrl" to doc.docUrl,
                "kycStatus" to kycStatus(PENDING), "reason" to "",
                "playerKycParamDetailList" to def.params.map {
                    mapOf("paramValue" to values["${it.paramId}"], "kycDocumentDetailsParams" to paramView(it, def))
                },
            ),
        ),
    )
}
