/*
 * Builds the after-call screen's binding either by inflating activity_after_call or from a root
 * already inflated, and exposes its views as final fields. inflate and bind both reach the private
 * constructor, which casts the root to ConstraintLayout and looks up each id through require,
 * throwing on the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * Binding of activity_after_call: the page tabs, the pager and the ad slot of the after-call screen.
 */
public final class AfterCallBinding {

    public static AfterCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching is asked for, so the returned view is the
        // layout's own root rather than parent; it is added by hand just below.
        View root = inflater.inflate(R.layout.activity_after_call, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws a
            // NullPointerException; with false, a null parent is accepted.
            parent.addView(root);
        }
        return bind(root);
    }

    public static AfterCallBinding bind(View root) {
        return new AfterCallBinding((ConstraintLayout) root);
    }

    /**
     * Returns a plain View, so each assignment casts it; a view of the wrong class fails with
     * ClassCastException in the constructor rather than with the missing-view message.
     */
    private static View require(View root, int id) {
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public final ConstraintLayout root;
    public final ViewPager2 viewPager;
    public final ImageView imgAppIcon;
    public final ImageView imgCalliCall;
    public final TextView txtAppName;
    public final TextView txtTime;
    public final TextView txtUserProName;
    public final RelativeLayout relRecentData;
    public final RelativeLayout relMessages;
    public final RelativeLayout relReminder;
    public final RelativeLayout relMore;
    public final LinearLayout llAdContainer;
    public final LinearLayout adLayout;
    public final LinearLayout adView;
    /** Marks under the four page tabs (recent calls, messages, reminder, more). */
    public final View firstPageIndicator;
    public final View secondPageIndicator;
    public final View thirdPageIndicator;
    public final View fourthPageIndicator;

    private AfterCallBinding(ConstraintLayout root) {
        this.root = root;
        // Lookups run top to bottom; the first id absent from the layout stops construction, and
        // its resource name appears in the exception message.
        this.viewPager = (ViewPager2) require(root, R.id.viewPager);
        this.imgAppIcon = (ImageView) require(root, R.id.imgAppIcon);
        this.imgCalliCall = (ImageView) require(root, R.id.imgCalliCall);
        this.txtAppName = (TextView) require(root, R.id.txtAppName);
        this.txtTime = (TextView) require(root, R.id.txtTime);
        this.txtUserProName = (TextView) require(root, R.id.txtUserProName);
        this.relRecentData = (RelativeLayout) require(root, R.id.relRecentData);
        this.relMessages = (RelativeLayout) require(root, R.id.relMessages);
        this.relReminder = (RelativeLayout) require(root, R.id.relReminder);
        this.relMore = (RelativeLayout) require(root, R.id.relMore);
        this.llAdContainer = (LinearLayout) require(root, R.id.llAdContainer);
        this.adLayout = (LinearLayout) require(root, R.id.adLayout);
        this.adView = (LinearLayout) require(root, R.id.adView);
        this.firstPageIndicator = require(root, R.id.firstPageIndicator);
        this.secondPageIndicator = require(root, R.id.secondPageIndicator);
        this.thirdPageIndicator = require(root, R.id.thirdPageIndicator);
        this.fourthPageIndicator = require(root, R.id.fourthPageIndicator);
    }
}
