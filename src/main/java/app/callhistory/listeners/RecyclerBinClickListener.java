/*
 * Dispatches the recycle-bin screen's click actions by index. Index 0 goes back and 1 leaves
 * selection mode. Index 2 passes the adapter's selected items to processSelection with 0, and
 * every other index passes them with 1. Both of those paths show a toast instead when nothing is
 * selected. A null binding or commonAdapter throws the uninitialized-property exception.
 */
package app.callhistory.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;

import app.adapter.RecycleBinAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.SectionDialogBinding;
import app.utils.CallUtils;

public final class RecyclerBinClickListener implements View.OnClickListener {

    public final RecyclerBinActivity activity;
    public final int index;

    public RecyclerBinClickListener(RecyclerBinActivity recyclerBinActivity, int action) {
        this.index = action;
        this.activity = recyclerBinActivity;
    }

    @Override
    public final void onClick(View view) {
        RecyclerBinActivity activity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // Delegates to the activity's back handling, the same as a system back press.
                activity.onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // Resets selection mode, the stored clicked flag and the labelView icon together.
                activity.setSelectionMode(false);
                activity.getSharedPreferencesHelper().setClicked(false);
                SectionDialogBinding sectionDialogBinding = activity.binding;
                if (sectionDialogBinding != null) {
                    ((AppCompatImageView) sectionDialogBinding.labelView).setImageResource(R.drawable.ic_unselect_icon);
                    // The break sits in the non-null branch and the else branch always throws, so
                    // control never falls through into case 2.
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                RecycleBinAdapter recycleBinAdapter = activity.commonAdapter;
                if (recycleBinAdapter != null) {
                    // An empty selection only shows the no_contact_selected toast and leaves the
                    // screen unchanged.
                    if (recycleBinAdapter.selectedItems.isEmpty()) {
                        String string = activity.getString(R.string.no_contact_selected);
                        Intrinsics.checkNotNullExpressionValue(string,"getString(...)");
                        CallUtils.showToast(activity, string);
                    } else {
                        RecycleBinAdapter recycleBinAdapter2 = activity.commonAdapter;
                        if (recycleBinAdapter2 != null) {
                            // 0 is the mode value for this button; the default arm passes 1 on its
                            // path, which uses the restore-labelled toast.
                            activity.processSelection(recycleBinAdapter2.selectedItems,0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("commonAdapter");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("commonAdapter");
                    throw null;
                }
                break;
            // Reached by 3 and by any other index that is not 0, 1 or 2.
            default:
                Intrinsics.checkNotNullParameter(activity,"this$0");
                RecycleBinAdapter recycleBinAdapter3 = activity.commonAdapter;
                if (recycleBinAdapter3 != null) {
                    // Same emptiness check as case 2, but with the no_contact_restore message.
                    if (recycleBinAdapter3.selectedItems.isEmpty()) {
                        String string2 = activity.getString(R.string.no_contact_restore);
                        Intrinsics.checkNotNullExpressionValue(string2,"getString(...)");
                        CallUtils.showToast(activity, string2);
                    } else {
                        RecycleBinAdapter recycleBinAdapter4 = activity.commonAdapter;
                        if (recycleBinAdapter4 != null) {
                            activity.processSelection(recycleBinAdapter4.selectedItems,1);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("commonAdapter");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("commonAdapter");
                    throw null;
                }
                break;
        }
    }
}
