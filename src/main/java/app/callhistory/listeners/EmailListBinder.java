/*
 * Rebuilds the email section of the contact detail screen each time invoke is called with a list
 * of EmailEntity. The section is shown only for a non-empty list. The container is then cleared
 * and one inflated row per email is added, carrying its address, its label and a click listener.
 * Last, the email button is enabled or dimmed to match the list. Repeated calls replace rows
 * instead of appending them, because the container is emptied first.
 */
package app.callhistory.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity;
import app.ui.binding.ActivityViewContactInfoBinding;
import app.settings.LanguageHelper;
import extensions.KtHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EmailListBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list given to create; invokeSuspend reads it back as the email entries.
     */
    public Object L$0;
    public final ViewContactInfoActivity activity;

    public EmailListBinder(ViewContactInfoActivity viewContactInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = viewContactInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmailListBinder emailListBinder = new EmailListBinder(this.activity, continuation);
        emailListBinder.L$0 = obj;
        return emailListBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance, so its list stays in its own L$0. The result of
        // invokeSuspend is dropped because the body never suspends.
        EmailListBinder emailListBinder = (EmailListBinder) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emailListBinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List<EmailEntity> iterable = (List) this.L$0;
        ViewContactInfoActivity viewContactInfoActivity = this.activity;
        ActivityViewContactInfoBinding activityViewContactInfoBinding = viewContactInfoActivity.binding;
        if (activityViewContactInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View linearLayout = activityViewContactInfoBinding.linearLayoutEmailConnections;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayoutEmailConnections");
        // VISIBLE (0) for a non-empty list and GONE (8) for an empty one, so an empty section
        // takes no space.
        linearLayout.setVisibility(iterable.isEmpty() ^ true ? 0 : 8);
        ActivityViewContactInfoBinding activityViewContactInfoBinding2 = viewContactInfoActivity.binding;
        if (activityViewContactInfoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing first keeps rows from an earlier call from piling up; with two emails, the
        // container ends with exactly two rows.
        activityViewContactInfoBinding2.emailContainer.removeAllViews();
        for (EmailEntity emailEntity : iterable) {
            String email = emailEntity.getEmail();
            String label = LanguageHelper.getLabelResource(viewContactInfoActivity, emailEntity.getLabel());
            LayoutInflater from = LayoutInflater.from(viewContactInfoActivity);
            ActivityViewContactInfoBinding activityViewContactInfoBinding3 = viewContactInfoActivity.binding;
            if (activityViewContactInfoBinding3 != null) {
                // attachToRoot false lets the container supply layout params without adding the
                // row yet. addView below adds it once its texts and listener are set.
                View inflate = from.inflate(R.layout.new_text_layout2, activityViewContactInfoBinding3.emailContainer, false);
                View viewById = inflate.findViewById(R.id.contact_email);
                TextView textView = (TextView) viewById;
                // A TextView has to be selected to run a marquee when its layout asks for one.
                textView.setSelected(true);
                textView.setText(email);
                View viewById2 = inflate.findViewById(R.id.contact_email_label);
                TextView textView2 = (TextView) viewById2;
                textView2.setSelected(true);
                textView2.setText(label);
                View viewById3 = inflate.findViewById(R.id.send_email_to_particular);
                LinearLayout linearLayout2 = (LinearLayout) viewById3;
                Intrinsics.checkNotNull(linearLayout2);
                KtHelpers.showView(linearLayout2);
                // Each row's listener gets the whole list, the activity, this row's own address
                // and action code 0.
                linearLayout2.setOnClickListener(new ContactActionClickListener(iterable, viewContactInfoActivity, email, 0));
                ActivityViewContactInfoBinding activityViewContactInfoBinding4 = viewContactInfoActivity.binding;
                if (activityViewContactInfoBinding4 != null) {
                    activityViewContactInfoBinding4.emailContainer.addView(inflate);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ActivityViewContactInfoBinding activityViewContactInfoBinding5 = viewContactInfoActivity.binding;
        if (activityViewContactInfoBinding5 != null) {
            // An empty list gives false, which disables the email button and draws it at half
            // opacity; any email gives full opacity.
            boolean z = iterable.isEmpty() ^ true;
            View emailButton = activityViewContactInfoBinding5.emailButton;
            emailButton.setEnabled(z);
            // Alpha is read back from isEnabled, so it always matches the state just set.
            emailButton.setAlpha(emailButton.isEnabled() ? 1.0f : 0.5f);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
