/*
 * StateProvider whose kind picks the owner type and how its Bundle is produced: kinds 0 and 1 pass
 * the owner to a static helper, and any other kind calls U on it.
 */
package app.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import savedstate.StateProvider;

public final class StateSaver implements StateProvider {
    public final int kind;
    public final Object owner;

    /**
     * The owner must be of the type its kind casts to, or saveState throws ClassCastException.
     */
    public StateSaver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // savedstate.StateProvider
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.b((ComponentActivity) this.owner);
            case 1:
                return androidx.fragment.app.l_2.d((androidx.fragment.app.l_2) this.owner);
            default:
                return ((androidx.fragment.app.o_2) this.owner).U();
        }
    }
}
