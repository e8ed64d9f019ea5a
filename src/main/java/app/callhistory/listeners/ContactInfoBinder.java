/*
 * Fills the contact detail screen from one ContactModel each time invoke is called, and closes the
 * screen when that value is null. For a non-null contact it stores the contact in the activity's
 * view model and writes the name, default number, label and avatar into the activity's binding. It
 * then launches two jobs in the activity's lifecycle scope and attaches click listeners to the
 * action buttons, toolbar and spinner. Every step reads the activity's binding field, so that
 * field must be assigned before the first call. The body has no suspension points, so invoke runs
 * it to completion on the calling thread.
 */
package app.callhistory.listeners;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity;
import app.ui.binding.ActivityViewContactInfoBinding;
import app.ui.click.ClickDispatcher;
import app.calllog.DispatcherProvider;
import extensions.KtHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspend lambda of arity two: the first argument is the contact or null, the second is the
 * continuation. The activity is the only captured state.
 */
public final class ContactInfoBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend reads it back as the contact.
     */
    public Object L$0;
    /**
     * Screen whose binding, view model, dispatchers and lifecycle scope every step below uses.
     */
    public final ViewContactInfoActivity activity;

    public ContactInfoBinder(ViewContactInfoActivity activity, Continuation continuation) {
        // The arity of 2 passed to SuspendLambda matches the two-argument invoke.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps each value in its own L$0, so two calls never overwrite
        // each other's contact.
        ContactInfoBinder contactInfoBinder = new ContactInfoBinder(this.activity, continuation);
        contactInfoBinder.L$0 = obj;
        return contactInfoBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-null argument that is not a ContactModel throws ClassCastException here. A null
        // argument passes the cast and leads to finish below.
        ContactInfoBinder binder = (ContactInfoBinder) create((ContactModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped; with no suspension points in the body, all
        // the work is done by the time Unit is returned.
        binder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the value passed in is a failed Result; invoke passes Unit, which is
        // not.
        ResultKt.throwOnFailure(obj);
        ContactModel contactModel = (ContactModel) this.L$0;
        Unit unit = null;
        ViewContactInfoActivity viewContactInfoActivity = this.activity;
        // A null contact skips all binding and finishes the activity in the else branch below.
        if (contactModel != null) {
            int i = ViewContactInfoActivity.REQUEST_CODE;
            // Stored before any view is touched, so the view model already holds this contact even
            // if a later binding check throws.
            viewContactInfoActivity.getViewModel().currentContact = contactModel;
            ActivityViewContactInfoBinding activityViewContactInfoBinding = viewContactInfoActivity.binding;
            // Each read of binding is checked again. An unassigned binding throws
            // UninitializedPropertyAccessException naming "binding" rather than a
            // NullPointerException.
            if (activityViewContactInfoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String contactName = contactModel.getContactName();
            activityViewContactInfoBinding.contactName.setText(contactName);
            ActivityViewContactInfoBinding activityViewContactInfoBinding2 = viewContactInfoActivity.binding;
            if (activityViewContactInfoBinding2 != null) {
                activityViewContactInfoBinding2.contactNumber.setText(contactModel.getDefaultPhoneNumber());
                ActivityViewContactInfoBinding activityViewContactInfoBinding3 = viewContactInfoActivity.binding;
                if (activityViewContactInfoBinding3 != null) {
                    String label = contactModel.getLabel(contactModel.getDefaultPhoneNumber());
                    // getLabel can return null for the default number; the screen then shows the
                    // no_label string instead of empty text.
                    if (label == null) {
                        label = viewContactInfoActivity.getString(R.string.no_label);
                    }
                    activityViewContactInfoBinding3.contactLabel.setText(label);
                    // An empty profile string selects the placeholder branch; any other string is
                    // parsed as a Uri and handed to Glide.
                    if (contactModel.getContactProfile().length() > 0) {
                        // DiskCacheStrategy.ALL lets Glide keep both the fetched data and the
                        // transformed result on disk, so showing the same photo again can skip the
                        // network or provider read.
                        RequestBuilder<Drawable> load = (RequestBuilder) Glide.with(viewContactInfoActivity).load(Uri.parse(contactModel.getContactProfile()))
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        ActivityViewContactInfoBinding activityViewContactInfoBinding4 = viewContactInfoActivity.binding;
                        if (activityViewContactInfoBinding4 != null) {
                            load.into(activityViewContactInfoBinding4.contactImage);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ActivityViewContactInfoBinding activityViewContactInfoBinding52 = viewContactInfoActivity.binding;
                        if (activityViewContactInfoBinding52 != null) {
                            // Without a photo, the generic person icon is shown with the contact's
                            // icon color as background tint, so contacts without photos still
                            // differ by color.
                            activityViewContactInfoBinding52.contactImage.setImageResource(R.drawable.ic_user_person);
                            ActivityViewContactInfoBinding activityViewContactInfoBinding6 = viewContactInfoActivity.binding;
                            if (activityViewContactInfoBinding6 != null) {
                                activityViewContactInfoBinding6.contactImage.setBackgroundTintList(ColorStateList.valueOf(contactModel.getIconColor()));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Runs ContactStatusUpdater on the IO dispatcher from the activity's
                    // dispatcher provider, passing the contact id. Because the job is in
                    // lifecycleScope, it is cancelled when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewContactInfoActivity), ((DispatcherProvider) viewContactInfoActivity.getDispatchers()).ioDispatcher, CoroutineStart.DEFAULT, new ContactStatusUpdater(viewContactInfoActivity, contactModel.getContactId(), null));
                    // EmptyCoroutineContext adds nothing, so this job runs on the lifecycle
                    // scope's own main-thread dispatcher. ContactListLoader receives the whole
                    // contact.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewContactInfoActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ContactListLoader(viewContactInfoActivity, contactModel).load(continuation));
                    Iterable<NumberEntity> contactPhoneNumbersWithLabel = contactModel.getContactPhoneNumbersWithLabel();
                    ArrayList arrayList = new ArrayList();
                    // Keeps only numbers whose account type equals that exact string. For example,
                    // three numbers with one matching entry leave a one-element list.
                    for (NumberEntity numberEntity : contactPhoneNumbersWithLabel) {
                        if (Intrinsics.areEqual(numberEntity.getAccountType(), "com.whatsapp")) {
                            arrayList.add(numberEntity);
                        }
                    }
                    // toMutableList makes a new list, which is the one handed to the click
                    // dispatcher.
                    List mutableList = CollectionsKt.toMutableList(arrayList);
                    // With no matching number, the whole whatsAppConnection block is hidden. If
                    // this runs again for a contact without such numbers, the block is hidden
                    // again.
                    if (!mutableList.isEmpty()) {
                        ActivityViewContactInfoBinding activityViewContactInfoBinding7 = viewContactInfoActivity.binding;
                        if (activityViewContactInfoBinding7 != null) {
                            KtHelpers.showView(activityViewContactInfoBinding7.whatsAppConnection);
                            ActivityViewContactInfoBinding activityViewContactInfoBinding8 = viewContactInfoActivity.binding;
                            if (activityViewContactInfoBinding8 != null) {
                                // The caption is the message string, a space, then the default
                                // number; for default number 12345 it ends in " 12345".
                                activityViewContactInfoBinding8.whatsAppMessage.setText(viewContactInfoActivity.getString(R.string.message) + " " + contactModel.getDefaultPhoneNumber());
                                ActivityViewContactInfoBinding activityViewContactInfoBinding9 = viewContactInfoActivity.binding;
                                if (activityViewContactInfoBinding9 != null) {
                                    // Code 5 is passed to ClickDispatcher together with the
                                    // filtered number list and the activity.
                                    activityViewContactInfoBinding9.whatsAppButton.setOnClickListener(new ClickDispatcher(mutableList, 5, viewContactInfoActivity));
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
                        ActivityViewContactInfoBinding activityViewContactInfoBinding10 = viewContactInfoActivity.binding;
                        if (activityViewContactInfoBinding10 != null) {
                            KtHelpers.hideView(activityViewContactInfoBinding10.whatsAppConnection);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    ActivityViewContactInfoBinding activityViewContactInfoBinding11 = viewContactInfoActivity.binding;
                    if (activityViewContactInfoBinding11 != null) {
                        // Codes 0 to 5 go to the call, sms, email, video, share and block buttons
                        // in that order. Every listener shares the same activity and contact.
                        activityViewContactInfoBinding11.callButton.setOnClickListener(new ContactInfoClickListener(viewContactInfoActivity, contactModel, 0));
                        ActivityViewContactInfoBinding activityViewContactInfoBinding12 = viewContactInfoActivity.binding;
                        if (activityViewContactInfoBinding12 != null) {
                            activityViewContactInfoBinding12.smsButton.setOnClickListener(new ContactInfoClickListener(viewContactInfoActivity, contactModel, 1));
                            ActivityViewContactInfoBinding activityViewContactInfoBinding13 = viewContactInfoActivity.binding;
                            if (activityViewContactInfoBinding13 != null) {
                                activityViewContactInfoBinding13.emailButton.setOnClickListener(new ContactInfoClickListener(viewContactInfoActivity, contactModel, 2));
                                ActivityViewContactInfoBinding activityViewContactInfoBinding14 = viewContactInfoActivity.binding;
                                if (activityViewContactInfoBinding14 != null) {
                                    activityViewContactInfoBinding14.videoButton.setOnClickListener(new ContactInfoClickListener(viewContactInfoActivity, contactModel, 3));
                                    ActivityViewContactInfoBinding activityViewContactInfoBinding15 = viewContactInfoActivity.binding;
                                    if (activityViewContactInfoBinding15 != null) {
                                        activityViewContactInfoBinding15.shareButton.setOnClickListener(new ContactInfoClickListener(viewContactInfoActivity, contactModel, 4));
                                        ActivityViewContactInfoBinding activityViewContactInfoBinding16 = viewContactInfoActivity.binding;
                                        if (activityViewContactInfoBinding16 != null) {
                                            activityViewContactInfoBinding16.blockButton.setOnClickListener(new ContactInfoClickListener(viewContactInfoActivity, contactModel, 5));
                                            ActivityViewContactInfoBinding activityViewContactInfoBinding17 = viewContactInfoActivity.binding;
                                            if (activityViewContactInfoBinding17 != null) {
                                                // The toolbar menu and the action spinner each get
                                                // their own ContactMenuItemListener, built from the
                                                // same activity and contact.
                                                activityViewContactInfoBinding17.toolbar.setOnMenuItemClickListener(new ContactMenuItemListener(viewContactInfoActivity, contactModel));
                                                ActivityViewContactInfoBinding activityViewContactInfoBinding18 = viewContactInfoActivity.binding;
                                                if (activityViewContactInfoBinding18 != null) {
                                                    activityViewContactInfoBinding18.actionSpinner.setOnItemSelectedListener(new ContactMenuItemListener(viewContactInfoActivity, contactModel));
                                                    // Marks the non-null path finished; this is reached
                                                    // only after every binding check has passed.
                                                    unit = Unit.INSTANCE;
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
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // A null contact leaves nothing to show, so the screen closes and Unit is still
            // returned.
            viewContactInfoActivity.finish();
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            viewContactInfoActivity.finish();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
