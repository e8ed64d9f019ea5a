/*
 * Receives user-interface signals: touches, view clicks and stack traces. It also returns string
 * descriptions of contexts, views and activities, and records three counts. Each implementation
 * decides what its descriptions contain.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface UiEventListener {
    void onTouch(MotionEvent event);

    void onViewClicked(View view);

    void onStackTrace(StackTraceElement[] trace);

    String describeViewAndActivity(Context context, View view, Activity activity);

    String describeContext(Context context);

    void recordCounts(int visibleCount, int clickableCount, int capacity);

    String describeNamedView(Context context, String name, View view);

    String describeNamedActivityView(Context context, String name, View view, Activity activity);
}
