/*
 * Builds the speed-dial screen by hand from the inflated layout, wires each control to a
 * SpeedDialClickListener kind and the list to a MultiTypeAdapter, then starts the loading
 * coroutine in the lifecycle scope. Choosing a key always ends in setMode, which passes the key to
 * ViewContactActivity through the "DialpadKey" and "SpeedDial" extras. A digit left in the shared
 * preferences by the keypad is read once, cleared, and sent straight to the picker.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import app.adapter.MultiTypeAdapter;
import app.callhistory.listeners.ActivityCreationExtrasLambda;
import app.callhistory.listeners.ActivityViewModelLambda;
import app.callhistory.listeners.ComponentInjectingActivity;
import app.callhistory.listeners.SpeedDialClickListener;
import app.callhistory.listeners.SpeedDialLambda;
import app.callhistory.listeners.SpeedDialLoadCoroutineKt;
import app.tasks.SpeedDialViewModel;
import app.ui.binding.SectionDialogBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Speed-dial management. Key 1 (voicemail) has its own row; keys 2-9 are listed below it
 * (SpeedDialUpdater). The add row offers the first free key, which the number popup can change
 * (SpeedDialPopupSuspend); tapping it opens the contact picker for that key (setMode). A row's
 * remove button frees its key (SpeedDialLambda type 1). Opened from the keypad for a long-pressed
 * digit ("lastNumberClicked"), it opens the picker for that digit at once.
 */
public final class SpeedDialActivity extends ComponentInjectingActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * ViewModelLazy builds the view model on the first getValue and keeps it in this activity's
     * store; by its constructor order the lambdas supply the store, the factory and the creation
     * extras.
     */
    public final ViewModelLazy viewModelDelegate;
    public SectionDialogBinding binding;
    public MultiTypeAdapter speedDialAdapter;

    public SpeedDialActivity() {
        super(9);
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SpeedDialViewModel.class), new ActivityViewModelLambda(this, 1), new ActivityViewModelLambda(this, 0), new ActivityCreationExtrasLambda(this, 0));
    }

    public final SpeedDialViewModel getViewModel() {
        return (SpeedDialViewModel) viewModelDelegate.getValue();
    }

    /** Opens the contact picker, which saves the picked contact on this key. */
    public final void setMode(int position) {
        // The key digit travels as "DialpadKey", and "SpeedDial" = true is what
        // ViewContactActivity reads into canSaveSpeedDial; without these extras the picker gets -1
        // and false.
        Intent intent = new Intent(this, ViewContactActivity.class);
        intent.putExtra("DialpadKey", position);
        intent.putExtra("SpeedDial", true);
        // Only the screen transition is suppressed; the picker still opens as a normal activity
        // above this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the root is returned unattached until
        // setContentView; the binding below casts it to RelativeLayout, so the layout's root must
        // be one.
        View root = getLayoutInflater().inflate(R.layout.activity_speed_dial, null, false);
        ConstraintLayout clAddView = root.findViewById(R.id.clAddView);
        MaterialDivider dividerSpeed = root.findViewById(R.id.dividerSpeed);
        AppCompatImageView ivRemove = root.findViewById(R.id.ivRemoveSpeedDialContact);
        ConstraintLayout clVoicemail = root.findViewById(R.id.clVoicemail);
        RecyclerView rvSpeedDial = root.findViewById(R.id.rvSpeedDial);
        MaterialToolbar toolbar = root.findViewById(R.id.toolbarSpeedDial);
        TextView tvVoicemailName = root.findViewById(R.id.tvVoicemailName);
        MaterialTextView tvSlot = root.findViewById(R.id.tvSpeedDialSlot);
        // SectionDialogBinding has slots for more views than this layout has; only the ones found
        // here are filled and the rest are null.
        binding = new SectionDialogBinding((RelativeLayout) root, null, null, clAddView, null, null, dividerSpeed, null, null, null, null, null, ivRemove, null, clVoicemail, rvSpeedDial, toolbar, null, tvVoicemailName, tvSlot);
        setContentView(root);

        toolbar.setNavigationOnClickListener(new SpeedDialClickListener(this, 3));
        clVoicemail.setOnClickListener(new SpeedDialClickListener(this, 0));
        ivRemove.setOnClickListener(new SpeedDialClickListener(this, 2));
        tvSlot.setOnClickListener(new SpeedDialClickListener(this, 1));
        clAddView.setOnClickListener(new SpeedDialClickListener(this, 4));

        // The remove action of each row goes through SpeedDialLambda kind 1, given to the adapter
        // here.
        speedDialAdapter = new MultiTypeAdapter(new SpeedDialLambda(this, 1));
        rvSpeedDial.setLayoutManager(new LinearLayoutManager(this));
        rvSpeedDial.setAdapter(speedDialAdapter);

        // lifecycleScope runs on the main thread with immediate dispatch, so the load begins
        // inside onCreate and is cancelled when the activity is destroyed; the binding and adapter
        // are already assigned by this point.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SpeedDialLoadCoroutineKt.SpeedDialLoadCoroutine(this, continuation));

        // Opened from the keypad's "Add" for a long-pressed digit: the picker fills that key.
        String pressedDigit = getSharedPreferencesHelper().getLastNumberClicked();
        // An empty string means nothing is pending.
        if (!pressedDigit.isEmpty()) {
            // Cleared before the picker opens, so a recreated activity, which runs onCreate again,
            // does not open the picker a second time.
            getSharedPreferencesHelper().setLastNumberClicked("");
            // The saved value must be a string of digits for parseInt, such as "5", which becomes
            // key 5.
            setMode(Integer.parseInt(pressedDigit));
        }
    }
}
