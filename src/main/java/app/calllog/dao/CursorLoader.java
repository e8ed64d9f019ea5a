/*
 * Runs one prepared Room query and turns each result row into a model object, with kind choosing
 * the mapping: kinds 0, 1 and 2 build ContactModel rows from fourteen contact columns, while 3, 4
 * and every other value build RecentCallLogModel rows from nine call columns. call() sends each
 * kind to load(), so the Callable's result is the filled ArrayList. The database and
 * TypeConverters come from the shared QueryContext, and the query stays held until finalize()
 * releases it.
 */
package app.calllog.dao;

import android.database.Cursor;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.TypeConverters;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CursorLoader implements Callable {

    /**
     * Selects the row mapping: values 0 to 2 read contacts and anything else reads recent calls,
     * so an unexpected value falls to the call mapping rather than failing.
     */
    public final int kind;
    /**
     * Supplies the database handle and, for the contact kinds, the converters that rebuild stored
     * phone and email strings into lists.
     */
    public final QueryContext context;
    /**
     * Each load() runs this same query object with its existing bindings; nothing here rebinds
     * arguments.
     */
    public final RoomSQLiteQuery query;

    /**
     * The argument order is context, query, kind, which differs from the field order, so callers
     * must pass kind last.
     */
    public CursorLoader(QueryContext context, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.context = context;
        this.query = query;
    }

    /**
     * Opens a cursor, resolves column indexes once by name, then walks every row into a new model;
     * the cursor is closed in a finally block however the branch exits.
     */
    public final ArrayList load() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        QueryContext context = this.context;
        switch (kind) {
            case 0: {
                RoomDatabase database = context.database;
                TypeConverters converters = context.converters;
                // Passing false asks Room not to copy the cursor into memory, and null supplies no
                // cancellation signal, so the query cannot be cancelled through this call.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Indexes are looked up before the loop so each row reads by position; a
                    // column missing from the query's result throws here, before any row is read,
                    // and the finally still closes the cursor.
                    int idxRawContactId = CursorUtil.getColumnIndexOrThrow(cursor, "rawContactId");
                    int idxContactId = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int idxContactUri = CursorUtil.getColumnIndexOrThrow(cursor, "contactUri");
                    int idxContactName = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
                    int idxContactProfile = CursorUtil.getColumnIndexOrThrow(cursor, "contactProfile");
                    int idxContactPhoneNumbersWithLabel = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhoneNumbersWithLabel");
                    int idxContactEmailAddressesWithLabel = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmailAddressesWithLabel");
                    int idxContactFavorites = CursorUtil.getColumnIndexOrThrow(cursor, "contactFavorites");
                    int idxDefaultPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPhoneNumber");
                    int idxDefaultEmail = CursorUtil.getColumnIndexOrThrow(cursor, "defaultEmail");
                    int idxIsNumberBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isNumberBlocked");
                    int idxIconColor = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
                    int idxAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                    int idxAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                    // Sizing the list to the row count avoids regrowth; an empty result gives a
                    // capacity of zero, the loop below never runs, and an empty list is returned.
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext() lands on
                    // row one and false ends the loop after the last row.
                    while (cursor.moveToNext()) {
                        // The two id columns and the favorites, blocked and colour columns are
                        // read as primitives with no isNull check; only the text columns map SQL
                        // NULL to Java null.
                        long rawContactId = cursor.getLong(idxRawContactId);
                        long contactId = cursor.getLong(idxContactId);
                        // Each text column is checked with isNull first, so SQL NULL becomes a
                        // Java null instead of depending on what getString returns for NULL.
                        String contactUri = cursor.isNull(idxContactUri) ? null : cursor.getString(idxContactUri);
                        String contactName = cursor.isNull(idxContactName) ? null : cursor.getString(idxContactName);
                        String contactProfile = cursor.isNull(idxContactProfile) ? null : cursor.getString(idxContactProfile);
                        // Stored phone and email lists arrive as single strings, possibly null,
                        // and the shared converters rebuild them into lists for every row.
                        List phoneListFromString = converters.numberListFromString(cursor.isNull(idxContactPhoneNumbersWithLabel) ? null : cursor.getString(idxContactPhoneNumbersWithLabel));
                        List emailListFromString = converters.emailListFromString(cursor.isNull(idxContactEmailAddressesWithLabel) ? null : cursor.getString(idxContactEmailAddressesWithLabel));
                        int contactFavorites = cursor.getInt(idxContactFavorites);
                        String defaultPhoneNumber = cursor.isNull(idxDefaultPhoneNumber) ? null : cursor.getString(idxDefaultPhoneNumber);
                        String defaultEmail = cursor.isNull(idxDefaultEmail) ? null : cursor.getString(idxDefaultEmail);
                        // Stored as an integer: any nonzero value counts as blocked, so 1 gives
                        // true and 0 gives false.
                        boolean isNumberBlocked = cursor.getInt(idxIsNumberBlocked) != 0;
                        int iconColor = cursor.getInt(idxIconColor);
                        String accountName = cursor.isNull(idxAccountName) ? null : cursor.getString(idxAccountName);
                        String accountType = cursor.isNull(idxAccountType) ? null : cursor.getString(idxAccountType);
                        // Fourteen positional arguments must follow the ContactModel constructor's
                        // order; several Strings sit side by side, so a swap would still compile.
                        ContactModel model = new ContactModel(rawContactId, contactId, contactUri, contactName, contactProfile, phoneListFromString, emailListFromString, contactFavorites, defaultPhoneNumber, defaultEmail, isNumberBlocked, iconColor, accountName, accountType);
                        list.add(model);
                    }
                    // Returning from inside try still runs the finally, so the cursor is closed
                    // only after the list is complete.
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kind 1 reads the same fourteen contact columns into ContactModel as kind 0; only the
            // query passed at construction tells them apart.
            case 1: {
                RoomDatabase database = context.database;
                TypeConverters converters = context.converters;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idxRawContactId = CursorUtil.getColumnIndexOrThrow(cursor, "rawContactId");
                    int idxContactId = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int idxContactUri = CursorUtil.getColumnIndexOrThrow(cursor, "contactUri");
                    int idxContactName = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
                    int idxContactProfile = CursorUtil.getColumnIndexOrThrow(cursor, "contactProfile");
                    int idxContactPhoneNumbersWithLabel = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhoneNumbersWithLabel");
                    int idxContactEmailAddressesWithLabel = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmailAddressesWithLabel");
                    int idxContactFavorites = CursorUtil.getColumnIndexOrThrow(cursor, "contactFavorites");
                    int idxDefaultPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPhoneNumber");
                    int idxDefaultEmail = CursorUtil.getColumnIndexOrThrow(cursor, "defaultEmail");
                    int idxIsNumberBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isNumberBlocked");
                    int idxIconColor = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
                    int idxAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                    int idxAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                    // The list is handed back to the caller and no reference to it is kept here.
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long rawContactId = cursor.getLong(idxRawContactId);
                        long contactId = cursor.getLong(idxContactId);
                        String contactUri = cursor.isNull(idxContactUri) ? null : cursor.getString(idxContactUri);
                        String contactName = cursor.isNull(idxContactName) ? null : cursor.getString(idxContactName);
                        String contactProfile = cursor.isNull(idxContactProfile) ? null : cursor.getString(idxContactProfile);
                        // Converter calls run once per row, so a large result parses every stored
                        // list string before load() returns.
                        List phoneListFromString = converters.numberListFromString(cursor.isNull(idxContactPhoneNumbersWithLabel) ? null : cursor.getString(idxContactPhoneNumbersWithLabel));
                        List emailListFromString = converters.emailListFromString(cursor.isNull(idxContactEmailAddressesWithLabel) ? null : cursor.getString(idxContactEmailAddressesWithLabel));
                        int contactFavorites = cursor.getInt(idxContactFavorites);
                        String defaultPhoneNumber = cursor.isNull(idxDefaultPhoneNumber) ? null : cursor.getString(idxDefaultPhoneNumber);
                        String defaultEmail = cursor.isNull(idxDefaultEmail) ? null : cursor.getString(idxDefaultEmail);
                        // Same integer-to-boolean rule as kind 0: a stored 2, for example, also
                        // reads as blocked.
                        boolean isNumberBlocked = cursor.getInt(idxIsNumberBlocked) != 0;
                        int iconColor = cursor.getInt(idxIconColor);
                        String accountName = cursor.isNull(idxAccountName) ? null : cursor.getString(idxAccountName);
                        String accountType = cursor.isNull(idxAccountType) ? null : cursor.getString(idxAccountType);
                        ContactModel model = new ContactModel(rawContactId, contactId, contactUri, contactName, contactProfile, phoneListFromString, emailListFromString, contactFavorites, defaultPhoneNumber, defaultEmail, isNumberBlocked, iconColor, accountName, accountType);
                        list.add(model);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kind 2 repeats the contact mapping; its query must also return all fourteen named
            // columns, or the index lookup throws.
            case 2: {
                RoomDatabase database = context.database;
                TypeConverters converters = context.converters;
                // Each call opens a new cursor, so repeated load() calls re-run the query against
                // the current table contents.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idxRawContactId = CursorUtil.getColumnIndexOrThrow(cursor, "rawContactId");
                    int idxContactId = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int idxContactUri = CursorUtil.getColumnIndexOrThrow(cursor, "contactUri");
                    int idxContactName = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
                    int idxContactProfile = CursorUtil.getColumnIndexOrThrow(cursor, "contactProfile");
                    int idxContactPhoneNumbersWithLabel = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhoneNumbersWithLabel");
                    int idxContactEmailAddressesWithLabel = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmailAddressesWithLabel");
                    int idxContactFavorites = CursorUtil.getColumnIndexOrThrow(cursor, "contactFavorites");
                    int idxDefaultPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPhoneNumber");
                    int idxDefaultEmail = CursorUtil.getColumnIndexOrThrow(cursor, "defaultEmail");
                    int idxIsNumberBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isNumberBlocked");
                    int idxIconColor = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
                    int idxAccountName = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
                    int idxAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long rawContactId = cursor.getLong(idxRawContactId);
                        long contactId = cursor.getLong(idxContactId);
                        String contactUri = cursor.isNull(idxContactUri) ? null : cursor.getString(idxContactUri);
                        String contactName = cursor.isNull(idxContactName) ? null : cursor.getString(idxContactName);
                        String contactProfile = cursor.isNull(idxContactProfile) ? null : cursor.getString(idxContactProfile);
                        List phoneListFromString = converters.numberListFromString(cursor.isNull(idxContactPhoneNumbersWithLabel) ? null : cursor.getString(idxContactPhoneNumbersWithLabel));
                        List emailListFromString = converters.emailListFromString(cursor.isNull(idxContactEmailAddressesWithLabel) ? null : cursor.getString(idxContactEmailAddressesWithLabel));
                        int contactFavorites = cursor.getInt(idxContactFavorites);
                        String defaultPhoneNumber = cursor.isNull(idxDefaultPhoneNumber) ? null : cursor.getString(idxDefaultPhoneNumber);
                        String defaultEmail = cursor.isNull(idxDefaultEmail) ? null : cursor.getString(idxDefaultEmail);
                        boolean isNumberBlocked = cursor.getInt(idxIsNumberBlocked) != 0;
                        int iconColor = cursor.getInt(idxIconColor);
                        String accountName = cursor.isNull(idxAccountName) ? null : cursor.getString(idxAccountName);
                        String accountType = cursor.isNull(idxAccountType) ? null : cursor.getString(idxAccountType);
                        ContactModel model = new ContactModel(rawContactId, contactId, contactUri, contactName, contactProfile, phoneListFromString, emailListFromString, contactFavorites, defaultPhoneNumber, defaultEmail, isNumberBlocked, iconColor, accountName, accountType);
                        list.add(model);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kind 3 switches to call-log rows and needs no converters, because every column
            // except recentCallId is read as a string.
            case 3: {
                Cursor cursor = DBUtil.query(context.database, query, false, null);
                try {
                    // All nine columns must be present under these exact names; extra columns in
                    // the result are ignored.
                    int idxRecentCallId = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallId");
                    int idxRecentCallUri = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallUri");
                    int idxRecentCallName = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallName");
                    int idxRecentCallNumber = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallNumber");
                    int idxRecentCallType = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallType");
                    int idxRecentCallDate = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallDate");
                    int idxRecentCallDuration = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallDuration");
                    int idxRecentCallProfile = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallProfile");
                    int idxRemoveCountryCodeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "removeCountryCodeNumber");
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    // One RecentCallLogModel is added per row, in the order the query returns
                    // them.
                    while (cursor.moveToNext()) {
                        long recentCallId = cursor.getLong(idxRecentCallId);
                        String recentCallUri = cursor.isNull(idxRecentCallUri) ? null : cursor.getString(idxRecentCallUri);
                        String recentCallName = cursor.isNull(idxRecentCallName) ? null : cursor.getString(idxRecentCallName);
                        String recentCallNumber = cursor.isNull(idxRecentCallNumber) ? null : cursor.getString(idxRecentCallNumber);
                        String recentCallType = cursor.isNull(idxRecentCallType) ? null : cursor.getString(idxRecentCallType);
                        // Date and duration are kept as the strings stored in the table, with no
                        // parsing here.
                        String recentCallDate = cursor.isNull(idxRecentCallDate) ? null : cursor.getString(idxRecentCallDate);
                        String recentCallDuration = cursor.isNull(idxRecentCallDuration) ? null : cursor.getString(idxRecentCallDuration);
                        String recentCallProfile = cursor.isNull(idxRecentCallProfile) ? null : cursor.getString(idxRecentCallProfile);
                        String removeCountryCodeNumber = cursor.isNull(idxRemoveCountryCodeNumber) ? null : cursor.getString(idxRemoveCountryCodeNumber);
                        // Nine positional arguments, mostly Strings, so their order must follow
                        // the RecentCallLogModel constructor exactly.
                        RecentCallLogModel model = new RecentCallLogModel(recentCallId, recentCallUri, recentCallName, recentCallNumber, recentCallType, recentCallDate, recentCallDuration, recentCallProfile, removeCountryCodeNumber);
                        list.add(model);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Kind 4 uses the same nine call-log columns as kind 3; the difference lies only in
            // the query supplied.
            case 4: {
                // The database is read straight from the context here, and the converters are
                // never touched.
                Cursor cursor = DBUtil.query(context.database, query, false, null);
                try {
                    int idxRecentCallId = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallId");
                    int idxRecentCallUri = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallUri");
                    int idxRecentCallName = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallName");
                    int idxRecentCallNumber = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallNumber");
                    int idxRecentCallType = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallType");
                    int idxRecentCallDate = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallDate");
                    int idxRecentCallDuration = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallDuration");
                    int idxRecentCallProfile = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallProfile");
                    int idxRemoveCountryCodeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "removeCountryCodeNumber");
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long recentCallId = cursor.getLong(idxRecentCallId);
                        String recentCallUri = cursor.isNull(idxRecentCallUri) ? null : cursor.getString(idxRecentCallUri);
                        String recentCallName = cursor.isNull(idxRecentCallName) ? null : cursor.getString(idxRecentCallName);
                        String recentCallNumber = cursor.isNull(idxRecentCallNumber) ? null : cursor.getString(idxRecentCallNumber);
                        String recentCallType = cursor.isNull(idxRecentCallType) ? null : cursor.getString(idxRecentCallType);
                        String recentCallDate = cursor.isNull(idxRecentCallDate) ? null : cursor.getString(idxRecentCallDate);
                        String recentCallDuration = cursor.isNull(idxRecentCallDuration) ? null : cursor.getString(idxRecentCallDuration);
                        String recentCallProfile = cursor.isNull(idxRecentCallProfile) ? null : cursor.getString(idxRecentCallProfile);
                        String removeCountryCodeNumber = cursor.isNull(idxRemoveCountryCodeNumber) ? null : cursor.getString(idxRemoveCountryCodeNumber);
                        RecentCallLogModel model = new RecentCallLogModel(recentCallId, recentCallUri, recentCallName, recentCallNumber, recentCallType, recentCallDate, recentCallDuration, recentCallProfile, removeCountryCodeNumber);
                        list.add(model);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Any kind other than 0 to 4, negative values included, lands here and is read as
            // call-log rows.
            default: {
                Cursor cursor = DBUtil.query(context.database, query, false, null);
                try {
                    int idxRecentCallId = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallId");
                    int idxRecentCallUri = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallUri");
                    int idxRecentCallName = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallName");
                    int idxRecentCallNumber = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallNumber");
                    int idxRecentCallType = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallType");
                    int idxRecentCallDate = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallDate");
                    int idxRecentCallDuration = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallDuration");
                    int idxRecentCallProfile = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallProfile");
                    int idxRemoveCountryCodeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "removeCountryCodeNumber");
                    ArrayList list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long recentCallId = cursor.getLong(idxRecentCallId);
                        String recentCallUri = cursor.isNull(idxRecentCallUri) ? null : cursor.getString(idxRecentCallUri);
                        String recentCallName = cursor.isNull(idxRecentCallName) ? null : cursor.getString(idxRecentCallName);
                        String recentCallNumber = cursor.isNull(idxRecentCallNumber) ? null : cursor.getString(idxRecentCallNumber);
                        String recentCallType = cursor.isNull(idxRecentCallType) ? null : cursor.getString(idxRecentCallType);
                        String recentCallDate = cursor.isNull(idxRecentCallDate) ? null : cursor.getString(idxRecentCallDate);
                        String recentCallDuration = cursor.isNull(idxRecentCallDuration) ? null : cursor.getString(idxRecentCallDuration);
                        String recentCallProfile = cursor.isNull(idxRecentCallProfile) ? null : cursor.getString(idxRecentCallProfile);
                        String removeCountryCodeNumber = cursor.isNull(idxRemoveCountryCodeNumber) ? null : cursor.getString(idxRemoveCountryCodeNumber);
                        RecentCallLogModel model = new RecentCallLogModel(recentCallId, recentCallUri, recentCallName, recentCallNumber, recentCallType, recentCallDate, recentCallDuration, recentCallProfile, removeCountryCodeNumber);
                        list.add(model);
                    }
                    // A query that matched nothing still returns an empty, non-null list.
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Each case makes the same load() call, so the result is the ArrayList built for this object's
     * kind, and any exception from the query or the column lookup reaches the caller.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                return load();
            }
            case 1: {
                return load();
            }
            case 2: {
                return load();
            }
            case 3: {
                return load();
            }
            case 4: {
                return load();
            }
            default: {
                return load();
            }
        }
    }

    /**
     * This runs q.release() on the held query for every kind. It runs only when the object is finalized,
     * not when load() returns, so load() may run any number of times before it.
     */
    @Override
    public final void finalize() {
        int kind = this.kind;
        RoomSQLiteQuery q = this.query;
        // All six branches make the same release call, so kind does not change the cleanup.
        switch (kind) {
            case 0: {
                q.release();
                return;
            }
            case 1: {
                q.release();
                return;
            }
            case 2: {
                q.release();
                return;
            }
            case 3: {
                q.release();
                return;
            }
            case 4: {
                q.release();
                return;
            }
            default: {
                q.release();
                return;
            }
        }
    }
}
