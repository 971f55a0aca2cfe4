/*
 * Supplies coroutine dispatchers for IO, default and main work through DispatcherProvider. Each
 * one is looked up from Dispatchers once, in the constructor, and the same object is returned on
 * every later call.
 */
package co.brivedex.imis.core.common.dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    private final CoroutineDispatcher io;
    /**
     * Named with a trailing underscore because default is a Java keyword.
     */
    private final CoroutineDispatcher default_;
    private final CoroutineDispatcher main;

    public DefaultDispatcherProvider() {
        super();
        io = Dispatchers.getIO();
        default_ = Dispatchers.getDefault();
        main = Dispatchers.getMain();
    }

    @Override
    public CoroutineDispatcher getDefault() {
        return default_;
    }

    @Override
    public CoroutineDispatcher getIo() {
        return io;
    }

    @Override
    public CoroutineDispatcher getMain() {
        return main;
    }
}
