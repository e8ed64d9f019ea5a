/*
 * Hands the trash records of selected recycle-bin entries to a RestoreContactsJob running on the
 * repository's IO dispatcher. First it queues a UI task with the original entries, then it builds
 * the callbacks the job needs from the activity's DialerViewModel. It posts an
 * UpdateContactContentObserver(true) event on the default EventBus before launching. When the job
 * reports completion, a RecyclerBinItemPredicate of type 2 queues a RecyclerBinRunnable on the UI
 * thread. The body does not wait for the job.
 */
package app.callhistory.listeners;

import app.calllog.ContactRepository;
import app.calllog.DispatcherProvider;
import app.calllog.RestoreContactsJob;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import app.dialer.DialerAction;
import org.greenrobot.eventbus.EventBus;
import repository.MainRepository;
import kotlin.ResultKt;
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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RecycleBinDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The selected entries. This same list goes to the UI task and to DialerAction, while the job
     * gets a separate list of trash models.
     */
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
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = this.items;
        // collectionSizeOrDefault returns the list's size, so three entries give a list sized for
        // three trash models.
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Trash models keep the order of the entries. An element that is not a RecycleBinModel
            // throws ClassCastException here.
            arrayList2.add(((RecycleBinModel) it.next()).getTrashModel());
        }
        RecyclerBinActivity recyclerBinActivity = this.activity;
        // runOnUiThread runs the task at once when already on the main thread and queues it
        // otherwise.
        recyclerBinActivity.runOnUiThread(new UiTask(recyclerBinActivity, 24, arrayList));
        DialerViewModel dialerViewModel = (DialerViewModel) recyclerBinActivity.viewModel.getValue();
        DialerAction dialerAction = new DialerAction(recyclerBinActivity, 4, arrayList);
        RecyclerBinItemPredicate predicate = new RecyclerBinItemPredicate(recyclerBinActivity, 2);
        MainRepository mainRepository = dialerViewModel.repository;
        mainRepository.getClass();
        ContactRepository contactRepository = mainRepository.contactRepository;
        contactRepository.getClass();
        // A mutable int box handed to the job, so code outside this method can change the count.
        Ref.IntRef batchCounter = new Ref.IntRef();
        EventBus eventHub = EventBus.getDefault();
        // Posted before the job is launched, so the event always goes out ahead of any work the
        // job does.
        eventHub.post(new UpdateContactContentObserver(true));
        // The new scope is built around the IO dispatcher, not the activity's lifecycle, so the
        // job is not cancelled with the activity. The trash list is copied again for the job. The
        // completion callback ignores its argument and always calls the predicate with TRUE.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(((DispatcherProvider) contactRepository.getDispatchers()).ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RestoreContactsJob(new ArrayList(arrayList2), contactRepository, recyclerBinActivity, dialerAction, batchCounter, done -> { predicate.invoke(Boolean.TRUE); return Unit.INSTANCE; }).invoke(continuation));
        return Unit.INSTANCE;
    }
}
