/*
 * Builds the after-call panel of contact actions for the id and number taken from the fragment
 * arguments. onCreate reads those arguments and onCreateView inflates the layout and fills the
 * binding. onViewCreated needs that binding: it picks an add or edit icon and label from whether
 * the id is usable, and gives each of five rows its own click listener. The keyboard is hidden
 * whenever the fragment resumes or stops.
 */
package aftercall.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import app.ui.binding.ListPanelBinding;

import util.CoroutineResultUtils;

import androidx.viewbinding.ViewBindings;

public final class AfterCallMoreFragment extends Fragment {
    public ListPanelBinding binding;
    /**
     * Both start empty, but onCreate overwrites them with the argument values, which are null when
     * a key is absent.
     */
    public String contactId = "";
    public String contactNumber = "";

    /**
     * Treats null, blank, the literal text "null" and "-1" as no contact, comparing after
     * trimming; for example " -1 " and "null " count as missing while "42" does not.
     */
    public static boolean isInvalidId(String str) {
        return str == null || str.trim().equals("null") || str.trim().isEmpty() || str.trim().equals("-1");
    }

    /**
     * The five rows all get ContactActionClickListener and differ only in the index from 0 to 4
     * passed with this fragment, so a row's action is tied to its index.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int textId;
        super.onViewCreated(view, bundle);
        // A missing id shows the add-contact icon and text, otherwise the edit ones; the label is
        // resolved through requireContext, so the fragment must be attached.
        if (isInvalidId(this.contactId)) {
            ((ImageView) this.binding.footerView).setImageResource(R.drawable.after_call_ic_action_add);
            textId = R.string.add_contact;
        } else {
            ((ImageView) this.binding.footerView).setImageResource(R.drawable.after_call_ic_edit);
            textId = R.string.edit_contact;
        }
        ((TextView) this.binding.titleText).setText(requireContext().getString(textId));
        ((LinearLayout) this.binding.headerView).setOnClickListener(new ContactActionClickListener(this, 0));
        ((LinearLayout) this.binding.listLayout).setOnClickListener(new ContactActionClickListener(this, 1));
        ((LinearLayout) this.binding.containerLayout).setOnClickListener(new ContactActionClickListener(this, 2));
        ((LinearLayout) this.binding.panelLayout).setOnClickListener(new ContactActionClickListener(this, 3));
        ((LinearLayout) this.binding.pagerView).setOnClickListener(new ContactActionClickListener(this, 4));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment was created without an arguments bundle.
        this.contactId = requireArguments().getString("extra_contact_id");
        this.contactNumber = requireArguments().getString("extra_contact_number");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent; the fragment returns this root itself.
        View inflate = layoutInflater.inflate(R.layout.after_call_fragment_more, viewGroup, false);
        // Each lookup first stores its id, so when any of the nine required children is missing
        // the exception below names exactly that view.
        int id = R.id.calendar;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
        if (linearLayout != null) {
            id = R.id.editContact;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
            if (linearLayout2 != null) {
                id = R.id.editIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                if (imageView != null) {
                    id = R.id.editText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView != null) {
                        id = R.id.messages;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                        if (linearLayout3 != null) {
                            id = R.id.sendMail;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                            if (linearLayout4 != null) {
                                id = R.id.smsIcon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                if (imageView2 != null) {
                                    id = R.id.smsText;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                    if (textView2 != null) {
                                        id = R.id.web;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                                        if (linearLayout5 != null) {
                                            this.binding = new ListPanelBinding((LinearLayout) inflate, linearLayout, linearLayout2, imageView, textView, linearLayout3, linearLayout4, imageView2, textView2, linearLayout5);
                                            return (LinearLayout) inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Run on both resume and stop with no specific view, so the keyboard is dismissed on
        // entering and on leaving this panel.
        CoroutineResultUtils.hideKeyboard(requireActivity(), null);
    }

    @Override
    public final void onStop() {
        super.onStop();
        CoroutineResultUtils.hideKeyboard(requireActivity(), null);
    }
}
