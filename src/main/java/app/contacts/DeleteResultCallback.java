package app.contacts;

import android.content.Context;

import java.util.List;

import base.FunctionBase;
import core.UnitValue;
import factories.ScopeFactory;
import functions.ActionCallback2;
import helpers.Extensions;
import scopes.TaskDispatcher;

/**
 * Receives the Boolean outcome of a delete and launches ContactDeleteResultSuspend on the given
 * dispatcher to report it.
 */
public final class DeleteResultCallback extends FunctionBase implements ActionCallback2 {
    public final TaskDispatcher dispatcher;
    public final Context context;
    public final ContactFragment fragment;
    public final List contacts;

    public DeleteResultCallback(TaskDispatcher dispatcher, Context context, ContactFragment contactFragment, List list) {
        super(1);
        this.dispatcher = dispatcher;
        this.context = context;
        this.fragment = contactFragment;
        this.contacts = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument other than a Boolean fails this cast.
        boolean z2 = ((Boolean) obj).booleanValue();
        Extensions.launch(ScopeFactory.create(this.dispatcher), null, 0, new ContactDeleteResultSuspend(z2, this.context, this.fragment, this.contacts, null), 3);
        return UnitValue.INSTANCE;
    }
}
