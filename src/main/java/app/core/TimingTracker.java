/*
 * Measures how long task stages take and writes the durations as text into the sink's concurrent
 * map. onStart records the current elapsed-realtime reading for a stage. onSuccess and onFailure
 * subtract that reading and write a "task." entry. For a labelled stage, finishTiming also writes
 * a "label." entry timed from the label's start stage. Start times are not removed here, so a
 * later completion without a fresh onStart reuses the old reading.
 */
package app.core;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TimingTracker implements StageListener {
    public final timing.Clock clock;
    /**
     * Keyed by stage, each value holds the elapsedRealtime reading from that stage's latest
     * onStart.
     */
    public final HashMap startTimes;
    public final HashMap labels;
    public final TimingSink sink;

    public TimingTracker(TimingSink sink, Set views, timing.Clock clock) {
        this.sink = sink;
        this.startTimes = new HashMap();
        this.labels = new HashMap();
        for (StageLabel v : (Set<StageLabel>) views) {
            v.getClass();
            this.labels.put(TaskStage.RENDERER, v);
        }
        this.clock = clock;
    }

    public final void finishTiming(TaskStage stage, boolean success) {
        HashMap labels = this.labels;
        // Precondition: the stage has a label, which both callers check first; otherwise the
        // lookup returns null and this throws. Timing runs from the label's start stage, and
        // nothing is written if that stage never started.
        TaskStage start = ((StageLabel) labels.get(stage)).startStage;
        HashMap startTimes = this.startTimes;
        if (startTimes.containsKey(start)) {
            String prefix = true != success ? "" : "";
            ((timing.RealClock) this.clock).getClass();
            // Example: the start stage began at 1000 ms and this runs at 1350 ms, so 350 is stored
            // under "label." plus the label name, after the success or failure prefix.
            long time = SystemClock.elapsedRealtime() - (Long) startTimes.get(start);
            ConcurrentHashMap values = this.sink.values;
            String label = ((StageLabel) labels.get(stage)).label;
            String tMsg = String.valueOf(Long.toString(time));
            values.put("label.".concat(label), prefix.concat(tMsg));
        }
    }

    @Override
    public final void onSuccess(TaskStage stage, String arg) {
        HashMap startTimes = this.startTimes;
        if (startTimes.containsKey(stage)) {
            ((timing.RealClock) this.clock).getClass();
            // elapsedRealtime is monotonic and includes time spent asleep, so changes to the wall
            // clock do not skew the duration.
            long time = SystemClock.elapsedRealtime() - (Long) startTimes.get(stage);
            // String.valueOf turns a null task name into the key "task.null".
            String taskName = String.valueOf(arg);
            ConcurrentHashMap values = this.sink.values;
            String tMsg = String.valueOf(Long.toString(time));
            values.put("task.".concat(taskName), "".concat(tMsg));
        }
        HashMap labels = this.labels;
        if (labels.containsKey(stage)) {
            finishTiming(stage, true);
        }
    }

    @Override
    public final void onMessage(String arg) {
    }

    @Override
    public final void onStart(TaskStage stage, String arg) {
        ((timing.RealClock) this.clock).getClass();
        Long now = SystemClock.elapsedRealtime();
        // A repeated start for the same stage overwrites the earlier reading.
        this.startTimes.put(stage, now);
    }

    @Override
    public final void onFailure(TaskStage stage, String arg, Throwable cause) {
        HashMap startTimes = this.startTimes;
        if (startTimes.containsKey(stage)) {
            ((timing.RealClock) this.clock).getClass();
            long time = SystemClock.elapsedRealtime() - (Long) startTimes.get(stage);
            String taskName = String.valueOf(arg);
            ConcurrentHashMap values = this.sink.values;
            String tMsg = String.valueOf(Long.toString(time));
            values.put("task.".concat(taskName), "".concat(tMsg));
        }
        HashMap labels = this.labels;
        if (labels.containsKey(stage)) {
            finishTiming(stage, false);
        }
    }
}
