/*
 * Gives Room the insert statements for five tables from one class. kind picks the SQL in
 * createQuery and the binding in bind, so both switches must stay in step. Each statement is
 * INSERT OR REPLACE, so an entity whose primary key already exists overwrites that row instead of
 * failing. Columns that hold lists or a whole contact are turned into text by converters taken
 * from dao. Nullable text goes through bindText.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime;

import app.calllog.dao.ContactDao;
import app.calllog.dao.RecycleBinDao;
import app.calllog.dao.SpeedDialDao;
import app.data.TypeConverters;

/**
 * The insertion adapters of the DAOs, one class for all tables; kind picks the table: 7 ContactTB,
 * 8 RecentCallLogTB, 9 RecycleBinTB, 10 SpeedDialTN, 11 CurrentTimeTB. dao supplies the
 * converters for the JSON columns.
 */
public final class InsertionAdapter extends EntityInsertionAdapter {
    /**
     * Cast to the DAO type that kind expects: ContactDao for 7, RecycleBinDao for 9 and
     * SpeedDialDao for 10. Kinds 8 and 11 never read it.
     */
    public final Object dao;
    /**
     * Values 7 to 10 choose their tables. Any other value uses the CurrentTimeTB branch in both
     * switches.
     */
    public final int kind;

    public InsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 7:
                // Placeholder order must match the bind indices in case 7: rawContactId is 1,
                // contactId is 2, and so on up to accountType at 14.
                return "INSERT OR REPLACE INTO `ContactTB` (`rawContactId`,`contactId`,`contactUri`,`contactName`,`contactProfile`,`contactPhoneNumbersWithLabel`,`contactEmailAddressesWithLabel`,`contactFavorites`,`defaultPhoneNumber`,`defaultEmail`,`isNumberBlocked`,`iconColor`,`accountName`,`accountType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `RecentCallLogTB` (`recentCallId`,`recentCallUri`,`recentCallName`,`recentCallNumber`,`recentCallType`,`recentCallDate`,`recentCallDuration`,`recentCallProfile`,`removeCountryCodeNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `RecycleBinTB` (`id`,`trashModel`,`trashDate`) VALUES (?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `SpeedDialTN` (`whichNumber`,`contactModel`) VALUES (?,?)";
            default:
                // nullif turns a bound id of 0 into NULL, while any other id goes in unchanged.
                // For example, id 3 is stored as 3 and replaces an existing row 3.
                return "INSERT OR REPLACE INTO `CurrentTimeTB` (`id`,`currentTimeForContactItem`,`currentTimeForRecentCall`,`tempString`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 7: {
                ContactModel model = (ContactModel) entity;
                // These converters store the phone list and the email list as one text column
                // each.
                TypeConverters converters = ((ContactDao) dao).converters;
                statement.bindLong(1, model.getRawContactId());
                statement.bindLong(2, model.getContactId());
                bindText(statement, 3, model.getContactUri());
                bindText(statement, 4, model.getContactName());
                bindText(statement, 5, model.getContactProfile());
                bindText(statement, 6, converters.numberListToString(model.getContactPhoneNumbersWithLabel()));
                bindText(statement, 7, converters.emailListToString(model.getContactEmailAddressesWithLabel()));
                statement.bindLong(8, model.getContactFavorites());
                bindText(statement, 9, model.getDefaultPhoneNumber());
                bindText(statement, 10, model.getDefaultEmail());
                // The boolean is stored as 1 or 0.
                statement.bindLong(11, model.isNumberBlocked() ? 1L : 0L);
                statement.bindLong(12, model.getIconColor());
                bindText(statement, 13, model.getAccountName());
                bindText(statement, 14, model.getAccountType());
                return;
            }
            case 8: {
                RecentCallLogModel call = (RecentCallLogModel) entity;
                statement.bindLong(1, call.getRecentCallId());
                bindText(statement, 2, call.getRecentCallUri());
                bindText(statement, 3, call.getRecentCallName());
                bindText(statement, 4, call.getRecentCallNumber());
                bindText(statement, 5, call.getRecentCallType());
                bindText(statement, 6, call.getRecentCallDate());
                bindText(statement, 7, call.getRecentCallDuration());
                bindText(statement, 8, call.getRecentCallProfile());
                bindText(statement, 9, call.getRemoveCountryCodeNumber());
                return;
            }
            case 9: {
                RecycleBinModel item = (RecycleBinModel) entity;
                statement.bindLong(1, item.getId());
                bindText(statement, 2, ((RecycleBinDao) dao).converters.contactModelToString(item.getTrashModel()));
                bindText(statement, 3, item.getTrashDate());
                return;
            }
            case 10: {
                SpeedDial speedDial = (SpeedDial) entity;
                statement.bindLong(1, speedDial.getWhichNumber());
                // The converter on SpeedDialDao is the field named lock. The text written here is
                // what DaoQueryStatement's delete by contactModel must match exactly.
                bindText(statement, 2, ((SpeedDialDao) dao).lock.contactModelToString(speedDial.getContactModel()));
                return;
            }
            default: {
                StatusEntityTime time = (StatusEntityTime) entity;
                statement.bindLong(1, time.getId());
                // The time values are boxed and may be null. Passing null to bindLong would fail
                // on unboxing, so null is bound as SQL NULL.
                if (time.getCurrentTimeForContactItem() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, time.getCurrentTimeForContactItem());
                }
                if (time.getCurrentTimeForRecentCall() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, time.getCurrentTimeForRecentCall());
                }
                bindText(statement, 4, time.getTempString());
                return;
            }
        }
    }

    /**
     * Maps a null string to SQL NULL, because Android's bindString does not accept null.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
