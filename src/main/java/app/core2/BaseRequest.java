/*
 * Abstract base that implements RecentCallsCollector and passes null to its superclass
 * constructor.
 */
package app.core2;

public abstract class BaseRequest extends OverlayModeChangedListener implements RecentCallsCollector {
  public static final int DEFAULT_FLAGS = 0;

  protected BaseRequest() {
    super(null);
  }
}
