/*
 * Holds a single static RecentCallsCollector instance, created once when the class is first
 * initialized.
 */
package app.calllog.dao;

import calls.RecentCallsCollector;

public abstract class DaoConstants {
    public static final RecentCallsCollector defaultOptions = new RecentCallsCollector(4, 0);
}
