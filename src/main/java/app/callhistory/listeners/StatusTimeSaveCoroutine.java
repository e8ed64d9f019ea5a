package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.QuickDeclineMessagesActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime;

import app.coroutines.ContinuationHandle;
import app.coroutines.internal.SuspendTask;
import app.functions.TwoArgFunction;
import app.runtime.UnitValue;
import app.scope.TaskScope;
import app.tasks.HomeViewModel;
import app.tasks.SaveStatusCoroutine;
import app.util.Helpers;
import app.workimpl.CoroutineResultUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Saves the message as a StatusEntityTime. It returns once the save has been launched, not once
 * the save has finished.
 */
public final class StatusTimeSaveCoroutine extends SuspendTask implements TwoArgFunction {

   public final QuickDeclineMessagesActivity activity;
   public final String message;

   public StatusTimeSaveCoroutine(QuickDeclineMessagesActivity activity, String message, ContinuationHandle continuation) {
      super(2, continuation);
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final ContinuationHandle create(Object scope, ContinuationHandle continuation) {
      return new StatusTimeSaveCoroutine(this.activity, this.message, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((StatusTimeSaveCoroutine) this.create((TaskScope) scope, (ContinuationHandle) continuation)).
              invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResultUtils.throwOnFailure(result);
      HomeViewModel viewModel = (HomeViewModel) this.activity.viewModel.getValue();
      // Only the message and the value 1 are given; the remaining arguments are 0L and null.
      StatusEntityTime statusTime = new StatusEntityTime(0L, (String) null, (String) null,
              this.message, 1, (DefaultConstructorMarker) null);
      // The save is launched in the view model's scope rather than this coroutine's own scope.
      Helpers.launch(CoroutineResultUtils.getViewModelScope(viewModel),
              null, 0,
              new SaveStatusCoroutine(viewModel, statusTime, null), 3);
      return UnitValue.INSTANCE;
   }
}
