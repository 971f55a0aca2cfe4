/*
 * Contract for persisting one flag that says whether the optional update is skipped, with a
 * suspending read and write.
 */
package co.brivedex.imis.core.datastore.update

/** Stores whether the optional update should be skipped. */
interface OptionalUpdatePreference {

    /**
     * Suspending read; the Object return is either the Boolean or the suspension marker.
     */
    suspend fun shouldSkipOptionalUpdate(): Boolean

    suspend fun setSkipOptionalUpdate(skip: Boolean)
}
