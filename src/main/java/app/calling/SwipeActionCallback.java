/*
 * Turns left and right swipes on list rows into a call or a message. getMovementFlags allows a
 * swipe only on eligible rows of the three known adapters. While a row moves, onChildDraw paints a
 * coloured strip with an icon and a label behind it and moves the row with the finger. When the
 * swipe ends, onSwiped finds the row's phone number and passes it to the swipe callback. The
 * "swipe_action" preference decides which direction means call and which means message, and both
 * drawing and handling read it the same way.
 */
package app.calling;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import app.adapter.RecentContactsAdapter;
import app.adapter.ContactListAdapter;
import app.adapter.RecycleBinAdapter;

import app.contacts.PhoneNumberCallback;

import callbacks.SwipeUiTarget;

import items.ContactItem;
import items.ContactItem2;
import items.ContactRow;
import items.ListItem;
import items.ListRow;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeActionCallback extends ItemTouchHelper.Callback {
    public final Activity activity;
    public final RecyclerView.Adapter adapter;
    public final SwipePrefs prefs;
    public final SwipeUiTarget swipeCallback;
    public final Drawable callIcon;
    public final Drawable msgIcon;
    /**
     * Both sizes come from the call icon, and the message icon is drawn in the same box.
     */
    public final int iconWidth;
    public final int iconHeight;
    /**
     * The background drawable is reused on every frame; only its colour and bounds change.
     */
    public final ColorDrawable background;
    /**
     * 12 is ItemTouchHelper.LEFT (4) | RIGHT (8), so rows move horizontally only.
     */
    public final int swipeDirs;
    public final int dragDirs;

    public SwipeActionCallback(FragmentActivity activity, RecyclerView.Adapter adapter, SwipePrefs prefs, PhoneNumberCallback swipeActionCallback) {
        super();
        Intrinsics.checkNotNullParameter(swipeActionCallback, "swipeActionCallback");
        this.swipeDirs = 12;
        this.dragDirs = 0;
        this.activity = activity;
        this.adapter = adapter;
        this.prefs = prefs;
        this.swipeCallback = swipeActionCallback;
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_main_call);
        // A missing icon resource makes construction throw here rather than fail later while
        // drawing.
        Intrinsics.checkNotNull(drawable);
        this.callIcon = drawable;
        Drawable drawable2 = ContextCompat.getDrawable(activity, R.drawable.ic_main_msg);
        Intrinsics.checkNotNull(drawable2);
        this.msgIcon = drawable2;
        this.iconWidth = drawable.getIntrinsicWidth();
        this.iconHeight = drawable.getIntrinsicHeight();
        this.background = new ColorDrawable();
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int position = viewHolder.getAdapterPosition();
        RecyclerView.Adapter adapter = this.adapter;
        boolean movementFlags = adapter instanceof ContactListAdapter;
        SwipePrefs swipePrefs = this.prefs;
        // Contact rows of view types 101 to 104 can be swiped only when they are not the selected
        // row, the list is not in selection mode, and swiping is enabled in the preferences. Other
        // view types, such as headers, never move.
        if (movementFlags) {
            switch (viewHolder.getItemViewType()) {
                case 101:
                case 102:
                case 103:
                case 104:
                    if (position != ((ContactListAdapter) adapter).selectedPosition
                            && !((ContactListAdapter) adapter).inSelectionMode
                            && swipePrefs.isSwipeEnabled()) {
                        return makeMovementFlags(0, 12);
                    }
                    return makeMovementFlags(0, 0);
                default:
                    return makeMovementFlags(0, 0);
            }
        }
        if (adapter instanceof RecentContactsAdapter) {
            switch (viewHolder.getItemViewType()) {
                case 101:
                case 102:
                case 103:
                case 104:
                    if (position != ((RecentContactsAdapter) adapter).selectedPosition
                            && !((RecentContactsAdapter) adapter).selectionMode
                            && swipePrefs.isSwipeEnabled()) {
                        return makeMovementFlags(0, 12);
                    }
                    return makeMovementFlags(0, 0);
                default:
                    return makeMovementFlags(0, 0);
            }
        }
        if (adapter instanceof RecycleBinAdapter) {
            // Only view type 101 can be swiped in the recycle bin, and there is no selected-row
            // check.
            return viewHolder.getItemViewType() == 101
                    && !((RecycleBinAdapter) adapter).selectionMode
                    && swipePrefs.isSwipeEnabled()
                    ? makeMovementFlags(0, 12) : makeMovementFlags(0, 0);
        }
        // An adapter of any other type gets horizontal swipes with no conditions.
        return makeMovementFlags(this.dragDirs, this.swipeDirs);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The vertical gap that centres the icon, also used as the icon's distance from the row
        // edge. For example, a 160 px row with a 48 px icon gives (160 − 48) / 2 = 56, so the icon
        // spans top+56 to bottom−56.
        int height = (itemView.getHeight() - this.iconHeight) / 2;
        Paint paint = new Paint();
        // -1 is opaque white as ARGB; the 40 px text size and the 40 px gap below are raw pixels,
        // not dp.
        paint.setColor(-1);
        paint.setTextSize(40.0f);
        paint.setAntiAlias(true);
        Typeface typeface = paint.getTypeface();
        if (typeface == null) {
            // Style 1 is Typeface.BOLD, used only when the paint has no typeface of its own.
            typeface = Typeface.create(Typeface.DEFAULT, 1);
        }
        paint.setTypeface(typeface);
        int swipeAction = this.prefs.prefs.getInt("swipe_action", 0);
        float descent = paint.descent();
        float ascent = paint.ascent();
        int iconWidth = this.iconWidth;
        ColorDrawable colorDrawable = this.background;
        Context context = this.activity;
        String string;
        // A right swipe fills from the left edge out to dX. With "swipe_action" 0 it shows the
        // call colour, icon and label; with any other value it shows message. The left-swipe
        // branch uses the opposite choice, so what is drawn matches what onSwiped does.
        if (dX > 0.0f) {
            Drawable drawable = this.msgIcon;
            colorDrawable.setColor(swipeAction == 0 ? context.getColor(R.color.swipe_color_call) : context.getColor(R.color.swipe_color_msg));
            colorDrawable.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX), itemView.getBottom());
            if (swipeAction == 0) {
                drawable = this.callIcon;
            }
            if (swipeAction == 0) {
                string = context.getString(R.string.call);
            } else {
                string = context.getString(R.string.message);
            }
            Intrinsics.checkNotNull(string);
            drawable.setBounds(itemView.getLeft() + height, itemView.getTop() + height, itemView.getLeft() + height + iconWidth, itemView.getBottom() - height);
            // The label starts 40 px to the right of the icon.
            float left = itemView.getLeft() + height + iconWidth + 40;
            // ascent is negative, so subtracting ascent + descent centres the text vertically. For
            // example, ascent −37 and descent 10 in a 160 px row put the baseline at top + (160 +
            // 27) / 2 = top + 93.5.
            float top = itemView.getTop() + ((itemView.getHeight() - (ascent + descent)) / 2);
            colorDrawable.draw(c);
            drawable.draw(c);
            c.drawText(string, left, top, paint);
        } else if (dX < 0.0f) {
            Drawable drawable2 = this.msgIcon;
            colorDrawable.setColor(swipeAction == 0 ? context.getColor(R.color.swipe_color_msg) : context.getColor(R.color.swipe_color_call));
            // dX is negative here, so the strip runs from right + dX to the right edge.
            colorDrawable.setBounds(itemView.getRight() + ((int) dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
            if (swipeAction != 0) {
                drawable2 = this.callIcon;
            }
            if (swipeAction == 0) {
                string = context.getString(R.string.message);
            } else {
                string = context.getString(R.string.call);
            }
            Intrinsics.checkNotNull(string);
            drawable2.setBounds(itemView.getRight() - height - iconWidth, itemView.getTop() + height, itemView.getRight() - height, itemView.getBottom() - height);
            float right = ((itemView.getRight() - height) - iconWidth) - 40.0f;
            // The label's right end sits 40 px left of the icon, so its width is measured and
            // subtracted to place its start.
            float textX = right - paint.measureText(string);
            float top2 = itemView.getTop() + ((itemView.getHeight() - (ascent + descent)) / 2);
            colorDrawable.draw(c);
            drawable2.draw(c);
            c.drawText(string, textX, top2, paint);
        } else {
            // At zero offset the strip is emptied, and nothing is painted behind the row.
            colorDrawable.setBounds(0, 0, 0, 0);
        }
        View view = viewHolder.itemView;
        // On the first active frame, the row is raised 1 above the highest other child so it draws
        // on top. Its old elevation goes into the tag that ItemTouchHelper's default clearView
        // reads to restore it. The tag check stops later frames from saving the raised value as
        // the old one.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float previousElevation = Float.valueOf(ViewCompat.getElevation(view));
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                if (childAt != view) {
                    float elevation = ViewCompat.getElevation(childAt);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            ViewCompat.setElevation(view, maxElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
        }
        // Nothing else moves the row, because this override does not call the default onChildDraw.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows are never dragged (no drag directions).
        return false;
    }

    /**
     * A finished swipe on a contact, call-log or recycle-bin row: with "swipe_action" 0 a right
     * swipe calls the row's number and a left swipe writes it a message; 1 swaps the two. The row
     * is rebound afterwards so it slides back into place.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Each adapter type is read in its own way. Any other row type or adapter leaves
        // phoneNumber null, so nothing is dialled or sent, but the row is still rebound.
        int position = viewHolder.getAdapterPosition();
        RecyclerView.Adapter adapter = this.adapter;
        String phoneNumber = null;
        if (adapter instanceof ContactListAdapter) {
            ListItem item = ((ContactListAdapter) adapter).getItemAt(position);
            if (item instanceof ContactItem) {
                phoneNumber = ((ContactItem) item).contact.getDefaultPhoneNumber();
            }
        } else if (adapter instanceof RecentContactsAdapter) {
            Object item = ((ListAdapter) adapter).getCurrentList().get(position);
            if (item instanceof ContactItem2) {
                phoneNumber = ((ContactItem2) item).groupedContact.getRecentCall().getRecentCallNumber();
            }
        } else if (adapter instanceof RecycleBinAdapter) {
            ListRow item = ((RecycleBinAdapter) adapter).getItem(position);
            if (item instanceof ContactRow) {
                phoneNumber = ((ContactRow) item).contact.getDefaultPhoneNumber();
            }
        }
        if (phoneNumber != null && (direction == ItemTouchHelper.LEFT || direction == ItemTouchHelper.RIGHT)) {
            int swipeAction = this.prefs.prefs.getInt("swipe_action", 0);
            // Call when (right swipe) equals (action 0): right with 0 or left with 1 calls; right
            // with 1 or left with 0 sends a message.
            boolean call = (direction == ItemTouchHelper.RIGHT) == (swipeAction == 0);
            if (call) {
                this.swipeCallback.dialNumber(phoneNumber);
            } else {
                this.swipeCallback.onPhoneNumberSelected(phoneNumber);
            }
        }
        // The item is not removed, so rebinding it is what returns the swiped row to its place.
        adapter.notifyItemChanged(position);
    }
}
