/*
 * Pairs a game type's id and name with its WalletListWalletList entries.
 */
package unnamed

data class DataWalletList(
    val gameTypeId: Int,
    val gameTypeName: String,
    val walletList: List<WalletListWalletList>
)
