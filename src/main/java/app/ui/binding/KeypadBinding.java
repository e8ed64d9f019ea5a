/*
 * Inflates or wraps the keypad layout and resolves its views eagerly, composing the nested dialpad
 * binding from the included layout so that callers reach the keys through the dialpad field.
 * inflate creates the tree, bind casts its root to LinearLayout, and the constructor runs every
 * lookup, stopping at the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * Binding of fragment_keypad, the keypad tab: the suggestion list above, the typed number with its
 * backspace, the dialpad and the call button below.
 */
public final class KeypadBinding {

    public final LinearLayout root;
    public final Toolbar toolbarKeypad;
    public final RecyclerView dialpadRecyclerView;
    public final LinearLayout inputSectionWrapper;
    public final EditText dialpadInput;
    public final AppCompatImageView dialpadClearChar;
    public final View bottomView;
    public final AppCompatImageView showKeypadBtn;
    /**
     * Built from the view under the dialpad id, so its keys are searched only inside that included
     * subtree, and a missing key throws from DialpadBinding with that key's id.
     */
    public final DialpadBinding dialpad;
    public final View dialpadCallButton;

    private KeypadBinding(LinearLayout root) {
        this.root = root;
        toolbarKeypad = find(root, R.id.toolbar_keypad);
        dialpadRecyclerView = find(root, R.id.dialpad_recycler_view);
        inputSectionWrapper = find(root, R.id.input_section_wrapper);
        dialpadInput = find(root, R.id.dialpad_input);
        dialpadClearChar = find(root, R.id.dialpad_clear_char);
        bottomView = find(root, R.id.bottom_view);
        showKeypadBtn = find(root, R.id.show_keypad_btn);
        // Here find infers View because DialpadBinding.bind takes a View; a missing include throws
        // before any key is searched.
        dialpad = DialpadBinding.bind(find(root, R.id.dialpad));
        dialpadCallButton = find(root, R.id.dialpad_call_button);
    }

    /**
     * The layout is inflated unattached and added afterwards, so bind always receives the inflated
     * LinearLayout; attachToParent true requires a non-null parent.
     */
    public static KeypadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_keypad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static KeypadBinding bind(View root) {
        return new KeypadBinding((LinearLayout) root);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
