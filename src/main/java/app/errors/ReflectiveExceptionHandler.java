/*
 * Coroutine exception handler that acts only on API levels 26 and 27. On those levels it looks up
 * the static Thread method getUncaughtExceptionPreHandler by reflection and passes each exception
 * to the handler that method returns. The lookup runs once and its outcome is cached in a volatile
 * field, so later exceptions skip it. On any other API level the handler does nothing.
 */
package app.errors;

import android.os.Build;

import coroutines.AbstractCoroutineContextElement;
import fc.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutinescore.CoroutineExceptionHandler;
import coroutinescore.CoroutineExceptionHandlerKey;

public final class ReflectiveExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // holds this until the pre-handler method has been looked up, then the method or null
    private volatile Object _preHandler;

    public ReflectiveExceptionHandler() {
        super(CoroutineExceptionHandlerKey.INSTANCE);
        // Using the instance itself as the marker for "not looked up yet" leaves null free to mean
        // that the lookup failed.
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int i = Build.VERSION.SDK_INT;
        if (26 <= i && i < 28) {
            Object obj = this._preHandler;
            if (obj == this) {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, because it is invoked below with a null
                    // receiver. Any other method, or any error during lookup, caches null.
                    obj = Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers()) ? declaredMethod : null;
                } catch (Throwable unused) {
                    obj = null;
                }
                this._preHandler = obj;
            }
            Method method = (Method) obj;
            Object preHandler = method != null ? method.invoke(null, new Object[0]) : null;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
