/*
 * A LifecycleHolder that also supplies the object returned by getOnBackPressedDispatcher.
 */
package app.activity;

import lifecycle.LifecycleHolder;

public interface BackPressedOwner extends LifecycleHolder {
    androidx.activity.b_2 getOnBackPressedDispatcher();
}
