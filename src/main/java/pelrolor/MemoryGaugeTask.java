/*
 * Wraps a MemoryGaugeCollector call as a Runnable so it can be scheduled, with the collector and
 * timer fixed at construction.
 */
package pelrolor;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

/** Runs one of two MemoryGaugeCollector tasks, picked by {@code task}. */
public final class MemoryGaugeTask implements Runnable {
  public final int task;
  public final MemoryGaugeCollector collector;
  public final Timer timer;

  public MemoryGaugeTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int task) {
    this.task = task;
    this.collector = memoryGaugeCollector;
    this.timer = timer;
  }

  @Override
  public final void run() {
    // Code 0 calls MemoryGaugeCollector.a. Any other code calls b. Both get the stored collector
    // and timer.
    switch (this.task) {
      case 0:
        MemoryGaugeCollector.a(this.collector, this.timer);
        return;
      default:
        MemoryGaugeCollector.b(this.collector, this.timer);
        return;
    }
  }
}
