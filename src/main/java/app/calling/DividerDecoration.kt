/*
 * Draws dividers between RecyclerView rows and skips rows around section boundaries given by two
 * predicates. getItemOffsets reserves a gap under a row, as tall as the divider's intrinsic
 * height. onDraw fills that gap: inset strips at both sides get the paint colour, and the divider
 * drawable covers the span between them.
 */
package app.calling

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callhistory.listeners.RecyclerBinItemPredicate
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R

class DividerDecoration(
    context: Context,
    private val divider: Drawable,
    private val leftInset: Int,
    private val rightInset: Int,
    private val isSectionEnd: RecyclerBinItemPredicate,
    private val isSectionStart: RecyclerBinItemPredicate
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.divider_color_revert)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildViewHolder(view)?.adapterPosition ?: RecyclerView.NO_POSITION
        // No gap is reserved after a section's last row, the list's last row, or a row followed by
        // a section end. Example: with 5 items, position 4 gets no offset, since 4 >= 5 - 1.
        if (isSectionEnd.checkItem(pos) || pos >= state.itemCount - 1 ||
            isSectionEnd.checkItem(pos + 1)) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val start = parent.paddingLeft
        val end = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val pos = parent.getChildViewHolder(child)?.adapterPosition ?: RecyclerView.NO_POSITION
            // This skips the same rows as getItemOffsets plus section-start rows. A section-start
            // row that still has an offset is left with its gap undrawn.
            if (isSectionEnd.checkItem(pos) || isSectionStart.checkItem(pos) ||
                pos >= state.itemCount - 1 || isSectionEnd.checkItem(pos + 1)) continue
            // The divider begins below the child's bottom margin, inside the space that
            // getItemOffsets reserved.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            // Example: parent 400 wide, no padding, insets 16 and 0. Paint fills x 0 to 16, the
            // right strip is empty, and the drawable spans 16 to 400.
            c.drawRect(start.toFloat(), top.toFloat(), (start + leftInset).toFloat(), bottom.toFloat(), paint)
            c.drawRect((end - rightInset).toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), paint)
            divider.setBounds(start + leftInset, top, end - rightInset, bottom)
            divider.draw(c)
        }
    }
}
