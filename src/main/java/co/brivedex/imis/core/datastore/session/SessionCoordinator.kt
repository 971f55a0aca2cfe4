package co.brivedex.imis.core.datastore.session

import kotlinx.coroutines.flow.SharedFlow

/** Signals when login is required after an unauthorized response. */
interface SessionCoordinator {

    /**
     * Observed by callers to find out when a new login is needed.
     */
    val loginRequired: SharedFlow<Unit>

    /**
     * Suspending; invoked after an unauthorized response.
     */
    suspend fun onUnauthorized()
}
