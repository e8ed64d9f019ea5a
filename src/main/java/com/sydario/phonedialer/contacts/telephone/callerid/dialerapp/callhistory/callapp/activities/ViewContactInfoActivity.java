package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.callhistory.listeners.ActivityCreationExtrasLambda;
import app.callhistory.listeners.ActivityViewModelLambda;
import app.callhistory.listeners.ComponentInjectingActivity;
import app.callhistory.listeners.ContactInfoCoroutineKt;
import app.callhistory.listeners.EmailListBinder;
import app.clicks.ViewClickHandler;
import app.tasks.ContactDetailViewModel;
import app.ui.binding.ActivityViewContactInfoBinding;
import app.utils.CallUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Contact details, opened with the contact's id under "ContactModel" (contacts tab, search,
 * per-number history). It follows the stored contact (ContactInfoCoroutine): each new state fills
 * the header, the number and email rows and the action buttons (ContactInfoBinder and the classes
 * it starts); the toolbar edits the contact in the system app, the bottom navigation switches the
 * favourite and deletes the contact to the recycle bin (ContactMenuItemListener). A contact that
 * is gone closes the screen.
 */
public final class ViewContactInfoActivity extends ComponentInjectingActivity {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_ZERO = 0;
    public static final int COMPANION_FLAG = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int STATIC_ID = 0;
    public static final int FLAGS = 0;

    public final ViewModelLazy viewModelDelegate;
    public ActivityViewContactInfoBinding binding;

    public ViewContactInfoActivity() {
        super(11);
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactDetailViewModel.class), new ActivityViewModelLambda(this, 1), new ActivityViewModelLambda(this, 0), new ActivityCreationExtrasLambda(this, 0));
    }

    public final ContactDetailViewModel getViewModel() {
        return (ContactDetailViewModel) viewModelDelegate.getValue();
    }

    /** The same view model, under the name the Kotlin parts call. */
    public final ContactDetailViewModel viewModel() {
        return getViewModel();
    }

    /** Calls the number, asking for the call permissions first when they are missing. */
    public final void startCall(Activity activity, String number) {
        CallUtils.callWithPermissions(activity, number);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewContactInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new ViewClickHandler(this, 6));
        getViewModel().contactId = getIntent().getLongExtra("ContactModel", -1L);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ContactInfoCoroutineKt.ContactInfoCoroutine(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(getViewModel().emailList, new EmailListBinder(this, null), continuation));
    }
}
