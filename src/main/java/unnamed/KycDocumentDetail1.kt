/*
 * Non-null detail record nesting a KycDocument1 with its own id and name.
 */
package unnamed

data class KycDocumentDetail1(
    val kycDocId: Int,
    val kycDocument: KycDocument1,
    val name: String
)
