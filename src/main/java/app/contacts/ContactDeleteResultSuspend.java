/*
 * Reports the outcome of a contact deletion. Given a success flag, it shows a toast with either
 * the number of contacts or a failure message, then ends the fragment's selection mode.
 * DeleteResultCallback launches it on the dispatcher it holds. create copies all four captured
 * values into a fresh instance, and invoke runs the body immediately.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.utils.CallUtils;

public final class ContactDeleteResultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean deleted;
    public final Context context;
    public final ContactFragment fragment;
    public final List contacts;

    public ContactDeleteResultSuspend(boolean z, Context context, ContactFragment contactFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.deleted = z;
        this.context = context;
        this.fragment = contactFragment;
        this.contacts = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactDeleteResultSuspend(this.deleted, this.context, this.fragment, this.contacts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactDeleteResultSuspend suspendVar = (ContactDeleteResultSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result, so no toast is shown and selection mode
        // stays on in that case.
        ResultKt.throwOnFailure(obj);
        String str = null;
        if (this.deleted) {
            Dialog dialog = CallUtils.progressDialog;
            // The count is the size of the contacts list, turned into text for the string
            // resource. For three contacts the format argument is "3".
            str = this.fragment.getString(R.string.one_contact_delete, String.valueOf(this.contacts.size()));
        } else {
            Dialog dialog2 = CallUtils.progressDialog;
            str = this.fragment.getString(R.string.failed);
        }
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        CallUtils.showToast(this.context, str);
        // Runs on both the success and the failure path.
        this.fragment.finishSelectionMode(this.fragment);
        return Unit.INSTANCE;
    }
}
