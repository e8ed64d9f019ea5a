package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the post-call summary screen. The screen's own onCreate and onDestroy run the framework
 * part through onCreateBase and onDestroyBase.
 */
public abstract class BaseCallActivity extends AppCompatActivity {
    public final int kind;

    public BaseCallActivity(int kind) {
        this.kind = kind;
    }

    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void onDestroyBase() {
        super.onDestroy();
    }
}
