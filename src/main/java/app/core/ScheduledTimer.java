/*
 * Runs two independent one-shot timers on the shared executor: one through rescheduleBy and
 * scheduleAt, the other through rescheduleByDelay and scheduleDelayed. Each timer records its due
 * time as SystemClock.elapsedRealtime plus the delay. The reschedule methods only move a due time
 * earlier, or replace one that has already passed. While deferred is true, requests are not
 * scheduled but folded into deferredScheduleMs or deferredDelayMs, which keep the smallest
 * positive delay.
 */
package app.core;

import android.os.SystemClock;

import timing.SystemTimeSource;
import timing.TimeSource;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTimer extends ListenerRegistry {
    public final TimeSource clock;
    public final ScheduledExecutorService executor;
    public boolean deferred = false;
    /**
     * -1 means nothing is recorded; any value of 0 or below is replaced by the next request.
     */
    public long deferredDelayMs = -1;
    public long deferredScheduleMs = -1;
    public long delayedAt = -1;
    public ScheduledFuture delayedFuture;
    public ScheduledFuture scheduledFuture;
    /**
     * The initial -1 is in the past for any elapsedRealtime, so the first rescheduleBy always
     * schedules; delayedAt works the same way.
     */
    public long scheduledAt = -1;

    public ScheduledTimer(ScheduledExecutorService scheduledExecutorService, TimeSource clock) {
        super(Collections.emptySet());
        this.executor = scheduledExecutorService;
        this.clock = clock;
    }

    /**
     * The argument is in seconds and is converted to milliseconds; zero or negative values are
     * ignored.
     */
    public final synchronized void rescheduleBy(int i) {
        if (i > 0) {
            long millis = TimeUnit.SECONDS.toMillis((long) i);
            if (this.deferred) {
                long current = this.deferredScheduleMs;
                // The new delay is recorded when none is, or when it is shorter than the recorded one.
                if (current <= 0 || millis < current) {
                    current = millis;
                }
                this.deferredScheduleMs = current;
            } else {
                ((SystemTimeSource) this.clock).getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long scheduled = this.scheduledAt;
                // If the timer is due 10000 ms from now and i is 3, the delay is 3000 ms, so it is
                // rescheduled sooner. If it is due in 2000 ms, it is left alone.
                if (elapsedRealtime > scheduled || scheduled - elapsedRealtime > millis) {
                    scheduleAt(millis);
                }
            }
        }
    }

    public final synchronized void rescheduleByDelay(int i) {
        if (i > 0) {
            long millis = TimeUnit.SECONDS.toMillis((long) i);
            if (this.deferred) {
                long current = this.deferredDelayMs;
                if (current <= 0 || millis < current) {
                    current = millis;
                }
                this.deferredDelayMs = current;
            } else {
                ((SystemTimeSource) this.clock).getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long delayed = this.delayedAt;
                if (elapsedRealtime > delayed || delayed - elapsedRealtime > millis) {
                    scheduleDelayed(millis);
                }
            }
        }
    }

    public final synchronized void scheduleAt(long delayMs) {
        ScheduledFuture pending = this.scheduledFuture;
        // cancel(false) does not interrupt a run already in progress.
        if (pending != null && !pending.isDone()) {
            this.scheduledFuture.cancel(false);
        }
        ((SystemTimeSource) this.clock).getClass();
        this.scheduledAt = SystemClock.elapsedRealtime() + delayMs;
        this.scheduledFuture = this.executor.schedule(new ScheduledTimerTask(this), delayMs, TimeUnit.MILLISECONDS);
    }

    public final synchronized void scheduleDelayed(long delayMs) {
        ScheduledFuture pending = this.delayedFuture;
        if (pending != null && !pending.isDone()) {
            this.delayedFuture.cancel(false);
        }
        ((SystemTimeSource) this.clock).getClass();
        this.delayedAt = SystemClock.elapsedRealtime() + delayMs;
        this.delayedFuture = this.executor.schedule(new ScheduledTimerTask(this, 0), delayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * Leaves deferred mode and schedules the first timer with zero delay, so its task runs as soon
     * as the executor takes it. Any deferred delays already recorded stay in place.
     */
    public final synchronized void cancel() {
        this.deferred = false;
        scheduleAt(0L);
    }
}
