/*
 * Sets up the single-table SQLite store behind DownloaderDatabase through Room's open helper. It
 * creates the DownloaderData table at version 1, checks on each open that the table on disk has
 * the expected columns, and drops the table when Room falls back to a destructive migration. It
 * also tells Room which table to watch for changes, the converters and auto-migrations it needs,
 * and how to empty the table. It keeps one lazily built DAO that all callers share.
 */
package com.quadator.download.multidownload.core.database;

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
   * Volatile, so a DAO published by one thread in downloaderDao is seen fully built by other
   * threads.
   */
  private volatile DownloaderDao _downloaderDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The table is the one that DownloaderDao_Impl reads and writes: `DownloaderData`, with the
    // entity's field names as columns and the auto-generated id as primary key.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloaderData` (`url` TEXT, `filePath` TEXT, `status` INTEGER NOT NULL, `percent` INTEGER NOT NULL, `size` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `fileName` TEXT, `fetchId` INTEGER NOT NULL, `savedFileNameInLocalStorage` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash. RoomOpenHelper, which receives the same string as its two hash
        // arguments, compares it with this stored value on later opens and refuses to open on a
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e36a90574c429b03e8c086149324b909')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a version change that has no migration, because the builder uses
        // fallbackToDestructiveMigration. All stored download rows are lost, and Room then
        // recreates the table.
        _db.execSQL("DROP TABLE IF EXISTS `DownloaderData`");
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

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle and the invalidation tracker are set up before any registered
        // callback sees the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's full-text sync triggers before a migration; this schema declares no
      // full-text tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape, with one entry per entity field. The arguments are name, SQL type, NOT
        // NULL, primary-key position (0 for none) and default value; id alone has position 1.
        final HashMap<String, TableInfo.Column> _columnsDownloaderData = new HashMap<String, TableInfo.Column>(10);
        _columnsDownloaderData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("fetchId", new TableInfo.Column("fetchId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("savedFileNameInLocalStorage", new TableInfo.Column("savedFileNameInLocalStorage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloaderData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloaderData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloaderData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloaderData = new TableInfo("DownloaderData", _columnsDownloaderData, _foreignKeysDownloaderData, _indicesDownloaderData);
        final TableInfo _existingDownloaderData = TableInfo.read(_db, "DownloaderData");
        // Any difference, such as status being nullable on disk, makes the result invalid. The
        // message then shows the expected and found table side by side for the failed open.
        if (!_infoDownloaderData.equals(_existingDownloaderData)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloaderData(com.quadator.download.multidownload.core.model.DownloaderData).\n"
                  + " Expected:\n" + _infoDownloaderData + "\n"
                  + " Found:\n" + _existingDownloaderData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e36a90574c429b03e8c086149324b909", "e36a90574c429b03e8c086149324b909");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration builds the actual open helper under the configured
    // database name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only DownloaderData is observed and there are no shadow tables or views, so only changes to
    // this table notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloaderData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the builder does not allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DownloaderData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and a VACUUM shrink the file. VACUUM is
      // skipped inside an outer transaction, because SQLite cannot vacuum there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter needs come from DownloaderDao_Impl, so Room can check that the builder
    // supplied them.
    _typeConvertersMap.put(DownloaderDao.class, DownloaderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * There are no auto-migration specs or auto-migrations, so version changes rely on manual
   * migrations or the destructive fallback.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  @Override
  public DownloaderDao downloaderDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each building one, so every caller gets the
    // same DAO.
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
