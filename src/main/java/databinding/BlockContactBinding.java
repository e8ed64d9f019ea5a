/*
 * Holds the block-list screen's views as public final fields, so callers reach them directly
 * without looking them up again. It does no lookups or checks of its own and keeps whichever views
 * it is given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of activity_block_contact, the block list. The screen finds the views itself and hands
 * them over in this order.
 */
public final class BlockContactBinding {
    public final RelativeLayout rootView;
    public final LinearLayout allowDefaultDialer;
    public final RecyclerView blockContactRecyclerView;
    public final LinearLayout defaultDialerLayoutBlock;
    public final TextInputEditText etAddNewBlockContact;
    public final MaterialTextView headingText;
    public final AppCompatImageView ivAddNewBlockContact;
    public final LinearLayoutCompat llShowContactList;
    public final LinearLayoutCompat noData;
    public final ProgressBar progressCircular;
    public final MaterialTextView text1;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are stored in parameter order. Swapping two views of the same type, e.g.
     * llShowContactList and noData, or headingText and text1, still compiles but binds the wrong
     * view.
     */
    public BlockContactBinding(RelativeLayout rootView, LinearLayout allowDefaultDialer, RecyclerView blockContactRecyclerView,
            LinearLayout defaultDialerLayoutBlock, TextInputEditText etAddNewBlockContact, MaterialTextView headingText,
            AppCompatImageView ivAddNewBlockContact, LinearLayoutCompat llShowContactList, LinearLayoutCompat noData,
            ProgressBar progressCircular, MaterialTextView text1, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.allowDefaultDialer = allowDefaultDialer;
        this.blockContactRecyclerView = blockContactRecyclerView;
        this.defaultDialerLayoutBlock = defaultDialerLayoutBlock;
        this.etAddNewBlockContact = etAddNewBlockContact;
        this.headingText = headingText;
        this.ivAddNewBlockContact = ivAddNewBlockContact;
        this.llShowContactList = llShowContactList;
        this.noData = noData;
        this.progressCircular = progressCircular;
        this.text1 = text1;
        this.toolbar = toolbar;
    }

    public RelativeLayout getRoot() {
        // The same object as rootView, the outermost view of the layout.
        return rootView;
    }
}
