/*
 * Builds Handlers whose messages are asynchronous on a given Looper, choosing how by platform
 * level, and at class load tries once to wrap such a Handler for the main looper in
 * MainThreadDispatcher. Reflection failures from createAsyncHandler reach its callers, while the
 * class initializer discards them and any other failure.
 */
package app.errors

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

abstract class MainHandler {

    companion object {
        @Volatile
        private var sChoreographer: Choreographer? = null

        init {
            // Builds the main-thread dispatcher; any failure is swallowed.
            runCatching { MainThreadDispatcher(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
        }

        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                // On API 28 and above the static Handler.createAsync is looked up by reflection
                // and invoked with a null receiver, as a static method needs no instance.
                val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper)
                return handler as Handler
            }
            // Older platforms only expose the async flag through a hidden constructor.
            val declaredConstructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // If the hidden constructor is absent, a plain Handler is returned rather than
                // failing, so its messages are not marked asynchronous.
                return Handler(looper)
            }
            return declaredConstructor.newInstance(looper, null, true)
        }
    }
}
