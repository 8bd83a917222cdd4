/*
 * Carries a status code with a list of KycDocumentDetailsParams entries.
 */
package unnamed

data class KYCParamsModel(
    val statusCode: Int,
    val data: List<KycDocumentDetailsParams>,
)
