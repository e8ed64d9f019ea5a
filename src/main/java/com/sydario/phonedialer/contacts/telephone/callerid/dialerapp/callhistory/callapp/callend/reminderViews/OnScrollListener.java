/*
 * Callback contract for scroll-state changes of a WheelPicker. It defines the three state codes,
 * idle 0, touch scroll 1 and fling 2, both on the interface and on its singleton Companion. The
 * two sets hold equal values, so callers may reference either.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reminderViews;

public interface OnScrollListener {
    public static final Companion COMPANION = Companion.$$INSTANCE;
    public static final int SCROLL_STATE_FLING = 2;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;

    void onScrollStateChange(WheelPicker wheelPicker, int scrollState);

    public static final class Companion {
        static final Companion $$INSTANCE;
        public static final int SCROLL_STATE_FLING = 2;
        public static final int SCROLL_STATE_IDLE = 0;
        public static final int SCROLL_STATE_TOUCH_SCROLL = 1;

        static {
            Companion companion = new Companion();
            $$INSTANCE = companion;
        }

        private Companion() {
        }
    }
}
