package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BaseActivity;

/**
 * The caller-ID / after-call permission prompt.
 */
public final class PermissionActivity extends BaseActivity {
}
