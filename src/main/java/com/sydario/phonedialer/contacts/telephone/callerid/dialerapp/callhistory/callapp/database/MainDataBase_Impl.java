/*
 * Implements the Room database. It wraps an OpenHelperDelegate in the SQLite open helper, names
 * the tables the invalidation tracker watches, and empties every table on request. Each DAO is
 * created once per database object on first use. The delegate is a separate class, so it calls
 * onCreateDatabase, onOpenDatabase and onDestructiveMigration to reach the protected callback list
 * and database field. Each DAO getter checks a volatile field and then checks again under a lock
 * on this object, so each DAO is constructed at most once.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.calllog.dao.ContactDao;
import app.calllog.dao.CurrentTimeDao;
import app.calllog.dao.QueryContext;
import app.calllog.dao.RecentCallDao;
import app.calllog.dao.RecycleBinDao;
import app.calllog.dao.SpeedDialDao;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.OpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDataBase_Impl extends MainDataBase {
  public static final int $stable;

  // Each DAO field starts null and is filled on first use by its getter; volatile lets the
  // unlocked first check see a fully built DAO.
  public volatile ContactDao _contactDao;

  public volatile RecentCallDao _recentCallDao;

  public volatile SpeedDialDao _speedDialDao;

  public volatile RecycleBinDao _recycleBinDao;

  public volatile CurrentTimeDao _currentTimeDao;

  public volatile QueryContext _queryContext;

  static {
    $stable = 0;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two strings are the schema identity hashes that RoomOpenHelper compares with the one
    // stored in the database file when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 18, 1), "045f93be9dd2db75525df2865a1b4ca9", "fb49e979a5bcbb7b106f7a46a1b0b501");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory only builds the helper here; the database file is opened later, on
    // first getWritableDatabase or getReadableDatabase.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these five table names trigger observer notifications, so a table missing from this
    // list changes without telling observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ContactTB","RecentCallLogTB","CurrentTimeTB","SpeedDialTN","RecycleBinTB");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All DELETEs run in one transaction, so a failure part-way leaves every table as it was.
      super.beginTransaction();
      for (String _table : OpenHelperDelegate.TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the write-ahead log is merged into the
      // main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The open-helper delegate is a class of its own, so these reach the protected state for it.
  final void onCreateDatabase(SupportSQLiteDatabase db) {
    // mCallbacks is null when no callbacks were registered, so the loop is guarded.
    if (mCallbacks != null) {
      for (Callback _callback : mCallbacks) {
        _callback.onCreate(db);
      }
    }
  }

  final void onOpenDatabase(SupportSQLiteDatabase db) {
    // The database is stored and the tracker set up before the onOpen callbacks run, so those
    // callbacks can already query and be tracked.
    mDatabase = db;
    internalInitInvalidationTracker(db);
    if (mCallbacks != null) {
      for (Callback _callback : mCallbacks) {
        _callback.onOpen(db);
      }
    }
  }

  final void onDestructiveMigration(SupportSQLiteDatabase db) {
    // Registered callbacks hear that tables were dropped and rebuilt instead of migrated.
    if (mCallbacks != null) {
      for (Callback _callback : mCallbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // No DAO needs a type converter, so every entry maps to an empty list.
    _typeConvertersMap.put(ContactDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecentCallDao.class, Collections.emptyList());
    _typeConvertersMap.put(SpeedDialDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecycleBinDao.class, Collections.emptyList());
    _typeConvertersMap.put(CurrentTimeDao.class, Collections.emptyList());
    _typeConvertersMap.put(QueryContext.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both methods return empty
    // collections.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final QueryContext getQueryContext() {
    if (_queryContext != null) {
      return _queryContext;
    } else {
      // The second null check under the lock stops two threads that both saw null from each
      // creating a separate DAO.
      synchronized(this) {
        if(_queryContext == null) {
          _queryContext = new QueryContext(this);
        }
        return _queryContext;
      }
    }
  }

  @Override
  public final ContactDao getContactDao() {
    // Same lazy, once-only creation as getQueryContext.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public final RecentCallDao getRecentCallDao() {
    if (_recentCallDao != null) {
      return _recentCallDao;
    } else {
      synchronized(this) {
        if(_recentCallDao == null) {
          _recentCallDao = new RecentCallDao(this);
        }
        return _recentCallDao;
      }
    }
  }

  @Override
  public final RecycleBinDao getRecycleBinDao() {
    if (_recycleBinDao != null) {
      return _recycleBinDao;
    } else {
      synchronized(this) {
        if(_recycleBinDao == null) {
          _recycleBinDao = new RecycleBinDao(this);
        }
        return _recycleBinDao;
      }
    }
  }

  @Override
  public final SpeedDialDao getSpeedDialDao() {
    if (_speedDialDao != null) {
      return _speedDialDao;
    } else {
      synchronized(this) {
        if(_speedDialDao == null) {
          _speedDialDao = new SpeedDialDao(this);
        }
        return _speedDialDao;
      }
    }
  }

  @Override
  public final CurrentTimeDao getCurrentTimeDao() {
    if (_currentTimeDao != null) {
      return _currentTimeDao;
    } else {
      synchronized(this) {
        if(_currentTimeDao == null) {
          _currentTimeDao = new CurrentTimeDao(this);
        }
        return _currentTimeDao;
      }
    }
  }
}
