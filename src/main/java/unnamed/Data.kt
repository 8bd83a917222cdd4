/*
 * Immutable wallet summary: balance string, DataWalletList entries, total balance and block flag.
 */
package unnamed

data class Data(
    val balance: String,
    val walletList: List<DataWalletList>,
    val totalBalance: Double,
    val block: Boolean
)
