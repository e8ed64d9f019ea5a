package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.view.View;

import com.google.gson.Gson;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen;

import viewmodels.CallCompleteViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Started from the summary's onCreate in its lifecycle scope: shows the stored calls of the
 * number the screen was opened for (the "callContact" extra) in its list, hiding the progress
 * circle once they arrive. The list follows later changes of the call log while the screen lives.
 */
public final class LoadContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallCompleteNotificationActivity activity;

    public LoadContactCoroutine(CallCompleteNotificationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadContactCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadContactCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CallCompleteNotificationActivity activity = this.activity;
        ModelForCallingScreen contact = new Gson().fromJson(activity.getIntent().getStringExtra("callContact"), ModelForCallingScreen.class);
        if (contact == null) {
            activity.binding.progressCircular.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        CallCompleteViewModel viewModel = (CallCompleteViewModel) activity.viewModel.getValue();
        viewModel.callLogs(contact.getContactNumber()).observe(activity, calls -> {
            activity.binding.progressCircular.setVisibility(View.GONE);
            activity.recentCallLogsAdapter.submitList(calls);
        });
        return Unit.INSTANCE;
    }
}
