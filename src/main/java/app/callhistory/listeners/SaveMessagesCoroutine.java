/*
 * Passes one message string to the HomeViewModel. invokeSuspend resolves the activity's view
 * model, launches processNumber in the view model's own scope, and returns without waiting. The
 * scope argument of invoke is ignored, and create copies only the activity and the message.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.QuickDeclineMessagesActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.tasks.HomeViewModel;
import app.tasks.ProcessNumberCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class SaveMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final QuickDeclineMessagesActivity activity;
   public final String message;

   public SaveMessagesCoroutine(QuickDeclineMessagesActivity activity, String message, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.message = message;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new SaveMessagesCoroutine(this.activity, this.message, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveMessagesCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      HomeViewModel viewModel = (HomeViewModel)this.activity.viewModel.getValue();
      String message = this.message;
      // Throws if message is null, before anything is launched.
      Intrinsics.checkNotNullParameter(message, "messages");
      // Launching in viewModelScope ties the work to the view model rather than to this coroutine.
      // It keeps running after this returns and is cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ProcessNumberCoroutineKt.processNumber(viewModel, message, continuation));
      return Unit.INSTANCE;
   }
}
