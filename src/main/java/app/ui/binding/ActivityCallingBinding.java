/*
 * Looks up every view of the in-call screen once, by id, when bind is called, and keeps them in
 * final fields for the call UI to use. bind casts the given root to ConstraintLayout, and the
 * private constructor resolves each id through find in declaration order, stopping at the first
 * missing view. The dialpad is an included layout, so its own binding is built from the view found
 * under dialpadInclude. No view is inflated here; the caller passes a root that is already
 * inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * The in-call screen (R.layout.activity_calling2): caller details, the incoming-call and
 * ongoing-call controls and the DTMF dialpad. A missing view throws a NullPointerException
 * naming its id.
 */
public final class ActivityCallingBinding {

    /**
     * The root passed to bind, already cast; every other field is a descendant found under it.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout clUserProfileDetails;
    public final MaterialTextView callerNameLabel;
    public final MaterialTextView callStatusLabel;
    public final MaterialTextView holdStatusLabel;
    public final ConstraintLayout onHoldStatusHolder;
    public final MaterialTextView onHoldCallerName;
    public final MaterialTextView onHoldLabel;
    public final LinearLayout onConferenceStatusHolder;
    public final MaterialTextView conferenceText;
    public final ConstraintLayout incomingCallHolder;
    public final ImageView callRemindMe;
    public final MaterialTextView tvRemindMe;
    public final ImageView smsReplay;
    public final MaterialTextView tvMsg;
    public final ImageView callDecline;
    public final ImageView callAccept;
    public final ConstraintLayout ongoingCallHolder;
    public final ImageView callToggleMicrophone;
    public final MaterialTextView tvMute;
    public final ImageView callToggleSpeaker;
    public final MaterialTextView tvVolume;
    public final ImageView callBluetooth;
    public final MaterialTextView blueToothTxt;
    public final ImageView callToggleHold;
    public final MaterialTextView callToggleHoldText;
    public final ImageView callAdd;
    public final MaterialTextView callAddText;
    public final ImageView callSwap;
    public final MaterialTextView callSwapText;
    public final ImageView callMerge;
    public final MaterialTextView callMergeText;
    public final ImageView callDialpad;
    public final MaterialTextView tvKeypad;
    /**
     * controlsSingleCall and controlsTwoCalls are ConstraintLayout Group helpers, which change the
     * visibility of the views they reference as one unit.
     */
    public final Group controlsSingleCall;
    public final Group controlsTwoCalls;
    public final LinearLayout linearLayout;
    public final ImageView callEnd;
    public final LinearLayoutCompat linearLayout2;
    public final LinearLayoutCompat dialpadWrapper;
    public final EditText dialpadInput;
    public final ImageView dialpadClose;
    public final DialpadBinding dialpadInclude;

    /**
     * Fields are assigned in source order, and find throws, so a layout lacking, say, callSwap
     * fails there and the later ids are never looked up.
     */
    private ActivityCallingBinding(ConstraintLayout root) {
        this.root = root;
        clUserProfileDetails = find(root, R.id.clUserProfileDetails);
        callerNameLabel = find(root, R.id.callerNameLabel);
        callStatusLabel = find(root, R.id.callStatusLabel);
        holdStatusLabel = find(root, R.id.holdStatusLabel);
        onHoldStatusHolder = find(root, R.id.onHoldStatusHolder);
        onHoldCallerName = find(root, R.id.onHoldCallerName);
        onHoldLabel = find(root, R.id.onHoldLabel);
        onConferenceStatusHolder = find(root, R.id.onConferenceStatusHolder);
        conferenceText = find(root, R.id.conferenceText);
        incomingCallHolder = find(root, R.id.incomingCallHolder);
        callRemindMe = find(root, R.id.callRemindMe);
        tvRemindMe = find(root, R.id.tvRemindMe);
        smsReplay = find(root, R.id.smsReplay);
        tvMsg = find(root, R.id.tvMsg);
        callDecline = find(root, R.id.callDecline);
        callAccept = find(root, R.id.callAccept);
        ongoingCallHolder = find(root, R.id.ongoingCallHolder);
        callToggleMicrophone = find(root, R.id.callToggleMicrophone);
        tvMute = find(root, R.id.tvMute);
        callToggleSpeaker = find(root, R.id.callToggleSpeaker);
        tvVolume = find(root, R.id.tvVolume);
        callBluetooth = find(root, R.id.callBluetooth);
        blueToothTxt = find(root, R.id.blueToothTxt);
        callToggleHold = find(root, R.id.callToggleHold);
        callToggleHoldText = find(root, R.id.callToggleHoldText);
        callAdd = find(root, R.id.callAdd);
        callAddText = find(root, R.id.callAddText);
        callSwap = find(root, R.id.callSwap);
        callSwapText = find(root, R.id.callSwapText);
        callMerge = find(root, R.id.callMerge);
        callMergeText = find(root, R.id.callMergeText);
        callDialpad = find(root, R.id.callDialpad);
        tvKeypad = find(root, R.id.tvKeypad);
        controlsSingleCall = find(root, R.id.controlsSingleCall);
        controlsTwoCalls = find(root, R.id.controlsTwoCalls);
        linearLayout = find(root, R.id.linearLayout);
        callEnd = find(root, R.id.callEnd);
        linearLayout2 = find(root, R.id.linearLayout2);
        dialpadWrapper = find(root, R.id.dialpadWrapper);
        dialpadInput = find(root, R.id.dialpadInput);
        dialpadClose = find(root, R.id.dialpadClose);
        // The include's view is looked up like the others and then handed to DialpadBinding.bind,
        // which resolves the keypad's own children; a missing include fails in find before that
        // call.
        dialpadInclude = DialpadBinding.bind(find(root, R.id.dialpadInclude));
    }

    /**
     * Takes any View, but the cast means a root that is not a ConstraintLayout throws
     * ClassCastException before any lookup runs.
     */
    public static ActivityCallingBinding bind(View root) {
        return new ActivityCallingBinding((ConstraintLayout) root);
    }

    /**
     * The generic return lets each assignment pick its own type; the cast is unchecked, so an id
     * that points at a view of another class fails with ClassCastException at the assignment, not
     * here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the int id into its full resource name, so the message ends in
            // id/callEnd, for example, rather than showing a number.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
