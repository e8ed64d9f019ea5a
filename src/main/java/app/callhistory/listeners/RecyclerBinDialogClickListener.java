/*
 * Confirm-button listener for two recycle bin dialogs, where the constructor overload fixes the
 * action. The (activity, list, dialog) form saves a copy of the list through the view model. The
 * (activity, dialog, list) form hands the list to RecycleBinDeleteCoroutine. Both start background
 * work on an IO dispatcher and dismiss the dialog at once, without waiting for that work.
 */
package app.callhistory.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import app.calllog.DispatcherProvider;
import app.tasks.DialerViewModel;
import app.tasks.SaveContactsCoroutineKt;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;

import java.util.ArrayList;

public final class RecyclerBinDialogClickListener implements View.OnClickListener {
    
    public final Dialog dialog;
    
    /**
     * Set only by the constructor that ran: 0 for the save path, 1 for the delete path. The two
     * constructors differ only in parameter order.
     */
    public final int timestamp;
    
    public final ArrayList copyList;
    
    public final RecyclerBinActivity activity;
    
    public RecyclerBinDialogClickListener(RecyclerBinActivity recyclerBinActivity, ArrayList arrayList, Dialog dialog) {
        this.timestamp = 0;
        activity = recyclerBinActivity;
        copyList = arrayList;
        this.dialog = dialog;
    }
    
    public RecyclerBinDialogClickListener(RecyclerBinActivity activity, Dialog dialog, ArrayList arrayList) {
        this.timestamp = 1;
        this.activity = activity;
        this.dialog = dialog;
        this.copyList = arrayList;
    }
    
    @Override
    public final void onClick(View view) {
        switch(timestamp) {
            case 0:
                RecyclerBinActivity recyclerBinActivity = this.activity;
                ArrayList copyList = this.copyList;
                Dialog dialog = this.dialog;
                int s = RecyclerBinActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(recyclerBinActivity, "this$0");
                Intrinsics.checkNotNullParameter(copyList, "$copyList");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Shallow copy taken before launching, so the background save works on its own
                // list even if the caller's list changes later.
                ArrayList arrayList = new ArrayList(copyList);
                DialerViewModel viewModel = (DialerViewModel) recyclerBinActivity.viewModelDelegate.getValue();
                // Runs in the view model's scope, so the save is cancelled with the view model
                // rather than with this listener or dialog.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SaveContactsCoroutineKt.saveContacts(viewModel, arrayList, continuation));
                // The views and the stored flag change right away, before the save has finished.
                recyclerBinActivity.updateViews(false);
                recyclerBinActivity.getSharedPreferencesHelper().setHasRecycledItems(false);
                // RecyclerBinRunnable runs on the main thread about 1000 ms later and keeps a
                // reference to the activity until then.
                new Handler(Looper.getMainLooper()).postDelayed(new RecyclerBinRunnable(recyclerBinActivity, 0), 1000L);
                dialog.dismiss();
                break;
            default:
                RecyclerBinActivity recyclerBinActivity2 = this.activity;
                ArrayList copyList2 = this.copyList;
                Dialog dialog2 = this.dialog;
                int u = RecyclerBinActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(recyclerBinActivity2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(copyList2, "$copyList");
                // This path builds a fresh scope from the activity's IO dispatcher, which nothing
                // here cancels. It passes the original list without copying it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(((DispatcherProvider) recyclerBinActivity2.getDispatchers()).ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecycleBinDeleteCoroutine(copyList2, recyclerBinActivity2, null));
                dialog2.dismiss();
        }
    }
}
