/*
 * Runs one Room read against dao.database and turns the cursor into a Boolean, an Integer, one
 * ContactModel or a list of ContactModel, depending on variant. call() is the entry point.
 * Variants 0 and 3 go to readBoolean, 1 and 2 are read inline, and every other value goes to
 * readContacts, which switches on variant again. Each path opens its cursor with DBUtil.query and
 * closes it in a finally. The single RoomSQLiteQuery is shared by all paths, and whether it is
 * released right after reading or in finalize also follows from variant.
 */
package app.calllog.dao;

import android.database.Cursor;

import app.data.TypeConverters;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Runs one read query against dao.database, with the read path chosen by variant. For variants 0 through
 * 9, query.release() is called exactly once. Variants 0, 1, 3, 5, 6 and 7 call it in the finally after
 * reading. Variants 2, 4, 8 and 9 call it in finalize. Moving a variant from one group to the
 * other means changing both places together, or the call happens twice or not at all.
 */
public final class ContactQueryTask implements Callable {
   /**
    * call(), readBoolean(), readContacts() and finalize() each read this separately. Because it is
    * final, all four see the same value for a given task.
    */
   public final int variant;
   /**
    * Supplies database for every read, and converters for the two text columns that hold phone and
    * email lists.
    */
   public final ContactDao dao;
   /**
    * The one prepared query that every path runs. This task releases it itself, either in a read
    * path's finally or in finalize.
    */
   public final RoomSQLiteQuery query;

   /**
    * The same variant value picks the read path in call() and decides whether finalize calls
    * query.release(), so it must not change after construction.
    */
   public ContactQueryTask(ContactDao dao, RoomSQLiteQuery query, int variant) {
      this.variant = variant;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Returns column 0 of the first row as a Boolean. Any nonzero int gives true, 0 gives false,
    * and an empty result or a NULL value gives null. For example, a stored 3 yields true and a
    * stored NULL yields null, not false. Both branches run identical code and both release the
    * query in their finally. call() reaches the first with variant 0 and the default with variant
    * 3.
    */
   public final Boolean readBoolean() {
      int variant = this.variant;
      boolean trueValue = true;
      // Stays null unless a first row exists and its column 0 holds a value.
      Boolean result = null;
      RoomSQLiteQuery query = this.query;
      ContactDao dao = this.dao;
      switch (variant) {
         case 0: {
            // The cursor is opened before the try, so if DBUtil.query itself throws, the finally
            // does not run. The false argument asks for no in-memory copy of the cursor, and null
            // passes no cancellation signal.
            Cursor cursor = DBUtil.query(dao.database, query, false, null);
            try {
               if (cursor.moveToFirst()) {
                  Integer value;
                  // This is checked before getInt because Android's SQLite cursor returns 0 for a
                  // NULL column. Without the check, NULL would turn into false.
                  if (cursor.isNull(0)) {
                     value = null;
                  } else {
                     value = cursor.getInt(0);
                  }
                  if (value != null) {
                     // Only 0 maps to false; 1, -1 and 42 all map to true.
                     result = value.intValue() == 0 ? false : trueValue;
                  }
               }
            } finally {
               // Runs whether reading returned or threw. The cursor is closed first and then the
               // query is released, and after that this path does not touch query again.
               cursor.close();
               query.release();
            }
            return result;
         }
         // From call(), only variant 3 reaches this branch. A direct call with any variant other
         // than 0 also lands here.
         default: {
            Cursor cursor = DBUtil.query(dao.database, query, false, null);
            try {
               if (cursor.moveToFirst()) {
                  Integer value;
                  if (cursor.isNull(0)) {
                     value = null;
                  } else {
                     value = cursor.getInt(0);
                  }
                  if (value != null) {
                     result = value.intValue() == 0 ? false : trueValue;
                  }
               }
            } finally {
               // Same close-then-release order as variant 0's finally, so variant 3 needs nothing
               // from finalize.
               cursor.close();
               query.release();
            }
            return result;
         }
      }
   }

   /**
    * Maps every row to a ContactModel, in cursor order. It returns an empty list, never null, when
    * there are no rows. The branches differ only in the finally. Variants 5, 6 and 7 call
    * query.release() after closing the cursor. Variants 4, 8 and the default branch do not, and finalize
    * covers 4, 8 and 9.
    */
   public final ArrayList readContacts() {
      int variant = this.variant;
      RoomSQLiteQuery query = this.query;
      ContactDao dao = this.dao;
      switch (variant) {
         case 4: {
            // dao.database and dao.converters are read once per call into locals. The loop below
            // reuses converters for every row.
            RoomDatabase db = dao.database;
            TypeConverters converters = dao.converters;
            Cursor cursor = DBUtil.query(db, query, false, null);
            ArrayList list;
            try {
               // Every column index is resolved by name before any row is read.
               // getColumnIndexOrThrow throws if the result lacks any of these fourteen names, and
               // that exception passes through the finally with the cursor closed.
               int rawContactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawContactId");
               int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
               int contactUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactUri");
               int contactNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
               int contactProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactProfile");
               int phoneNumbersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhoneNumbersWithLabel");
               int emailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmailAddressesWithLabel");
               int favoritesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactFavorites");
               int defaultPhoneNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPhoneNumber");
               int defaultEmailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultEmail");
               int blockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isNumberBlocked");
               int iconColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
               int accountNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
               int accountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
               // getCount() presizes the list to the exact row count, so adding rows never has to
               // grow the backing array.
               list = new ArrayList<>(cursor.getCount());
               // The cursor starts before the first row, so moveToNext visits every row once, top
               // to bottom, and returns false after the last.
               while (cursor.moveToNext()) {
                  // rawContactId, contactId, favorites, iconColor and the blocked flag are read
                  // with no isNull check. A NULL in any of them reads as 0, or as false for
                  // blocked.
                  long rawContactId = cursor.getLong(rawContactIdColumn);
                  long contactId = cursor.getLong(contactIdColumn);
                  String contactUri = cursor.isNull(contactUriColumn) ? null : cursor.getString(contactUriColumn);
                  String contactName = cursor.isNull(contactNameColumn) ? null : cursor.getString(contactNameColumn);
                  String contactProfile = cursor.isNull(contactProfileColumn) ? null : cursor.getString(contactProfileColumn);
                  // These two columns hold the lists as text and the converters parse them back.
                  // When the column is NULL, the converter is handed null rather than an empty
                  // string.
                  List phoneNumbers = converters.numberListFromString(cursor.isNull(phoneNumbersColumn) ? null : cursor.getString(phoneNumbersColumn));
                  List emails = converters.emailListFromString(cursor.isNull(emailsColumn) ? null : cursor.getString(emailsColumn));
                  // contactFavorites stays an int rather than being reduced to a boolean the way
                  // isNumberBlocked is. Values other than 0 and 1 pass through unchanged.
                  int favorites = cursor.getInt(favoritesColumn);
                  String defaultPhoneNumber = cursor.isNull(defaultPhoneNumberColumn) ? null : cursor.getString(defaultPhoneNumberColumn);
                  String defaultEmail = cursor.isNull(defaultEmailColumn) ? null : cursor.getString(defaultEmailColumn);
                  // Any nonzero int means blocked: a stored 1 or 7 gives true, and only 0 gives
                  // false.
                  boolean blocked = cursor.getInt(blockedColumn) != 0;
                  int iconColor = cursor.getInt(iconColorColumn);
                  String accountName = cursor.isNull(accountNameColumn) ? null : cursor.getString(accountNameColumn);
                  String accountType;
                  if (cursor.isNull(accountTypeColumn)) {
                     accountType = null;
                  } else {
                     accountType = cursor.getString(accountTypeColumn);
                  }
                  // The fourteen arguments must follow the ContactModel constructor's order.
                  // Several neighbours share a type, such as the three Strings after contactId, so
                  // a swap would still compile and put values in the wrong fields.
                  list.add(new ContactModel(rawContactId, contactId, contactUri, contactName, contactProfile, phoneNumbers, emails, favorites, defaultPhoneNumber, defaultEmail, blocked, iconColor, accountName, accountType));
               }
            } finally {
               // No query.release() here; variant 4 relies on finalize for it.
               cursor.close();
            }
            // Returned after the finally has closed the cursor. The list holds values already
            // copied out of the rows, so it does not need the cursor to stay open.
            return list;
         }
         // From call(), only variant 5 reaches this branch. Column lookup and row mapping match
         // variant 4's.
         case 5: {
            RoomDatabase db = dao.database;
            TypeConverters converters = dao.converters;
            // A failure inside DBUtil.query happens before the try, so the finally below covers
            // only failures from the column lookups onward.
            Cursor cursor = DBUtil.query(db, query, false, null);
            ArrayList list;
            try {
               int rawContactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawContactId");
               int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
               int contactUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactUri");
               int contactNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
               int contactProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactProfile");
               int phoneNumbersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhoneNumbersWithLabel");
               int emailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmailAddressesWithLabel");
               int favoritesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactFavorites");
               int defaultPhoneNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPhoneNumber");
               int defaultEmailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultEmail");
               int blockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isNumberBlocked");
               int iconColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
               int accountNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
               int accountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long rawContactId = cursor.getLong(rawContactIdColumn);
                  long contactId = cursor.getLong(contactIdColumn);
                  String contactUri = cursor.isNull(contactUriColumn) ? null : cursor.getString(contactUriColumn);
                  String contactName = cursor.isNull(contactNameColumn) ? null : cursor.getString(contactNameColumn);
                  String contactProfile = cursor.isNull(contactProfileColumn) ? null : cursor.getString(contactProfileColumn);
                  List phoneNumbers = converters.numberListFromString(cursor.isNull(phoneNumbersColumn) ? null : cursor.getString(phoneNumbersColumn));
                  List emails = converters.emailListFromString(cursor.isNull(emailsColumn) ? null : cursor.getString(emailsColumn));
                  int favorites = cursor.getInt(favoritesColumn);
                  String defaultPhoneNumber = cursor.isNull(defaultPhoneNumberColumn) ? null : cursor.getString(defaultPhoneNumberColumn);
                  String defaultEmail = cursor.isNull(defaultEmailColumn) ? null : cursor.getString(defaultEmailColumn);
                  boolean blocked = cursor.getInt(blockedColumn) != 0;
                  int iconColor = cursor.getInt(iconColorColumn);
                  String accountName = cursor.isNull(accountNameColumn) ? null : cursor.getString(accountNameColumn);
                  String accountType;
                  if (cursor.isNull(accountTypeColumn)) {
                     accountType = null;
                  } else {
                     accountType = cursor.getString(accountTypeColumn);
                  }
                  list.add(new ContactModel(rawContactId, contactId, contactUri, contactName, contactProfile, phoneNumbers, emails, favorites, defaultPhoneNumber, defaultEmail, blocked, iconColor, accountName, accountType));
               }
            } finally {
               // close() comes before release(), the same order as in every other finally in this
               // class that releases.
               cursor.close();
               // Variant 5 is not listed in finalize, so this is its only call of query.release().
               query.release();
            }
            return list;
         }
         // From call(), only variant 6 reaches this branch. The list is filled completely inside
         // the try, so the value returned to the caller is already built when release() runs.
         case 6: {
            RoomDatabase db = dao.database;
            TypeConverters converters = dao.converters;
            Cursor cursor = DBUtil.query(db, query, false, null);
            ArrayList list;
            try {
               int rawContactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawContactId");
               int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
               int contactUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactUri");
               int contactNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
               int contactProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactProfile");
               int phoneNumbersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhoneNumbersWithLabel");
               int emailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmailAddressesWithLabel");
               int favoritesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactFavorites");
               int defaultPhoneNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPhoneNumber");
               int defaultEmailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultEmail");
               int blockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isNumberBlocked");
               int iconColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
               int accountNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
               int accountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
               list = new ArrayList<>(cursor.getCount());
               // If mapping any row throws, list is never returned and the rows already added are
               // dropped with it.
               while (cursor.moveToNext()) {
                  long rawContactId = cursor.getLong(rawContactIdColumn);
                  long contactId = cursor.getLong(contactIdColumn);
                  String contactUri = cursor.isNull(contactUriColumn) ? null : cursor.getString(contactUriColumn);
                  String contactName = cursor.isNull(contactNameColumn) ? null : cursor.getString(contactNameColumn);
                  String contactProfile = cursor.isNull(contactProfileColumn) ? null : cursor.getString(contactProfileColumn);
                  List phoneNumbers = converters.numberListFromString(cursor.isNull(phoneNumbersColumn) ? null : cursor.getString(phoneNumbersColumn));
                  List emails = converters.emailListFromString(cursor.isNull(emailsColumn) ? null : cursor.getString(emailsColumn));
                  int favorites = cursor.getInt(favoritesColumn);
                  String defaultPhoneNumber = cursor.isNull(defaultPhoneNumberColumn) ? null : cursor.getString(defaultPhoneNumberColumn);
                  String defaultEmail = cursor.isNull(defaultEmailColumn) ? null : cursor.getString(defaultEmailColumn);
                  boolean blocked = cursor.getInt(blockedColumn) != 0;
                  int iconColor = cursor.getInt(iconColorColumn);
                  String accountName = cursor.isNull(accountNameColumn) ? null : cursor.getString(accountNameColumn);
                  String accountType;
                  if (cursor.isNull(accountTypeColumn)) {
                     accountType = null;
                  } else {
                     accountType = cursor.getString(accountTypeColumn);
                  }
                  list.add(new ContactModel(rawContactId, contactId, contactUri, contactName, contactProfile, phoneNumbers, emails, favorites, defaultPhoneNumber, defaultEmail, blocked, iconColor, accountName, accountType));
               }
            } finally {
               cursor.close();
               query.release();
            }
            return list;
         }
         // From call(), only variant 7 reaches this branch.
         case 7: {
            RoomDatabase db = dao.database;
            TypeConverters converters = dao.converters;
            Cursor cursor = DBUtil.query(db, query, false, null);
            ArrayList list;
            try {
               int rawContactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawContactId");
               int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
               int contactUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactUri");
               int contactNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
               int contactProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactProfile");
               int phoneNumbersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhoneNumbersWithLabel");
               int emailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmailAddressesWithLabel");
               int favoritesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactFavorites");
               int defaultPhoneNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPhoneNumber");
               int defaultEmailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultEmail");
               int blockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isNumberBlocked");
               int iconColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
               int accountNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
               int accountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long rawContactId = cursor.getLong(rawContactIdColumn);
                  long contactId = cursor.getLong(contactIdColumn);
                  String contactUri = cursor.isNull(contactUriColumn) ? null : cursor.getString(contactUriColumn);
                  String contactName = cursor.isNull(contactNameColumn) ? null : cursor.getString(contactNameColumn);
                  String contactProfile = cursor.isNull(contactProfileColumn) ? null : cursor.getString(contactProfileColumn);
                  List phoneNumbers = converters.numberListFromString(cursor.isNull(phoneNumbersColumn) ? null : cursor.getString(phoneNumbersColumn));
                  List emails = converters.emailListFromString(cursor.isNull(emailsColumn) ? null : cursor.getString(emailsColumn));
                  int favorites = cursor.getInt(favoritesColumn);
                  String defaultPhoneNumber = cursor.isNull(defaultPhoneNumberColumn) ? null : cursor.getString(defaultPhoneNumberColumn);
                  String defaultEmail = cursor.isNull(defaultEmailColumn) ? null : cursor.getString(defaultEmailColumn);
                  boolean blocked = cursor.getInt(blockedColumn) != 0;
                  int iconColor = cursor.getInt(iconColorColumn);
                  // accountName uses an if/else here instead of the conditional seen in variants
                  // 4, 5, 6 and the default. Both forms give null for SQL NULL and the text
                  // otherwise.
                  String accountName;
                  if (cursor.isNull(accountNameColumn)) {
                     accountName = null;
                  } else {
                     accountName = cursor.getString(accountNameColumn);
                  }
                  String accountType;
                  if (cursor.isNull(accountTypeColumn)) {
                     accountType = null;
                  } else {
                     accountType = cursor.getString(accountTypeColumn);
                  }
                  list.add(new ContactModel(rawContactId, contactId, contactUri, contactName, contactProfile, phoneNumbers, emails, favorites, defaultPhoneNumber, defaultEmail, blocked, iconColor, accountName, accountType));
               }
            } finally {
               cursor.close();
               // This is variant 7's only release, so finalize must keep leaving variant 7 to its
               // default branch.
               query.release();
            }
            return list;
         }
         // From call(), only variant 8 reaches this branch. Row mapping matches variant 7,
         // including the if/else for accountName.
         case 8: {
            RoomDatabase db = dao.database;
            TypeConverters converters = dao.converters;
            Cursor cursor = DBUtil.query(db, query, false, null);
            ArrayList list;
            try {
               int rawContactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawContactId");
               int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
               int contactUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactUri");
               int contactNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
               int contactProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactProfile");
               int phoneNumbersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhoneNumbersWithLabel");
               int emailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmailAddressesWithLabel");
               int favoritesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactFavorites");
               int defaultPhoneNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPhoneNumber");
               int defaultEmailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultEmail");
               int blockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isNumberBlocked");
               int iconColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
               int accountNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
               int accountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long rawContactId = cursor.getLong(rawContactIdColumn);
                  long contactId = cursor.getLong(contactIdColumn);
                  String contactUri = cursor.isNull(contactUriColumn) ? null : cursor.getString(contactUriColumn);
                  String contactName = cursor.isNull(contactNameColumn) ? null : cursor.getString(contactNameColumn);
                  String contactProfile = cursor.isNull(contactProfileColumn) ? null : cursor.getString(contactProfileColumn);
                  List phoneNumbers = converters.numberListFromString(cursor.isNull(phoneNumbersColumn) ? null : cursor.getString(phoneNumbersColumn));
                  List emails = converters.emailListFromString(cursor.isNull(emailsColumn) ? null : cursor.getString(emailsColumn));
                  int favorites = cursor.getInt(favoritesColumn);
                  String defaultPhoneNumber = cursor.isNull(defaultPhoneNumberColumn) ? null : cursor.getString(defaultPhoneNumberColumn);
                  String defaultEmail = cursor.isNull(defaultEmailColumn) ? null : cursor.getString(defaultEmailColumn);
                  boolean blocked = cursor.getInt(blockedColumn) != 0;
                  int iconColor = cursor.getInt(iconColorColumn);
                  String accountName;
                  if (cursor.isNull(accountNameColumn)) {
                     accountName = null;
                  } else {
                     accountName = cursor.getString(accountNameColumn);
                  }
                  String accountType;
                  if (cursor.isNull(accountTypeColumn)) {
                     accountType = null;
                  } else {
                     accountType = cursor.getString(accountTypeColumn);
                  }
                  list.add(new ContactModel(rawContactId, contactId, contactUri, contactName, contactProfile, phoneNumbers, emails, favorites, defaultPhoneNumber, defaultEmail, blocked, iconColor, accountName, accountType));
               }
            } finally {
               // No query.release() here; variant 8 relies on finalize for it.
               cursor.close();
            }
            return list;
         }
         // Handles variant 9 from call(), along with every value call() does not map to cases 0
         // through 8. A direct call with variants 0 through 3 also lands here.
         default: {
            RoomDatabase db = dao.database;
            TypeConverters converters = dao.converters;
            Cursor cursor = DBUtil.query(db, query, false, null);
            ArrayList list;
            try {
               int rawContactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawContactId");
               int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
               int contactUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactUri");
               int contactNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
               int contactProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactProfile");
               int phoneNumbersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhoneNumbersWithLabel");
               int emailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmailAddressesWithLabel");
               int favoritesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactFavorites");
               int defaultPhoneNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPhoneNumber");
               int defaultEmailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultEmail");
               int blockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isNumberBlocked");
               int iconColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
               int accountNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
               int accountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long rawContactId = cursor.getLong(rawContactIdColumn);
                  long contactId = cursor.getLong(contactIdColumn);
                  String contactUri = cursor.isNull(contactUriColumn) ? null : cursor.getString(contactUriColumn);
                  String contactName = cursor.isNull(contactNameColumn) ? null : cursor.getString(contactNameColumn);
                  String contactProfile = cursor.isNull(contactProfileColumn) ? null : cursor.getString(contactProfileColumn);
                  List phoneNumbers = converters.numberListFromString(cursor.isNull(phoneNumbersColumn) ? null : cursor.getString(phoneNumbersColumn));
                  List emails = converters.emailListFromString(cursor.isNull(emailsColumn) ? null : cursor.getString(emailsColumn));
                  int favorites = cursor.getInt(favoritesColumn);
                  String defaultPhoneNumber = cursor.isNull(defaultPhoneNumberColumn) ? null : cursor.getString(defaultPhoneNumberColumn);
                  String defaultEmail = cursor.isNull(defaultEmailColumn) ? null : cursor.getString(defaultEmailColumn);
                  boolean blocked = cursor.getInt(blockedColumn) != 0;
                  int iconColor = cursor.getInt(iconColorColumn);
                  String accountName = cursor.isNull(accountNameColumn) ? null : cursor.getString(accountNameColumn);
                  String accountType;
                  if (cursor.isNull(accountTypeColumn)) {
                     accountType = null;
                  } else {
                     accountType = cursor.getString(accountTypeColumn);
                  }
                  list.add(new ContactModel(rawContactId, contactId, contactUri, contactName, contactProfile, phoneNumbers, emails, favorites, defaultPhoneNumber, defaultEmail, blocked, iconColor, accountName, accountType));
               }
            } finally {
               // Variant 9 also lands in this branch, and it relies on finalize for query.release().
               cursor.close();
            }
            return list;
         }
      }
   }

   /**
    * Entry point for whoever runs the Callable. The return type depends on variant: Boolean for 0
    * and 3, Integer for 1, ContactModel for 2, and ArrayList of ContactModel for every other
    * value. A caller must cast according to the variant it built the task with. Each of these
    * results may be null except the ArrayList.
    */
   @Override
   public final Object call() {
      int variant = this.variant;
      RoomSQLiteQuery query = this.query;
      ContactDao dao = this.dao;
      switch (variant) {
         case 0:
            return readBoolean();
         case 1: {
            // Variant 1 returns column 0 of the first row as an Integer, or null when there is no
            // row or the value is NULL. A first row holding 12 gives 12, and a NULL gives null
            // rather than 0.
            Cursor cursor = DBUtil.query(dao.database, query, false, null);
            try {
               // The return inside the try still passes through the finally, so the cursor is
               // closed and the query released before the Integer reaches the caller.
               return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
            } finally {
               cursor.close();
               query.release();
            }
         }
         // Variant 2 maps at most one contact. Only the first row is read, any further rows are
         // ignored, and an empty result gives null.
         case 2: {
            RoomDatabase db = dao.database;
            TypeConverters converters = dao.converters;
            Cursor cursor = DBUtil.query(db, query, false, null);
            ContactModel model;
            try {
               // The column lookups run even when the result is empty, so a missing column throws
               // before the row check.
               int rawContactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rawContactId");
               int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
               int contactUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactUri");
               int contactNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
               int contactProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactProfile");
               int phoneNumbersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactPhoneNumbersWithLabel");
               int emailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactEmailAddressesWithLabel");
               int favoritesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contactFavorites");
               int defaultPhoneNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPhoneNumber");
               int defaultEmailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultEmail");
               int blockedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isNumberBlocked");
               int iconColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iconColor");
               int accountNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountName");
               int accountTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountType");
               // moveToFirst positions on row 0 directly, where readContacts loops with
               // moveToNext. Nothing after the first row is touched.
               if (cursor.moveToFirst()) {
                  long rawContactId = cursor.getLong(rawContactIdColumn);
                  long contactId = cursor.getLong(contactIdColumn);
                  String contactUri = cursor.isNull(contactUriColumn) ? null : cursor.getString(contactUriColumn);
                  String contactName = cursor.isNull(contactNameColumn) ? null : cursor.getString(contactNameColumn);
                  String contactProfile = cursor.isNull(contactProfileColumn) ? null : cursor.getString(contactProfileColumn);
                  List phoneNumbers = converters.numberListFromString(cursor.isNull(phoneNumbersColumn) ? null : cursor.getString(phoneNumbersColumn));
                  List emails = converters.emailListFromString(cursor.isNull(emailsColumn) ? null : cursor.getString(emailsColumn));
                  int favorites = cursor.getInt(favoritesColumn);
                  String defaultPhoneNumber = cursor.isNull(defaultPhoneNumberColumn) ? null : cursor.getString(defaultPhoneNumberColumn);
                  String defaultEmail = cursor.isNull(defaultEmailColumn) ? null : cursor.getString(defaultEmailColumn);
                  boolean blocked = cursor.getInt(blockedColumn) != 0;
                  int iconColor = cursor.getInt(iconColorColumn);
                  String accountName = cursor.isNull(accountNameColumn) ? null : cursor.getString(accountNameColumn);
                  String accountType = cursor.isNull(accountTypeColumn) ? null : cursor.getString(accountTypeColumn);
                  model = new ContactModel(rawContactId, contactId, contactUri, contactName, contactProfile, phoneNumbers, emails, favorites, defaultPhoneNumber, defaultEmail, blocked, iconColor, accountName, accountType);
               } else {
                  // Setting model on this path too means it is definitely assigned whichever
                  // branch runs, which the later return needs.
                  model = null;
               }
            } finally {
               // No query.release() here; variant 2 relies on finalize for it.
               cursor.close();
            }
            // null here means the query matched no row. A failure while mapping throws instead of
            // returning null.
            return model;
         }
         // Variant 3 reaches readBoolean's default branch, whose code matches variant 0's.
         case 3:
            return readBoolean();
         // Variants 4 through 8 each reach their own case in readContacts. The default below sends
         // 9 and every unlisted value to readContacts' default branch.
         case 4:
            return readContacts();
         case 5:
            return readContacts();
         case 6:
            return readContacts();
         case 7:
            return readContacts();
         case 8:
            return readContacts();
         default:
            return readContacts();
      }
   }

   // Variants that do not release the query after reading release it here.
   @Override
   public final void finalize() throws Throwable {
      // This runs only when the task is garbage collected. For these variants, query.release() therefore
      // happens at that point, not when call() returns.
      int variant = this.variant;
      // The release here does not depend on whether call() ran. A variant 4 task that was never
      // called still releases its query when it is collected.
      RoomSQLiteQuery query = this.query;
      // The four releasing cases return without calling super.finalize(); only the default branch
      // calls it.
      switch (variant) {
         // Variant 2 arrives here after call() built at most one ContactModel without releasing.
         case 2:
            query.release();
            return;
         case 4:
            query.release();
            return;
         case 8:
            query.release();
            return;
         case 9:
            query.release();
            return;
         // Variants 0, 1, 3, 5, 6 and 7 already called query.release() while reading, so only the
         // superclass runs here.
         default:
            // Object.finalize does nothing, so for the variants handled here finalize has no
            // effect.
            super.finalize();
            return;
      }
   }
}
