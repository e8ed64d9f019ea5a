/*
 * Routes each URI through target() and withId() to one SQLite table or view held in memory, so
 * unlike the device providers nothing outlives the provider; writes stamp the contact's update
 * time and notify observers of the URI.
 */
package devicedata;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Stand-in for the device's contacts and call-log providers (authorities com.android.contacts and
 * call_log), which the Robolectric host lacks: an in-memory SQLite database that answers the URIs,
 * columns, selections and operations the app uses. One contact has one raw contact (contact_id ==
 * raw contact _id). Register it with Robolectric.setupContentProvider(DeviceDataProvider.class,
 * "com.android.contacts") and (..., "call_log").
 */
public final class DeviceDataProvider extends ContentProvider {
    static final String PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
    static final String EMAIL = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE;
    static final String NAME = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE;

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT, account_type TEXT,"
                        + " starred INTEGER NOT NULL DEFAULT 0, display_name TEXT, photo_uri TEXT, contact_last_updated_timestamp INTEGER)");
                StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT");
                for (int i = 1; i <= 14; i++) {
                    data.append(", data").append(i).append(" TEXT");
                }
                db.execSQL(data.append(", data15 BLOB)").toString());
                db.execSQL("CREATE TABLE deleted_contacts (contact_id INTEGER, contact_deleted_timestamp INTEGER)");
                db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, type INTEGER, date INTEGER,"
                        + " duration INTEGER, name TEXT, photo_uri TEXT, new INTEGER DEFAULT 1, is_read INTEGER DEFAULT 0)");
                String join = " FROM data d JOIN raw_contacts r ON d.raw_contact_id = r._id WHERE d.mimetype = ";
                String columns = "SELECT d._id AS _id, d.raw_contact_id AS raw_contact_id, r._id AS contact_id, r.display_name AS display_name,"
                        + " d.data1 AS data1, d.data2 AS data2, d.data3 AS data3, d.data4 AS data4, r.photo_uri AS photo_uri,"
                        + " r.account_type AS account_type_and_data_set, r.account_name AS account_name, r.account_type AS account_type,"
                        + " r.starred AS starred, r.contact_last_updated_timestamp AS contact_last_updated_timestamp, d.mimetype AS mimetype";
                db.execSQL("CREATE VIEW phones AS " + columns + join + "'" + PHONE + "'");
                db.execSQL("CREATE VIEW emails AS " + columns + join + "'" + EMAIL + "'");
                db.execSQL("CREATE VIEW contacts AS SELECT _id, display_name, starred, photo_uri, contact_last_updated_timestamp FROM raw_contacts");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The table or view a URI names, and the row id when it ends in one (else -1). */
    private static String[] target(Uri uri) {
        java.util.List<String> path = uri.getPathSegments();
        String first = path.isEmpty() ? "" : path.get(0);
        String id = "-1";
        String table;
        if ("call_log".equals(uri.getAuthority())) {
            table = "calls";
            if (path.size() > 1) id = path.get(1);
        } else if ("data".equals(first) && path.size() > 1 && "phones".equals(path.get(1))) {
            table = "phones";
        } else if ("data".equals(first) && path.size() > 1 && "emails".equals(path.get(1))) {
            table = "emails";
        } else if ("data".equals(first)) {
            table = "data";
            if (path.size() > 1) id = path.get(1);
        } else if ("raw_contacts".equals(first)) {
            table = "raw_contacts";
            if (path.size() > 1) id = path.get(1);
        } else if ("contacts".equals(first)) {
            table = "contacts";
            if (path.size() > 1) id = path.get(1);
        } else if ("deleted_contacts".equals(first)) {
            table = "deleted_contacts";
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return new String[] {table, id};
    }

    private static String withId(String selection, String id) {
        if ("-1".equals(id)) {
            return selection;
        }
        String byId = "_id = " + Long.parseLong(id);
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] target = target(uri);
        Cursor cursor = helper.getReadableDatabase().query(target[0], projection, withId(selection, target[1]), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, unlike the Android contacts provider, which returns a MIME type for
        // each URI it serves.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = target(uri)[0];
        SQLiteDatabase db = helper.getWritableDatabase();
        long now = System.currentTimeMillis();
        if (table.equals("raw_contacts")) {
            values = new ContentValues(values);
            values.put("contact_last_updated_timestamp", now);
        }
        long id = db.insertOrThrow(table.equals("contacts") ? "raw_contacts" : table, null, values);
        if (table.equals("data")) {
            Long rawId = values.getAsLong("raw_contact_id");
            ContentValues raw = new ContentValues();
            raw.put("contact_last_updated_timestamp", now);
            // Only a structured-name row sets display_name here; the Android provider also derives
            // one from other data such as phone or email when no name exists.
            if (NAME.equals(values.getAsString("mimetype"))) {
                raw.put("display_name", values.getAsString("data1"));
            }
            db.update("raw_contacts", raw, "_id = ?", new String[] {String.valueOf(rawId)});
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] target = target(uri);
        SQLiteDatabase db = helper.getWritableDatabase();
        int count;
        if (target[0].equals("contacts") || target[0].equals("raw_contacts")) {
            String where = withId(selection, target[1]);
            java.util.List<Long> ids = new java.util.ArrayList<>();
            try (Cursor cursor = db.query("raw_contacts", new String[] {"_id"}, where, selectionArgs, null, null, null)) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            }
            long now = System.currentTimeMillis();
            for (long id : ids) {
                // Rows go at once here; the Android provider, when the caller is not a sync
                // adapter, only marks the raw contact deleted and leaves its removal to the sync
                // adapter.
                db.delete("data", "raw_contact_id = ?", new String[] {String.valueOf(id)});
                db.delete("raw_contacts", "_id = ?", new String[] {String.valueOf(id)});
                ContentValues deleted = new ContentValues();
                deleted.put("contact_id", id);
                deleted.put("contact_deleted_timestamp", now);
                db.insert("deleted_contacts", null, deleted);
            }
            count = ids.size();
        } else {
            count = db.delete(target[0], withId(selection, target[1]), selectionArgs);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] target = target(uri);
        String table = target[0].equals("contacts") ? "raw_contacts" : target[0];
        if (table.equals("raw_contacts")) {
            values = new ContentValues(values);
            values.put("contact_last_updated_timestamp", System.currentTimeMillis());
        }
        int count = helper.getWritableDatabase().update(table, values, withId(selection, target[1]), selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
