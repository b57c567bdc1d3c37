/*
 * Implements the abstract download database over SQLite. Room's builder calls createOpenHelper,
 * and the delegate inside it creates, drops and checks the single DownloaderData table with its
 * unique (url, file_path) index the first time the file is opened. The invalidation tracker
 * watches that same table. clearAllTables empties it, and downloaderDao hands out one DAO per
 * database instance, built on first use.
 */
package com.quadator.consumption.unacademyapp.multidownload.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class DownloaderDatabase_Impl extends DownloaderDatabase {
  /**
   * Set once under the lock in downloaderDao; volatile so a thread that skips the lock still sees
   * a fully built DAO.
   */
  private volatile DownloaderDao _downloaderDao;

  /**
   * Builds no tables itself: the callback runs the schema work only when the helper first opens
   * the file named in the configuration ("pdf-downloader-db" from the builder).
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The table is the entity's `DownloaderData`, with its column names, the unique (url, file_path)
    // index and the auto-generated id as primary key.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only for a new database file, and its statements must match onValidateSchema column
      // for column, or every later open fails validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloaderData` (`url` TEXT, `file_path` TEXT, `status` INTEGER NOT NULL, `percent` INTEGER NOT NULL, `size` INTEGER NOT NULL, `total_size` INTEGER NOT NULL, `file_name` TEXT, `fetch_id` INTEGER NOT NULL, `savedFileNameInLocalStorage` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloaderData_url_file_path` ON `DownloaderData` (`url`, `file_path`)");
        // The master table holds the schema's identity hash in one fixed row; INSERT OR REPLACE
        // keeps it to that single row, and later opens compare it with the hash passed to
        // RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd68b8281ba5650f37ace78b39f0288d')");
      }

      // Called when no migration path exists and destructive fallback is allowed; createAllTables
      // then rebuilds the table, so every stored download row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DownloaderData`");
        // mCallbacks is null when the builder added no callbacks, hence the guard here and in
        // onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the tracker is set up and the callbacks run, so both see an
      // open database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected table description and compares it with what SQLite reports; a mismatch
      // returns both texts, and Room fails the open with them.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDownloaderData = new HashMap<String, TableInfo.Column>(10);
        _columnsDownloaderData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("fetch_id", new TableInfo.Column("fetch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("savedFileNameInLocalStorage", new TableInfo.Column("savedFileNameInLocalStorage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The 1 marks id as the first (only) primary-key column; the other columns carry 0.
        _columnsDownloaderData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloaderData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloaderData = new HashSet<TableInfo.Index>(1);
        // Unique, over url then file_path, both ascending, matching the CREATE UNIQUE INDEX
        // statement above.
        _indicesDownloaderData.add(new TableInfo.Index("index_DownloaderData_url_file_path", true, Arrays.asList("url", "file_path"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDownloaderData = new TableInfo("DownloaderData", _columnsDownloaderData, _foreignKeysDownloaderData, _indicesDownloaderData);
        final TableInfo _existingDownloaderData = TableInfo.read(_db, "DownloaderData");
        if (!_infoDownloaderData.equals(_existingDownloaderData)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloaderData(com.quadator.consumption.unacademyapp.multidownload.core.model.DownloaderData).\n"
                  + " Expected:\n" + _infoDownloaderData + "\n"
                  + " Found:\n" + _existingDownloaderData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cd68b8281ba5650f37ace78b39f0288d", "cd68b8281ba5650f37ace78b39f0288d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Only DownloaderData is observed; with no FTS shadow tables or views, both maps stay empty.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloaderData");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DownloaderData`");
      super.setTransactionSuccessful();
    } finally {
      // The WAL checkpoint and VACUUM run after the transaction ends, and VACUUM only when no
      // outer transaction is open, because SQLite refuses VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloaderDao.class, DownloaderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The list is empty, so upgrades rely on the builder's destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  /**
   * Double-checked: the fast path reads the volatile field, and only the first callers take the
   * lock.
   */
  @Override
  public DownloaderDao downloaderDao() {
    if (_downloaderDao != null) {
      return _downloaderDao;
    } else {
      synchronized(this) {
        if(_downloaderDao == null) {
          _downloaderDao = new DownloaderDao_Impl(this);
        }
        return _downloaderDao;
      }
    }
  }
}
