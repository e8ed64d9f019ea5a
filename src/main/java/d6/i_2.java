/*
 * Binder callback that carries a q6.i_2 and registers under the AppSet ID callback descriptor.
 */
package d6;

public final class i_2 extends c_2 {
    public final q6.i_2 x;

    public i_2(q6.i_2 callback) {
        this.x = callback;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
