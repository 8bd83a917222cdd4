package unnamed

/**
 * One wallet of the balance answer.
 */
data class WalletListWalletList(
    val walletId: Int,
    val walletName: String?,
    val amount: Double
)
