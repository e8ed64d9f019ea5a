/*
 * Holds one of four panel layouts in shared generic fields, with kind recording which constructor
 * ran. Kinds 0, 1 and 2 describe ConstraintLayout roots with a MaterialToolbar, and kind 3 a
 * LinearLayout root. Each constructor assigns all ten common fields, and only the kind-1
 * constructor also fills tvContactNumber, which stays null otherwise. getRoot returns rootLayout,
 * and callers cast the other fields according to kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListPanelBinding {

    /**
     * Kind 2: listLayout is an EditText, panelLayout an AppCompatImageView, titleText a
     * LinearLayoutCompat, tabView a RecyclerView and pagerView a ConstraintLayout.
     */
    public ListPanelBinding(ConstraintLayout rootLayout, View headerView, View footerView, EditText listLayout, AppCompatImageView panelLayout, ConstraintLayout containerLayout, LinearLayoutCompat titleText, RecyclerView tabView, ConstraintLayout pagerView, MaterialToolbar toolbar) {
        kind = 2;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.listLayout = listLayout;
        this.panelLayout = panelLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.tabView = tabView;
        this.pagerView = pagerView;
        this.toolbar = toolbar;
    }

    /**
     * Kind 0: listLayout is a RelativeLayout, panelLayout a ProgressBar, tabView a TabLayout and
     * pagerView a ViewPager2.
     */
    public ListPanelBinding(ConstraintLayout rootLayout, View headerView, View footerView, ConstraintLayout containerLayout, LinearLayoutCompat titleText, RelativeLayout listLayout, ProgressBar panelLayout, TabLayout tabView, MaterialToolbar toolbar, ViewPager2 pagerView) {
        kind = 0;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.panelLayout = panelLayout;
        this.tabView = tabView;
        this.toolbar = toolbar;
        this.pagerView = pagerView;
    }
    /**
     * Kind 3: every field is a LinearLayout, ImageView or TextView, and toolbar is a TextView, not
     * a MaterialToolbar.
     */
    public ListPanelBinding(LinearLayout rootLayout, LinearLayout containerLayout, LinearLayout headerView, ImageView footerView, TextView titleText, LinearLayout listLayout, LinearLayout panelLayout, ImageView tabView, TextView toolbar, LinearLayout pagerView) {
        kind = 3;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.panelLayout = panelLayout;
        this.tabView = tabView;
        this.toolbar = toolbar;
        this.pagerView = pagerView;
    }

    /**
     * Kind 1: listLayout is a RoundedImageView, panelLayout a RecyclerView, and both tabView and
     * pagerView are TextViews.
     */
    public ListPanelBinding(ConstraintLayout rootLayout, View headerView, RoundedImageView listLayout, View footerView, ConstraintLayout containerLayout, LinearLayoutCompat titleText, RecyclerView panelLayout, MaterialToolbar toolbar, TextView tabView, TextView pagerView) {
        kind = 1;
        // The per-number call history's number line (RecentContactsObserver reads it by this name).
        this.tvContactNumber = pagerView;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.listLayout = listLayout;
        this.footerView = footerView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.panelLayout = panelLayout;
        this.toolbar = toolbar;
        this.tabView = tabView;
        this.pagerView = pagerView;
    }

    /**
     * rootLayout is a LinearLayout for kind 3 and a ConstraintLayout for the other kinds.
     */
    public final ViewGroup getRoot() {
        // Every case returns the same rootLayout object, and the casts only check its class. Kind
        // 2 has no case and falls to default.
        switch (kind) {
            case 0:
                return (ConstraintLayout) rootLayout;
            case 1:
                return (ConstraintLayout) rootLayout;
            case 3:
                return (LinearLayout) rootLayout;
            default:
                return (ConstraintLayout) rootLayout;
        }
    }

    /**
     * Fixed by the constructor at 0, 1, 2 or 3; nothing in this class changes it afterward.
     */
    public final int kind;

    public final ViewGroup rootLayout;
    public final View headerView;
    public final View footerView;
    /**
     * Fields typed View or ViewGroup hold different widgets per kind; panelLayout, for example, is
     * a ProgressBar in kind 0 but a RecyclerView in kind 1, so casts must follow kind.
     */
    public final View listLayout;
    public final View panelLayout;
    public final ViewGroup containerLayout;
    public final View titleText;
    public final View tabView;
    public final View toolbar;
    public final View pagerView;
    /** Kind 1 only: the same view as pagerView. */
    public View tvContactNumber;

}
