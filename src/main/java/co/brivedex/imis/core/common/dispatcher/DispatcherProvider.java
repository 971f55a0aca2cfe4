/*
 * Declares the three coroutine dispatchers that callers obtain, leaving the choice of each to the
 * implementation.
 */
package co.brivedex.imis.core.common.dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {

    CoroutineDispatcher getIo();

    CoroutineDispatcher getDefault();

    CoroutineDispatcher getMain();
}
