/*
 * Wraps a GaugeManager call as a Runnable, with the manager, session id and process state fixed at
 * construction so the call can run later.
 */
package pelrolor;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

/** Runs one of two GaugeManager tasks, picked by {@code task}. */
public final class GaugeManagerTask implements Runnable {
  public final int task;
  public final GaugeManager manager;
  public final String sessionId;
  public final ApplicationProcessState state;

  public GaugeManagerTask(
      GaugeManager gaugeManager,
      String string,
      ApplicationProcessState applicationProcessState,
      int task) {
    this.task = task;
    this.manager = gaugeManager;
    this.sessionId = string;
    this.state = applicationProcessState;
  }

  @Override
  public final void run() {
    // Code 0 calls GaugeManager.d. Every other value falls through to GaugeManager.a. Both get the
    // same three stored arguments.
    switch (this.task) {
      case 0:
        GaugeManager.d(this.manager, this.sessionId, this.state);
        return;
      default:
        GaugeManager.a(this.manager, this.sessionId, this.state);
        return;
    }
  }
}
