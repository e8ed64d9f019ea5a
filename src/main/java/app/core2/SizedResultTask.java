/*
 * Callable that wraps one of source's two fields in a new ValueHolder. Kind 0 selects secondary,
 * and any other kind selects primary.
 */
package app.core2;

import java.util.concurrent.Callable;

public final class SizedResultTask implements Callable {
  public final int kind;
  public final MainComponent source;

  public SizedResultTask(MainComponent source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object call() {
    int kind = this.kind;
    MainComponent source = this.source;
    // The field is read when call runs, so it reflects changes made after the task was created.
    switch (kind) {
      case 0: {
        return new ValueHolder(source.secondary);
      }
      default: {
        return new ValueHolder(source.primary);
      }
    }
  }
}
