package app.callhistory.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CallReminderWorker;

import app.adapter.MultiTypeAdapter;
import app.calling.Listeners;
import app.reminders.ReminderSettings;
import app.util.Helpers;
import app.work.OneTimeRequest;
import app.work.OneTimeRequestBuilder;
import app.work.RequestBuilder;
import app.work.WorkData;
import app.workimpl.WorkScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * One handler with two uses. With action 0, target must be a CallingActivity and a reminder is
 * scheduled. With any other action, target must be a MultiTypeAdapter and the label at index value
 * is reported. A mismatched target fails its cast.
 */
public final class ReminderMenuClickListener implements View.OnClickListener {

   public final int action;
   public final Object target;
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
      // Here value is minutes, for example 10 gives a 600,000 ms delay. The 1000L makes the final
      // multiply a long one, but value * 60 is still computed as an int.
      case 0:
         CallingActivity activity = (CallingActivity) target;
         int initMarker = CallingActivity.DEFAULT_ZERO;
         Helpers.checkNotNullParameter(activity, "this$0");
         ArrayList items = Listeners.items;
         int reminderMarker = ReminderSettings.DEFAULT_ZERO;
         HashMap inputMap = new HashMap();
         inputMap.put("phoneNumber", null);
         WorkData inputData = new WorkData(inputMap);
         WorkData.validate(inputData);
         // Schedules the reminder worker after the chosen number of minutes.
         RequestBuilder builder = new OneTimeRequestBuilder(CallReminderWorker.class)
                 .setInitialDelay(value * 60 * 1000L, TimeUnit.MILLISECONDS);
         builder.workSpec.input = inputData;
         OneTimeRequest request = (OneTimeRequest) builder.build();
         WorkScheduler scheduler = WorkScheduler.getInstance(activity);
         scheduler.getClass();
         scheduler.enqueue(Collections.singletonList(request));
         activity.getSecondaryDialog().dismiss();
         break;
      default:
         MultiTypeAdapter adapter = (MultiTypeAdapter) target;
         Helpers.checkNotNullParameter(adapter, "this$0");
         SpeedDialPopupHolder holder = (SpeedDialPopupHolder) adapter.context;
         // With no holder in the adapter's context, the click is ignored. Otherwise value must be
         // a valid index into adapter.items.
         if (holder != null) {
            String label = (String) adapter.items.get(value);
            Helpers.checkNotNullParameter(label, "label");
            holder.listener.onSelected(label);
            PopupWindow popupWindow = (PopupWindow) holder.popupHolder.action;
            popupWindow.dismiss();
         }
      }

   }
}
