/*
 * Collects one device signal per task by invoking the inherited reflected method and writing the
 * result into a shared device-signals builder. The variant picks the branch in collect, and the
 * constructor also turns it into the type code given to the parent. Several branches store a
 * fallback value before the call, so a failed call still leaves a marker. Variant 3, the
 * advertising identifier, can bypass reflection: execute and collect may read it from an
 * identifier client through recordAdvertisingId instead. Some builder writes are made while
 * holding a lock on the builder and some are not.
 */
package app.core;

import android.provider.Settings;
import android.util.Base64;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdvertisingIdTask extends SignalTask {
    /**
     * Chooses the branch taken by collect, execute and call, and fixes the type code passed to the
     * parent constructor.
     */
    public final int variant;

    public AdvertisingIdTask(SignalSource req, SignalsBuilder pair, int index, int variant) {
        // typeCodeFor has to be static because it runs inside the super call, before this object's
        // fields are set.
        super(req, "", "", pair, index, typeCodeFor(variant));
        this.variant = variant;
    }

    /**
     * Variants 1 to 9 each map to a fixed code; 0 and every other value fall to the default code.
     */
    private static int typeCodeFor(int variant) {
        switch (variant) {
            case 1:
                return 49;
            case 2:
                return 5;
            case 3:
                return 24;
            case 4:
                return 76;
            case 5:
                return 12;
            case 6:
                return 3;
            case 7:
                return 73;
            case 8:
                return 51;
            case 9:
                return 48;
            default:
                return 89;
        }
    }

    /**
     * Invokes the reflected method with no arguments and a null target, then stores the returned
     * string. Only the write holds the builder lock; the reflective call runs outside it.
     */
    private final void readStringSignal() throws IllegalAccessException, InvocationTargetException {
        String s = (String) method.invoke(null);
        synchronized (this.builder) {
            this.builder.copyOnWrite();
            DeviceSignals.setReflectedString((DeviceSignals) this.builder.instance, s);
            return;
        }
    }

    private final void readCountSignals() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder2 = this.builder;
        builder2.copyOnWrite();
        // Both counts start at -1, so if the invoke below throws, -1 is what stays recorded.
        DeviceSignals.setFirstCount((DeviceSignals) builder2.instance, -1L);
        MessageBuilder builder3 = this.builder;
        builder3.copyOnWrite();
        DeviceSignals.setSecondCount((DeviceSignals) builder3.instance, -1L);
        // The returned array needs at least three entries. Entries 0 and 1 are widened to long and
        // become the first and second counts.
        int[] values = (int[]) method.invoke(null, source.context);
        synchronized (this.builder) {
            MessageBuilder builderA = this.builder;
            long t = values[0];
            builderA.copyOnWrite();
            DeviceSignals.setFirstCount((DeviceSignals) builderA.instance, t);
            MessageBuilder builderB = this.builder;
            long tag = values[1];
            builderB.copyOnWrite();
            DeviceSignals.setSecondCount((DeviceSignals) builderB.instance, tag);
            int status = values[2];
            // -2147483647 - 1 is Integer.MIN_VALUE and acts as "no value" here. For example, [5,
            // 7, MIN_VALUE] writes counts 5 and 7 and leaves the third count untouched.
            if (status != (-2147483647 - 1)) {
                MessageBuilder builderC = this.builder;
                builderC.copyOnWrite();
                DeviceSignals.setThirdCount((DeviceSignals) builderC.instance, status);
            }
        }
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        int variant = this.variant;
        // Boxed 0 and 1 are the keys looked up in the maps that SignalParser.parse returns in
        // variants 6 and 8.
        Integer integer = 0;
        int one = 1;
        Integer integer1 = 1;
        switch (variant) {
            case 0:
                readStringSignal();
                return;
            case 1: {
                MessageBuilder builder = this.builder;
                builder.copyOnWrite();
                // State 3 is written before the call, so it remains if the setting is missing. A
                // successful call overwrites it with 2 for true or 1 for false.
                DeviceSignals.setSettingState((DeviceSignals) builder.instance, 3);
                try {
                    boolean value = (Boolean) this.method.invoke(null, this.source.context);
                    int i = true == value ? 2 : one;
                    builder.copyOnWrite();
                    DeviceSignals.setSettingState((DeviceSignals) builder.instance, i);
                } catch (InvocationTargetException ex) {
                    Throwable cause = ex.getTargetException();
                    // Only a missing setting is tolerated. Any other exception thrown inside the
                    // invoked method is rethrown to the caller of collect.
                    if (!(cause instanceof Settings.SettingNotFoundException)) {
                        throw ex;
                    }
                }
                return;
            }
            case 2:
                readCountSignals();
                return;
            case 3: {
                // When the identifier client is disabled, the value comes from the reflected
                // method and is written under the builder lock. When it is enabled,
                // recordAdvertisingId reads the value from the client instead.
                if (!this.source.idClientEnabled) {
                    SignalsBuilder holder = this.builder;
                    //noinspection SynchronizationOnLocalVariableOrMethodParameter
                    synchronized (holder) {
                        MessageBuilder builder = this.builder;
                        String word = (String) this.method.invoke(null, this.source.context);
                        builder.copyOnWrite();
                        DeviceSignals.setAdvertisingId((DeviceSignals) builder.instance, word);
                    }
                } else {
                    recordAdvertisingId();
                }
                return;
            }
            case 4: {
                // There is no fallback here. If the invoke throws, nothing is written and the
                // exception propagates; true maps to 2 and false to 1.
                boolean value = (Boolean) this.method.invoke(null, this.source.context);
                int i = true == value ? 2 : one;
                MessageBuilder builder = this.builder;
                builder.copyOnWrite();
                DeviceSignals.setFlagState((DeviceSignals) builder.instance, i);
                return;
            }
            case 5: {
                MessageBuilder builder = this.builder;
                builder.copyOnWrite();
                // -1 stays recorded if the invoke fails. A null return throws when it is unboxed
                // to long, after -1 has already been written.
                DeviceSignals.setLongValue((DeviceSignals) builder.instance, -1L);
                long size = (Long) this.method.invoke(null, this.source.context);
                builder.copyOnWrite();
                DeviceSignals.setLongValue((DeviceSignals) builder.instance, size);
                return;
            }
            case 6: {
                Flag flag = Flags.statsOptionFlag;
                // The flag value comes from the client's flag reader and is passed as the second
                // argument. getClass forces a NullPointerException if the flag read returns null.
                Boolean option = (Boolean) ads.AdsClient.instance.flagReader.read(flag);
                option.getClass();
                String s = (String) method.invoke(null, this.source.context, option);
                StatsPair stats = new StatsPair();
                // Both stats default to -1, and those are the values written when the parser
                // returns null.
                stats.first = -1L;
                stats.second = -1L;
                HashMap map = SignalParser.parse(s);
                if (map != null) {
                    stats.first = (Long) map.get(integer);
                    stats.second = (Long) map.get(integer1);
                }
                // Only the two writes hold the lock. The reflective call and the parsing happen
                // before it is taken.
                synchronized (this.builder) {
                    MessageBuilder builderA = this.builder;
                    long t = stats.first;
                    builderA.copyOnWrite();
                    DeviceSignals.setFirstStat((DeviceSignals) builderA.instance, t);
                    MessageBuilder builderB = this.builder;
                    long tag = stats.second;
                    builderB.copyOnWrite();
                    DeviceSignals.setSecondStat((DeviceSignals) builderB.instance, tag);
                    return;
                }
            }
            case 7: {
                MessageBuilder builder = this.builder;
                try {
                    // Only InvocationTargetException is caught, and it records state 3;
                    // IllegalAccessException still propagates. Success writes 2 or 1 like the
                    // other boolean signals.
                    boolean value = (Boolean) this.method.invoke(null, this.source.context);
                    int i = true == value ? 2 : one;
                    builder.copyOnWrite();
                    DeviceSignals.setCheckState((DeviceSignals) builder.instance, i);
                } catch (InvocationTargetException ex) {
                    builder.copyOnWrite();
                    DeviceSignals.setCheckState((DeviceSignals) builder.instance, 3);
                }
                return;
            }
            case 8: {
                // Unlike variant 6, the no-argument reflective call and the parsing both run while
                // the builder lock is held.
                synchronized (this.builder) {
                    String s = (String) this.method.invoke(null);
                    TimingPair timing = new TimingPair();
                    HashMap map2 = SignalParser.parse(s);
                    if (map2 != null) {
                        timing.first = (Long) map2.get(integer);
                        timing.second = (Long) map2.get(integer1);
                    }
                    MessageBuilder builderA = this.builder;
                    long t = timing.first;
                    builderA.copyOnWrite();
                    DeviceSignals.setFirstTiming((DeviceSignals) builderA.instance, t);
                    MessageBuilder builderB = this.builder;
                    long tag = timing.second;
                    builderB.copyOnWrite();
                    DeviceSignals.setSecondTiming((DeviceSignals) builderB.instance, tag);
                    return;
                }
            }
            default: {
                MessageBuilder builder = this.builder;
                builder.copyOnWrite();
                // This branch covers variant 9 and any value not matched above. It writes 3 first,
                // then replaces it with 2 or 1 under the lock once the call returns.
                DeviceSignals.setDefaultState((DeviceSignals) builder.instance, 3);
                boolean enabled = (Boolean) this.method.invoke(null, this.source.context);
                synchronized (this.builder) {
                    if (enabled) {
                        MessageBuilder b2 = this.builder;
                        b2.copyOnWrite();
                        DeviceSignals.setDefaultState((DeviceSignals) b2.instance, 2);
                    } else {
                        MessageBuilder b2 = this.builder;
                        b2.copyOnWrite();
                        DeviceSignals.setDefaultState((DeviceSignals) b2.instance, 1);
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void execute() {
        switch (this.variant) {
            case 3:
                SignalSource source = this.source;
                if (source.runReflectively) {
                    super.execute();
                    return;
                } else if (source.idClientEnabled) {
                    recordAdvertisingId();
                    return;
                } else {
                    return;
                }
            default:
                super.execute();
        }
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 3:
                execute();
                return null;
            default:
                execute();
                return null;
        }
    }

    /**
     * Writes the advertising identifier, the limit-tracking flag and a marker that the client was
     * the source, all taken from the identifier client. It does nothing if the client is not ready
     * or cannot be obtained, and it swallows an IOException from getInfo.
     */
    public final void recordAdvertisingId() {
        SignalSource source = this.source;
        boolean ready = source.idClientReady;
        identifier.IdClient client = null;
        if (ready) {
            // If the client has not appeared yet but a pending future exists, this waits up to
            // 2000 ms for it. The client field is read again after the wait.
            if (source.idClient == null) {
                Future future = source.idClientFuture;
                if (future != null) {
                    try {
                        future.get(2000L, TimeUnit.MILLISECONDS);
                        // Clearing the future after a successful wait lets later calls skip the
                        // wait.
                        source.idClientFuture = null;
                    } catch (InterruptedException | ExecutionException ex) {
                    } catch (TimeoutException e) {
                        // On timeout the future is cancelled, interrupting its task if it is still
                        // running.
                        source.idClientFuture.cancel(true);
                    }
                }
            }
            client = source.idClient;
        }
        if (client != null) {
            try {
                identifier.IdInfo info = client.getInfo();
                String id = info.id;
                char[] chars = TextUtil.CHARS;
                if (id != null && id.matches("")) {
                    // An id that passes the match check is parsed as a UUID and packed into 16
                    // bytes, most significant half first in ByteBuffer's default big-endian order,
                    // then Base64-encoded. Any other id is stored exactly as returned.
                    UUID uuid = UUID.fromString(id);
                    byte[] bytes = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(bytes);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    id = Base64.encodeToString(bytes, 11);
                }
                // A null id writes nothing, not even the limit-tracking flag.
                if (id != null) {
                    // All three writes share one lock, so other code that locks the builder sees
                    // the id, the tracking flag and the source marker together.
                    synchronized (this.builder) {
                        MessageBuilder d = this.builder;
                        d.copyOnWrite();
                        DeviceSignals.setAdvertisingId((DeviceSignals) d.instance, id);
                        MessageBuilder d2 = this.builder;
                        boolean limited = info.limitTracking;
                        d2.copyOnWrite();
                        DeviceSignals.setLimitTracking((DeviceSignals) d2.instance, limited);
                        MessageBuilder d3 = this.builder;
                        d3.copyOnWrite();
                        DeviceSignals.markIdFromClient((DeviceSignals) d3.instance);
                    }
                }
            } catch (IOException ex) {
            }
        }
    }
}
