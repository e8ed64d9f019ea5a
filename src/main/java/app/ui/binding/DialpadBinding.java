/*
 * Holds the dialpad keys, resolved once from a view the caller has already inflated or located;
 * bind is the only way in, and KeypadBinding calls it with the view it finds under its own dialpad
 * id. The constructor looks the keys up one by one in a fixed order, so construction ends at the
 * first absent id and no partial binding is returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * The twelve keys of the included dialpad layout (R.layout.dialpad). The key holders are looked up
 * under the given root; a missing one throws a NullPointerException naming its id.
 */
public final class DialpadBinding {

    public final View root;
    public final FrameLayout dialpad0Holder;
    public final FrameLayout dialpad1Holder;
    public final FrameLayout dialpad2Holder;
    public final FrameLayout dialpad3Holder;
    public final FrameLayout dialpad4Holder;
    public final FrameLayout dialpad5Holder;
    public final FrameLayout dialpad6Holder;
    public final FrameLayout dialpad7Holder;
    public final FrameLayout dialpad8Holder;
    public final FrameLayout dialpad9Holder;
    /**
     * Unlike its neighbours this key is not named as a holder, but it is looked up and typed as a
     * FrameLayout the same way.
     */
    public final FrameLayout dialpadPlusLetters;
    public final FrameLayout dialpadAsteriskHolder;
    public final FrameLayout dialpadHashtagHolder;

    private DialpadBinding(View root) {
        this.root = root;
        dialpad0Holder = find(root, R.id.dialpad_0_holder);
        dialpad1Holder = find(root, R.id.dialpad_1_holder);
        dialpad2Holder = find(root, R.id.dialpad_2_holder);
        dialpad3Holder = find(root, R.id.dialpad_3_holder);
        dialpad4Holder = find(root, R.id.dialpad_4_holder);
        dialpad5Holder = find(root, R.id.dialpad_5_holder);
        dialpad6Holder = find(root, R.id.dialpad_6_holder);
        dialpad7Holder = find(root, R.id.dialpad_7_holder);
        dialpad8Holder = find(root, R.id.dialpad_8_holder);
        dialpad9Holder = find(root, R.id.dialpad_9_holder);
        dialpadPlusLetters = find(root, R.id.dialpad_plus_letters);
        dialpadAsteriskHolder = find(root, R.id.dialpad_asterisk_holder);
        dialpadHashtagHolder = find(root, R.id.dialpad_hashtag_holder);
    }

    public static DialpadBinding bind(View root) {
        return new DialpadBinding(root);
    }

    /**
     * The returned type is inferred from the field being assigned, so a view under one of these
     * ids that is not a FrameLayout fails with a ClassCastException in the constructor. The search
     * covers the subtrees below root, never root itself, so the included layout's own root cannot
     * match a key id.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
