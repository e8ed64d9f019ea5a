/*
 * Shows a full-screen summary of a finished call, built from a JSON contact passed in the intent
 * extra "callContact" and a duration passed in "callDuration". onCreate inflates the layout,
 * checks every required child view and stores them in a binding, then stops early unless the app
 * is the default dialer. Otherwise it sets up the recent-calls list, starts LoadContactCoroutine,
 * registers with EventBus so that a posted CloseCallCompleteActivity event closes the screen, and
 * fills the header and action buttons from the parsed contact. The binding and adapter fields are
 * only set inside onCreate, so setActionsDimmed and every later access depend on onCreate having
 * run first. onResume repeats the default-dialer check, and onDestroy undoes the EventBus
 * registration.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import extensions.ViewExtensions;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.CloseCallCompleteActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.WrapContentLinearLayoutManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.dialogs.DialogHolder;
import app.utils.CallUtils;

import viewmodels.CallCompleteViewModel;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.ThreadMode;

import plugin.adsdk.service.AppOpenManager;

import app.adapter.RecentCallLogsAdapter;

import app.ui.binding.ActivityCallCompleteNotificationBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity that owns the call-summary layout, its recent-calls adapter and a lazily created view
 * model, and reacts to an EventBus close request.
 */
public final class CallCompleteNotificationActivity extends BaseCallActivity {
    public static final int STATE;
    /**
     * Assigned in onCreate once every required view has been found; each read is guarded and
     * throws an uninitialized-property exception if it happens before that.
     */
    public ActivityCallCompleteNotificationBinding binding;
    /**
     * Created in onCreate only after the default-dialer check passes, so it stays unset when the
     * activity finishes early.
     */
    public RecentCallLogsAdapter recentCallLogsAdapter;
    public final ViewModelLazy viewModel;

    static {
        STATE = 0;
    }

    public CallCompleteNotificationActivity() {
        super(1);
        // The view model is not built here: ViewModelLazy creates it on first access, using this
        // activity's store, default factory and creation extras, so it is scoped to this activity
        // and kept across configuration changes.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CallCompleteViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    /**
     * Dims and disables the five action buttons together, or restores them, so they always look
     * and behave the same way; the binding must already exist or the guard below throws.
     */
    public final void setActionsDimmed(boolean z) {
        ActivityCallCompleteNotificationBinding activityCallCompleteNotificationBinding = this.binding;
        if (activityCallCompleteNotificationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Alpha 0.5 when dimmed and 1.0 otherwise; for example setActionsDimmed(true) leaves call,
        // message, block, WhatsApp and add-contact all at half opacity.
        activityCallCompleteNotificationBinding.callView.setAlpha(z ? 0.5f : 1.0f);
        activityCallCompleteNotificationBinding.msgView.setAlpha(z ? 0.5f : 1.0f);
        activityCallCompleteNotificationBinding.blockView.setAlpha(z ? 0.5f : 1.0f);
        activityCallCompleteNotificationBinding.whatAppView.setAlpha(z ? 0.5f : 1.0f);
        activityCallCompleteNotificationBinding.addContactView.setAlpha(z ? 0.5f : 1.0f);
        // Disabling matters as well as the alpha change, because a disabled view does not deliver
        // a click to its listener even while it stays visible.
        boolean enabled = !z;
        activityCallCompleteNotificationBinding.callView.setEnabled(enabled);
        activityCallCompleteNotificationBinding.msgView.setEnabled(enabled);
        activityCallCompleteNotificationBinding.blockView.setEnabled(enabled);
        activityCallCompleteNotificationBinding.whatAppView.setEnabled(enabled);
        activityCallCompleteNotificationBinding.addContactView.setEnabled(enabled);
    }
    
    /**
     * EventBus calls this on the main thread for any posted CloseCallCompleteActivity, but only
     * while this activity is registered, which happens in onCreate after the default-dialer check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void close(CloseCallCompleteActivity event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Removes the whole task as well as finishing this activity, so the summary screen does
        // not stay behind in the recent-apps list.
        finishAndRemoveTask();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reads the ad-showing flag before the base setup runs in onCreateBase.
        boolean appOpenState = AppOpenManager.isAdShowing;
        onCreateBase(savedInstanceState);
        // Inflated without a parent, so the view is only attached when setContentView is called
        // below.
        View i9 = getLayoutInflater().inflate(R.layout.activity_call_complete_notification2, null, false);
        // i10 always holds the ID of the view being looked up, so a failed lookup falls through to
        // the final throw with that view's resource name in the message; for example, a layout
        // without msgView fails naming R.id.msgView.
        int i10 = R.id.add_contact_View;
        // Each nested check requires one view to exist in the layout, and the binding is only
        // built after all of them are found.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(i9, R.id.add_contact_View);
        if (linearLayoutCompat != null) {
            i10 = R.id.app_logo;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(i9, R.id.app_logo);
            if (appCompatImageView != null) {
                i10 = R.id.blockView;
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(i9, R.id.blockView);
                if (linearLayoutCompat2 != null) {
                    i10 = R.id.call_end_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(i9, R.id.call_end_recycler_view);
                    if (recyclerView != null) {
                        i10 = R.id.callView;
                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(i9, R.id.callView);
                        if (linearLayoutCompat3 != null) {
                            i10 = R.id.caller_number;
                            TextView textView = (TextView) ViewBindings.findChildViewById(i9, R.id.caller_number);
                            if (textView != null) {
                                i10 = R.id.complete_activity_card_view;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(i9, R.id.complete_activity_card_view);
                                if (relativeLayout != null) {
                                    i10 = R.id.deviderLine;
                                    MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(i9, R.id.deviderLine);
                                    if (materialDivider != null) {
                                        i10 = R.id.image_contact;
                                        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(i9, R.id.image_contact);
                                        if (roundedImageView != null) {
                                            i10 = R.id.linearCompatOne;
                                            LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(i9, R.id.linearCompatOne);
                                            if (linearLayoutCompat4 != null) {
                                                i10 = R.id.linearCompatTwo;
                                                LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(i9, R.id.linearCompatTwo);
                                                if (linearLayoutCompat5 != null) {
                                                    i10 = R.id.msgView;
                                                    LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) ViewBindings.findChildViewById(i9, R.id.msgView);
                                                    if (linearLayoutCompat6 != null) {
                                                        i10 = R.id.nativeAdLayout;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(i9, R.id.nativeAdLayout);
                                                        if (frameLayout != null) {
                                                            i10 = R.id.progress_circular;
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(i9, R.id.progress_circular);
                                                            if (progressBar != null) {
                                                                i10 = R.id.textContactName;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(i9, R.id.textContactName);
                                                                if (textView2 != null) {
                                                                    i10 = R.id.tv_call_logs_history;
                                                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(i9, R.id.tv_call_logs_history);
                                                                    if (materialTextView != null) {
                                                                        i10 = R.id.tv_duration;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(i9, R.id.tv_duration);
                                                                        if (textView3 != null) {
                                                                            i10 = R.id.user_contact_info;
                                                                            LinearLayoutCompat linearLayoutCompat7 = (LinearLayoutCompat) ViewBindings.findChildViewById(i9, R.id.user_contact_info);
                                                                            if (linearLayoutCompat7 != null) {
                                                                                i10 = R.id.whatAppView;
                                                                                LinearLayoutCompat linearLayoutCompat8 = (LinearLayoutCompat) ViewBindings.findChildViewById(i9, R.id.whatAppView);
                                                                                if (linearLayoutCompat8 != null) {
                                                                                    // The layout root must be a RelativeLayout, or this
                                                                                    // cast throws a ClassCastException.
                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) i9;
                                                                                    // The binding holds the root plus the views the rest
                                                                                    // of this class uses, and every later access goes
                                                                                    // through this field.
                                                                                    this.binding = new ActivityCallCompleteNotificationBinding(relativeLayout2, linearLayoutCompat, appCompatImageView, linearLayoutCompat2, recyclerView, linearLayoutCompat3, textView, roundedImageView, linearLayoutCompat6, frameLayout, progressBar, textView2, materialTextView, textView3, linearLayoutCompat8);
                                                                                    // The content view is set before the default-dialer
                                                                                    // check, so the layout is in place even when the
                                                                                    // activity finishes straight away.
                                                                                    setContentView(relativeLayout2);
                                                                                    Dialog dialog = DialogHolder.dialog;
                                                                                    // This screen is only shown while the app is the default dialer
                                                                                    if (!DialogHolder.isDefaultDialer(this)) {
                                                                                        // finish() does not end this method, so onCreate
                                                                                        // returns here, before EventBus registration and the
                                                                                        // listeners; the activity closes afterwards.
                                                                                        finish();
                                                                                        return;
                                                                                    }
                                                                                    // Built with the activity as its context, after the
                                                                                    // early-return check, so an activity that is closing
                                                                                    // never creates an adapter.
                                                                                    this.recentCallLogsAdapter = new RecentCallLogsAdapter(this);
                                                                                    WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(1);
                                                                                    ActivityCallCompleteNotificationBinding activityCallCompleteNotificationBinding = this.binding;
                                                                                    if (activityCallCompleteNotificationBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The layout manager is attached before the adapter,
                                                                                    // so the RecyclerView can measure its items when
                                                                                    // they first arrive.
                                                                                    activityCallCompleteNotificationBinding.callEndRecyclerView.setLayoutManager(wrapContentLinearLayoutManager);
                                                                                    ActivityCallCompleteNotificationBinding activityCallCompleteNotificationBinding2 = this.binding;
                                                                                    if (activityCallCompleteNotificationBinding2 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    RecentCallLogsAdapter recentCallLogsAdapter = this.recentCallLogsAdapter;
                                                                                    if (recentCallLogsAdapter == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("recentCallLogsActivityAdapter");
                                                                                        throw null;
                                                                                    }
                                                                                    activityCallCompleteNotificationBinding2.callEndRecyclerView.setAdapter(recentCallLogsAdapter);
                                                                                    ActivityCallCompleteNotificationBinding activityCallCompleteNotificationBinding3 = this.binding;
                                                                                    if (activityCallCompleteNotificationBinding3 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // A fixed size tells RecyclerView that changes to
                                                                                    // the adapter's contents do not change its own size,
                                                                                    // so item updates do not trigger a full layout of
                                                                                    // the parent.
                                                                                    activityCallCompleteNotificationBinding3.callEndRecyclerView.setHasFixedSize(true);
                                                                                    RecentCallLogsAdapter recentCallLogsAdapter2 = this.recentCallLogsAdapter;
                                                                                    if (recentCallLogsAdapter2 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("recentCallLogsActivityAdapter");
                                                                                        throw null;
                                                                                    }
                                                                                    ActivityCallCompleteNotificationBinding activityCallCompleteNotificationBinding4 = this.binding;
                                                                                    if (activityCallCompleteNotificationBinding4 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    RecyclerView recyclerView2 = activityCallCompleteNotificationBinding4.callEndRecyclerView;
                                                                                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "callEndRecyclerView");
                                                                                    recyclerView2.setAdapter(recentCallLogsAdapter2);
                                                                                    // Runs in the lifecycle scope, so the coroutine is
                                                                                    // cancelled automatically when the activity is
                                                                                    // destroyed; it starts before the intent extras are
                                                                                    // read below.
                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadContactCoroutine(this, null));
                                                                                    // The check avoids registering twice, which EventBus
                                                                                    // rejects with an exception; registering works
                                                                                    // because close is a @Subscribe method.
                                                                                    if (!EventBus.getDefault().isRegistered(this)) {
                                                                                        EventBus.getDefault().register(this);
                                                                                    }
                                                                                    // -1 is MATCH_PARENT for both width and height, so
                                                                                    // the window fills the screen.
                                                                                    getWindow().setLayout(-1, -1);
                                                                                    // Both extras are optional: a missing duration
                                                                                    // becomes 0, and a missing contact string is passed
                                                                                    // to Gson as null.
                                                                                    String stringExtra = getIntent().getStringExtra("callContact");
                                                                                    int intExtra = getIntent().getIntExtra("callDuration", 0);
                                                                                    // Gson returns null for a null JSON string, so
                                                                                    // without the extra the whole block below is skipped
                                                                                    // and only the app-logo listener is attached.
                                                                                    ModelForCallingScreen modelForCallingScreen = new Gson().fromJson(stringExtra, ModelForCallingScreen.class);
                                                                                    if (modelForCallingScreen != null) {
                                                                                        ActivityCallCompleteNotificationBinding activityCallCompleteNotificationBinding5 = this.binding;
                                                                                        if (activityCallCompleteNotificationBinding5 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Selected state lets the marquee text scroll
                                                                                        activityCallCompleteNotificationBinding5.textContactName.setSelected(true);
                                                                                        activityCallCompleteNotificationBinding5.callerNumber.setSelected(true);
                                                                                        activityCallCompleteNotificationBinding5.tvDuration.setSelected(true);
                                                                                        // Sets the WhatsApp button's visibility from whether
                                                                                        // WhatsApp is installed; the contact-id branch below
                                                                                        // sets it again.
                                                                                        if (!DialogHolder.isWhatsAppInstalled(this)) {
                                                                                            LinearLayoutCompat linearLayoutCompat9 = activityCallCompleteNotificationBinding5.whatAppView;
                                                                                            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat9, "whatAppView");
                                                                                            ViewExtensions.hide(linearLayoutCompat9);
                                                                                        } else {
                                                                                            LinearLayoutCompat linearLayoutCompat10 = activityCallCompleteNotificationBinding5.whatAppView;
                                                                                            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat10, "whatAppView");
                                                                                            ViewExtensions.show(linearLayoutCompat10);
                                                                                        }
                                                                                        // The id is cast to int and compared with -1,
                                                                                        // meaning the number has no saved contact; that case
                                                                                        // shows add-contact and hides WhatsApp, and any
                                                                                        // other id does the reverse, so this branch decides
                                                                                        // the final WhatsApp visibility.
                                                                                        if (((int) modelForCallingScreen.getContactId()) == -1) {
                                                                                            LinearLayoutCompat linearLayoutCompat11 = activityCallCompleteNotificationBinding5.addContactView;
                                                                                            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat11, "addContactView");
                                                                                            ViewExtensions.show(linearLayoutCompat11);
                                                                                            LinearLayoutCompat linearLayoutCompat12 = activityCallCompleteNotificationBinding5.whatAppView;
                                                                                            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat12, "whatAppView");
                                                                                            ViewExtensions.hide(linearLayoutCompat12);
                                                                                        } else {
                                                                                            LinearLayoutCompat linearLayoutCompat13 = activityCallCompleteNotificationBinding5.addContactView;
                                                                                            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat13, "addContactView");
                                                                                            ViewExtensions.hide(linearLayoutCompat13);
                                                                                            LinearLayoutCompat linearLayoutCompat14 = activityCallCompleteNotificationBinding5.whatAppView;
                                                                                            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat14, "whatAppView");
                                                                                            ViewExtensions.show(linearLayoutCompat14);
                                                                                        }
                                                                                        // The result is read once here and given to the
                                                                                        // block listener, so that listener keeps the state
                                                                                        // from when the screen opened; the blocked-number
                                                                                        // provider only answers apps holding a role such as
                                                                                        // default dialer, which the check above ensures.
                                                                                        boolean isBlocked = BlockedNumberContract.isBlocked(this, modelForCallingScreen.getContactNumber());
                                                                                        // A contact whose name equals the localized
                                                                                        // conference string is treated as a conference call;
                                                                                        // areEqual is null-safe, so a null name just takes
                                                                                        // the normal branch.
                                                                                        if (Intrinsics.areEqual(modelForCallingScreen.getContactName(), getString(R.string.conference))) {
                                                                                            // Per-contact actions are turned off for a
                                                                                            // conference, since there is no single number to act
                                                                                            // on.
                                                                                            setActionsDimmed(true);
                                                                                            activityCallCompleteNotificationBinding5.textContactName.setText(getString(R.string.conference));
                                                                                            // The number line shows the call-ended text with the
                                                                                            // formatted duration in brackets, while tvDuration
                                                                                            // is left as it is in this branch.
                                                                                            activityCallCompleteNotificationBinding5.callerNumber.setText(getString(R.string.call_ended) + " (" + CallUtils.formatDuration(intExtra) + ")");
                                                                                            // A fixed profile drawable, used both as the image
                                                                                            // and as its placeholder, stands in for a conference
                                                                                            // participant.
                                                                                            Glide.with(this).load(Integer.valueOf(R.drawable.ic_main_profile_new)).placeholder(R.drawable.ic_main_profile_new).into(activityCallCompleteNotificationBinding5.imageContact);
                                                                                        } else {
                                                                                            // Re-enables the actions explicitly, so the buttons
                                                                                            // never stay dimmed from an earlier state.
                                                                                            setActionsDimmed(false);
                                                                                            String contactName = modelForCallingScreen.getContactName();
                                                                                            // With an empty name the number becomes the title
                                                                                            // and the separate number line is hidden, so it does
                                                                                            // not show twice; for example, a name of "" and
                                                                                            // number "555" shows "555" only once, as the title.
                                                                                            if (contactName.length() == 0) {
                                                                                                ViewExtensions.hide(activityCallCompleteNotificationBinding5.callerNumber);
                                                                                                contactName = modelForCallingScreen.getContactNumber();
                                                                                            }
                                                                                            activityCallCompleteNotificationBinding5.textContactName.setText(contactName);
                                                                                            // The number text is still set even when the line
                                                                                            // has just been hidden above.
                                                                                            activityCallCompleteNotificationBinding5.callerNumber.setText(modelForCallingScreen.getContactNumber());
                                                                                            TextView textView4 = activityCallCompleteNotificationBinding5.tvDuration;
                                                                                            // The duration reads as the localized label, a
                                                                                            // colon, and then the value from
                                                                                            // CallUtils.formatDuration for the duration extra,
                                                                                            // which is 0 when the extra was missing.
                                                                                            textView4.setText(getString(R.string.duration) + ": " + CallUtils.formatDuration(intExtra));
                                                                                            // The contact's icon color tints the background
                                                                                            // behind the avatar image.
                                                                                            activityCallCompleteNotificationBinding5.imageContact.setBackgroundTintList(ColorStateList.valueOf(modelForCallingScreen.getIconColor()));
                                                                                            // ic_user_person is shown while the image loads and
                                                                                            // also when loading fails, so a missing or broken
                                                                                            // profile image still shows an avatar.
                                                                                            Glide.with(this).load(modelForCallingScreen.getContactProfile()).placeholder(R.drawable.ic_user_person).error(R.drawable.ic_user_person).into(activityCallCompleteNotificationBinding5.imageContact);
                                                                                        }
                                                                                        // Each action view gets a CallActionClickListener
                                                                                        // with its own mode number: 0 for the call-history
                                                                                        // text, 1 for call, 2 for message, 3 for WhatsApp
                                                                                        // and 4 for add-contact; for modes 1 and 4 the
                                                                                        // constructor arguments come in the other order.
                                                                                        activityCallCompleteNotificationBinding5.tvCallLogsHistory.setOnClickListener(new CallActionClickListener(this, modelForCallingScreen, 0));
                                                                                        activityCallCompleteNotificationBinding5.callView.setOnClickListener(new CallActionClickListener(modelForCallingScreen, this, 1));
                                                                                        activityCallCompleteNotificationBinding5.msgView.setOnClickListener(new CallActionClickListener(this, modelForCallingScreen, 2));
                                                                                        // Blocking uses its own listener, which receives the
                                                                                        // blocked state read when the screen opened.
                                                                                        activityCallCompleteNotificationBinding5.blockView.setOnClickListener(new BlockActionClickListener(this, modelForCallingScreen, isBlocked));
                                                                                        LinearLayoutCompat linearLayoutCompat15 = activityCallCompleteNotificationBinding5.whatAppView;
                                                                                        linearLayoutCompat15.setOnClickListener(new CallActionClickListener(this, modelForCallingScreen, 3));
                                                                                        LinearLayoutCompat linearLayoutCompat16 = activityCallCompleteNotificationBinding5.addContactView;
                                                                                        linearLayoutCompat16.setOnClickListener(new CallActionClickListener(modelForCallingScreen, this, 4));
                                                                                    }
                                                                                    // The app-logo listener is set whether or not the
                                                                                    // contact JSON parsed, so the logo stays clickable
                                                                                    // even when the contact block was skipped.
                                                                                    ActivityCallCompleteNotificationBinding activityCallCompleteNotificationBinding18 = this.binding;
                                                                                    if (activityCallCompleteNotificationBinding18 != null) {
                                                                                        activityCallCompleteNotificationBinding18.appLogo.setOnClickListener(new ClickHandler(this, 4));
                                                                                        return;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; i10 then names the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(i9.getResources().getResourceName(i10)));
    }
    
    @Override
    public final void onDestroy() {
        // Runs the base class teardown before unregistering from EventBus.
        onDestroyBase();
        // Registration only happens on the full onCreate path, so an activity that returned early
        // at the default-dialer check is never registered, and the guard keeps unregister from
        // being called for it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = DialogHolder.dialog;
        // Checks the default-dialer state again on every resume, so the screen closes if the app
        // stopped being the default dialer while it was in the background.
        if (!DialogHolder.isDefaultDialer(this)) {
            // Unlike in onCreate, nothing follows finish() here, so no early return is needed.
            finish();
        }
    }
}
