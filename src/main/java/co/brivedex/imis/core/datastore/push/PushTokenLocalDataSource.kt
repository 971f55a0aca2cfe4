package co.brivedex.imis.core.datastore.push

/** Stores the last registered push token. */
interface PushTokenLocalDataSource {

    /**
     * Suspending call: the Object return is either the token or the coroutine suspension marker.
     */
    suspend fun lastRegisteredToken(): String?

    suspend fun setLastRegisteredToken(token: String)

    /**
     * Removes the stored token.
     */
    suspend fun clear()
}
