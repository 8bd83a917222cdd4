/*
 * Wraps a wallet response: an integer status code, a Data payload and a message, all required and
 * non-null.
 */
package unnamed

data class ResponceWalletModel(
    val statusCode: Int,
    val data: Data,
    val message: String
)
