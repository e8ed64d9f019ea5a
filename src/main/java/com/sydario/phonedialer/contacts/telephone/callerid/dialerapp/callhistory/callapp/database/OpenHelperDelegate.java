/*
 * Gives Room the SQL that creates and drops the five tables and checks an opened database against
 * them. The expected schema is not written out a second time: it is parsed back from the same
 * CREATE statements. So CREATE_TABLES and TABLES must stay in the same order, and each statement
 * must keep the shape expectedTable reads. Create, open and destructive-migration events are
 * handed to the owning MainDataBase_Impl.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The open-helper delegate of MainDataBase_Impl (schema version 18): creates, drops and validates
 * the five tables. Column types follow the models the DAO cursor readers build.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final MainDataBase_Impl database;
    public final int kind;

    /**
     * onValidateSchema pairs each statement with the TABLES entry at the same index.
     */
    static final String[] CREATE_TABLES = {
        "CREATE TABLE IF NOT EXISTS `ContactTB` (`rawContactId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `contactUri` TEXT NOT NULL, `contactName` TEXT NOT NULL, `contactProfile` TEXT NOT NULL, `contactPhoneNumbersWithLabel` TEXT NOT NULL, `contactEmailAddressesWithLabel` TEXT NOT NULL, `contactFavorites` INTEGER NOT NULL, `defaultPhoneNumber` TEXT NOT NULL, `defaultEmail` TEXT NOT NULL, `isNumberBlocked` INTEGER NOT NULL, `iconColor` INTEGER NOT NULL, `accountName` TEXT NOT NULL, `accountType` TEXT NOT NULL, PRIMARY KEY(`contactId`))",
        "CREATE TABLE IF NOT EXISTS `RecentCallLogTB` (`recentCallId` INTEGER NOT NULL, `recentCallUri` TEXT NOT NULL, `recentCallName` TEXT NOT NULL, `recentCallNumber` TEXT NOT NULL, `recentCallType` TEXT, `recentCallDate` TEXT NOT NULL, `recentCallDuration` TEXT NOT NULL, `recentCallProfile` TEXT NOT NULL, `removeCountryCodeNumber` TEXT NOT NULL, PRIMARY KEY(`recentCallId`))",
        "CREATE TABLE IF NOT EXISTS `CurrentTimeTB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currentTimeForContactItem` INTEGER, `currentTimeForRecentCall` INTEGER, `tempString` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `SpeedDialTN` (`whichNumber` INTEGER NOT NULL, `contactModel` TEXT NOT NULL, PRIMARY KEY(`whichNumber`))",
        "CREATE TABLE IF NOT EXISTS `RecycleBinTB` (`id` INTEGER NOT NULL, `trashModel` TEXT NOT NULL, `trashDate` TEXT NOT NULL, PRIMARY KEY(`id`))",
    };

    static final String[] TABLES = {"ContactTB", "RecentCallLogTB", "CurrentTimeTB", "SpeedDialTN", "RecycleBinTB"};

    public OpenHelperDelegate(MainDataBase_Impl database, int version, int kind) {
        // Passes the schema version on to Room's delegate base.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
        // Room keeps the schema's identity hash in this table and compares it when the database is
        // opened, so the hash has to change whenever the tables do.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE under a fixed id keeps a single row, so running this again overwrites
        // that row instead of adding one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '045f93be9dd2db75525df2865a1b4ca9')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Runs after every table is dropped, so the database's destructive-migration callbacks see
        // an empty schema.
        database.onDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onCreateDatabase(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpenDatabase(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Compares each table on disk with the columns written in CREATE_TABLES (name, type, not-null
     * and primary-key position).
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (int i = 0; i < TABLES.length; i++) {
            // Expected comes from parsing the CREATE text; existing is read from the open
            // database.
            TableInfo expected = expectedTable(TABLES[i], CREATE_TABLES[i]);
            TableInfo existing = TableInfo.read(db, TABLES[i]);
            if (!expected.equals(existing)) {
                // Returns at the first mismatched table, and later tables are not checked; the
                // message shows both schemas.
                return new RoomOpenHelper.ValidationResult(false, TABLES[i] + "(" + getClass().getName() + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    static TableInfo expectedTable(String table, String createSql) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // Keeps what lies between the first '(' after the table name and the final ')': the column
        // list and any key clause.
        String body = createSql.substring(createSql.indexOf('(') + 1, createSql.lastIndexOf(')'));
        String primaryKey = null;
        int keyIndex = body.indexOf("PRIMARY KEY(`");
        if (keyIndex >= 0) {
            // 13 is the length of "PRIMARY KEY(`", so this reads up to the closing backtick, e.g.
            // contactId; only the first key column is taken.
            primaryKey = body.substring(keyIndex + 13, body.indexOf('`', keyIndex + 13));
        }
        // Splitting on comma-space gives one part per column; the PRIMARY KEY clause doesn't start
        // with a backtick and is skipped.
        for (String part : body.split(", ")) {
            if (!part.startsWith("`")) {
                continue;
            }
            String name = part.substring(1, part.indexOf('`', 1));
            // The leading space matches the type after the closing backtick rather than text
            // inside a name; anything other than INTEGER is recorded as TEXT.
            String type = part.contains(" INTEGER") ? "INTEGER" : "TEXT";
            // Columns without NOT NULL, e.g. recentCallType and currentTimeForContactItem, come
            // out nullable.
            boolean notNull = part.contains("NOT NULL");
            // A column counts as key either through the separate PRIMARY KEY clause or through an
            // inline one, as with CurrentTimeTB's id.
            int pk = name.equals(primaryKey) || part.contains("PRIMARY KEY") ? 1 : 0;
            columns.put(name, new TableInfo.Column(name, type, notNull, pk, null, TableInfo.CREATED_FROM_ENTITY));
        }
        return new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    }
}
