/*
 * Non-null document id and name, nested inside KycDocumentDetail1.
 */
package unnamed

data class KycDocument1(
    val docId: Int,
    val name: String
)
