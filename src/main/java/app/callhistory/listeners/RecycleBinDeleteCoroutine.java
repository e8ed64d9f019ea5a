package app.callhistory.listeners;

import calllog.ContactRepository;
import app.calllog.DispatcherProvider;
import app.calllog.RestoreContactsJob;
import collectionutils.CollectionHelper;
import counters.BatchCounter;
import app.dialer.DialerAction;
import events.EventHub;
import extensions.CommonExtensions;
import repository.MainRepository;
import results.ResultChecks;
import scopes.ScopeFactory;
import app.tasks.DialerViewModel;
import ui.UiTask;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.UpdateContactContentObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles the selected recycle-bin items. It schedules UI task 24 with them and hands their trash
 * models to RestoreContactsJob in the background.
 */
public final class RecycleBinDeleteCoroutine extends SuspendLambda implements Function2 {
    public final ArrayList items;
    public final RecyclerBinActivity activity;

    public RecycleBinDeleteCoroutine(ArrayList arrayList, RecyclerBinActivity recyclerBinActivity, Continuation continuation) {
        super(2, continuation);
        this.items = arrayList;
        this.activity = recyclerBinActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecycleBinDeleteCoroutine(this.items, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecycleBinDeleteCoroutine contactBackupWorker = (RecycleBinDeleteCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactBackupWorker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ArrayList arrayList = this.items;
        // Sized from the input, with one trash model per item in the same order. An empty
        // selection still goes through every step below.
        Collection arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((RecycleBinModel) it.next()).getTrashModel());
        }
        RecyclerBinActivity recyclerBinActivity = this.activity;
        // The UI task gets the original items, while the job below gets their trash models, so
        // both work on the same selection in two forms.
        recyclerBinActivity.runOnUiThread(new UiTask(recyclerBinActivity, 24, arrayList));
        DialerViewModel dialerViewModel = (DialerViewModel) recyclerBinActivity.viewModel.getValue();
        DialerAction dialerAction = new DialerAction(recyclerBinActivity, 4, arrayList);
        RecyclerBinItemPredicate predicate = new RecyclerBinItemPredicate(recyclerBinActivity, 2);
        MainRepository mainRepository = dialerViewModel.repository;
        mainRepository.getClass();
        ContactRepository contactRepository = mainRepository.settings;
        contactRepository.getClass();
        BatchCounter batchCounter = new BatchCounter();
        EventHub eventHub = EventHub.getDefault();
        // This event is posted before the job is launched.
        eventHub.post(new UpdateContactContentObserver(true));
        // The job gets its own copy of the trash models, so later changes to arrayList2 do not
        // reach it. It runs in a scope built from the repository's IO dispatcher, not the
        // activity's lifecycle scope. The type 2 predicate posts a true result back to the UI
        // thread.
        CommonExtensions.launch(ScopeFactory.create(((DispatcherProvider) contactRepository.dispatchers).ioDispatcher), null, 0, new RestoreContactsJob(new ArrayList(arrayList2), contactRepository, recyclerBinActivity, dialerAction, batchCounter, predicate, null), 3);
        return Unit.INSTANCE;
    }
}
