/*
 * One holder type serves several different layouts, told apart by the kind field. Five
 * constructors take differently typed view lists, store them in the shared generic fields root and
 * viewA through viewJ, and set kind to a value from 0 to 4. Two factories inflate a layout and
 * build a binding. inflate builds kind 4 from a list item and stops at the first missing view.
 * inflateViewContact builds kind 2 through find and then copies three of its views into named
 * fields. getRoot uses kind to pick the field that holds the layout's root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

public final class ContactItemBinding {

    /**
     * Inflates common_item_layout so that parent supplies layout parameters without the root being
     * attached, then looks up nine child views in a fixed order. Each lookup sits inside the
     * success branch of the one before, so the first missing view ends the search and its ID is
     * the one reported.
     */
    public static ContactItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.common_item_layout, parent, false);
        int id;

        RoundedImageView profileImage = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.RIv_profile);
        if (profileImage == null) {
            id = R.id.RIv_profile;
        } else {
            RoundedImageView selectFrame = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.RIv_select);
            if (selectFrame == null) {
                id = R.id.RIv_select;
            } else {
                // The root itself is cast here, between the second and third lookups, so a root
                // that is not a ConstraintLayout throws ClassCastException before frame_contact is
                // searched.
                ConstraintLayout selectImage = (ConstraintLayout) root;
                FrameLayout contactFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.frame_contact);
                if (contactFrame == null) {
                    id = R.id.frame_contact;
                } else {
                    LinearLayoutCompat dateLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.llDate);
                    if (dateLayout == null) {
                        id = R.id.llDate;
                    } else {
                        LinearLayoutCompat profileLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.llProfile);
                        if (profileLayout == null) {
                            id = R.id.llProfile;
                        } else {
                            LinearLayoutCompat listView = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.llTv);
                            if (listView == null) {
                                id = R.id.llTv;
                            } else {
                                MaterialTextView titleText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_date);
                                if (titleText == null) {
                                    id = R.id.tv_date;
                                } else {
                                    MaterialTextView subtitleText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_first_letter);
                                    if (subtitleText == null) {
                                        id = R.id.tv_first_letter;
                                    } else {
                                        MaterialTextView textLayout = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_user_name);
                                        if (textLayout == null) {
                                            id = R.id.tv_user_name;
                                        } else {
                                            // Picks the kind-4 constructor: viewA and viewB get
                                            // RIv_profile and RIv_select, and viewC gets the root
                                            // again. viewD gets frame_contact, viewE to viewG the
                                            // three LinearLayoutCompat rows, and viewH to viewJ
                                            // tv_date, tv_first_letter and tv_user_name.
                                            return new ContactItemBinding(selectImage, profileImage, selectFrame, selectImage,
                                                    contactFrame, dateLayout, profileLayout, listView, titleText, subtitleText, textLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup fails, with id set to that view's ID. If llDate is absent,
        // the message names llDate even when later views are missing too.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Kind 3 is the only shape with a LinearLayout root; here viewD and viewF are RecyclerViews
     * and viewH is an EditText.
     */
    public ContactItemBinding(LinearLayout viewG, TextView root, ImageView viewC, ImageView viewA, TextView viewB,
                              RecyclerView viewD, LinearLayout viewE, RecyclerView viewF, EditText viewH,
                              TextView viewI, LinearLayout viewJ) {
        // For kind 3, root holds the TextView argument and viewG the layout's root.
        kind = 3;
        this.viewG = viewG;
        this.root = root;
        this.viewC = viewC;
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewD = viewD;
        this.viewE = viewE;
        this.viewF = viewF;
        this.viewH = viewH;
        this.viewI = viewI;
        this.viewJ = viewJ;
    }

    /**
     * Kind 1: viewD is a RecyclerView, viewF a TextInputEditText and viewI an AppBarLayout. The
     * parameters do not follow the field letters, so arguments must match the signature order.
     */
    public ContactItemBinding(ConstraintLayout root, View viewA, LinearLayoutCompat viewE, RecyclerView viewD,
                              View viewB, TextInputEditText viewF, MaterialTextView viewH, AppCompatImageView viewG,
                              ConstraintLayout viewC, MaterialToolbar viewJ, AppBarLayout viewI) {
        kind = 1;
        this.root = root;
        this.viewA = viewA;
        this.viewE = viewE;
        this.viewD = viewD;
        this.viewB = viewB;
        this.viewF = viewF;
        this.viewH = viewH;
        this.viewG = viewG;
        this.viewC = viewC;
        this.viewJ = viewJ;
        this.viewI = viewI;
    }

    /**
     * Kind 0: viewF is a LinearLayoutCompat, viewG a LinearLayout and viewI a MaterialTextView.
     */
    public ContactItemBinding(ConstraintLayout root, View viewA, LinearLayoutCompat viewE, View viewB,
                              RecyclerView viewD, ConstraintLayout viewC, LinearLayoutCompat viewF, LinearLayout viewG,
                              MaterialTextView viewH, MaterialToolbar viewJ, MaterialTextView viewI) {
        kind = 0;
        this.root = root;
        this.viewA = viewA;
        this.viewE = viewE;
        this.viewB = viewB;
        this.viewD = viewD;
        this.viewC = viewC;
        this.viewF = viewF;
        this.viewG = viewG;
        this.viewH = viewH;
        this.viewJ = viewJ;
        this.viewI = viewI;
    }

    /**
     * Kind 2: viewI is a FastScrollRecyclerView, viewG an EditText, viewF a RelativeLayout, and
     * viewD and viewE AppCompatImageViews.
     */
    public ContactItemBinding(ConstraintLayout root, View viewA, View viewB, MaterialTextView viewH,
                              AppCompatImageView viewE, ConstraintLayout viewC, RelativeLayout viewF,
                              AppCompatImageView viewD, EditText viewG, MaterialToolbar viewJ, FastScrollRecyclerView viewI) {
        kind = 2;
        this.root = root;
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewH = viewH;
        this.viewE = viewE;
        this.viewC = viewC;
        this.viewF = viewF;
        this.viewD = viewD;
        this.viewG = viewG;
        this.viewJ = viewJ;
        this.viewI = viewI;
    }

    /**
     * Kind 4 takes its arguments in field order, with first through tenth landing in viewA through
     * viewJ, unlike the other constructors.
     */
    public ContactItemBinding(ConstraintLayout root, RoundedImageView first, RoundedImageView second,
                              ConstraintLayout third, FrameLayout fourth, LinearLayoutCompat fifth, LinearLayoutCompat sixth,
                              LinearLayoutCompat seventh, MaterialTextView eighth, MaterialTextView ninth, MaterialTextView tenth) {
        kind = 4;
        this.root = root;
        this.viewA = first;
        this.viewB = second;
        this.viewC = third;
        this.viewD = fourth;
        this.viewE = fifth;
        this.viewF = sixth;
        this.viewG = seventh;
        this.viewH = eighth;
        this.viewI = ninth;
        this.viewJ = tenth;
    }

    /**
     * Kind 3's layout root is the LinearLayout held in viewG; every other kind's root is the
     * ConstraintLayout held in root.
     */
    public final View getRoot() {
        // Kind 4 has no case of its own and falls to default, which reads root just as kinds 0 to
        // 2 do.
        switch (kind) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (LinearLayout) viewG;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Set once by whichever constructor built the object and never changed; the concrete class
     * behind each generic field depends on it.
     */
    public final int kind;
    public final View root;
    /**
     * One field holds different widgets per kind. viewD, for example, is a RecyclerView for kinds
     * 0, 1 and 3, an AppCompatImageView for kind 2 and a FrameLayout for kind 4, so a cast that
     * ignores kind throws ClassCastException.
     */
    public final View viewA;
    public final View viewB;
    public final View viewC;
    public final View viewD;
    public final View viewE;
    public final View viewF;
    public final View viewG;
    /**
     * viewH alone is typed TextView because every constructor passes a TextView subclass there: an
     * EditText for kind 3 and a MaterialTextView for the others.
     */
    public final TextView viewH;
    public final View viewI;
    public final View viewJ;

    /**
     * The speed-dial contact picker (ViewContactActivity, kind 2) reads three of its views by name:
     * the search clear button (viewE), the contact list (viewI) and the scroll-to-top button
     * (viewD). Set by inflateViewContact; null for the other layouts.
     */
    public View searchCloseBtn;
    public View subtitleText;
    public View dateLayout;

    /** Inflates activity_view_contact, the contact picker, as kind 2. */
    public static ContactItemBinding inflateViewContact(LayoutInflater inflater) {
        // With a null parent, the root's XML layout_ attributes produce no layout parameters until
        // something adds it to a container.
        View root = inflater.inflate(R.layout.activity_view_contact, null, false);
        // Arguments are evaluated left to right, so find reports the first missing ID in this
        // order. Each result is cast to the constructor's parameter type, and a view of another
        // class throws ClassCastException instead.
        ContactItemBinding binding = new ContactItemBinding((ConstraintLayout) root,
                find(root, R.id.view_contact_back), find(root, R.id.view_contact_search_icon),
                (MaterialTextView) find(root, R.id.view_contact_title), (AppCompatImageView) find(root, R.id.search_close_btn),
                (ConstraintLayout) find(root, R.id.search_layout), (RelativeLayout) find(root, R.id.view_contact_list_layout),
                (AppCompatImageView) find(root, R.id.iv_slide_to_top), (EditText) find(root, R.id.search_edit_text),
                (MaterialToolbar) find(root, R.id.toolbar), (FastScrollRecyclerView) find(root, R.id.view_contact_list));
        // Plain assignments after construction: the aliases hold the same objects as viewE, viewI
        // and viewD, and reassigning an alias later leaves the generic field unchanged.
        binding.searchCloseBtn = binding.viewE;
        binding.subtitleText = binding.viewI;
        binding.dateLayout = binding.viewD;
        return binding;
    }

    /**
     * Shared lookup for inflateViewContact. It returns the child with the given ID, or throws
     * NullPointerException with the same message format that inflate builds by hand.
     */
    private static View find(View root, int id) {
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
