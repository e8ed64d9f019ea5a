/*
 * Produces AppSet ID tasks. a() first asks the j_2 client, then chains an i5.i_2 continuation,
 * built with this and 4, that runs on q6.j_2.a. The f_2 it keeps is a process-wide instance
 * created lazily from the application context.
 */
package d6;

import android.content.Context;

import q6.p_2;

public final class k_2 implements n5.a_2 {
    public final j_2 a;
    public final f_2 b;

    public k_2(Context context) {
        q5.f_2 availability = q5.f_2.b;
        this.a = new j_2(context, availability);
        f_2 instance;
        // Locking on f_2.class makes the shared f_2 get created only once, even when several k_2
        // are built at the same time.
        synchronized (f_2.class) {
            if (f_2.d == null) {
                f_2.d = new f_2(context.getApplicationContext());
            }
            instance = f_2.d;
        }
        b = instance;
    }

    @Override
    public final q6.h_2 a() {
        q6.h_2 task = a.a();
        i5.i_2 continuation = new i5.i_2(this, 4);
        p_2 pendingTask = (p_2) task;
        pendingTask.getClass();
        return pendingTask.continueWithTask(q6.j_2.a, continuation);
    }
}
