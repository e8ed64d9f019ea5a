package app.callhistory.listeners;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;

import app.ui.binding.ActivityViewContactInfoBinding;

/**
 * Sets the favorite menu icon on the contact screen to match the given state.
 */
public final class ViewContactFavoriteSuspend extends hc.h_2 implements mc.p_2 {
    public final Boolean favorite;
    public final ViewContactInfoActivity activity;

    public ViewContactFavoriteSuspend(Boolean bool, ViewContactInfoActivity viewContactInfoActivity, fc.e_2 continuation) {
        super(2, continuation);
        this.favorite = bool;
        this.activity = viewContactInfoActivity;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        return new ViewContactFavoriteSuspend(this.favorite, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewContactFavoriteSuspend viewContactFavoriteSuspend = (ViewContactFavoriteSuspend) create((vc.w_2) obj, (fc.e_2) obj2);
        cc.k_2 unit = cc.k_2.a;
        viewContactFavoriteSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s2.h0_2.Z(obj);
        // ic_unfavorite_menu is used only when b7.e_2.c matches favorite against Boolean.TRUE;
        // otherwise ic_favorite_menu is used.
        int i = b7.e_2.c(this.favorite, Boolean.TRUE) ? R.drawable.ic_unfavorite_menu : R.drawable.ic_favorite_menu;
        Object obj2 = f0.e_2.a;
        ViewContactInfoActivity viewContactInfoActivity = this.activity;
        Drawable drawable = f0.a_2.b(viewContactInfoActivity, i);
        // If no drawable comes back, the menu stays as it was and the method still returns unit.
        if (drawable != null) {
            ActivityViewContactInfoBinding activityViewContactInfoBinding = viewContactInfoActivity.binding;
            if (activityViewContactInfoBinding != null) {
                int i2 = R.id.favoriteItem;
                MenuItem findItem = activityViewContactInfoBinding.bottomNavigation.getMenu().findItem(i2);
                findItem.setIcon(drawable);
                ActivityViewContactInfoBinding activityViewContactInfoBinding2 = viewContactInfoActivity.binding;
                if (activityViewContactInfoBinding2 != null) {
                    // A null tint list makes the navigation show icons in their own colors instead
                    // of a tint.
                    activityViewContactInfoBinding2.bottomNavigation.setItemIconTintList((ColorStateList) null);
                } else {
                    b7.e_2.e0("binding");
                    throw null;
                }
            } else {
                b7.e_2.e0("binding");
                throw null;
            }
        }
        return cc.k_2.a;
    }
}
