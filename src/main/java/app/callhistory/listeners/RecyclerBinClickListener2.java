/*
 * Toolbar menu handler and boolean callback for the recycle bin screen. The callback finishes the
 * activity whatever value it receives. The menu handler reacts only to the "more" item. It shows a
 * full-screen popup over the content layout with two options, each wired to a
 * RecyclerBinMenuClickListener that is handed the popup window. A tap on the popup's root closes
 * the popup.
 */
package app.callhistory.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RecentPopupBinding;
import app.ui.binding.SectionDialogBinding;
import app.welvevan.BooleanCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;

public final class RecyclerBinClickListener2 implements Toolbar.OnMenuItemClickListener, BooleanCallback {
    
    public final RecyclerBinActivity activity;
    
    /**
     * Selector for onResult, though every value leads to finishing the activity.
     */
    public final int $timestamp;
    
    public RecyclerBinClickListener2(RecyclerBinActivity recyclerBinActivity, int i) {
        this.$timestamp = i;
        activity = recyclerBinActivity;
    }
    
    @Override
    public final void onResult(boolean value) {
        switch($timestamp){
            case 1:
                RecyclerBinActivity recyclerBinActivity = activity;
                int i = RecyclerBinActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(recyclerBinActivity, "this$0");
                recyclerBinActivity.finish();
                break;
            default:
                RecyclerBinActivity recyclerBinActivity2 = activity;
                int i2 = RecyclerBinActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(recyclerBinActivity2, "this$0");
                recyclerBinActivity2.finish();
                break;
        }
    }
    
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RecyclerBinActivity recyclerBinActivity = activity;
        int i = RecyclerBinActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(recyclerBinActivity, "this$0");
        Intrinsics.checkNotNull(menuItem);
        // Stays false for any other menu item, reporting it as unhandled. It turns true only once
        // the popup is set up.
        boolean z = false;
        if (menuItem.getItemId() == R.id.more_item_recycler) {
            SectionDialogBinding binding = recyclerBinActivity.binding;
            // binding is assigned outside this class; reading it before then throws the
            // uninitialized-property error below.
            if (binding != null) {
                ConstraintLayout root = binding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                RecentPopupBinding popupBinding = RecentPopupBinding.inflate(LayoutInflater.from(recyclerBinActivity));
                // Width and height of -1 are MATCH_PARENT, so the popup fills the screen. Passing
                // false leaves it non-focusable.
                PopupWindow window = new PopupWindow(popupBinding.rootLayout, -1, -1, false);
                // Color 0 is fully transparent, so only the popup's own layout is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.showAtLocation(root, 119, 0, 0);
                // A tap on the root, outside the option views that have their own listeners,
                // dismisses the popup.
                popupBinding.rootLayout.setOnClickListener(new PopupDismissClickListener(window, 0));
                MaterialTextView tvClearRecycler = (MaterialTextView) popupBinding.selectText;
                MaterialTextView tvEmptyRecycler = (MaterialTextView) popupBinding.secondaryText;
                // Only the second option's text is set here; the first keeps the text from its
                // layout.
                tvEmptyRecycler.setText(recyclerBinActivity.getString(R.string.empty));
                // Selector 0 goes to the first option and 1 to the second.
                // RecyclerBinMenuClickListener decides what each one does.
                tvClearRecycler.setOnClickListener(new RecyclerBinMenuClickListener(recyclerBinActivity, window, 0));
                z = true;
                tvEmptyRecycler.setOnClickListener(new RecyclerBinMenuClickListener(recyclerBinActivity, window,1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return z;
    }
}
