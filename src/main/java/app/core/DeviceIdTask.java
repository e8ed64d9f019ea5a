/*
 * Collects a single long signal by invoking a static method reflectively and writing the result
 * into the task's signal builder. The result is cached in a static field shared by all instances,
 * so the reflective call runs at most once per class load. The builder is locked while the value
 * is written.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class DeviceIdTask extends ReflectionTask {
    public static volatile Long cachedId;
    public static final Object lock = new Object();

    public DeviceIdTask(TaskContext context, TaskConfig config, int index) {
        super(context, "", "", config, index, 44);
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        // The reflective call runs once; later tasks reuse the cached value.
        if (cachedId == null) {
            synchronized (lock) {
                if (cachedId == null) {
                    // invoke(null) calls the method as static; if it returned null, cachedId would
                    // stay null and the unboxing below would throw NullPointerException.
                    cachedId = (Long) method.invoke(null);
                }
            }
        }
        // Locking on the builder keeps prepareWrite and the setter together, so another thread
        // writing the same builder cannot interleave between them.
        synchronized (this.builder) {
            ProtoBuilder protoBuilder = this.builder;
            long value = cachedId.longValue();
            protoBuilder.prepareWrite();
            SignalMessage.setLongValue((SignalMessage) protoBuilder.message, value);
        }
    }
}
