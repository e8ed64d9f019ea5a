/*
 * Shows four tappable rows after a call and turns each tap into an outgoing intent: the contacts
 * list, the default calendar app, an email composer chooser, or a plain-text share chooser.
 * onCreateView inflates the layout, checks that every expected child view exists, builds the
 * binding and then calls clickListeners. clickListeners attaches a ClickDispatcher carrying this
 * fragment and a row index to each row. The public static on...Click methods forward to the
 * private handlers, which call requireActivity or startActivity and so need the fragment to be
 * attached. The binding field is the state shared between view creation and listener setup.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import listeners.ClickDispatcher;

import app.ui.binding.FragmentMoreAfterCallBinding;

public final class MoreFragmentAfterCall extends Fragment {
    /**
     * Null until onCreateView assigns it; clickListeners reads it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    private FragmentMoreAfterCallBinding binding;

    // Entry points invoked by ClickDispatcher for the row click listeners
    public static void onMailClick(MoreFragmentAfterCall call, View view) {
        clickListeners$lambda$3(call, view);
    }

    public static void onMessageClick(MoreFragmentAfterCall call, View view) {
        clickListeners$lambda$4(call, view);
    }

    public static void onContactClick(MoreFragmentAfterCall call, View view) {
        clickListeners$lambda$1(call, view);
    }

    public static void onCalendarClick(MoreFragmentAfterCall call, View view) {
        clickListeners$lambda$2(call, view);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false; the fragment framework adds the returned view to the
        // container itself.
        View fView = inflater.inflate(R.layout.fragment_more_after_call, container, false);
        // viewId is overwritten before each lookup, so when a lookup returns null the chain falls
        // through to the exception at the end with viewId naming the first missing view. For
        // example, if imgMail is absent, imgCalendar and imgContact pass and the message names
        // imgMail.
        int viewId = R.id.imgCalendar;
        ImageView imgCalendar = (ImageView) ViewBindings.findChildViewById(fView, viewId);
        if (imgCalendar != null) {
            viewId = R.id.imgContact;
            ImageView imgContact = (ImageView) ViewBindings.findChildViewById(fView, viewId);
            if (imgContact != null) {
                viewId = R.id.imgMail;
                ImageView imgMail = (ImageView) ViewBindings.findChildViewById(fView, viewId);
                if (imgMail != null) {
                    viewId = R.id.imgMessage;
                    ImageView imgMessage = (ImageView) ViewBindings.findChildViewById(fView, viewId);
                    if (imgMessage != null) {
                        viewId = R.id.imgNextCalendar;
                        ImageView imgNextCalendar = (ImageView) ViewBindings.findChildViewById(fView, viewId);
                        if (imgNextCalendar != null) {
                            viewId = R.id.imgNextMail;
                            ImageView imgNextMail = (ImageView) ViewBindings.findChildViewById(fView, viewId);
                            if (imgNextMail != null) {
                                viewId = R.id.imgNextMessage;
                                ImageView imgNextMessage = (ImageView) ViewBindings.findChildViewById(fView, viewId);
                                if (imgNextMessage != null) {
                                    viewId = R.id.imgNextOne;
                                    ImageView imgNextOne = (ImageView) ViewBindings.findChildViewById(fView, viewId);
                                    if (imgNextOne != null) {
                                        viewId = R.id.relCalendar;
                                        RelativeLayout relCalendar = (RelativeLayout) ViewBindings.findChildViewById(fView, viewId);
                                        if (relCalendar != null) {
                                            viewId = R.id.relContact;
                                            RelativeLayout relContact = (RelativeLayout) ViewBindings.findChildViewById(fView, viewId);
                                            if (relContact != null) {
                                                viewId = R.id.relMail;
                                                RelativeLayout relMail = (RelativeLayout) ViewBindings.findChildViewById(fView, viewId);
                                                if (relMail != null) {
                                                    viewId = R.id.relMessage;
                                                    RelativeLayout relMessage = (RelativeLayout) ViewBindings.findChildViewById(fView, viewId);
                                                    if (relMessage != null) {
                                                        viewId = R.id.textEditContact;
                                                        TextView textEditContact = (TextView) ViewBindings.findChildViewById(fView, viewId);
                                                        if (textEditContact != null) {
                                                            viewId = R.id.textEditMessages;
                                                            TextView textEditMessages = (TextView) ViewBindings.findChildViewById(fView, viewId);
                                                            if (textEditMessages != null) {
                                                                viewId = R.id.textMail;
                                                                TextView textMail = (TextView) ViewBindings.findChildViewById(fView, viewId);
                                                                if (textMail != null) {
                                                                    viewId = R.id.textMessage;
                                                                    TextView textMessage = (TextView) ViewBindings.findChildViewById(fView, viewId);
                                                                    if (textMessage != null) {
                                                                        viewId = R.id.viewDeviderOne;
                                                                        View viewDeviderOne = ViewBindings.findChildViewById(fView, viewId);
                                                                        if (viewDeviderOne != null) {
                                                                            viewId = R.id.viewDeviderThree;
                                                                            View viewDeviderThree = ViewBindings.findChildViewById(fView, viewId);
                                                                            if (viewDeviderThree != null) {
                                                                                viewId = R.id.viewDeviderTwo;
                                                                                View viewDeviderTwo = ViewBindings.findChildViewById(fView, viewId);
                                                                                if (viewDeviderTwo != null) {
                                                                                    // Reached only when all nineteen lookups succeeded.
                                                                                    // The inflated root is cast to RelativeLayout, so
                                                                                    // the layout's root element must be one or this
                                                                                    // throws ClassCastException. The binding keeps the
                                                                                    // root, the four rows and the three dividers.
                                                                                    this.binding = new FragmentMoreAfterCallBinding((RelativeLayout) fView, relCalendar, relContact, relMail, relMessage, viewDeviderOne, viewDeviderThree, viewDeviderTwo);
                                                                                    // Must come after the assignment above, since
                                                                                    // clickListeners reads this.binding and throws if it
                                                                                    // is unset.
                                                                                    clickListeners();
                                                                                    FragmentMoreAfterCallBinding fragmentMoreAfterCallBinding = this.binding;
                                                                                    // Always non-null here because binding was assigned
                                                                                    // just above; the throw below cannot be reached from
                                                                                    // this path.
                                                                                    if (fragmentMoreAfterCallBinding != null) {
                                                                                        RelativeLayout relativeLayout = fragmentMoreAfterCallBinding.rootView;
                                                                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                                                                        return relativeLayout;
                                                                                    }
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
        // Reached only when one of the lookups returned null; getResourceName turns the failed ID
        // into its full resource name for the message.
        String viewName = fView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(viewName));
    }

    /**
     * Wires each of the four rows to its own ClickDispatcher, passing index 0 for contact, 1 for
     * calendar, 2 for mail and 3 for message; which handler each index reaches is decided inside
     * ClickDispatcher. The binding is re-read before each row and any null read throws, so this
     * must run only after onCreateView has set it.
     */
    private final void clickListeners() {
        FragmentMoreAfterCallBinding fragmentMoreAfterCallBinding = this.binding;
        if (fragmentMoreAfterCallBinding != null) {
            fragmentMoreAfterCallBinding.relContact.setOnClickListener(new ClickDispatcher(this, 0));
            FragmentMoreAfterCallBinding fragmentMoreAfterCallBinding2 = this.binding;
            if (fragmentMoreAfterCallBinding2 != null) {
                fragmentMoreAfterCallBinding2.relCalendar.setOnClickListener(new ClickDispatcher(this, 1));
                FragmentMoreAfterCallBinding fragmentMoreAfterCallBinding3 = this.binding;
                if (fragmentMoreAfterCallBinding3 != null) {
                    fragmentMoreAfterCallBinding3.relMail.setOnClickListener(new ClickDispatcher(this, 2));
                    FragmentMoreAfterCallBinding fragmentMoreAfterCallBinding4 = this.binding;
                    if (fragmentMoreAfterCallBinding4 != null) {
                        fragmentMoreAfterCallBinding4.relMessage.setOnClickListener(new ClickDispatcher(this, 3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity,
     * so a click delivered after detach fails here before any intent is built.
     */
    private static final void clickListeners$lambda$1(MoreFragmentAfterCall this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity requireActivity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this$0.openAddContactScreen(requireActivity);
    }

    private static final void clickListeners$lambda$2(MoreFragmentAfterCall this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            // MAIN with the APP_CALENDAR category asks the system for the default calendar app.
            // Every exception, including ActivityNotFoundException when no calendar app is
            // installed, is caught and only printed, so the tap then does nothing visible.
            Intent intentA = new Intent("android.intent.action.MAIN");
            intentA.addCategory("android.intent.category.APP_CALENDAR");
            this$0.startActivity(intentA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final void clickListeners$lambda$3(MoreFragmentAfterCall this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openMailApp();
    }

    private static final void clickListeners$lambda$4(MoreFragmentAfterCall this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The fixed string "Hello" is passed as phoneNumber, and messageContact places it in
        // EXTRA_TEXT as the body to share.
        this$0.messageContact("Hello");
    }

    /**
     * Sends phoneNumber as plain text through ACTION_SEND inside a system chooser titled "Send
     * Message via", so the user picks the receiving app. There is no try/catch here, so an
     * exception from startActivity reaches the click handler.
     */
    private final void messageContact(String phoneNumber) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", phoneNumber);
        // setFlags replaces any flags set earlier
        // rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Send Message via"));
    }

    private final void openAddContactScreen(Context context) {
        // ACTION_VIEW on the contact directory MIME type opens a contacts list; only
        // ActivityNotFoundException is caught, and it is just printed.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setType("vnd.android.cursor.dir/contact");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private final void openMailApp() {
        // SENDTO with a bare mailto: URI matches only apps that handle mailto links, so general
        // share targets are left out; subject and body start empty.
        Intent emailIntent = new Intent("android.intent.action.SENDTO");
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra("android.intent.extra.SUBJECT", "");
        emailIntent.putExtra("android.intent.extra.TEXT", "");
        // If no app resolves, ActivityNotFoundException is caught and a short toast tells the user
        // no email app was found.
        try {
            startActivity(Intent.createChooser(emailIntent, "Choose Email App"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireActivity(), "No email app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
}
