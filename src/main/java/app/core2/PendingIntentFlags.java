package app.core2;

import android.os.Build;

public abstract class PendingIntentFlags {
  // PendingIntent.FLAG_MUTABLE on Android 12 and later, no extra flag before.
  public static final int PENDING_INTENT_FLAGS;

  static {
    PENDING_INTENT_FLAGS = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
  }
}
