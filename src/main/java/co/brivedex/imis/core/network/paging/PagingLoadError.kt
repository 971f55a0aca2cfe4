package co.brivedex.imis.core.network.paging

import androidx.paging.PagingSource
import co.brivedex.imis.core.common.result.AppError
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.error.NetworkErrorMapper

/**
 * Carries an [AppError] through Paging, which reports load errors as Throwables; the message is
 * the one the UI shows.
 */
class AppErrorException(val error: AppError) : Exception(error.message)

/** A failed envelope read becomes the error result of a page load. */
fun <K : Any, V : Any> AppResult.Failure.toPagingLoadError(): PagingSource.LoadResult.Error<K, V> =
    PagingSource.LoadResult.Error(AppErrorException(error))

/** An exception thrown while loading a page is mapped like any other network failure. */
fun <K : Any, V : Any> Throwable.toPagingLoadError(
    errorMapper: NetworkErrorMapper,
): PagingSource.LoadResult.Error<K, V> =
    PagingSource.LoadResult.Error(AppErrorException(errorMapper.fromThrowable(this)))
