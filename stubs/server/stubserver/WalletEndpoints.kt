// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

/**
 * Wallet (WalletApi): GET wallet/transactions (signed in) answers the balance and the caller's transactions, newest
 * first: {wallet_inventory, transactions}. The balance moves with gateway charges (payment/wallet/charge), wallet
 * payments of orders and refunds of cancelled paid orders.
 */
class WalletEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("wallet/transactions", ::transactions)
    }

    private fun transactions(request: StubRequest) = state.requireUser(request) { user ->
        val rows = state.table("wallet_transactions").filter { it.long("user_id") == user.long("id") }.sortedByDescending { it.long("id") }
        ok(
            mapOf(
                "wallet_inventory" to (user.long("wallet_inventory") ?: 0),
                "transactions" to rows.map { it.with("shamsi_created_at" to shamsi(it.str("created_at"))) },
            ),
        )
    }
}
