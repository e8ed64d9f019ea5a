/*
 * Coroutine body that records a failure: it sets the preference helper's flagged state to true and
 * then shows the localized "failed" text as a toast over the contact-info screen. invoke builds a
 * fresh copy through create and runs it once with Unit, so each call starts from a new instance.
 */
package app.callhistory.listeners;

import android.app.Dialog;

import app.utils.CallUtils;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ContactInfoFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The screen whose preferences and resources are used; create passes it on to each new copy.
     */
    public final ViewContactInfoActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to the coroutine scope, but create ignores it; only the
        // activity and the continuation carry over.
        ContactInfoFailureHandler contactInfoFailureHandler = (ContactInfoFailureHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactInfoFailureHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactInfoFailureHandler(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed Result, before any side effect
        // happens.
        ResultKt.throwOnFailure(obj);
        ViewContactInfoActivity viewContactInfoActivity = this.activity;
        // The flag is written before the toast, so it is stored even if showing the toast fails.
        viewContactInfoActivity.getSharedPreferencesHelper().setFlagged(true);
        Dialog dialog = CallUtils.progressDialog;
        String string = viewContactInfoActivity.getString(R.string.failed);
        // Kotlin null check: throws if getString returned null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        CallUtils.showToast(viewContactInfoActivity, string);
        return Unit.INSTANCE;
    }

    public ContactInfoFailureHandler(ViewContactInfoActivity viewContactInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = viewContactInfoActivity;
    }
}
