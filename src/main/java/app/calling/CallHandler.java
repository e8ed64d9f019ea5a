package app.calling;

import android.content.Context;
import android.telecom.Call;

import mc.l_2;

import n7.t_2;

import vc.f0_2;

import app.calllog.dao.ContactDao;

public final class CallHandler {
    public final Context context;
    public final ContactDao repository;
    public final SwipePrefs prefs;

    public CallHandler(Context context, ContactDao contactDao, SwipePrefs swipePrefs) {
        this.context = context;
        this.repository = contactDao;
        this.prefs = swipePrefs;
    }

    public static void handleCall(CallHandler handler, Call call, l_2 listener) {
        bd.c_2 dispatcherIO = f0_2.b;
        // Throws on a null handler before anything is scheduled.
        handler.getClass();
        b7.e_2.z(dispatcherIO, "dispatcherIO");
        // Starts CallScreenResolver on the IO dispatcher and returns without waiting for it.
        b7.e_2.S(t_2.a(dispatcherIO), null, 0, new CallScreenResolver(handler, call, listener, null), 3);
    }
}
