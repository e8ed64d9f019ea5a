/*
 * Coroutine body that refreshes the favorite button in ViewContactInfoActivity's bottom
 * navigation. It picks the unfavorite or favorite drawable from the captured flag and sets it on
 * the favoriteItem menu entry. It then clears the bar's icon tint list. invoke runs the whole body
 * synchronously because it never suspends.
 */
package app.callhistory.listeners;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;

import app.ui.binding.ActivityViewContactInfoBinding;

import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ViewContactFavoriteSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Nullable Boolean captured at construction and passed on by create to each new instance.
     */
    public final Boolean favorite;
    public final ViewContactInfoActivity activity;

    public ViewContactFavoriteSuspend(Boolean bool, ViewContactInfoActivity viewContactInfoActivity, Continuation continuation) {
        super(2, continuation);
        this.favorite = bool;
        this.activity = viewContactInfoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewContactFavoriteSuspend(this.favorite, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument must be a CoroutineScope or the cast throws; it is otherwise unused.
        ViewContactFavoriteSuspend viewContactFavoriteSuspend = (ViewContactFavoriteSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewContactFavoriteSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resumed into the body is a failure.
        ResultKt.throwOnFailure(obj);
        // ic_unfavorite_menu is used only when Intrinsics.areEqual matches favorite against Boolean.TRUE;
        // otherwise ic_favorite_menu is used.
        int i = Intrinsics.areEqual(this.favorite, Boolean.TRUE) ? R.drawable.ic_unfavorite_menu : R.drawable.ic_favorite_menu;
        ViewContactInfoActivity viewContactInfoActivity = this.activity;
        Drawable drawable = ContextCompat.getDrawable(viewContactInfoActivity, i);
        // If the drawable cannot be loaded, the menu is left unchanged and the body still returns
        // Unit.
        if (drawable != null) {
            ActivityViewContactInfoBinding activityViewContactInfoBinding = viewContactInfoActivity.binding;
            if (activityViewContactInfoBinding != null) {
                int i2 = R.id.favoriteItem;
                MenuItem findItem = activityViewContactInfoBinding.bottomNavigation.getMenu().findItem(i2);
                findItem.setIcon(drawable);
                // binding is read again; a missing binding at either read throws
                // UninitializedPropertyAccessException.
                ActivityViewContactInfoBinding activityViewContactInfoBinding2 = viewContactInfoActivity.binding;
                if (activityViewContactInfoBinding2 != null) {
                    // A null tint list makes the bar draw its icons in their own drawable colors.
                    activityViewContactInfoBinding2.bottomNavigation.setItemIconTintList((ColorStateList) null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
