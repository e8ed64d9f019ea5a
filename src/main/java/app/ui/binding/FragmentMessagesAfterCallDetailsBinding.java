/*
 * Inflates or wraps the after-call messages layout and resolves its fifteen child views eagerly:
 * inflate creates the view tree, bind casts its root, and the private constructor looks up every
 * child through require in declaration order, so a missing id stops binding before any field can
 * be read.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * Binding of fragment_messages_after_call_details: three preset messages, each with its select
 * mark and send button, and the custom message editor with its send button.
 */
public final class FragmentMessagesAfterCallDetailsBinding {

    /**
     * The layout is inflated unattached, so bind receives the inflated root rather than the
     * parent, while the parent still supplies the layout parameters. With attachToParent true the
     * root is added to the parent afterwards, which requires a non-null parent.
     */
    public static FragmentMessagesAfterCallDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_messages_after_call_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be the layout's RelativeLayout; any other view fails the cast with a
     * ClassCastException before any lookup runs.
     */
    public static FragmentMessagesAfterCallDetailsBinding bind(View root) {
        return new FragmentMessagesAfterCallDetailsBinding((RelativeLayout) root);
    }

    /**
     * Returns a plain View that each caller casts to its field's type, so a view of the wrong
     * class fails at that cast. The search covers root's descendants but not root itself.
     */
    private static View require(View root, int id) {
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public final RelativeLayout root;
    public final RelativeLayout relMessageFirst;
    public final ImageView imgMessageOne;
    public final TextView textMessageOne;
    public final ImageView imgSendOne;
    public final RelativeLayout relMessageTwo;
    public final ImageView imgMessageTwo;
    public final TextView textMessageTwo;
    public final ImageView imgSendTwo;
    public final RelativeLayout relMessageThree;
    public final ImageView imgMessageThree;
    public final TextView textMessageThree;
    public final ImageView imgSendThree;
    public final RelativeLayout telNewMessage;
    public final EditText textMessageCustom;
    public final ImageView imgSendMessages;

    /**
     * The three preset rows share one shape, a row, a mark image, a text and a send image; the
     * custom row is a row, an editor and a send image.
     */
    private FragmentMessagesAfterCallDetailsBinding(RelativeLayout root) {
        this.root = root;
        this.relMessageFirst = (RelativeLayout) require(root, R.id.relMessageFirst);
        this.imgMessageOne = (ImageView) require(root, R.id.imgMessageOne);
        this.textMessageOne = (TextView) require(root, R.id.textMessageOne);
        this.imgSendOne = (ImageView) require(root, R.id.imgSendOne);
        this.relMessageTwo = (RelativeLayout) require(root, R.id.relMessageTwo);
        this.imgMessageTwo = (ImageView) require(root, R.id.imgMessageTwo);
        this.textMessageTwo = (TextView) require(root, R.id.textMessageTwo);
        this.imgSendTwo = (ImageView) require(root, R.id.imgSendTwo);
        this.relMessageThree = (RelativeLayout) require(root, R.id.relMessageThree);
        this.imgMessageThree = (ImageView) require(root, R.id.imgMessageThree);
        this.textMessageThree = (TextView) require(root, R.id.textMessageThree);
        this.imgSendThree = (ImageView) require(root, R.id.imgSendThree);
        this.telNewMessage = (RelativeLayout) require(root, R.id.telNewMessage);
        this.textMessageCustom = (EditText) require(root, R.id.textMessageCustom);
        this.imgSendMessages = (ImageView) require(root, R.id.imgSendMessages);
    }
}
