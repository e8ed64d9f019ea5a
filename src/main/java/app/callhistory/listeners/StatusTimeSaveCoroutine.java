/*
 * Saves one message as a StatusEntityTime through the HomeViewModel. invokeSuspend resolves the
 * activity's view model, builds the entity, and launches saveStatusTime in the view model's scope,
 * returning before the save finishes. The scope argument of invoke is ignored, and create copies
 * only the activity and the message.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.QuickDeclineMessagesActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.tasks.HomeViewModel;
import app.tasks.SaveStatusTimeCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class StatusTimeSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final QuickDeclineMessagesActivity activity;
   public final String message;

   public StatusTimeSaveCoroutine(QuickDeclineMessagesActivity activity, String message, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new StatusTimeSaveCoroutine(this.activity, this.message, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((StatusTimeSaveCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).
              invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      HomeViewModel viewModel = (HomeViewModel) this.activity.viewModel.getValue();
      // Built with 0L as the first value and null for both Long values; only the message comes
      // from the caller.
      StatusEntityTime statusTime = new StatusEntityTime(0L, (Long) null, (Long) null,
              this.message);
      // The save runs in viewModelScope, so it outlives this coroutine and is cancelled when the
      // view model is cleared. Its failures are not returned here.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
              EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> SaveStatusTimeCoroutineKt.saveStatusTime(viewModel, statusTime, continuation));
      return Unit.INSTANCE;
   }
}
