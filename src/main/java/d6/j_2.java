/*
 * Client for the AppSet API. The static k pairs the API name with a builder and a key. a() checks
 * availability through j.c and then either schedules a call whose body is a role-0 h_2 or returns
 * a task that has already failed.
 */
package d6;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import p0.o1_2;

import app.work.f0_2;

import s5.l_2;

public final class j_2 extends r5.f_2 implements n5.a_2 {
    public static final g.e_2 k;
    public final Context i;
    public final q5.f_2 j;

    static {
        f0_2 key = new f0_2(25);
        v5.b_2 builder = new v5.b_2(1);
        k = new g.e_2("AppSet.API", builder, key);
    }

    public j_2(Context context, q5.f_2 availability) {
        super(context, k, r5.b_2.a, r5.e_2.b);
        this.i = context;
        this.j = availability;
    }

    @Override
    public final q6.h_2 a() {
        // Any nonzero result from j.c short-circuits to a task already failed with Status 17.
        if (j.c(i, 212800000) == 0) {
            l_2 builder = new l_2();
            builder.b = new q5.d_2[]{n5.e_2.a};
            // The role-0 h_2 becomes the call body, and its a method sends the binder request.
            builder.e = new h_2(this, 0);
            builder.c = false;
            builder.d = 27601;
            return c(0, new l_2(builder, (q5.d_2[]) builder.b, builder.c, builder.d));
        }
        return o1_2.p(new r5.d_2(new Status(17, null, null, null)));
    }
}
