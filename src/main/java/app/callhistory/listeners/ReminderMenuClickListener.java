/*
 * Handles clicks for two menus, chosen by the action code. Code 0 schedules a reminder for the
 * current call's number through WorkManager; any other code passes a label from a MultiTypeAdapter
 * to a popup holder. The target is cast to the type each branch expects, so a mismatched code and
 * target throws ClassCastException.
 */
package app.callhistory.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CallReminderWorker;

import app.adapter.MultiTypeAdapter;
import android.telecom.Call;
import dialpad.DialpadRunnable;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Data;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ReminderMenuClickListener implements View.OnClickListener {

   public final int action;
   public final Object target;
   /**
    * A number of minutes for action 0, or an item index for other actions.
    */
   public final int value;

   public ReminderMenuClickListener(Object target, int value, int action) {
      this.action = action;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      int value = this.value;
      Object target = this.target;
      switch(action) {
      case 0:
         CallingActivity activity = (CallingActivity) target;
         int initMarker = CallingActivity.DEFAULT_ZERO;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Call call = DialpadRunnable.currentCall();
         // Null when there is no current call or its handle is missing; the null is still stored
         // under phoneNumber.
         String phoneNumber = call != null && call.getDetails().getHandle() != null ? call.getDetails().getHandle().getSchemeSpecificPart() : null;
         HashMap inputMap = new HashMap();
         inputMap.put("phoneNumber", phoneNumber);
         Data inputData = new Data(inputMap);
         Data.toByteArrayInternal(inputData);
         // Schedules the reminder worker after the chosen number of minutes.
         OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(CallReminderWorker.class)
                 .setInitialDelay(value * 60 * 1000L, TimeUnit.MILLISECONDS);
         // The delay set above is value times 60000 ms, so value 6 gives 360000 ms.
         builder.setInputData(inputData);
         OneTimeWorkRequest request = (OneTimeWorkRequest) builder.build();
         WorkManager scheduler = WorkManager.getInstance(activity);
         scheduler.getClass();
         // enqueue returns at once, and WorkManager runs the worker later, independent of this
         // screen.
         scheduler.enqueue(Collections.singletonList(request));
         // The secondary dialog closes only after the request has been enqueued.
         activity.getSecondaryDialog().dismiss();
         break;
      default:
         MultiTypeAdapter adapter = (MultiTypeAdapter) target;
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         SpeedDialPopupHolder holder = (SpeedDialPopupHolder) adapter.context;
         // If the adapter's context is null, the click does nothing.
         if (holder != null) {
            // value indexes adapter.items; an out-of-range index throws.
            String label = (String) adapter.items.get(value);
            Intrinsics.checkNotNullParameter(label, "label");
            holder.listener.invoke(label);
            PopupWindow popupWindow = (PopupWindow) holder.popupHolder.element;
            popupWindow.dismiss();
         }
      }

   }
}
