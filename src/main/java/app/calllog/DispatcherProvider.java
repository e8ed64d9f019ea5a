package app.calllog;

import dispatchers.CoroutineDispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DispatcherProvider implements CoroutineDispatchers {
    /**
     * The dispatchers are resolved once, when this provider is constructed.
     */
    public final bd.c_2 ioDispatcher = vc.f0_2.b;
    public final MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
    public final bd.d_2 defaultDispatcher = vc.f0_2.a;
}
