/*
 * Bundles many unrelated deferred actions into one Runnable class: caseId, fixed at construction,
 * selects a branch of run, and target is cast to whatever type that branch works on. Instances are
 * handed to handlers, executors and future listeners, and one branch builds another instance: case
 * 10 registers a case 11 runnable that cancels its constraint job. Both fields are final, so an
 * instance repeats the same action each time it runs. A throwable raised by any branch leaves run
 * unwrapped through sneakyThrow.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.installations.FirebaseInstallations;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.DialerActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.OverlayTransparentActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.SetNumberInKeypadFragment;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import app.calling.DialTonePlayer;
import app.contacts.RecentCallsFragment;
import app.ui.binding.ContactItemBinding;
import app.ui.binding.ListActionTarget;

import compat.ActivityHelper;
import compat.RecreateCallbacks;
import compat.Recreator;
import compat.TaskRunnable;

import concurrent.ListenableResult;

import constraints.TrackerSet;

import core.TaskDispatcher;
import core.TaskHandle;
import core.TaskJob;

import drag.DragHelper;

import events.EventHub;

import exec.InlineExecutor;
import exec.ResultRunnable;

import executors.BackgroundExecutor;

import futures.CancelledValue;
import futures.SettableResult;

import indicator.SideIndicator;

import io.StreamUtils;

import lifecycle.LifecycleEvent;
import lifecycle.ProcessLifecycleTracker;

import loader.LoadTask;
import loader.LoaderCache;

import logging.LogConfig;

import model.WorkSpecRecord;
import model.WorkSpecStore;

import playback.EventQueue;

import player.SessionHost;

import room.ChangeTracker;
import room.ConnectionCloser;

import runtime.Checks;

import sheet.SheetSettler;

import support.PairRunnable;

import textfield.ClearableEditor;
import textfield.ScreenController;

import tracking.ConstraintListener;
import tracking.ConstraintsTracker;

import transition.TransitionUtils;

import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import work.WorkerBase;

import workimpl.WorkManagerCore;

public final class DispatchRunnable implements Runnable {
    /**
     * Branch selector: the values 0 to 28 have their own case except 3 and 16, and every value
     * without a case, those two included, falls into default and stops the dial tone.
     */
    public final int caseId;
    /**
     * Receiver for the chosen branch; its runtime type must match that branch's cast or run throws
     * ClassCastException, and case 25 is written to accept null.
     */
    public final Object target;

    public DispatchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The try covers every branch because case 8 calls Closeable.close, which declares
        // IOException; the catch hands any throwable to sneakyThrow, so run needs no throws
        // clause.
        try {
            switch (this.caseId) {
                case 0:
                    ((ComponentActivity) this.target).invalidateMenu();
                    return;
                // Runs the stored runnable at most once: the field is cleared only after it
                // returns, so a repeat dispatch finds null and does nothing, while a runnable that
                // throws stays stored.
                case 1:
                    androidx.activity.a_2 pending = (androidx.activity.a_2) this.target;
                    Runnable runnable = pending.y;
                    if (runnable != null) {
                        runnable.run();
                        pending.y = null;
                        return;
                    }
                    return;
                case 2:
                    PostedAction.execute((PostedAction) this.target);
                    return;
                // Default branch, placed between cases 2 and 4: stops whatever tone the player's
                // ToneGenerator is playing, and skips a generator that is still null.
                default:
                    DialTonePlayer tonePlayer = (DialTonePlayer) this.target;
                    HashMap toneMap = DialTonePlayer.toneMap;
                    Checks.checkNotNullParameter(tonePlayer, "this$0");
                    ToneGenerator toneGenerator = tonePlayer.toneGenerator;
                    if (toneGenerator != null) {
                        toneGenerator.stopTone();
                        return;
                    }
                    return;
                // Recreates the activity unless it is already finishing. API 28 and later use a
                // plain recreate; older releases first try a reflective restart through the
                // activity thread and fall back to a plain recreate.
                case 4:
                    Activity activity = (Activity) this.target;
                    int marker = ActivityHelper.marker;
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 28) {
                            Class activityThreadClass = Recreator.activityThreadClass;
                            activity.recreate();
                        } else {
                            Class activityThreadClass = Recreator.activityThreadClass;
                            // On API 26 and 27 the restart goes through the reflected relaunch
                            // method instead of Activity.recreate, so that method must have been
                            // found for the reflective path to begin.
                            boolean relaunchNeeded = sdk == 26 || sdk == 27;
                            Method relaunchMethod = Recreator.requestRelaunchMethod;
                            // Recreate through the activity thread when possible; otherwise fall back to a plain recreate.
                            reflective:
                            {
                                // At least one of Recreator's two stop methods must also have been
                                // found; when either check fails, control skips the block and
                                // reaches the plain recreate.
                                if ((!relaunchNeeded || relaunchMethod != null)
                                        && (Recreator.performStopActivityMethod != null || Recreator.performStopMethod != null)) {
                                    Object token;
                                    Object mainThread;
                                    Application application;
                                    RecreateCallbacks callbacks;
                                    // A throw, a null token or a null main thread breaks out of
                                    // the labeled block before anything is posted, so the fallback
                                    // recreate runs; the callbacks are registered on the
                                    // application only once both values are in hand.
                                    try {
                                        token = Recreator.tokenField.get(activity);
                                        if (token == null) {
                                            break reflective;
                                        }
                                        mainThread = Recreator.mainThreadField.get(activity);
                                        if (mainThread == null) {
                                            break reflective;
                                        }
                                        application = activity.getApplication();
                                        callbacks = new RecreateCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                    } catch (Throwable e) {
                                        break reflective;
                                    }
                                    Handler mainHandler = Recreator.mainHandler;
                                    try {
                                        // The first PairRunnable, holding the callbacks and token,
                                        // is queued on the main handler before the restart is
                                        // triggered.
                                        mainHandler.post(new PairRunnable(callbacks, token, 2));
                                        try {
                                            if (!relaunchNeeded) {
                                                activity.recreate();
                                            } else {
                                                // The reflected method receives the token first,
                                                // then positional nulls, an int zero and three
                                                // Boolean.FALSE values, nine arguments in all.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                Boolean no = Boolean.FALSE;
                                                args[4] = no;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = no;
                                                args[8] = no;
                                                relaunchMethod.invoke(mainThread, args);
                                            }
                                        } finally {
                                            // Queued in finally, so the application and callbacks
                                            // reach the main handler even when recreate or the
                                            // reflected relaunch throws.
                                            mainHandler.post(new PairRunnable(application, callbacks, 3));
                                        }
                                        // Success returns without the fallback; a throw from
                                        // posting or restarting lands in the empty catch and drops
                                        // to the plain recreate, so the activity is still
                                        // restarted.
                                        return;
                                    } catch (Throwable e) {
                                        // handled by the plain recreate below
                                    }
                                }
                            }
                            activity.recreate();
                        }
                    }
                    return;
                // Sets every listed view to visibility 4, which is View.INVISIBLE, so the views
                // keep their layout space while hidden.
                case 5:
                    ArrayList transitioningViews = (ArrayList) this.target;
                    Checks.checkNotNullParameter(transitioningViews, "$transitioningViews");
                    TransitionUtils.setViewsVisibility(4, transitioningViews);
                    return;
                case 6:
                    Fragment.f((Fragment) this.target);
                    return;
                // Sends ON_PAUSE when resumedCount is zero, then ON_STOP only when startedCount is
                // zero and a pause has been sent, so stop never precedes pause. With both counts
                // at zero, both events go out in that order; with resumedCount 1 and startedCount
                // 0, neither goes out unless pauseSent was already true.
                case 7:
                    ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                    ProcessLifecycleTracker trackerInstance = ProcessLifecycleTracker.INSTANCE;
                    Checks.checkNotNullParameter(tracker, "this$0");
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        tracker.registry.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.pauseSent) {
                        tracker.registry.handleEvent(LifecycleEvent.ON_STOP);
                        tracker.stopSent = true;
                        return;
                    }
                    return;
                // Takes closer.lock, then the ChangeTracker monitor inside it. It clears
                // closeScheduled, sets every table flag to false and marks needsSync, then closes
                // the held Closeable if one is set, all before the outer lock is released.
                case 8:
                    ConnectionCloser closer = (ConnectionCloser) this.target;
                    synchronized (closer.lock) {
                        closer.closeScheduled = false;
                        ChangeTracker changeTracker = closer.tracker;
                        synchronized (changeTracker) {
                            boolean[] tableFlags = changeTracker.tableFlags;
                            Arrays.fill(tableFlags, false);
                            changeTracker.needsSync = true;
                        }
                        Closeable closeable = closer.closeable;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                // When the value held in C is a CancelledValue, B is cancelled with a null
                // argument; any other value leaves B alone.
                case 9:
                    CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                    Checks.checkNotNullParameter(coroutineWorker, "this$0");
                    if (coroutineWorker.C.value instanceof CancelledValue) {
                        coroutineWorker.B.cancel(null);
                        return;
                    }
                    return;
                // Resolves the future E on behalf of a delegate worker, and does nothing when E
                // already holds a CancelledValue. A missing or empty class name, a factory that
                // returns no delegate, or no stored work spec for this worker's id each end in a
                // FailureResult, set by the single setResult call at the end of the branch.
                case 10:
                    ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) this.target;
                    Checks.checkNotNullParameter(trackingWorker, "this$0");
                    if (!(trackingWorker.E.value instanceof CancelledValue)) {
                        String className = trackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                        Checks.checkNotNullExpressionValue(WorkLogger.get(), "get()");
                        SettableResult future;
                        FailureResult failure;
                        if (className != null && className.length() != 0) {
                            // The delegate is kept in F so the start path below, and its exception
                            // handler, can read it back.
                            if ((trackingWorker.F = trackingWorker.getWorkerFactory().b(trackingWorker.getApplicationContext(), className, trackingWorker.B)) == null) {
                                int level = LogConfig.level;
                                future = trackingWorker.E;
                                Checks.checkNotNullExpressionValue(future, "future");
                                failure = new FailureResult();
                            } else {
                                WorkManagerCore workManager = WorkManagerCore.getInstance(trackingWorker.getApplicationContext());
                                Checks.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
                                WorkSpecStore workSpecStore = workManager.database.workSpecDao();
                                String workSpecId = trackingWorker.getId().toString();
                                Checks.checkNotNullExpressionValue(workSpecId, "id.toString()");
                                WorkSpecRecord workSpec = workSpecStore.getWorkSpec(workSpecId);
                                if (workSpec != null) {
                                    TrackerSet trackers = workManager.trackers;
                                    Checks.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                                    // Builds a constraints tracker over the work manager's
                                    // trackers and calls ConstraintListener.listen for this spec
                                    // on the task dispatcher; a case 11 runnable added to E with
                                    // InlineExecutor(1) cancels the returned job.
                                    ConstraintsTracker constraintsTracker = new ConstraintsTracker(trackers);
                                    TaskDispatcher dispatcher = ((BackgroundExecutor) workManager.taskExecutor).dispatcher;
                                    Checks.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask…r.taskCoroutineDispatcher");
                                    TaskJob job = ConstraintListener.listen(constraintsTracker, workSpec, dispatcher, trackingWorker);
                                    trackingWorker.E.addListener(new DispatchRunnable(job, 11), new InlineExecutor(1));
                                    // The delegate is started only when every constraint is
                                    // already met; otherwise control falls past this block and E
                                    // receives a RetryResult.
                                    if (constraintsTracker.areAllConstraintsMet(workSpec)) {
                                        int level = LogConfig.level;
                                        try {
                                            WorkerBase delegate = trackingWorker.F;
                                            Checks.checkNotNull(delegate);
                                            ListenableResult startWork = delegate.startWork();
                                            Checks.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                                            // The delegate's result is handled later by a
                                            // ResultRunnable on the background executor, so E is
                                            // not resolved in this branch.
                                            startWork.addListener(new ResultRunnable(trackingWorker, 13, startWork), trackingWorker.getBackgroundExecutor());
                                            return;
                                        } catch (Throwable th) {
                                            int errorLevel = LogConfig.level;
                                            // If startWork throws, the outcome is chosen under the
                                            // lock C: with D set, E gets a RetryResult, otherwise
                                            // a FailureResult.
                                            synchronized (trackingWorker.C) {
                                                if (trackingWorker.D) {
                                                    SettableResult retryFuture = trackingWorker.E;
                                                    Checks.checkNotNullExpressionValue(retryFuture, "future");
                                                    retryFuture.setResult(new RetryResult());
                                                } else {
                                                    SettableResult failedFuture = trackingWorker.E;
                                                    Checks.checkNotNullExpressionValue(failedFuture, "future");
                                                    failedFuture.setResult(new FailureResult());
                                                }
                                                return;
                                            }
                                        }
                                    }
                                    int level = LogConfig.level;
                                    SettableResult pendingFuture = trackingWorker.E;
                                    Checks.checkNotNullExpressionValue(pendingFuture, "future");
                                    pendingFuture.setResult(new RetryResult());
                                    return;
                                }
                                future = trackingWorker.E;
                                Checks.checkNotNullExpressionValue(future, "future");
                                int level = LogConfig.level;
                                failure = new FailureResult();
                            }
                        } else {
                            int level = LogConfig.level;
                            future = trackingWorker.E;
                            Checks.checkNotNullExpressionValue(future, "future");
                            failure = new FailureResult();
                        }
                        // Single exit for the three failure cases chosen above.
                        future.setResult(failure);
                    }
                    return;
                // Cancels the job given as target with a null argument; case 10 creates this
                // runnable as a listener on its future.
                case 11:
                    TaskHandle taskHandle = (TaskHandle) this.target;
                    Checks.checkNotNullParameter(taskHandle, "$job");
                    taskHandle.cancel(null);
                    return;
                case 12:
                    InputStream stream = (InputStream) this.target;
                    HashMap loaderCache = LoaderCache.cache;
                    StreamUtils.closeQuietly(stream);
                    return;
                case 13:
                    LoadTask loadTask = (LoadTask) this.target;
                    ExecutorService executorService = LoadTask.EXECUTOR;
                    loadTask.deliver();
                    return;
                // Does no session work itself; it queues a kind 7 TaskRunnable on the session's
                // event queue.
                case 14:
                    SessionHost sessionHost = (SessionHost) this.target;
                    TaskRunnable taskRunnable = new TaskRunnable(sessionHost, 7);
                    ((EventQueue) sessionHost.eventQueue).post(taskRunnable);
                    return;
                case 15:
                    ((CarouselLayoutManager) this.target).n0();
                    return;
                // Clears pending before anything else. While the drag helper still reports
                // continueSettling, settle is called again with the same target state. Once
                // settling has stopped, the target state is passed to x only when the behavior's E
                // equals 2; otherwise nothing more happens.
                case 17:
                    SheetSettler settler = (SheetSettler) this.target;
                    settler.pending = false;
                    DragHelper dragHelper = ((SideSheetBehavior) settler.behavior).F;
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        settler.settle(settler.targetState);
                        return;
                    }
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                    if (sideSheetBehavior.E == 2) {
                        sideSheetBehavior.x(settler.targetState);
                        return;
                    }
                    return;
                case 18:
                    ((ClearableEditor) this.target).updateClearIcon(true);
                    return;
                // Reads isPopupShowing once and applies that same value to both the dropdown icon
                // and dropdownShown, keeping the two consistent with each other.
                case 19:
                    ScreenController screenController = (ScreenController) this.target;
                    boolean isPopupShowing = screenController.autoCompleteView.isPopupShowing();
                    screenController.updateDropdownIcon(isPopupShowing);
                    screenController.dropdownShown = isPopupShowing;
                    return;
                case 20:
                    ((TextInputLayout) this.target).A.requestLayout();
                    return;
                case 21:
                    TransactionRunner.b((TransactionRunner) this.target);
                    return;
                case 22:
                    FirebaseInstallations.d((FirebaseInstallations) this.target);
                    return;
                case 23:
                    LinearLayoutCompat layout = (LinearLayoutCompat) this.target;
                    int stateFlag = CallingActivity.stateFlag;
                    Checks.checkNotNullParameter(layout, "$this_apply");
                    Checks.refreshView(layout);
                    return;
                // Sends the number to the keypad as a SetNumberInKeypadFragment event on the
                // default EventHub.
                case 24:
                    String numberToSet = (String) this.target;
                    int dialerFlag = DialerActivity.dialerFlag;
                    EventHub.getDefault().post(new SetNumberInKeypadFragment(numberToSet));
                    return;
                // Accepts a null indicator and an indicator without a view, changing nothing in
                // either case; otherwise the view's background is removed.
                case 25:
                    SideIndicator sideIndicator = (SideIndicator) this.target;
                    View view;
                    if (sideIndicator != null) {
                        view = sideIndicator.view;
                    } else {
                        view = null;
                    }
                    if (view == null) {
                        return;
                    }
                    view.setBackground(null);
                    return;
                // A null binding raises the uninitialized-property error through Checks before any
                // view is touched; otherwise the slide-to-top image held in dateLayout is hidden.
                case 26:
                    ViewContactActivity contactActivity = (ViewContactActivity) this.target;
                    Checks.checkNotNullParameter(contactActivity, "this$0");
                    ContactItemBinding contactItemBinding = contactActivity.binding;
                    if (contactItemBinding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) contactItemBinding.dateLayout;
                    Checks.checkNotNullExpressionValue(appCompatImageView, "ivSlideToTop");
                    Checks.hideView(appCompatImageView);
                    return;
                case 27:
                    OverlayTransparentActivity.onDelayedFinish((OverlayTransparentActivity) this.target);
                    return;
                // Same pattern as case 26 for the fragment's binding, hiding slideToTopView once
                // the binding is known to be set.
                case 28:
                    RecentCallsFragment recentCallsFragment = (RecentCallsFragment) this.target;
                    Checks.checkNotNullParameter(recentCallsFragment, "this$0");
                    ListActionTarget listActionTarget = recentCallsFragment.binding;
                    if (listActionTarget == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView slideToTopView = listActionTarget.slideToTopView;
                    Checks.checkNotNullExpressionValue(slideToTopView, "ivSlideToTop");
                    Checks.hideView(slideToTopView);
                    return;
            }
        } catch (Throwable thrown) {
            // The throwable leaves unchanged, checked or not, without a wrapping RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets the caller write
        // throw sneakyThrow(...), so run's control flow visibly ends there.
        throw (T) thrown;
    }
}
