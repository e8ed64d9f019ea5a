/*
 * ConstraintLayout that places its children on circles around a center child and paints its own
 * background drawable. Children are grouped by their level tag, and each group is spread at equal
 * angles on a shared radius, with level 2 using a smaller one. The layout is computed once after
 * inflation and again, through a posted RelayoutRunnable, whenever a child is added or removed.
 */
package ui.radial;

import a0.j_2;
import a0.n_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import g4.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import p0.d1_2;

import w7.g_2;
import w7.h_2;

public class RadialViewGroup extends ConstraintLayout {
    public final g_2 backgroundDrawable;
    public int radius;
    public final RelayoutRunnable relayoutRunnable;

    public RadialViewGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override // android.view.ViewGroup
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // arrangeChildren keys each child by id, so a child without one (-1) gets a generated id
        // first.
        if (view.getId() == -1) {
            WeakHashMap weakHashMap = d1_2.a;
            view.setId(View.generateViewId());
        }
        Handler handler = getHandler();
        if (handler != null) {
            RelayoutRunnable relayoutRunnable = this.relayoutRunnable;
            // Removing a pending run before posting merges several adds made before it runs into a
            // single relayout; with no handler, as before attachment, nothing is posted.
            handler.removeCallbacks(relayoutRunnable);
            handler.post(relayoutRunnable);
        }
    }

    @Override // androidx.constraintlayout.widget.ConstraintLayout, android.view.ViewGroup, android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Positions the children from the layout XML once they are all present.
        arrangeChildren();
    }

    @Override // android.view.ViewGroup
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            RelayoutRunnable relayoutRunnable = this.relayoutRunnable;
            handler.removeCallbacks(relayoutRunnable);
            handler.post(relayoutRunnable);
        }
    }

    // Spreads the children evenly on circles around the center view; level 2 children use a smaller radius.
    public void arrangeChildren() {
        n_2 constraintSet = new n_2();
        constraintSet.e(this);
        HashMap hashMap = new HashMap();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // The circle_center child and any child tagged skip are left out; a child without a
            // level tag counts as level 1.
            if (childAt.getId() != R.id.circle_center && !"skip".equals(childAt.getTag())) {
                Integer num = 1;
                Integer num2 = (Integer) childAt.getTag(R.id.material_clock_level);
                if (num2 != null) {
                    num = num2;
                }
                if (!hashMap.containsKey(num)) {
                    hashMap.put(num, new ArrayList());
                }
                ((List) hashMap.get(num)).add(childAt);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            List list = (List) entry.getValue();
            // Level 2 uses about two thirds of the radius, rounded: a radius of 100 gives
            // round(66.0) = 66. Any other level uses the full radius.
            int i4 = this.radius;
            if (((Integer) entry.getKey()).intValue() == 2) {
                i4 = Math.round(i4 * 0.66f);
            }
            float f = 0.0f;
            for (View view : (List<View>) list) {
                j_2 layout = constraintSet.i(view.getId()).e;
                layout.A = R.id.circle_center;
                layout.B = i4;
                layout.C = f;
                // Angles step evenly: four children in a group get 0, 90, 180 and 270 degrees, and
                // a single child gets 0.
                f += 360.0f / list.size();
            }
        }
        constraintSet.b(this);
    }

    @Override // android.view.View
    public final void setBackgroundColor(int i) {
        // Tints the existing background drawable instead of replacing it, so the shape set in the
        // constructor stays.
        this.backgroundDrawable.o(ColorStateList.valueOf(i));
    }

    public RadialViewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflating here adds the layout's children through addView before relayoutRunnable is
        // assigned; the view is not yet attached, so getHandler() returns null and nothing is
        // posted.
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        g_2 drawable = new g_2();
        this.backgroundDrawable = drawable;
        h_2 cornerSize = new h_2(0.5f);
        i_2 builder = drawable.x.a.f();
        builder.e = cornerSize;
        builder.f = cornerSize;
        builder.g = cornerSize;
        builder.h = cornerSize;
        drawable.setShapeAppearanceModel(builder.a());
        drawable.o(ColorStateList.valueOf(-1));
        WeakHashMap weakHashMap = d1_2.a;
        setBackground(drawable);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, r6.a_2.K, i, 0);
        // Radius in pixels from the first styled attribute, 0 if absent.
        this.radius = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.relayoutRunnable = new RelayoutRunnable(this);
        obtainStyledAttributes.recycle();
    }
}
