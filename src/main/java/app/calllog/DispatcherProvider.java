/*
 * Gathers the IO, main and default coroutine dispatchers as fields, so callers can pick where work
 * runs from a single object.
 */
package app.calllog;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DispatcherProvider {
    public final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
    public final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
