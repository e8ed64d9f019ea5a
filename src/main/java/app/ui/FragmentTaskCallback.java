/*
 * A multi-purpose callback whose four stored objects change meaning per interface: a fragment
 * animation end handler, a database query step, and a Firestore user listener. Each method casts
 * the fields in constructor order to the types it needs.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.core.i81;

import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.actions.LanguageChangeAction;

public final class FragmentTaskCallback implements l0.d_2, n4.i_2, Listener {
    public final Object target;
    public final Object manager;
    public final Object animationInfo;
    public final Object operation;

    public FragmentTaskCallback(Object target, Object manager, Object animationInfo, Object operation) {
        this.target = target;
        this.manager = manager;
        this.animationInfo = animationInfo;
        this.operation = operation;
    }

    @Override
    public final void a() {
        View view = (View) this.target;
        androidx.fragment.app.e_2 fragmentManager = (androidx.fragment.app.e_2) this.manager;
        androidx.fragment.app.d_2 animationInfo = (androidx.fragment.app.c_2) this.animationInfo;
        FragmentOperation operation = (FragmentOperation) this.operation;

        b7.e_2.z(fragmentManager, "this$0");
        b7.e_2.z(animationInfo, "$animationInfo");
        b7.e_2.z(operation, "$operation");
        view.clearAnimation();
        ViewGroup viewGroup = fragmentManager.a;

        // endViewTransition lets the container drop a removed child that it kept drawing during
        // the transition, before the animation info is finished.
        viewGroup.endViewTransition(view);
        animationInfo.a();
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString();
        }
    }

    @Override
    public final Object apply(Object obj) {
        n4.k_2 eventStore = (n4.k_2) this.target;
        String str = (String) this.manager;
        Map map = (Map) this.animationInfo;
        i81 builder = (i81) this.operation;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;

        e4.b_2 encoding = n4.k_2.C;
        eventStore.getClass();
        return (k4.a_2) n4.k_2.M(sQLiteDatabase.rawQuery(str, new String[0]), new LanguageChangeAction(eventStore, map, builder, 5));
    }

    @Override
    public final void onValue(Object obj) {
        FirestoreClient firestoreClient = (FirestoreClient) this.target;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.manager;
        q6.i_2 taskSource = (q6.i_2) this.animationInfo;
        AsyncQueue asyncQueue = (AsyncQueue) this.operation;
        User user = (User) obj;
        FirestoreClient.a(firestoreClient, atomicBoolean, taskSource, asyncQueue, user);
    }
}
