/*
 * A no-argument function whose type field picks what invoke does for MainActivity. Types 0, 2 and
 * 3 call runAction at once: 0 starts CollectSearchResults in the dialer view model's scope, 2
 * shows the permission rationale, and 3 launches MainStartupTask. Type 1 and any unlisted type do
 * no work themselves. Instead they return an action object wrapping a new lambda of type 0 or type
 * 3 respectively, and invoking that wrapped lambda starts the search collection or the startup
 * task.
 */
package app.callhistory.listeners;

import android.app.Dialog;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity;

import app.actions.SearchResultsAction;
import app.actions.StartupAction;
import app.tasks.CollectSearchResults;
import app.tasks.DialerViewModel;
import app.utils.CallUtils;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityLambda extends Lambda implements Function0 {
    public final int type;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity, int i) {
        super(0);
        this.type = i;
        this.activity = mainActivity;
    }

    public final void runAction() {
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                DialerViewModel viewModel = MainActivity.getDialerViewModel(mainActivity);
                // getClass() is called only to throw NullPointerException if the view model is
                // null.
                viewModel.getClass();
                // Launched in viewModelScope with an empty extra context and default start, so it
                // is scheduled immediately and cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSearchResults(viewModel, null));
                return;
            case 2:
                Dialog dialog = CallUtils.progressDialog;
                CallUtils.showPermissionRationale(mainActivity);
                return;
            default:
                // Reached by type 3 and any other type that is not 0 or 2; MainStartupTask runs in
                // the same view model scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(MainActivity.getDialerViewModel(mainActivity)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainStartupTask(mainActivity, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                runAction();
                return unit;
            case 1:
                return new SearchResultsAction(new MainActivityLambda(mainActivity, 0));
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            default:
                return new StartupAction(new MainActivityLambda(mainActivity, 3));
        }
    }
}
