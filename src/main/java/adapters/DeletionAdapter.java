/*
 * Gives Room the delete statements for three tables from one class. kind chooses both the SQL and
 * the key that is bound, so the two switches must agree for each kind. Each statement has one
 * placeholder, filled with the entity's primary key.
 */
package adapters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

/**
 * The deletion adapters of the DAOs, keyed by each table's primary key; kind picks the table:
 * 1 ContactTB, 2 RecycleBinTB, 3 SpeedDialTN.
 */
public final class DeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public final Object dao;
    /**
     * 1 selects ContactTB and 2 selects RecycleBinTB; any other value, not only 3, falls to
     * SpeedDialTN.
     */
    public final int kind;

    public DeletionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 1:
                return "DELETE FROM `ContactTB` WHERE `contactId` = ?";
            case 2:
                return "DELETE FROM `RecycleBinTB` WHERE `id` = ?";
            default:
                return "DELETE FROM `SpeedDialTN` WHERE `whichNumber` = ?";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast must match kind, or a ClassCastException is thrown; for example, kind 2 with a
        // ContactModel fails here.
        switch (kind) {
            case 1:
                statement.bindLong(1, ((ContactModel) entity).getContactId());
                return;
            case 2:
                statement.bindLong(1, ((RecycleBinModel) entity).getId());
                return;
            default:
                statement.bindLong(1, ((SpeedDial) entity).getWhichNumber());
                return;
        }
    }
}
