/*
 * Rebuilds a row of tappable quick-message views inside a LinearLayout from the strings passed to
 * invoke plus the activity's quickMessagesFlow value. The messages list is shared by every
 * instance made through create, so each run empties and refills the same list the caller holds.
 * Each message inflates one quick_msgs row, and a click on its title goes to a ClickDispatcher
 * carrying that message.
 */
package app.callhistory.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.click.ClickDispatcher;
import kotlin.ResultKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class QuickMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public final CallingActivity activity;
   public final LinearLayout container;
   public Object contacts;
   public final LayoutInflater inflater;
   /**
    * A shared, mutable list that is not copied, so the caller sees its contents replaced on every
    * run.
    */
   public final List messages;

   public QuickMessagesCoroutine(LayoutInflater inflater, LinearLayout container, CallingActivity activity, List messages,
                                 Continuation continuation) {
      super(2, continuation);
      this.container = container;
      this.messages = messages;
      this.activity = activity;
      this.inflater = inflater;
   }

   @Override
   public final Continuation create(Object contacts, Continuation continuation) {
      CallingActivity activity = this.activity;
      QuickMessagesCoroutine coroutine = new QuickMessagesCoroutine(this.inflater, this.container, activity, this.messages, continuation);
      coroutine.contacts = contacts;
      return coroutine;
   }

    @Override
    public final Object invoke(Object contacts, Object continuation) {
        return ((QuickMessagesCoroutine)this.create((List)contacts, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      List contacts = (List)this.contacts;
      ViewGroup container = this.container;
      // Views and the list are cleared first, so a repeat run replaces the rows instead of
      // appending to the old ones.
      container.removeAllViews();
      this.messages.clear();
      CallingActivity activity = this.activity;
      Collection defaults = (Collection) activity.quickMessagesFlow.getValue();
      // Passed strings come first, then the defaults: [a] plus [x, y] gives three rows a, x, y.
      // Duplicate strings give duplicate rows.
      this.messages.addAll(CollectionsKt.plus((Iterable)contacts, (Iterable)defaults));
      Iterator iterator = this.messages.iterator();

      while(iterator.hasNext()) {
         String message = (String)iterator.next();
         // attachToRoot is false, so the row takes the container's layout params but is attached
         // only by the addView call below.
         View itemView = this.inflater.inflate(R.layout.quick_msgs, container, false);
         TextView title = (TextView)itemView.findViewById(R.id.ivTitle);
         title.setText(message);
         container.addView(itemView);
         // Each row gets its own dispatcher, with action code 2 and that row's text.
         title.setOnClickListener(new ClickDispatcher(this.activity, 2, message));
      }

      return Unit.INSTANCE;
   }
}
