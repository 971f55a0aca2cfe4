package co.brivedex.imis.core.datastore.session

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Default session coordinator implementation.
 *
 * A [Mutex] ensures the clear-and-emit sequence is atomic.
 * A shared flow with one extra buffer slot delivers the login-required event.
 */
class DefaultSessionCoordinator(
    private val sessionLocalDataSource: SessionLocalDataSource,
) : SessionCoordinator {

    private val mutex = Mutex()
    /**
     * The extra slot lets emit complete without suspending when no collector is active; with no
     * subscribers the event is dropped.
     */
    private val _loginRequired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override val loginRequired: SharedFlow<Unit> = _loginRequired.asSharedFlow()

    override suspend fun onUnauthorized() {
        // Holding the lock across clear and emit stops concurrent unauthorized calls from
        // interleaving, so each emit follows a completed clear.
        mutex.withLock {
            sessionLocalDataSource.clear()
            _loginRequired.emit(Unit)
        }
    }
}
