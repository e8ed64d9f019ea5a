/*
 * Draws three rows (previous, selected and next label) around the view's centre and turns vertical
 * drags into steps of one value per row height. Stepping wraps through the range in both
 * directions and reports old and new labels. setValue instead goes through clamp and reports
 * nothing. Touch moves and ends switch a scroll state that reaches its listener only when it
 * actually changes. Row height, measured size and drag distance all derive from the selected
 * paint's text size.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reminderViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical number wheel of the reminder page: shows the selected value between its neighbours
 * (labels from the WheelAdapter), changes it by dragging one row height per step, and wraps
 * around from maxValue to minValue. Listeners hear each value change (old and new labels) and
 * the scroll state (OnScrollListener constants).
 */
public final class WheelPicker extends View {
    private static final int VISIBLE_ROWS = 3;

    private WheelAdapter adapter;
    private int minValue = 0;
    private int maxValue = 0;
    private int value = 0;
    private OnValueChangeListener valueChangeListener;
    private OnScrollListener scrollListener;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private float lastY;
    private float dragged;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 20 sp in pixels, with the user's font scale applied; row height and measured width
        // follow from this value, so changing it resizes the whole wheel.
        float textSize = 20 * getResources().getDisplayMetrics().scaledDensity;
        selectedPaint.setTextSize(textSize);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.BLACK);
        // Neighbour rows use 80% of the selected size, e.g. 16 sp against 20 sp.
        otherPaint.setTextSize(textSize * 0.8f);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(Color.GRAY);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // The measured width depends on the adapter's widest label, so a new adapter needs a new
        // layout pass as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Re-runs setValue on the current value so it is checked against the new bound.
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    /** The selected number, e.g. the hour 0 to 23. */
    public int getCurrentValue() {
        return value;
    }

    /** Selects a number without telling the value listener; out-of-range numbers are clamped. */
    public void setValue(int newValue) {
        this.value = WheelPickerKt.clamp(newValue, minValue, maxValue);
        invalidate();
    }

    /** Selects the number whose label is given (the adapter reads it back). */
    public void setValue(String label) {
        if (adapter != null) {
            setValue(adapter.getPosition(label));
        }
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    private String label(int number) {
        // Without an adapter the plain number is shown.
        return adapter != null ? adapter.getValue(getContext(), number) : String.valueOf(number);
    }

    private int wrap(int number) {
        int count = maxValue - minValue + 1;
        // Shifts the range to start at zero, takes a non-negative remainder and shifts back; e.g.
        // for 0..23, wrap(-1) is ((-1 % 24) + 24) % 24 = 23, and wrap(24) is 0.
        return minValue + (((number - minValue) % count) + count) % count;
    }

    private float rowHeight() {
        // One row is twice the selected text size, so the three visible rows take six text sizes
        // of height.
        return selectedPaint.getTextSize() * 2f;
    }

    private void step(int delta) {
        int old = value;
        value = wrap(value + delta);
        invalidate();
        // Only real changes are reported; a step of 0, or any step in a one-value range, is
        // silent.
        if (old != value && valueChangeListener != null) {
            valueChangeListener.onValueChange(this, label(old), label(value));
        }
    }

    private void changeScrollState(int state) {
        // Every MOVE event asks for the same state; this check keeps the listener to one call per
        // transition.
        if (scrollState != state) {
            scrollState = state;
            if (scrollListener != null) {
                scrollListener.onScrollStateChange(this, state);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String widest = adapter != null ? adapter.getTextWithMaximumLength() : "00";
        // Twice the widest label's width, e.g. a 40 px label gives 80 px plus padding.
        int width = (int) (selectedPaint.measureText(widest) * 2 + getPaddingLeft() + getPaddingRight());
        int height = (int) (rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the text's middle sits on the view's centre.
        float centerY = getHeight() / 2f - (selectedPaint.ascent() + selectedPaint.descent()) / 2f;
        float row = rowHeight();
        canvas.drawText(label(wrap(value - 1)), centerX, centerY - row, otherPaint);
        canvas.drawText(label(value), centerX, centerY, selectedPaint);
        canvas.drawText(label(wrap(value + 1)), centerX, centerY + row, otherPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With maxValue below minValue the wheel takes no touches and leaves them to other views.
        if (maxValue < minValue) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0f;
                // Stops a scrolling parent from taking over once the gesture has started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                // Upward movement counts as positive: the previous y minus the new y.
                dragged += lastY - event.getY();
                lastY = event.getY();
                // Dragging up by one row height moves to the next number.
                while (Math.abs(dragged) >= rowHeight()) {
                    step(dragged > 0 ? 1 : -1);
                    // Takes off one row per step and keeps the remainder; e.g. with 80 px rows, a
                    // 170 px drag steps twice and carries 10 px into the next move.
                    dragged -= Math.signum(dragged) * rowHeight();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap above or below the middle row steps one number that way.
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    // Counts as a tap only if no MOVE changed the state away from IDLE. The middle
                    // band reaches half a row either side of the centre, and a tap inside it steps
                    // 0 and changes nothing.
                    step(event.getY() < getHeight() / 2f - rowHeight() / 2f ? -1
                            : event.getY() > getHeight() / 2f + rowHeight() / 2f ? 1 : 0);
                    performClick();
                }
                // Reset only after the tap check, which has to read the state the MOVE events
                // left.
                changeScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps the value reached so far and only ends the scroll
                // state.
                changeScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
