/*
 * Coroutine body that lists a contact's phone numbers on the contact-info screen. invoke builds a
 * fresh copy through create with the caller's continuation and runs invokeSuspend. invokeSuspend
 * shows the drop-down arrow only when numberList has more than one entry. Then, if the view
 * model's contacts are not empty, it clears numberContainer and inflates one row per labelled
 * number, each with call and message actions. When contacts are empty it only hides the
 * connections layout. Each read of activity.binding that finds null throws the
 * uninitialized-property exception instead of skipping the step.
 */
package app.callhistory.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;

import java.util.Collection;
import java.util.List;

import extensions.KtHelpers;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.binding.ActivityViewContactInfoBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.settings.LanguageHelper;
import app.utils.CallUtils;

/**
 * Arity-2 suspend lambda: the first parameter is the CoroutineScope and the second is the
 * Continuation, as invoke casts them.
 */
public final class ContactNumbersRenderer extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source of the rows: its getContactPhoneNumbersWithLabel drives the loop, and
     * getDefaultPhoneNumber marks the default row.
     */
    public final ContactModel contact;
    /**
     * Only its size is read, to set the drop-down arrow's visibility; the rows come from contact
     * instead.
     */
    public final List numberList;
    public final ViewContactInfoActivity activity;

    public ContactNumbersRenderer(ViewContactInfoActivity viewContactInfoActivity, List list, ContactModel contactModel, Continuation continuation) {
        super(2, continuation);
        this.activity = viewContactInfoActivity;
        this.numberList = list;
        this.contact = contactModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ViewContactInfoActivity viewContactInfoActivity = this.activity;
        List list = this.numberList;
        ContactModel contactModel = this.contact;
        return new ContactNumbersRenderer(viewContactInfoActivity, list, contactModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ContactNumbersRenderer) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the coroutine was resumed with a failure, this rethrows it before any view is
        // touched.
        ResultKt.throwOnFailure(value);
        ViewContactInfoActivity activity = this.activity;
        ActivityViewContactInfoBinding activityViewContactInfoBinding = activity.binding;
        if (activityViewContactInfoBinding != null) {
            View dropDownView = activityViewContactInfoBinding.ivDropDown;
            Intrinsics.checkNotNullExpressionValue(dropDownView,"ivDropDown");
            // 0 is View.VISIBLE and 8 is View.GONE, so with two numbers the arrow shows, and with
            // one or none it is removed from the layout.
            dropDownView.setVisibility(numberList.size() > 1 ? 0 : 8);
            // The view model's contacts are cast to Collection only to test for emptiness, which
            // chooses between rebuilding the rows and just hiding the connections layout.
            if (!((Collection) activity.getViewModel().contacts).isEmpty()) {
                ActivityViewContactInfoBinding activityViewContactInfoBinding3 = activity.binding;
                if (activityViewContactInfoBinding3 != null) {
                    LinearLayout linearLayout = activityViewContactInfoBinding3.linearLayoutNumberConnections;
                    Intrinsics.checkNotNullExpressionValue(linearLayout,"linearLayoutNumberConnections");
                    // Both branches hide linearLayoutNumberConnections, so it ends up hidden
                    // whichever path runs.
                    KtHelpers.hideView(linearLayout);
                    ActivityViewContactInfoBinding activityViewContactInfoBinding4 = activity.binding;
                    if (activityViewContactInfoBinding4 != null) {
                        // Clearing first lets a second run replace the rows instead of appending
                        // duplicates.
                        activityViewContactInfoBinding4.numberContainer.removeAllViews();
                        for (NumberEntity numberEntity : contact.getContactPhoneNumbersWithLabel()) {
                            String number = numberEntity.getNumber();
                            // LanguageHelper turns the entity's label into display text, using the
                            // activity as context.
                            String label = LanguageHelper.getLabelResource(activity, numberEntity.getLabel());
                            LayoutInflater inflater = LayoutInflater.from(activity);
                            ActivityViewContactInfoBinding parentBinding = activity.binding;
                            if (parentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // attachToRoot is false, so the row takes numberContainer's layout
                            // params without being added yet. It is added at the end of the loop,
                            // after its listeners are set.
                            View inflate = inflater.inflate(R.layout.new_text_layout, parentBinding.numberContainer, false);
                            TextView textView = (TextView) inflate.findViewById(R.id.contact_number);
                            // Selected state is what starts a marquee scroll on a TextView set up
                            // for one.
                            textView.setSelected(true);
                            textView.setText(number);
                            TextView textView2 = (TextView) inflate.findViewById(R.id.contact_number_label);
                            textView2.setSelected(true);
                            // Case-sensitive substring test: a row number "+1 555 0100" contains a
                            // default of "555 0100", so its label gains " - " followed by the
                            // default text.
                            if (StringsKt.contains(number, contact.getDefaultPhoneNumber(), false)) {
                                label = label + " - " + activity.getString(R.string.default_text);
                            }
                            textView2.setText(label);
                            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.call_particular_number);
                            LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.msg_particular_number);
                            // Both action rows must exist in the inflated layout, or checkNotNull
                            // fails; after the checks both are made visible.
                            Intrinsics.checkNotNull(linearLayout2);
                            KtHelpers.showView(linearLayout2);
                            Intrinsics.checkNotNull(linearLayout3);
                            KtHelpers.showView(linearLayout3);
                            // Tapping the call row passes that row's number to
                            // ContactActionClickListener with action 1; the message row texts it.
                            linearLayout2.setOnClickListener(new ContactActionClickListener(contact, activity, number, 1));
                            linearLayout3.setOnClickListener(v -> CallUtils.sendSms(activity, number));
                            ActivityViewContactInfoBinding activityViewContactInfoBinding5 = activity.binding;
                            if (activityViewContactInfoBinding5 != null) {
                                activityViewContactInfoBinding5.numberContainer.addView(inflate);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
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
                ActivityViewContactInfoBinding activityViewContactInfoBinding6 = activity.binding;
                if (activityViewContactInfoBinding6 != null) {
                    LinearLayout linearLayout4 = activityViewContactInfoBinding6.linearLayoutNumberConnections;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4,"linearLayoutNumberConnections");
                    KtHelpers.hideView(linearLayout4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
