/*
 * Handles several buttons on the contacts screen, with the action chosen by type. Types 0 to 2 ask
 * for runtime permissions: notifications for 0, and the contact permission set from CallUtils for
 * 1 and 2. Type 3 clears the search. Any other type exports the selected contacts as a vCard file
 * in the cache and offers it through a share chooser, or shows a toast when nothing is selected.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.adapter.ContactListAdapter;
import kotlin.collections.CollectionsKt;
import androidx.core.app.ActivityCompat;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import app.utils.CallUtils;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.io.File;

public final class ContactOptionsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Types 1 and 2 behave the same.
     */
    public final int type;
    public final ContactFragment fragment;

    public ContactOptionsClickListener(ContactFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                int i = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Request code 100 is used by all three permission branches, so the result
                // callback cannot tell them apart by code alone.
                ActivityCompat.requestPermissions(requireActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
                return;
            case 1:
                int i2 = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                ActivityCompat.requestPermissions(requireActivity2, CallUtils.getContactPermissions(), 100);
                return;
            case 2:
                int i3 = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity requireActivity3 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                ActivityCompat.requestPermissions(requireActivity3, CallUtils.getContactPermissions(), 100);
                return;
            case 3:
                int i4 = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.clearSearch();
                return;
            default:
                int i5 = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ContactListAdapter contactListAdapter = this.fragment.mainContactAdapter;
                if (contactListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
                    throw null;
                }
                // An empty selection skips the export and shows the no_contact_share toast
                // instead.
                if (!contactListAdapter.selectedContacts.isEmpty()) {
                    // Writes the selected contacts to a vCard file in the cache and offers it through a share chooser
                    try {
                        ContactListAdapter contactListAdapter2 = this.fragment.mainContactAdapter;
                        if (contactListAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
                            throw null;
                        }
                        // Each selected contact is turned into text by VCardFormatter, and entries
                        // are joined with newlines. A limit of -1 means no truncation, so the
                        // "..." marker is never applied.
                        String v = CollectionsKt.joinToString(contactListAdapter2.selectedContacts, "\n", "", "", -1, "...", VCardFormatter.INSTANCE);
                        // The file name is fixed, so each export overwrites the previous
                        // contacts.vcf in the cache directory.
                        File fileName = new File(this.fragment.requireContext().getCacheDir(), "contacts.vcf");
                        FilesKt.writeText(fileName, v, kotlin.text.Charsets.UTF_8);
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // The authority is the package name plus ".provider". It must match a
                        // FileProvider authority configured for the app, or getUriForFile throws
                        // and the catch below handles it.
                        Uri uriForFile = FileProvider.getUriForFile(requireContext, requireContext.getPackageName() + ".provider", fileName);
                        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/x-vcard");
                        shareIntent.putExtra("android.intent.extra.STREAM", uriForFile);
                        shareIntent.addFlags(1);
                        Intent chooser = Intent.createChooser(shareIntent, "Share contacts via");
                        // The chooser starts only when some activity can handle the send intent.
                        // Otherwise the click ends silently.
                        if (shareIntent.resolveActivity(this.fragment.requireActivity().getPackageManager()) != null) {
                            this.fragment.requireActivity().startActivity(chooser);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    Context requireContext2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    String string = this.fragment.getString(R.string.no_contact_share);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CallUtils.showToast(requireContext2, string);
                    return;
                }
        }
    }
}
