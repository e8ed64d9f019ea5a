/*
 * Kotlin-style one-argument function that receives a calling-screen model and hands the row update
 * to the UI thread. ItemListAdapter creates one for each conference row it binds and passes it to
 * CallHandler.handleCall. When invoked, it posts a CallUpdateRunnable carrying the row's binding,
 * the model, the adapter, the call and the captured position.
 */
package app.adapter;

import android.app.Activity;
import android.telecom.Call;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen;

import kotlin.jvm.functions.Function1;
import app.ui.binding.CallerIdViewBinding;
import callscreen.CallUpdateRunnable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallUpdateHandler extends Lambda implements Function1 {
    public final CallerIdViewBinding binding;
    public final Call call;
    public final ItemListAdapter adapter;
    public final int position;

    public CallUpdateHandler(ItemListAdapter itemListAdapter, CallerIdViewBinding callerIdViewBinding, Call call2, int i) {
        // The argument 1 gives the Lambda base its arity, matching Function1.
        super(1);
        this.adapter = itemListAdapter;
        this.binding = callerIdViewBinding;
        this.call = call2;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelForCallingScreen modelForCallingScreen = (ModelForCallingScreen) obj;
        // A null model throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(modelForCallingScreen, "modelForCallingScreen");
        ((Activity) this.adapter.context).runOnUiThread(new CallUpdateRunnable(this.binding, modelForCallingScreen, this.adapter, this.call, this.position));
        return Unit.INSTANCE;
    }
}
