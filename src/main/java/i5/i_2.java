package i5;

import app.di.SingletonComponentImpl;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The app's merged lambdas, chosen by kind. Kind 27: the application's component supplier, which
 * builds the singleton component around the application context.
 */
public final class i_2 implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public i_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 27:
                return new SingletonComponentImpl(new ApplicationContextModule((Context) this.owner));
            default:
                throw new AssertionError(this.kind);
        }
    }
}
