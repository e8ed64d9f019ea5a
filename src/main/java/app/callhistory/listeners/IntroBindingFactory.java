/*
 * Lazy initializer with two roles, chosen by the constructor integer. Value 0 inflates the intro
 * screen layout and builds its view binding. Any other value asks for the contacts, call log and
 * phone state permissions through the activity's launcher. The binding path looks up each required
 * child by ID in a fixed order and tracks the ID being checked, so a missing view is reported by
 * its resource name. The overlay section's children are looked up inside the overlay view and
 * wrapped in a ButtonRowBinding before the outer lookups go on.
 */
package app.callhistory.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import binding.ActivityIntroBinding;
import app.ui.binding.ButtonRowBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.IntroActivity;

public final class IntroBindingFactory extends Lambda implements Function0 {
    
    /**
     * Branch selector for invoke, not a time. 0 builds the binding; every other value launches the
     * permission request.
     */
    public final int timestamp;
    
    public final IntroActivity activity;
    
    public IntroBindingFactory(IntroActivity activity, int timestamp) {
        super(0);
        this.timestamp = timestamp;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch(timestamp) {
            case 0:
                // Inflated with no parent and not attached, so the view returned is the layout's
                // own top view. That view is later cast to LinearLayoutCompat to serve as the
                // binding root.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_intro, null, false);
                // i always holds the ID of the outer view being looked up, so the outer throws can
                // name whichever one was missing.
                int i = R.id.btn_agree_and_continue;
                MaterialButton agreeAndContinueButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_agree_and_continue);
                if (agreeAndContinueButton != null) {
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
                    i = R.id.main_intro_layout;
                    LinearLayoutCompat mainIntroLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.main_intro_layout);
                    if (mainIntroLayout != null) {
                        i = R.id.overlay;
                        View overlayView = ViewBindings.findChildViewById(inflate, R.id.overlay);
                        if (overlayView != null) {
                            // i2 does the same job as i, but for children searched inside the
                            // overlay view. Its error message uses the overlay's resources.
                            int i2 = R.id.btn_go_to_settings;
                            MaterialButton goToSettings = (MaterialButton) ViewBindings.findChildViewById(overlayView, R.id.btn_go_to_settings);
                            if (goToSettings != null) {
                                i2 = R.id.intro_description;
                                // The description, image and title views are only checked for
                                // presence; none of them is passed into a binding.
                                if (((AppCompatTextView) ViewBindings.findChildViewById(overlayView, R.id.intro_description)) != null) {
                                    i2 = R.id.intro_image;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(overlayView, R.id.intro_image)) != null) {
                                        i2 = R.id.intro_title;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(overlayView, R.id.intro_title)) != null) {
                                            i2 = R.id.ll_text;
                                            LinearLayout llText = (LinearLayout) ViewBindings.findChildViewById(overlayView, R.id.ll_text);
                                            if (llText != null) {
                                                // The overlay binding keeps only the overlay root,
                                                // the settings button and the text container.
                                                ButtonRowBinding overlay = new ButtonRowBinding((RelativeLayout) overlayView, goToSettings, llText);
                                                i = R.id.overlay_permission_layout;
                                                LinearLayoutCompat overlayPermissionLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.overlay_permission_layout);
                                                if (overlayPermissionLayout != null) {
                                                    i = R.id.tabLayout;
                                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                                                    if (tabLayout != null) {
                                                        i = R.id.viewPager2;
                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager2);
                                                        if (viewPager2 != null) {
                                                            return new ActivityIntroBinding(linearLayoutCompat, agreeAndContinueButton, mainIntroLayout, overlay, overlayPermissionLayout, tabLayout, viewPager2);
                                                        }
                                                    }
                                                }
                                                // Reached when the overlay permission layout, tab
                                                // layout or view pager is missing, with i naming the
                                                // one that failed. For example, if the permission
                                                // layout was found but the tab layout was not, i
                                                // holds R.id.tabLayout.
                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when any child inside the overlay is missing; i2 names it.
                            throw new NullPointerException("Missing required view with ID: ".concat(overlayView.getResources().getResourceName(i2)));
                        }
                    }
                }
                // Reached when the agree button, the main layout or the overlay itself is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                // The launch result goes to the callback that was registered with this launcher.
                // This branch returns Unit because it produces no value.
                this.activity.permissionLauncher.launch(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.READ_PHONE_STATE"});
                return Unit.INSTANCE;
        }
    }
}
