package co.brivedex.imis.core.common.result

/**
 * Sealed UI state contract used by ViewModels.
 * The type parameter [T] is covariant so `Flow<Resource<SubClass>>` can be
 * consumed as `Flow<Resource<BaseClass>>` without casts.
 */
sealed interface Resource<out T> {
    /** Initial state before any work has started. */
    data object Idle : Resource<Nothing>
    data object Loading : Resource<Nothing>
    data class Success<T>(val data: T) : Resource<T>
    /**
     * Error and Loading use Nothing so they fit any Resource<T>, thanks to the covariant
     * parameter.
     */
    data class Error(val error: AppError) : Resource<Nothing>
}
