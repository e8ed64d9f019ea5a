/*
 * Wraps one unit of background work as a Callable, and its kind code chooses the branch in call.
 * Kinds 0 to 4 read a cached user agent, configure WebView settings, fetch click signals, or look
 * up measurement data and the app instance id. Kinds 5 and 7 to 11 go through runUpdate, each
 * writing inside its own database transaction. Kind 6 and any other code go through runQuery,
 * which maps cursor rows to model objects. Input and target are untyped and cast per branch, so
 * the caller must pair them with the kind, and query kinds 6 and 12 release their SqlQuery in
 * finalize.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.core.Flag;
import app.core.Flags;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.calllog.dao.RecycleBinDao;
import app.calllog.dao.ContactDao;
import app.calllog.dao.SpeedDialDao;
import app.calllog.dao.CurrentTimeDao;
import dbquery.QueryRunner;
import reminder.ReminderDao;
import reminder.ReminderData;
import dbutil.CursorUtils;
import storage.Database;
import storage.SqlQuery;
import sql.SharedStatement;
import sqlite.SqliteStatement;
import adsconfig.Settings;
import adsclick.ClickSignalsProvider;
import validation.Checks;
import measurement.AppMetadata;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.MeasurementCore;
import measurement.MeasurementService;
import measurement.MeasurementStore;
import kotlin.Unit;

// Runs one of several background tasks; kind selects which one.
public final class DatabaseTask implements Callable {
    /**
     * Selects the branch in call, runUpdate, runQuery and finalize. A code with no case falls to
     * the default of each switch.
     */
    public final int kind;
    /**
     * Depending on kind, this is a context, a row model, a SqlQuery, a string or app metadata, and
     * it is cast where it is used.
     */
    public final Object input;
    /**
     * Depending on kind, this is the DAO, WebSettings, context or measurement object that the
     * branch acts on.
     */
    public final Object target;

    /**
     * The argument order is input, kind, target. The overload at the end takes target, input,
     * kind, so callers must match the order they use.
     */
    public DatabaseTask(Object input, int kind, Object target) {
        this.kind = kind;
        this.input = input;
        this.target = target;
    }

    /**
     * Runs the write for kinds 5 and 7 to 11 and returns Unit. Each branch opens a transaction and
     * marks it successful only after the write returns. endTransaction in finally ends it either
     * way, so a write that throws never reaches setTransactionSuccessful.
     */
    public final Unit runUpdate() {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Writes the contact through the DAO's adapter.
            case 5: {
                final ContactDao contactDao = (ContactDao) this.target;
                Database database = contactDao.database;
                database.beginTransaction();

                try {
                    ((ContactDao) this.target).contactAdapter.write((ContactModel) this.input);
                    ((ContactDao) this.target).database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return unit;
            }
            // Inserts a recycle-bin row through the adapter.
            case 7: {
                final RecycleBinDao recycleBinDao = (RecycleBinDao) this.target;
                Database database = recycleBinDao.database;
                database.beginTransaction();

                try {
                    ((RecycleBinDao) this.target).recycleBinAdapter.insert((RecycleBinModel) this.input);
                    ((RecycleBinDao) this.target).database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return unit;
            }
            // The shared statement is acquired and bound with the contact, converted to a record,
            // as parameter 1. It is run with executeUpdateDelete and handed back in the outer
            // finally whether the transaction succeeds or throws.
            case 8: {
                final RecycleBinDao recycleBinDao = (RecycleBinDao) this.target;
                final SharedStatement shared = recycleBinDao.contactStatement;
                final SqliteStatement statement = shared.acquire();
                statement.bind(1, recycleBinDao.converter.toRecord((ContactModel) this.input));

                try {
                    ((RecycleBinDao) this.target).database.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        ((RecycleBinDao) this.target).database.setTransactionSuccessful();
                    } finally {
                        ((RecycleBinDao) this.target).database.endTransaction();
                    }
                } finally {
                    shared.release(statement);
                }

                return unit;
            }
            // Uses the same statement pattern as kind 8, applied to the speed-dial DAO's statement
            // and converter.
            case 9: {
                final SpeedDialDao speedDialDao = (SpeedDialDao) this.target;
                final SharedStatement shared = speedDialDao.contactStatement;
                final SqliteStatement statement = shared.acquire();
                statement.bind(1, speedDialDao.converter.toRecord((ContactModel) this.input));

                try {
                    ((SpeedDialDao) this.target).database.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        ((SpeedDialDao) this.target).database.setTransactionSuccessful();
                    } finally {
                        ((SpeedDialDao) this.target).database.endTransaction();
                    }
                } finally {
                    shared.release(statement);
                }

                return unit;
            }
            // Inserts a status-time row through the adapter.
            case 10: {
                final CurrentTimeDao currentTimeDao = (CurrentTimeDao) this.target;
                Database database = currentTimeDao.database;
                database.beginTransaction();

                try {
                    ((CurrentTimeDao) this.target).statusAdapter.insert((StatusEntityTime) this.input);
                    ((CurrentTimeDao) this.target).database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return unit;
            }
            // Reached from call only for kind 11. It binds the input string as parameter 1 of the
            // update statement, or binds NULL when the string is null.
            default: {
                final CurrentTimeDao currentTimeDao = (CurrentTimeDao) this.target;
                final SharedStatement shared = currentTimeDao.updateStatement;
                final SqliteStatement statement = shared.acquire();
                String value = (String) this.input;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bind(1, value);
                }

                try {
                    ((CurrentTimeDao) this.target).database.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        ((CurrentTimeDao) this.target).database.setTransactionSuccessful();
                    } finally {
                        ((CurrentTimeDao) this.target).database.endTransaction();
                    }
                } finally {
                    shared.release(statement);
                }

                return unit;
            }
        }
    }

    /**
     * Runs the query for kind 6 and, through the default branch, for kind 12, returning one model
     * per cursor row. The cursor is closed in finally even if mapping throws.
     */
    public final ArrayList runQuery() {
        switch (this.kind) {
            case 6: {
                Cursor cursor = QueryRunner.query(((RecycleBinDao) this.target).database, (SqlQuery) this.input);

                ArrayList list;
                try {
                    // Columns are found by name once, before the loop. String columns that hold
                    // NULL become null fields instead of being read.
                    int idIndex = CursorUtils.getColumnIndex("id", cursor);
                    int modelIndex = CursorUtils.getColumnIndex("trashModel", cursor);
                    int dateIndex = CursorUtils.getColumnIndex("trashDate", cursor);
                    // The list is sized from the row count, so it does not grow while it fills.
                    list = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String record;
                        if (cursor.isNull(modelIndex)) {
                            record = null;
                        } else {
                            record = cursor.getString(modelIndex);
                        }

                        // The stored text record, which may be null, is turned back into a
                        // ContactModel by the DAO's converter.
                        ContactModel model = ((RecycleBinDao) this.target).converter.findContact(record);
                        String date;
                        if (cursor.isNull(dateIndex)) {
                            date = null;
                        } else {
                            date = cursor.getString(dateIndex);
                        }

                        list.add(new RecycleBinModel(id, model, date));
                    }
                } finally {
                    cursor.close();
                }

                return list;
            }
            default: {
                // Reminder rows: the id, content, date, time and millisecond columns are mapped
                // into ReminderData.
                Cursor cursor = QueryRunner.query(((ReminderDao) this.target).database, (SqlQuery) this.input);

                ArrayList list;
                try {
                    int idIndex = CursorUtils.getColumnIndex("id", cursor);
                    int contentIndex = CursorUtils.getColumnIndex("Content", cursor);
                    int dateIndex = CursorUtils.getColumnIndex("reminderDate", cursor);
                    int timeIndex = CursorUtils.getColumnIndex("reminderTime", cursor);
                    int millisIndex = CursorUtils.getColumnIndex("timeMillies", cursor);
                    list = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String content;
                        if (cursor.isNull(contentIndex)) {
                            content = null;
                        } else {
                            content = cursor.getString(contentIndex);
                        }

                        String date;
                        if (cursor.isNull(dateIndex)) {
                            date = null;
                        } else {
                            date = cursor.getString(dateIndex);
                        }

                        String time;
                        if (cursor.isNull(timeIndex)) {
                            time = null;
                        } else {
                            time = cursor.getString(timeIndex);
                        }

                        long millis = cursor.getLong(millisIndex);
                        // ReminderData takes content, date, id, time, millis in that order, which
                        // differs from the column order above.
                        list.add(new ReminderData(content, date, id, time, millis));
                    }
                } finally {
                    cursor.close();
                }

                return list;
            }
        }
    }

    /**
     * Dispatches on kind. Write kinds return Unit, query kinds return their list, and kinds 0 to 4
     * return their own values.
     */
    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // persist becomes true only when the preferences come from the target context.
                boolean persist = false;
                Context gmsContext = (Context) this.input;
                Context context = (Context) this.target;
                SharedPreferences settings;
                // A non-null input context supplies the preferences. With null input, the target
                // context's own preferences are read.
                if (gmsContext != null) {
                    Logger.info("Attempting to read user agent from Google Play Services.");
                    settings = gmsContext.getSharedPreferences("admob_user_agent", 0);
                } else {
                    Logger.info("Attempting to read user agent from local cache.");
                    settings = context.getSharedPreferences("admob_user_agent", 0);
                    persist = true;
                }

                // A missing key reads as the empty default, so it also triggers the WebSettings
                // fallback.
                String userAgent = settings.getString("user_agent", "");
                if (TextUtils.isEmpty(userAgent)) {
                    Logger.info("Reading user agent from WebSettings");
                    // The default value always comes from the target context, even when the input
                    // context supplied the preferences.
                    userAgent = WebSettings.getDefaultUserAgent(context);
                    // only a value read from the local cache is written back
                    if (persist) {
                        settings.edit().putString("user_agent", userAgent).apply();
                        Logger.info("Persisting user agent.");
                    }
                }

                return userAgent;
            }
            case 1: {
                AdHelper helper = AdUtils.helper;
                // The database path comes from the input context and is set on the target settings
                // before database storage is enabled.
                String absolutePath = ((Context) this.input).getDatabasePath("com.google.android.gms.ads.db")
                        .getAbsolutePath();
                WebSettings settings = (WebSettings) this.target;
                settings.setDatabasePath(absolutePath);
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                Flag flag = Flags.textZoomFix;
                // Text zoom is fixed at 100 percent only when this flag is on in settings;
                // otherwise the current value is left alone.
                if ((Boolean) Settings.instance.store.get(flag)) {
                    settings.setTextZoom(100);
                }
                settings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 2:
                // Input is the provider, and target is the string passed to it.
                return ((ClickSignalsProvider) this.input).getClickSignals((String) this.target);
            case 3: {
                MeasurementService service = (MeasurementService) this.target;
                // The core is made ready before its store is read, and checkInitialized runs on
                // the store before the lookup by app id.
                service.core.ensureReady();
                MeasurementStore store = service.core.store;
                MeasurementCore.checkInitialized(store);
                return store.getByAppId((String) this.input);
            }
            case 4: {
                MeasurementCore core = (MeasurementCore) this.target;
                AppMetadata metadata = (AppMetadata) this.input;
                String appId = metadata.appId;
                // The app id is checked to be non-empty before any consent lookup.
                Checks.checkNotEmpty(appId);
                ConsentSettings consent = core.getConsentSettings(appId);
                ConsentType type = ConsentType.ANALYTICS_STORAGE;
                String instanceId;
                // Both the stored consent for the app and the consent string parsed from the
                // metadata must grant analytics storage. If either one denies it, null is returned
                // after a verbose log entry.
                if (consent.isGranted(type) && ConsentSettings.parse(100, metadata.consentString).isGranted(type)) {
                    instanceId = core.getAppInfo(metadata).getAppInstanceId();
                } else {
                    core.getLogger().verbose.log("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
            }
            // Kinds 5 and 7 to 11 all delegate to runUpdate, whose own switch picks the write;
            // kind 11 lands in its default branch.
            case 5:
                this.runUpdate();
                return unit;
            case 6:
                return this.runQuery();
            case 7:
                this.runUpdate();
                return unit;
            case 8:
                this.runUpdate();
                return unit;
            case 9:
                this.runUpdate();
                return unit;
            case 10:
                this.runUpdate();
                return unit;
            case 11:
                this.runUpdate();
                return unit;
            // Any other code runs the default reminder branch of runQuery, which casts target to
            // ReminderDao.
            default:
                return this.runQuery();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 6:
                ((SqlQuery) this.input).release();
                return;
            case 12:
                ((SqlQuery) this.input).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Takes target, input, kind, which reverses the first and last positions of the first
     * constructor.
     */
    public DatabaseTask(Object target, Object input, int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }
}
