/*
 * Immutable value for one reminder, with equality, hashing and text built from all five fields.
 */
package reminder;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderData {
    public final long id;
    public final String content;
    public final String reminderData;
    public final String reminderTime;
    public final long timeMillies;

    public ReminderData(String content, String reminderData, long id, String reminderTime, long timeMillies) {
        // The three strings must be non-null; id and timeMillies are primitives and need no check.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(reminderData, "reminderData");
        Intrinsics.checkNotNullParameter(reminderTime, "reminderTime");
        this.id = id;
        this.content = content;
        this.reminderData = reminderData;
        this.reminderTime = reminderTime;
        this.timeMillies = timeMillies;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderData)) {
            return false;
        }
        ReminderData reminderData = (ReminderData) obj;
        // Strings are compared by value, and any single differing field makes the two objects
        // unequal.
        if (this.id != reminderData.id || !Intrinsics.areEqual(this.content, reminderData.content) || !Intrinsics.areEqual(this.reminderData, reminderData.reminderData) || !Intrinsics.areEqual(this.reminderTime, reminderData.reminderTime) || this.timeMillies != reminderData.timeMillies) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, content, reminderData, reminderTime, timeMillies with
        // multiplier 31, matching equals so equal objects hash alike. Long.hashCode combines the
        // high and low 32 bits of each long.
        return Long.hashCode(this.timeMillies) + (this.reminderTime.hashCode() + (this.reminderData.hashCode() + (this.content.hashCode() + Long.hashCode(this.id) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ReminderData(id=" + this.id + ", content=" + this.content + ", reminderData=" + this.reminderData + ", reminderTime=" + this.reminderTime + ", timeMillies=" + this.timeMillies + ")";
    }
}
