package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContactsAdapter;
import app.callhistory.listeners.ComponentInjectingActivity;
import app.callhistory.listeners.NumberLabelLambda;
import app.callhistory.listeners.QuickDeclineBlockCoroutine;
import app.callhistory.listeners.StatusTimeSaveCoroutine;
import app.tasks.HomeViewModel;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The quick-decline (reply) messages offered when declining a call: the user's own messages
 * first, then the four built-in ones. A new message is added from the input row; a row's remove
 * icon (own messages only) removes it (NumberLabelLambda mode 0).
 */
public final class QuickDeclineMessagesActivity extends ComponentInjectingActivity {
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(HomeViewModel.class));
    public final Lazy defaultMessages = LazyKt.lazy(() -> CollectionsKt.listOf(new String[]{
            getString(R.string.msg1), getString(R.string.msg2), getString(R.string.msg3), getString(R.string.msg4)}));
    public ContactsAdapter blockContactAdapter;

    public QuickDeclineMessagesActivity() {
        super(4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_decline_messages);
        this.blockContactAdapter = new ContactsAdapter(this, new NumberLabelLambda(this, 0));
        RecyclerView list = findViewById(R.id.rv_quick_messages);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.blockContactAdapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        EditText input = findViewById(R.id.et_quick_message);
        findViewById(R.id.tv_add_message).setOnClickListener(v -> {
            String message = input.getText().toString().trim();
            if (message.isEmpty()) {
                return;
            }
            input.setText("");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new StatusTimeSaveCoroutine(this, message, null));
        });

        Flow messages = (Flow) ((HomeViewModel) this.viewModel.getValue()).contactsFlow;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(messages, new QuickDeclineBlockCoroutine(this, null), continuation));
    }
}
