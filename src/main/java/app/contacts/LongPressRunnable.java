package app.contacts;

import android.view.View;

/**
 * Posted by DialPadTouchListener when a digit key goes down; if the key is still held after the
 * long-press timeout, the digit is taken as a speed-dial slot (KeypadFragment.handleSpeedDial).
 */
public final class LongPressRunnable implements Runnable {
    public final KeypadFragment fragment;
    public final View view;
    public final char digit;

    public LongPressRunnable(KeypadFragment fragment, View view, char digit) {
        this.fragment = fragment;
        this.view = view;
        this.digit = digit;
    }

    @Override
    public final void run() {
        fragment.handleSpeedDial(view, Character.getNumericValue(digit));
    }
}
