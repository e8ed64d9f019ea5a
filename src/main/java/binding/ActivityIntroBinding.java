/*
 * Holds the intro screen's views as final references set once by the constructor. IntroActivity
 * builds it lazily through IntroBindingFactory, shows rootView, and wires the pager, the tabs and
 * both buttons.
 */
package binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ButtonRowBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_intro: the pages with their tabs and the agree button, and the overlay
 * permission part shown after the runtime permissions.
 */
public final class ActivityIntroBinding {
    /**
     * The layout root that IntroActivity passes to setContentView, so it must contain every other
     * view held here.
     */
    public final LinearLayoutCompat rootView;
    public final MaterialButton btnAgreeAndContinue;
    public final LinearLayoutCompat mainIntroLayout;
    /**
     * Its topView is the view IntroActivity wires to ask for the overlay permission.
     */
    public final ButtonRowBinding overlay;
    public final LinearLayoutCompat overlayPermissionLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager2;

    public ActivityIntroBinding(LinearLayoutCompat rootView, MaterialButton btnAgreeAndContinue, LinearLayoutCompat mainIntroLayout, ButtonRowBinding overlay, LinearLayoutCompat overlayPermissionLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.btnAgreeAndContinue = btnAgreeAndContinue;
        this.mainIntroLayout = mainIntroLayout;
        this.overlay = overlay;
        this.overlayPermissionLayout = overlayPermissionLayout;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }
}
