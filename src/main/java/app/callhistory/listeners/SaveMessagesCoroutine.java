package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.QuickDeclineMessagesActivity;

import app.coroutines.ContinuationHandle;
import app.coroutines.internal.SuspendTask;
import app.functions.TwoArgFunction;
import app.runtime.UnitValue;
import app.scope.TaskScope;
import app.tasks.HomeViewModel;
import app.tasks.ProcessNumberCoroutine;
import app.util.Helpers;
import app.workimpl.CoroutineResultUtils;

/**
 * Passes the message to ProcessNumberCoroutine in the view model's scope and returns right after
 * launching it.
 */
public final class SaveMessagesCoroutine extends SuspendTask implements TwoArgFunction {

   public final QuickDeclineMessagesActivity activity;
   public final String message;

   public SaveMessagesCoroutine(QuickDeclineMessagesActivity activity, String message, ContinuationHandle continuation) {
      super(2, continuation);
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final ContinuationHandle create(Object scope, ContinuationHandle continuation) {
      return new SaveMessagesCoroutine(this.activity, this.message, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveMessagesCoroutine)this.create((TaskScope)scope, (ContinuationHandle)continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResultUtils.throwOnFailure(result);
      HomeViewModel viewModel = (HomeViewModel)this.activity.viewModel.getValue();
      String message = this.message;
      // A null message throws here, before anything is launched. The reported parameter name is
      // "messages", not the field's name.
      Helpers.checkNotNullParameter(message, "messages");
      Helpers.launch(CoroutineResultUtils.getViewModelScope(viewModel), null, 0, new ProcessNumberCoroutine(viewModel, message, null), 3);
      return UnitValue.INSTANCE;
   }
}
