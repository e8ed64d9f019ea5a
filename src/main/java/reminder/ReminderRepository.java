/*
 * Holds a required ReminderDao, which ReminderViewModel receives through its factory.
 */
package reminder;

import intrinsics.Intrinsics;

public final class ReminderRepository {
    public final ReminderDao dao;

    public ReminderRepository(ReminderDao reminderDao) {
        Intrinsics.checkNotNullParameter(reminderDao, "dao");
        this.dao = reminderDao;
    }
}
