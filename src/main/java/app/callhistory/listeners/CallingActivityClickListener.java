/*
 * Acts as the click handler for the in-call screen. Each instance gets a CallingActivity and a
 * case number, and onClick branches on that number. The actions are: hang up, answer, mute,
 * speaker, hold, typing a dial character, deleting one, opening or closing the dialpad, the
 * conference sheet, two bottom-sheet dialogs, and going back to the main screen. Call actions go
 * through CallManager or the current Call, and audio goes through the AudioManager from CallUtils.
 * Screen changes go through the activity's binding, which must be set before any case that touches
 * views runs.
 */
package app.callhistory.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import dialpad.DialpadRunnable;
import app.ui.binding.ActivityCallingBinding;
import app.calling.Listeners;
import app.helpers.CallManager;
import kotlin.collections.CollectionsKt;
import app.dialogs.ConferenceBottomSheet;
import extensions.CommonExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.telecom.Call;
import helpers.ViewEndAction;
import app.utils.CallUtils;
import android.telecom.CallAudioState;
import telecom.CallExtensions;

import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

/**
 * One listener is built per control with its own case number, so this single class serves every
 * button on the screen and holds the activity for as long as the listener lives.
 */
public final class CallingActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 and 4 hang up, 1 opens the conference sheet, 2 and 3 open
     * dialogs, 5 to 9 and 11 to 17 type characters, and 10 answers. 18 mutes, 19 switches the
     * speaker, 20 toggles the dialpad, 21 deletes and 22 holds. Any other value opens the main
     * screen.
     */
    public final int caseId;
    /**
     * Every case reads its views, dialogs, preferences or helpers from this activity.
     */
    public final CallingActivity activity;

    public CallingActivityClickListener(CallingActivity callingActivity, int i) {
        this.caseId = i;
        this.activity = callingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each case starts with the same null check on the captured activity, which throws if the
        // listener was built with null. Every case ends in a return or a throw, so none falls
        // through into the next.
        switch (this.caseId) {
            case 0:
                int i = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The call is ended through CallManager before the screen is finished. The
                // vibration preference is read only afterwards and defaults to false, so it can
                // never hold up the hang-up.
                CallManager.hangUp();
                activity.finishCall();
                // checkNotNull throws if the framework passed a null view, which the haptic call
                // below needs.
                Intrinsics.checkNotNull(view);
                if (activity.getSharedPreferencesHelper().preferences.getBoolean("Vibrate_when_call_end", false)) {
                    // Feedback constant 0 is the long-press pattern and flag 2 ignores the global
                    // haptic setting, so only the app's own preference decides whether the phone
                    // vibrates.
                    view.performHapticFeedback(0, 2);
                    return;
                }
                return;
            case 1:
                int i3 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Two guards keep the sheet from opening twice on quick taps: no fragment may
                // already carry the tag, and the sheet instance must not already be added.
                if (activity2.getSupportFragmentManager().findFragmentByTag("bottomSheetFragment") == null) {
                    ConferenceBottomSheet bottomSheet = activity2.getBottomSheet();
                    // A new CallingActivityHolder wrapping this activity is created on each tap
                    // that passes the tag check. It is attached to the sheet before show is
                    // called.
                    CallingActivityHolder holder = new CallingActivityHolder(activity2);
                    bottomSheet.getClass();
                    bottomSheet.holder = holder;
                    if (!activity2.getBottomSheet().isAdded()) {
                        activity2.getBottomSheet().show(activity2.getSupportFragmentManager(), "bottomSheetFragment");
                        ActivityCallingBinding activityCallingBinding2 = activity2.binding;
                        if (activityCallingBinding2 == null) {
                            // binding is a late-initialised property. Reading it before the
                            // activity sets it throws UninitializedPropertyAccessException, here
                            // and at every identical check below.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ongoingCallHolder = activityCallingBinding2.ongoingCallHolder;
                        Intrinsics.checkNotNullExpressionValue(ongoingCallHolder, "ongoingCallHolder");
                        // INVISIBLE rather than GONE keeps the ongoing-call row's space, so
                        // the layout does not shift under the sheet.
                        ongoingCallHolder.setVisibility(View.INVISIBLE);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int i4 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // A fresh layout is inflated on every tap and set as the dialog's content,
                // replacing the previous one, so rows from an earlier opening do not pile up.
                View inflate = activity3.getLayoutInflater().inflate(R.layout.item_bottom_sheet_dialog, null);
                // A cancelable dialog can be dismissed with the back key.
                activity3.getPrimaryDialog().setCancelable(true);
                activity3.getPrimaryDialog().setContentView(inflate);
                LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.ll_container);
                LayoutInflater from = LayoutInflater.from(activity3);
                ArrayList arrayList = new ArrayList();
                // The loader runs on the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed. It receives the inflater, the container and an empty
                // list.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallingActivityLoader(from, linearLayout2, activity3, arrayList, null));
                // The dialog is shown right after the launch, without waiting for the loader to
                // finish.
                activity3.getPrimaryDialog().show();
                return;
            case 3:
                int i5 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                View inflate2 = activity4.getLayoutInflater().inflate(R.layout.item_bottom_sheet_dialog, null);
                activity4.getSecondaryDialog().setCancelable(true);
                activity4.getSecondaryDialog().setContentView(inflate2);
                LinearLayout linearLayout3 = (LinearLayout) inflate2.findViewById(R.id.ll_container);
                LayoutInflater from2 = LayoutInflater.from(activity4);
                // Each entry of the quickMessages map becomes one row: the key is its text and the
                // int value goes to ReminderMenuClickListener with mode 0. Rows appear in the
                // map's iteration order, and an empty map gives an empty dialog.
                Iterator it = ((Map) activity4.quickMessages.getValue()).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    int intValue = ((Number) entry.getValue()).intValue();
                    // With attachToRoot false the inflater returns the row itself, so its title
                    // can be found and filled before the row is added to the container.
                    View inflate3 = from2.inflate(R.layout.quick_msgs, (ViewGroup) linearLayout3, false);
                    TextView textView = (TextView) inflate3.findViewById(R.id.ivTitle);
                    textView.setText(str);
                    linearLayout3.addView(inflate3);
                    // The listener goes on the title text view, so only taps on the text trigger
                    // it, not taps on the rest of the row.
                    textView.setOnClickListener(new ReminderMenuClickListener(activity4, intValue, 0));
                }
                activity4.getSecondaryDialog().show();
                return;
            case 4:
                int i6 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity5 = this.activity;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                // Same hang-up sequence as case 0, except the haptic branch does not return early.
                // The dialpad is therefore always hidden and the profile details always shown
                // again afterwards.
                CallManager.hangUp();
                activity5.finishCall();
                Intrinsics.checkNotNull(view);
                if (activity5.getSharedPreferencesHelper().preferences.getBoolean("Vibrate_when_call_end", false)) {
                    view.performHapticFeedback(0, 2);
                }
                activity5.hideDialpad();
                ActivityCallingBinding activityCallingBinding3 = activity5.binding;
                if (activityCallingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = activityCallingBinding3.clUserProfileDetails;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clUserProfileDetails");
                CommonExtensions.showAnimated(constraintLayout);
                return;
            // Dial keys: each case appends one fixed character through appendDialDigit. Cases 5 to
            // 9 give 1 to 5, case 11 gives 0, cases 12 to 15 give 6 to 9, case 16 gives * and case
            // 17 gives #.
            case 5:
                int i8 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity6 = this.activity;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                activity6.appendDialDigit('1');
                return;
            case 6:
                int i9 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity7 = this.activity;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                activity7.appendDialDigit('2');
                return;
            case 7:
                int i10 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity8 = this.activity;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                activity8.appendDialDigit('3');
                return;
            case 8:
                int i11 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity9 = this.activity;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                activity9.appendDialDigit('4');
                return;
            case 9:
                int i12 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity10 = this.activity;
                Intrinsics.checkNotNullParameter(activity10, "this$0");
                activity10.appendDialDigit('5');
                return;
            // Answers the call, then gives haptic feedback only if the user turned on vibration
            // when answering.
            case 10:
                int i13 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity11 = this.activity;
                Intrinsics.checkNotNullParameter(activity11, "this$0");
                CallManager.accept();
                Intrinsics.checkNotNull(view);
                if (activity11.getSharedPreferencesHelper().preferences.getBoolean("Vibrate_when_answered", false)) {
                    view.performHapticFeedback(0, 2);
                    return;
                }
                return;
            case 11:
                int i14 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity12 = this.activity;
                Intrinsics.checkNotNullParameter(activity12, "this$0");
                activity12.appendDialDigit('0');
                return;
            case 12:
                int i15 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity13 = this.activity;
                Intrinsics.checkNotNullParameter(activity13, "this$0");
                activity13.appendDialDigit('6');
                return;
            case 13:
                int i16 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity14 = this.activity;
                Intrinsics.checkNotNullParameter(activity14, "this$0");
                activity14.appendDialDigit('7');
                return;
            case 14:
                int i17 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity15 = this.activity;
                Intrinsics.checkNotNullParameter(activity15, "this$0");
                activity15.appendDialDigit('8');
                return;
            case 15:
                int i18 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity16 = this.activity;
                Intrinsics.checkNotNullParameter(activity16, "this$0");
                activity16.appendDialDigit('9');
                return;
            case 16:
                int i19 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity17 = this.activity;
                Intrinsics.checkNotNullParameter(activity17, "this$0");
                activity17.appendDialDigit('*');
                return;
            case 17:
                int i20 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity18 = this.activity;
                Intrinsics.checkNotNullParameter(activity18, "this$0");
                activity18.appendDialDigit('#');
                return;
            case 18:
                int i21 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity19 = this.activity;
                Intrinsics.checkNotNullParameter(activity19, "this$0");
                // The flag is toggled first and the new value is passed to setMicrophoneMute, so a
                // true flag means the microphone is muted. The button is refreshed only after the
                // audio change.
                activity19.microphoneOn = !activity19.microphoneOn;
                Dialog dialog = CallUtils.progressDialog;
                AudioManager audioManager = CallUtils.getAudioManager(activity19);
                audioManager.setMicrophoneMute(activity19.microphoneOn);
                ArrayList arrayList3 = Listeners.items;
                activity19.refreshMicrophoneButton();
                return;
            // Switches the audio between the speaker and the earpiece, and styles Bluetooth as off.
            case 19:
                int i22 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity20 = this.activity;
                Intrinsics.checkNotNullParameter(activity20, "this$0");
                // The current speakerphone state picks the target. Speaker on routes to the wired
                // headset or earpiece, and speaker off routes to the speaker, so each tap flips
                // between them.
                CallManager.setAudioRoute(CallUtils.getAudioManager(activity20).isSpeakerphoneOn() ? CallAudioState.ROUTE_WIRED_OR_EARPIECE : CallAudioState.ROUTE_SPEAKER);
                ActivityCallingBinding activityCallingBinding4 = activity20.binding;
                if (activityCallingBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = activityCallingBinding4.callBluetooth;
                Intrinsics.checkNotNullExpressionValue(imageView, "callBluetooth");
                activity20.applyToggleStyle(imageView, false);
                return;
            case 20:
                int i23 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity21 = this.activity;
                Intrinsics.checkNotNullParameter(activity21, "this$0");
                ActivityCallingBinding activityCallingBinding5 = activity21.binding;
                if (activityCallingBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat = activityCallingBinding5.dialpadWrapper;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "dialpadWrapper");
                // A visible dialpad is closed and the profile details are shown again. Otherwise
                // the rest of this case opens the dialpad and hides the call controls.
                if (CommonExtensions.isVisible(linearLayoutCompat)) {
                    activity21.hideDialpad();
                    ActivityCallingBinding activityCallingBinding6 = activity21.binding;
                    if (activityCallingBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout2 = activityCallingBinding6.clUserProfileDetails;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clUserProfileDetails");
                    CommonExtensions.showAnimated(constraintLayout2);
                    return;
                }
                ActivityCallingBinding activityCallingBinding7 = activity21.binding;
                if (activityCallingBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The pad starts shifted by translationOffset and fully transparent, then slides
                // to 0 and fades to 1 over 200 ms. It becomes visible only in the start action,
                // when the animation begins.
                float f = activity21.translationOffset;
                LinearLayoutCompat linearLayoutCompat2 = activityCallingBinding7.dialpadWrapper;
                linearLayoutCompat2.setTranslationY(f);
                linearLayoutCompat2.setAlpha(0.0f);
                linearLayoutCompat2.animate().withStartAction(() -> CommonExtensions.makeVisible(linearLayoutCompat2)).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(200L).alpha(1.0f).translationY(0.0f).start();
                ArrayList arrayList5 = activity21.animatedViews;
                // Cleared first, so it holds only the views captured on this opening, each paired
                // with the alpha it has at this moment.
                arrayList5.clear();
                // Five icon-and-label pairs: add, mute, hold, swap and merge.
                View[] views = new View[10];
                ActivityCallingBinding activityCallingBinding8 = activity21.binding;
                if (activityCallingBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView callAdd = activityCallingBinding8.callAdd;
                Intrinsics.checkNotNullExpressionValue(callAdd, "callAdd");
                views[0] = callAdd;
                ActivityCallingBinding activityCallingBinding9 = activity21.binding;
                if (activityCallingBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialTextView callAddText = activityCallingBinding9.callAddText;
                Intrinsics.checkNotNullExpressionValue(callAddText, "callAddText");
                views[1] = callAddText;
                ActivityCallingBinding activityCallingBinding10 = activity21.binding;
                if (activityCallingBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView callToggleMicrophone = activityCallingBinding10.callToggleMicrophone;
                Intrinsics.checkNotNullExpressionValue(callToggleMicrophone, "callToggleMicrophone");
                views[2] = callToggleMicrophone;
                ActivityCallingBinding activityCallingBinding11 = activity21.binding;
                if (activityCallingBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialTextView tvMute = activityCallingBinding11.tvMute;
                Intrinsics.checkNotNullExpressionValue(tvMute, "tvMute");
                views[3] = tvMute;
                ActivityCallingBinding activityCallingBinding12 = activity21.binding;
                if (activityCallingBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView callToggleHold = activityCallingBinding12.callToggleHold;
                Intrinsics.checkNotNullExpressionValue(callToggleHold, "callToggleHold");
                views[4] = callToggleHold;
                ActivityCallingBinding activityCallingBinding13 = activity21.binding;
                if (activityCallingBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialTextView callToggleHoldText = activityCallingBinding13.callToggleHoldText;
                Intrinsics.checkNotNullExpressionValue(callToggleHoldText, "callToggleHoldText");
                views[5] = callToggleHoldText;
                ActivityCallingBinding activityCallingBinding14 = activity21.binding;
                if (activityCallingBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView callSwap = activityCallingBinding14.callSwap;
                Intrinsics.checkNotNullExpressionValue(callSwap, "callSwap");
                views[6] = callSwap;
                ActivityCallingBinding activityCallingBinding15 = activity21.binding;
                if (activityCallingBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialTextView callSwapText = activityCallingBinding15.callSwapText;
                Intrinsics.checkNotNullExpressionValue(callSwapText, "callSwapText");
                views[7] = callSwapText;
                ActivityCallingBinding activityCallingBinding16 = activity21.binding;
                if (activityCallingBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView callMerge = activityCallingBinding16.callMerge;
                Intrinsics.checkNotNullExpressionValue(callMerge, "callMerge");
                views[8] = callMerge;
                ActivityCallingBinding activityCallingBinding17 = activity21.binding;
                if (activityCallingBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialTextView callMergeText = activityCallingBinding17.callMergeText;
                Intrinsics.checkNotNullExpressionValue(callMergeText, "callMergeText");
                views[9] = callMergeText;
                // listOf keeps the array order, so the recorded pairs follow add, mute, hold, swap
                // and merge, with each icon before its label.
                Iterable iterable = (Iterable) CollectionsKt.listOf(views);
                ArrayList visibleViews = new ArrayList();
                // Only visible views are kept, so hidden controls are neither recorded nor
                // animated.
                for (Object candidate : iterable) {
                    if (CommonExtensions.isVisible((View) candidate)) {
                        visibleViews.add(candidate);
                    }
                }
                // collectionSizeOrDefault gives the list's size, so with 6 visible views the new
                // list is sized for exactly 6 pairs.
                ArrayList viewAlphas = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleViews, 10));
                for (View visibleView : (ArrayList<View>) visibleViews) {
                    viewAlphas.add(new Pair(visibleView, Float.valueOf(visibleView.getAlpha())));
                }
                arrayList5.addAll(viewAlphas);
                for (Pair pair : (ArrayList<Pair>) arrayList5) {
                    View animatedView = (View) pair.getFirst();
                    // The starting target is the recorded alpha, that is, the view's current
                    // alpha, so by default only the scale changes.
                    float targetAlpha = ((Number) pair.getSecond()).floatValue();
                    // The hold and add buttons animate to full opacity when the flag is set
                    if (activity21.shouldAnimateControls) {
                        ActivityCallingBinding activityCallingBinding18 = activity21.binding;
                        if (activityCallingBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // callToggleHold matches in the outer test and callAdd in the inner one.
                        // Any other view keeps its recorded alpha: a label at 0.5 stays at 0.5
                        // while it shrinks.
                        if (!Intrinsics.areEqual(animatedView, activityCallingBinding18.callToggleHold)) {
                            ActivityCallingBinding activityCallingBinding19 = activity21.binding;
                            if (activityCallingBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (Intrinsics.areEqual(animatedView, activityCallingBinding19.callAdd)) {
                                targetAlpha = 1.0f;
                            }
                        } else {
                            targetAlpha = 1.0f;
                        }
                    }
                    // Each view shrinks to scale 0 on both axes over 250 ms while its alpha moves
                    // to the target, with ViewEndAction modes 6 and 7 as end actions. No start()
                    // call is needed because ViewPropertyAnimator starts on its own at the next
                    // frame.
                    animatedView.animate().scaleX(0.0f).alpha(targetAlpha).withEndAction(new ViewEndAction(animatedView, 6)).setDuration(250L);
                    animatedView.animate().scaleY(0.0f).alpha(targetAlpha).withEndAction(new ViewEndAction(animatedView, 7)).setDuration(250L);
                }
                ActivityCallingBinding activityCallingBinding20 = activity21.binding;
                if (activityCallingBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = activityCallingBinding20.linearLayout;
                Intrinsics.checkNotNullExpressionValue(view2, "linearLayout");
                // linearLayout is hidden with INVISIBLE, which keeps its space in the layout, and
                // linearLayout2 is made visible.
                view2.setVisibility(View.INVISIBLE);
                ActivityCallingBinding activityCallingBinding21 = activity21.binding;
                if (activityCallingBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat3 = activityCallingBinding21.linearLayout2;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "linearLayout2");
                CommonExtensions.makeVisible(linearLayoutCompat3);
                ActivityCallingBinding activityCallingBinding22 = activity21.binding;
                if (activityCallingBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View constraintLayout3 = activityCallingBinding22.clUserProfileDetails;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clUserProfileDetails");
                constraintLayout3.setVisibility(View.INVISIBLE);
                // Setting alpha to 1 first gives the fade a fixed starting point, whatever an
                // earlier animation left behind.
                constraintLayout3.setAlpha(1.0f);
                constraintLayout3.animate().alpha(0.0f).start();
                return;
            case 21:
                int i24 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity22 = this.activity;
                Intrinsics.checkNotNullParameter(activity22, "this$0");
                ActivityCallingBinding activityCallingBinding23 = activity22.binding;
                if (activityCallingBinding23 != null) {
                    // Sends one key event with action 0 (key down) and KEYCODE_DEL (67) to the
                    // dial input, so the field's own key handling deletes a character. No key-up
                    // event is sent.
                    activityCallingBinding23.dialpadInput.dispatchKeyEvent(new KeyEvent(0L, 0L, 0, 67, 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 22:
                int i25 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity23 = this.activity;
                Intrinsics.checkNotNullParameter(activity23, "this$0");
                // Puts the current call on hold, or takes it off hold when it is held.
                Call holdCall = DialpadRunnable.currentCall();
                if (holdCall != null) {
                    if (CallExtensions.getCallState(holdCall) == Call.STATE_HOLDING) {
                        holdCall.unhold();
                    } else {
                        holdCall.hold();
                    }
                }
                // The hold display is refreshed even when there is no current call.
                activity23.showHoldState();
                return;
            // Brings the main screen forward with "callingKey" set to true, without ending the
            // call. FLAG_ACTIVITY_NO_HISTORY: that screen is not kept in the back
            // stack once the user leaves it.
            default:
                int i26 = CallingActivity.DEFAULT_ZERO;
                CallingActivity activity24 = this.activity;
                Intrinsics.checkNotNullParameter(activity24, "this$0");
                Intent addFlags = new Intent(activity24.getApplicationContext(), MainActivity.class).putExtra("callingKey", true).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                activity24.startActivity(addFlags);
                return;
        }
    }
}
