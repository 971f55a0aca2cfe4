/*
 * Reports whether the device can reach the internet, both as a one-off check and as a flow that
 * re-checks on every default-network change.
 */
package co.brivedex.imis.core.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * [ConnectivityChecker] backed by [ConnectivityManager]: online means the default network offers
 * internet access.
 */
class AndroidConnectivityChecker(
    private val context: Context,
) : ConnectivityChecker {

    /**
     * The manager is looked up on every access and is null when the service is unavailable.
     */
    private val connectivityManager: ConnectivityManager?
        get() = context.getSystemService(ConnectivityManager::class.java)

    /**
     * distinctUntilChanged drops repeats. If onAvailable and then onCapabilitiesChanged both
     * report true, true is emitted only once.
     */
    override fun isOnline(): Flow<Boolean> = callbackFlow {
        val manager = connectivityManager
        // Without a manager, the flow emits false once and stays open until the collector cancels.
        if (manager == null) {
            trySend(false)
            awaitClose()
            return@callbackFlow
        }
        // Each event re-queries the active network instead of reading the callback's arguments, so
        // all three callbacks report the same current answer.
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(isCurrentlyOnline())
            }

            override fun onLost(network: Network) {
                trySend(isCurrentlyOnline())
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                trySend(isCurrentlyOnline())
            }
        }
        // Sent before registering, so a collector gets a value even if no callback fires.
        trySend(isCurrentlyOnline())
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /**
     * A missing manager or missing capabilities both answer false.
     */
    override fun isCurrentlyOnline(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
