/*
 * Plain mutable holder of view flags, counters and a RecentCallViewHolder. It has no methods, and
 * fields start at Java's zero, false and null.
 */
package ui.layout;

import recents.RecentCallViewHolder;

public final class ViewState {
    public boolean closed;
    public RecentCallViewHolder config;
    public int count;
    public boolean enabled;
    public int index;
    public int limit;
    public int mode;
    public boolean ready;
    public boolean visible;
}
