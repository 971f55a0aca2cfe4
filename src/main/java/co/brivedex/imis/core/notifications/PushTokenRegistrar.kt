/*
 * Keeps the server's copy of this device's FCM push token in step with the user's session. sync
 * runs under a mutex and skips the upload when the user is logged out, when no token is available,
 * when the token matches the last one the server accepted or the one held in memory, or when the
 * device is offline. Otherwise it posts the token and persists it on success. The in-memory token
 * and the persisted last-registered token are shared state, changed only under the mutex. An init
 * coroutine seeds the in-memory token from storage, then wipes both values whenever a session
 * ends; syncInBackground runs sync on the same scope.
 */
package co.brivedex.imis.core.notifications

import co.brivedex.imis.core.common.dispatcher.DispatcherProvider
import co.brivedex.imis.core.common.log.Logger
import co.brivedex.imis.core.datastore.push.PushTokenLocalDataSource
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker
import co.brivedex.imis.core.notifications.data.PushTokenApi
import co.brivedex.imis.core.notifications.data.StoreNotificationTokenResponseDto

import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

/**
 * Registers the device FCM token with the notification service.
 */
class PushTokenRegistrar(
    private val firebaseConfig: FirebaseConfig,
    private val pushTokenApi: PushTokenApi,
    private val pushTokenLocalDataSource: PushTokenLocalDataSource,
    private val sessionLocalDataSource: SessionLocalDataSource,
    private val connectivityChecker: ConnectivityChecker,
    dispatchers: DispatcherProvider,
) {
    private val io = dispatchers.io
    /**
     * SupervisorJob keeps a failed background sync from cancelling the long-lived session
     * collector launched in init.
     */
    private val scope = CoroutineScope(SupervisorJob() + io)
    private val mutex = Mutex()

    @Volatile
    private var registeredOrInFlightToken: String? = null

    init {
        scope.launch {
            // Seeding under the mutex keeps it from interleaving with a sync that starts at the
            // same moment.
            mutex.withLock {
                // Seed the dedupe state from the last token the server accepted.
                registeredOrInFlightToken =
                    pushTokenLocalDataSource.lastRegisteredToken()?.takeIf { it.isNotBlank() }
            }

            // Clear the registration cache when the session goes away (logout).
            var hadSession = false
            sessionLocalDataSource.accessToken
                .map { !it.isNullOrBlank() }
                .distinctUntilChanged()
                .collect { hasSession ->
                    if (hadSession && !hasSession) {
                        clearRegistrationCache()
                    }
                    hadSession = hasSession
                }
        }
    }

    suspend fun sync(tokenOverride: String? = null) {
        // A disabled config returns before taking the lock, so nothing is fetched or stored.
        if (!firebaseConfig.enabled) return
        mutex.withLock {
            if (sessionLocalDataSource.currentAccessToken().isNullOrBlank()) {
                Logger.d(TAG, "User not logged in; skip push token sync")
                return
            }

            // A blank override is treated as absent and falls back to asking Firebase.
            val token = tokenOverride?.takeIf { it.isNotBlank() } ?: fetchFcmToken()
            if (token.isNullOrBlank()) {
                Logger.d(TAG, "FCM token unavailable; will retry on next app start")
                return
            }

            val lastRegisteredToken = pushTokenLocalDataSource.lastRegisteredToken()
            when {
                token == lastRegisteredToken -> {
                    registeredOrInFlightToken = token
                    Logger.d(TAG, "FCM token already registered; skipping")
                }
                token == registeredOrInFlightToken -> {
                    Logger.d(TAG, "FCM token registration already in flight; skipping")
                }
                !connectivityChecker.isCurrentlyOnline() -> {
                    Logger.d(TAG, "Offline; will retry push token sync later")
                }
                else -> {
                    // The token is recorded before the network call, so a later sync with the same
                    // token takes the skip branch instead of posting again.
                    registeredOrInFlightToken = token
                    val ok = storeTokenOnServer(token)
                    if (ok) {
                        pushTokenLocalDataSource.setLastRegisteredToken(token)
                        Logger.d(TAG, "FCM token registered with server")
                    } else {
                        // Rolling back to the persisted value lets the next sync with this token
                        // try again rather than being skipped as in flight.
                        registeredOrInFlightToken = lastRegisteredToken
                        Logger.w(TAG, "Failed to register FCM token; will retry on next app start")
                    }
                }
            }
        }
    }

    fun syncInBackground(tokenOverride: String? = null) {
        if (!firebaseConfig.enabled) return
        scope.launch { sync(tokenOverride) }
    }

    /** Clears the in-memory and persisted registration state. */
    suspend fun clearRegistrationCache() {
        mutex.withLock {
            registeredOrInFlightToken = null
            pushTokenLocalDataSource.clear()
            Logger.d(TAG, "Push registration cache cleared")
        }
    }

    /**
     * Any Firebase failure, or a blank token, becomes null, which sync treats as "unavailable".
     */
    private suspend fun fetchFcmToken(): String? = runCatching {
        FirebaseMessaging.getInstance().token.await()
    }.onFailure { e ->
        Logger.w(TAG, "Fetching FCM token failed", e)
    }.getOrNull()?.takeIf { it.isNotBlank() }

    /**
     * Any thrown exception counts as failure through getOrDefault(false).
     */
    private suspend fun storeTokenOnServer(pushId: String): Boolean = withContext(io) {
        runCatching {
            val response = pushTokenApi.storeNotificationToken(pushId)
            if (!response.isSuccessful) {
                Logger.w(TAG, "store-notification-token HTTP ${response.code()}")
                return@runCatching false
            }
            val body: StoreNotificationTokenResponseDto? = response.body()
            val success = body?.success
            // Only an explicit 0 in success means rejection. A missing body or field counts as
            // accepted, so success 1 gives true and success 0 gives false.
            success == null || success != 0
        }.onFailure { e ->
            Logger.w(TAG, "store-notification-token failed", e)
        }.getOrDefault(false)
    }

    private companion object {
        const val TAG = "PushTokenRegistrar"
    }
}
