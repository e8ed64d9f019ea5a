/*
 * Wraps a CpuGaugeCollector call as a Runnable so it can be scheduled, with the collector and
 * timer fixed at construction.
 */
package pelrolor;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

/** Runs one of two CpuGaugeCollector tasks, picked by {@code task}. */
public final class CpuGaugeTask implements Runnable {
  public final int task;
  public final CpuGaugeCollector collector;
  public final Timer timer;

  public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int task) {
    this.task = task;
    this.collector = cpuGaugeCollector;
    this.timer = timer;
  }

  @Override
  public final void run() {
    // Code 0 calls CpuGaugeCollector.a. Every other value, not only 1, calls b. Both get the
    // stored collector and timer.
    switch (this.task) {
      case 0:
        CpuGaugeCollector.a(this.collector, this.timer);
        return;
      default:
        CpuGaugeCollector.b(this.collector, this.timer);
        return;
    }
  }
}
