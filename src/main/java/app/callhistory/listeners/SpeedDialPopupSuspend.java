/*
 * Builds and shows the slot picker for SpeedDialActivity below a tapped view. It turns the view
 * model's slot numbers into strings, inflates popup_label and wraps it in a focusable PopupWindow.
 * The strings go to a MultiTypeAdapter together with a SpeedDialPopupHolder carrying the type 0
 * slot callback and the popup reference. The activity window is dimmed while the popup is open.
 * The popup is raised for anchors below two thirds of the display height and aligned to the end
 * side for Arabic.
 */
package app.callhistory.listeners;

import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;

import app.adapter.MultiTypeAdapter;
import androidx.viewbinding.ViewBindings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class SpeedDialPopupSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeedDialActivity activity;
    public final View anchorView;

    public SpeedDialPopupSuspend(SpeedDialActivity speedDialActivity, View view, Continuation continuation) {
        super(2, continuation);
        this.activity = speedDialActivity;
        this.anchorView = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpeedDialPopupSuspend(this.activity, this.anchorView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpeedDialPopupSuspend speedDialPopupSuspend = (SpeedDialPopupSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speedDialPopupSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View view = this.anchorView;
        Intrinsics.checkNotNullExpressionValue(view, "$it");
        SpeedDialActivity speedDialActivity = this.activity;
        // Each slot number is rendered with String.valueOf, e.g. 4 becomes "4".
        Iterable<Number> iterable = (Iterable) speedDialActivity.getViewModel().slots;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : iterable) {
            arrayList.add(String.valueOf(number.intValue()));
        }
        SpeedDialLambda speedDialLambda = new SpeedDialLambda(speedDialActivity, 0);
        // A Ref.ObjectRef shares the popup with the adapter's holder, which stores the reference
        // rather than the window itself.
        Ref.ObjectRef popupRef = new Ref.ObjectRef();
        // Inflated without a parent and not attached, so the root ConstraintLayout becomes the
        // popup content as is.
        View inflate = LayoutInflater.from(speedDialActivity).inflate(R.layout.popup_label, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvLabel);
        // If popup_label lacks rvLabel, the method falls through and throws NullPointerException
        // naming the missing ID.
        if (recyclerView != null) {
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            // -2 is WRAP_CONTENT for both sizes; the outside-touch, focus and transparent
            // background settings that follow let a tap outside close the popup.
            popupRef.element = new PopupWindow(constraintLayout, -2, -2);
            ((PopupWindow) popupRef.element).setOutsideTouchable(true);
            ((PopupWindow) popupRef.element).setFocusable(true);
            ((PopupWindow) popupRef.element).setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = speedDialActivity.getWindow().getAttributes();
            // Alpha 0.5 dims the whole activity window; the same attributes object is passed to
            // SpeedDialDismissListener.
            attributes.alpha = 0.5f;
            speedDialActivity.getWindow().setAttributes(attributes);
            ((PopupWindow) popupRef.element).setOnDismissListener(new SpeedDialDismissListener(speedDialActivity, attributes));
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
            multiTypeAdapter.context = new SpeedDialPopupHolder(speedDialLambda, popupRef);
            recyclerView.getContext();
            // Orientation 1 is vertical, not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            recyclerView.setAdapter(multiTypeAdapter);
            // The list is assigned directly, then notifyDataSetChanged rebinds all rows.
            multiTypeAdapter.items = arrayList;
            multiTypeAdapter.notifyDataSetChanged();
            DisplayMetrics displayMetrics = speedDialActivity.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
            // The threshold is two thirds of the display height, e.g. 1920 px gives 1280.
            int i2 = (displayMetrics.heightPixels * 2) / 3;
            int[] iArr = new int[2];
            view.getLocationInWindow(iArr);
            // Vertical position of the anchor's top edge in window coordinates.
            int i3 = iArr[1];
            // Layout direction 1 (RTL) applies only for an Arabic locale, 0 (LTR) otherwise.
            int i4 = Intrinsics.areEqual(speedDialActivity.getResources().getConfiguration().locale.getLanguage(), "ar") ? 1 : 0;
            ((PopupWindow) popupRef.element).getContentView().setLayoutDirection(i4);
            // 8388613 is Gravity.END and 8388611 is Gravity.START.
            int i5 = i4 == 1 ? 8388613 : 8388611;
            // With a threshold of 1280, an anchor at y 1400 gets a yoff of -350 px so the
            // drop-down is raised; at y 900 it opens directly below.
            if (i3 > i2) {
                ((PopupWindow) popupRef.element).showAsDropDown(view, 0, -350, i5);
            } else {
                ((PopupWindow) popupRef.element).showAsDropDown(view, 0, 0, i5);
            }
            return Unit.INSTANCE;
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rvLabel));
        throw new NullPointerException(message);
    }
}
