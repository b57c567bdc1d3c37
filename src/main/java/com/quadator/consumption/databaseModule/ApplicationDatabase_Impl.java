/*
 * Room database implementation for four tables: GenericPlannerItem, PlannerSyncInfo,
 * ItemPopulationInfo and GoalItem. createOpenHelper hands the SQLite open helper a RoomOpenHelper
 * callback. That callback creates, drops or validates the schema when the file is opened, and it
 * notifies any registered callbacks. onOpen stores the opened database and starts the
 * InvalidationTracker, which watches the same four tables. That tracker lets observers of DAO
 * queries learn about writes. The DAO getters each build their implementation lazily, passing this
 * database in, and return that same instance on every later call.
 */
package com.quadator.consumption.databaseModule;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quadator.consumption.databaseModule.dao.GenericPlannerItemDao;
import com.quadator.consumption.databaseModule.dao.GenericPlannerItemDao_Impl;
import com.quadator.consumption.databaseModule.dao.GoalItemDao;
import com.quadator.consumption.databaseModule.dao.GoalItemDao_Impl;
import com.quadator.consumption.databaseModule.dao.ItemPopulationInfoDao;
import com.quadator.consumption.databaseModule.dao.ItemPopulationInfoDao_Impl;
import com.quadator.consumption.databaseModule.dao.PlannerSyncInfoDao;
import com.quadator.consumption.databaseModule.dao.PlannerSyncInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of ApplicationDatabase. Room instantiates it and calls createOpenHelper and
 * createInvalidationTracker during initialization, before any DAO getter can reach the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Cached DAO, built on first request. It is volatile so that the unsynchronized first null check
  // in its getter sees a fully constructed instance that another thread published inside the lock.
  private volatile GenericPlannerItemDao _genericPlannerItemDao;

  // Cached PlannerSyncInfo DAO, published the same way as the field above through its getter's
  // double-checked lock.
  private volatile PlannerSyncInfoDao _plannerSyncInfoDao;

  // Cached ItemPopulationInfo DAO. It is null until getItemPopulationInfoDao first runs.
  private volatile ItemPopulationInfoDao _itemPopulationInfoDao;

  // Cached GoalItem DAO. It is null until getGoalItemDao first runs.
  private volatile GoalItemDao _goalItemDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 passed to the Delegate is the schema version that RoomOpenHelper compares with the
    // file's stored version to decide between create, migrate and open. The first trailing string
    // is the identity hash, which is also written into room_master_table below. RoomOpenHelper
    // checks the stored hash against it, so the two copies must stay identical. The second string
    // is a further hash that Room also accepts when checking.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list here must match onValidateSchema exactly, including NOT NULL flags and
        // the courseType DEFAULT 1. Otherwise a freshly created database would fail its own
        // validation on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GenericPlannerItem` (`itemUid` TEXT NOT NULL, `goalUid` TEXT NOT NULL, `isOriginal` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `itemDetails` TEXT NOT NULL, `duration` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `status` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `courseType` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`itemUid`))");
        // These three indices must also appear, by the same names and column lists, in the
        // validation index set. An index created here but missing from that set would make
        // TableInfo equality fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPlannerItem_goalUid` ON `GenericPlannerItem` (`goalUid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPlannerItem_startDate` ON `GenericPlannerItem` (`startDate`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPlannerItem_goalUid_startDate` ON `GenericPlannerItem` (`goalUid`, `startDate`)");
        // The limit and offset columns are backtick-quoted because both are SQL keywords.
        // Unquoted, this CREATE statement would not parse. Every column except the goalId key is
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlannerSyncInfo` (`goalId` TEXT NOT NULL, `limit` INTEGER, `offset` INTEGER, `lastItemUid` TEXT, `isFullSyncComplete` INTEGER, `lastUpdatedAt` INTEGER, PRIMARY KEY(`goalId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemPopulationInfo` (`goalId` TEXT NOT NULL, `epoch` INTEGER, `limit` INTEGER, `offset` INTEGER, `isFullSyncComplete` INTEGER, `isMonthlySyncDone` INTEGER, `isSevenDaySyncComplete` INTEGER, `sevenDaysEpoch` INTEGER, `sevenDaysLimit` INTEGER, `sevenDaysOffset` INTEGER, PRIMARY KEY(`goalId`))");
        // GoalItem keys rows on uid. Every other column is nullable, so rows with only a uid are
        // valid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoalItem` (`name` TEXT, `level` INTEGER, `modifiedAt` TEXT, `createdAt` TEXT, `rank` INTEGER, `uid` TEXT NOT NULL, `title` TEXT, `language` TEXT, `description` TEXT, `slug` TEXT, `permalink` TEXT, `relativeLink` TEXT, `coursesCount` INTEGER, `pinnedCount` INTEGER, `isPinned` INTEGER, `educatorsCount` INTEGER, `listsCount` INTEGER, `icon` TEXT, `plusIconUrl` TEXT, `isPracticeSession` INTEGER, `isFreeUnavailable` INTEGER, `colorCode` TEXT, `color` TEXT, `isPlusAvailable` INTEGER, `isIconicAvailable` INTEGER, `ogImage` TEXT, `isContestFeatureEnabled` INTEGER, `isHostQuizAvailable` INTEGER, `isLeaderdboardMetaInfoAvailable` INTEGER, `isGoalOnboardingAvailable` INTEGER, `isBookClassFeatureAvailable` INTEGER, `userOnboardingStatus` INTEGER, `isCatalogueFeatureAvailable` INTEGER, `isK12Goal` INTEGER, `showLMPAwarenessChanges` INTEGER, `hasBatches` INTEGER, `enrolledInCourses` INTEGER, `enrolledInBatches` INTEGER, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GoalItem_uid` ON `GoalItem` (`uid`)");
        // Room's bookkeeping table. It is created alongside the data tables so that the identity
        // hash can be read back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 holds the identity hash. INSERT OR REPLACE overwrites any
        // earlier row rather than failing on the duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6828460ca5e953a35cfac7d69c702eb5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to destructive migration. Only the four data tables are
        // dropped; room_master_table is kept, and createAllTables runs afterwards to rebuild the
        // data tables.
        _db.execSQL("DROP TABLE IF EXISTS `GenericPlannerItem`");
        _db.execSQL("DROP TABLE IF EXISTS `PlannerSyncInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemPopulationInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `GoalItem`");
        // Callbacks are told about the destructive migration only after every drop has succeeded.
        // If a DROP throws, they are not notified. A null callback list simply skips the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the database file is first created, after createAllTables. Registered
        // callbacks are invoked in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the tracker is initialized, because the tracker and
        // later DAO calls work through this stored handle.
        mDatabase = _db;
        // This sets up the tracker's bookkeeping on this connection so that writes to the four
        // tracked tables can be detected. Callbacks are then told about the open, after the
        // tracker is ready.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before any migration runs, full-text-search sync triggers are removed so that migration
        // steps can alter tables freely. This database declares no shadow tables in its tracker.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table, an expected TableInfo is built and compared with what TableInfo.read
        // finds in the file. The method returns on the first mismatch, checking tables in the
        // order GenericPlannerItem, PlannerSyncInfo, ItemPopulationInfo, GoalItem. An invalid
        // result makes RoomOpenHelper fail the open.
        final HashMap<String, TableInfo.Column> _columnsGenericPlannerItem = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are name, SQL type affinity, notNull, primary-key position and
        // default value. A position of 1 marks the first (here only) key column; 0 means the
        // column is not part of the key.
        _columnsGenericPlannerItem.put("itemUid", new TableInfo.Column("itemUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericPlannerItem.put("goalUid", new TableInfo.Column("goalUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericPlannerItem.put("isOriginal", new TableInfo.Column("isOriginal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericPlannerItem.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericPlannerItem.put("itemDetails", new TableInfo.Column("itemDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericPlannerItem.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericPlannerItem.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericPlannerItem.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericPlannerItem.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericPlannerItem.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericPlannerItem.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default value "1" must match the DEFAULT 1 in the CREATE statement. Example: a file
        // whose courseType column lacks that default would fail validation even though the names
        // and types agree.
        _columnsGenericPlannerItem.put("courseType", new TableInfo.Column("courseType", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared on any of the four tables. For that reason, clearAllTables
        // can delete the tables in any order.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenericPlannerItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenericPlannerItem = new HashSet<TableInfo.Index>(3);
        _indicesGenericPlannerItem.add(new TableInfo.Index("index_GenericPlannerItem_goalUid", false, Arrays.asList("goalUid")));
        _indicesGenericPlannerItem.add(new TableInfo.Index("index_GenericPlannerItem_startDate", false, Arrays.asList("startDate")));
        _indicesGenericPlannerItem.add(new TableInfo.Index("index_GenericPlannerItem_goalUid_startDate", false, Arrays.asList("goalUid", "startDate")));
        final TableInfo _infoGenericPlannerItem = new TableInfo("GenericPlannerItem", _columnsGenericPlannerItem, _foreignKeysGenericPlannerItem, _indicesGenericPlannerItem);
        // This reads the live table's columns, foreign keys and indices from the opened file. The
        // result is then compared structurally with the expected description.
        final TableInfo _existingGenericPlannerItem = TableInfo.read(_db, "GenericPlannerItem");
        // On a mismatch, the error message prints both descriptions. Example: a file missing the
        // goalUid_startDate index returns false here, with that index absent from the Found block.
        // The remaining tables are not checked.
        if (! _infoGenericPlannerItem.equals(_existingGenericPlannerItem)) {
          return new RoomOpenHelper.ValidationResult(false, "GenericPlannerItem(com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem).\n"
                  + " Expected:\n" + _infoGenericPlannerItem + "\n"
                  + " Found:\n" + _existingGenericPlannerItem);
        }
        // PlannerSyncInfo has six columns. Only goalId is NOT NULL and keyed, and the table has no
        // indices.
        final HashMap<String, TableInfo.Column> _columnsPlannerSyncInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsPlannerSyncInfo.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlannerSyncInfo.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlannerSyncInfo.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlannerSyncInfo.put("lastItemUid", new TableInfo.Column("lastItemUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlannerSyncInfo.put("isFullSyncComplete", new TableInfo.Column("isFullSyncComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlannerSyncInfo.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlannerSyncInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlannerSyncInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlannerSyncInfo = new TableInfo("PlannerSyncInfo", _columnsPlannerSyncInfo, _foreignKeysPlannerSyncInfo, _indicesPlannerSyncInfo);
        final TableInfo _existingPlannerSyncInfo = TableInfo.read(_db, "PlannerSyncInfo");
        if (! _infoPlannerSyncInfo.equals(_existingPlannerSyncInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PlannerSyncInfo(com.quadator.consumption.entitiesModule.plannerModel.PlannerSyncInfo).\n"
                  + " Expected:\n" + _infoPlannerSyncInfo + "\n"
                  + " Found:\n" + _existingPlannerSyncInfo);
        }
        // ItemPopulationInfo has ten columns. Only goalId is NOT NULL and keyed, and the table has
        // no indices.
        final HashMap<String, TableInfo.Column> _columnsItemPopulationInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsItemPopulationInfo.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPopulationInfo.put("epoch", new TableInfo.Column("epoch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPopulationInfo.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPopulationInfo.put("offset", new TableInfo.Column("offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPopulationInfo.put("isFullSyncComplete", new TableInfo.Column("isFullSyncComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPopulationInfo.put("isMonthlySyncDone", new TableInfo.Column("isMonthlySyncDone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPopulationInfo.put("isSevenDaySyncComplete", new TableInfo.Column("isSevenDaySyncComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPopulationInfo.put("sevenDaysEpoch", new TableInfo.Column("sevenDaysEpoch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPopulationInfo.put("sevenDaysLimit", new TableInfo.Column("sevenDaysLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItemPopulationInfo.put("sevenDaysOffset", new TableInfo.Column("sevenDaysOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemPopulationInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemPopulationInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemPopulationInfo = new TableInfo("ItemPopulationInfo", _columnsItemPopulationInfo, _foreignKeysItemPopulationInfo, _indicesItemPopulationInfo);
        final TableInfo _existingItemPopulationInfo = TableInfo.read(_db, "ItemPopulationInfo");
        if (! _infoItemPopulationInfo.equals(_existingItemPopulationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemPopulationInfo(com.quadator.consumption.entitiesModule.plannerModel.ItemPopulationInfo).\n"
                  + " Expected:\n" + _infoItemPopulationInfo + "\n"
                  + " Found:\n" + _existingItemPopulationInfo);
        }
        // GoalItem has 38 columns. Here uid is the only NOT NULL column and the key, and it also
        // carries the separate index_GoalItem_uid index.
        final HashMap<String, TableInfo.Column> _columnsGoalItem = new HashMap<String, TableInfo.Column>(38);
        _columnsGoalItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("permalink", new TableInfo.Column("permalink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("relativeLink", new TableInfo.Column("relativeLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("coursesCount", new TableInfo.Column("coursesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("pinnedCount", new TableInfo.Column("pinnedCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("educatorsCount", new TableInfo.Column("educatorsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("listsCount", new TableInfo.Column("listsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("plusIconUrl", new TableInfo.Column("plusIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isPracticeSession", new TableInfo.Column("isPracticeSession", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isFreeUnavailable", new TableInfo.Column("isFreeUnavailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isPlusAvailable", new TableInfo.Column("isPlusAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isIconicAvailable", new TableInfo.Column("isIconicAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("ogImage", new TableInfo.Column("ogImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isContestFeatureEnabled", new TableInfo.Column("isContestFeatureEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isHostQuizAvailable", new TableInfo.Column("isHostQuizAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column name is used verbatim in both the CREATE statement and this check. Renaming
        // it in one place only would break validation.
        _columnsGoalItem.put("isLeaderdboardMetaInfoAvailable", new TableInfo.Column("isLeaderdboardMetaInfoAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isGoalOnboardingAvailable", new TableInfo.Column("isGoalOnboardingAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isBookClassFeatureAvailable", new TableInfo.Column("isBookClassFeatureAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("userOnboardingStatus", new TableInfo.Column("userOnboardingStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isCatalogueFeatureAvailable", new TableInfo.Column("isCatalogueFeatureAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isK12Goal", new TableInfo.Column("isK12Goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("showLMPAwarenessChanges", new TableInfo.Column("showLMPAwarenessChanges", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("hasBatches", new TableInfo.Column("hasBatches", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("enrolledInCourses", new TableInfo.Column("enrolledInCourses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("enrolledInBatches", new TableInfo.Column("enrolledInBatches", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalItem = new HashSet<TableInfo.Index>(1);
        _indicesGoalItem.add(new TableInfo.Index("index_GoalItem_uid", false, Arrays.asList("uid")));
        final TableInfo _infoGoalItem = new TableInfo("GoalItem", _columnsGoalItem, _foreignKeysGoalItem, _indicesGoalItem);
        final TableInfo _existingGoalItem = TableInfo.read(_db, "GoalItem");
        if (! _infoGoalItem.equals(_existingGoalItem)) {
          return new RoomOpenHelper.ValidationResult(false, "GoalItem(com.quadator.consumption.entitiesModule.goalModel.GoalItem).\n"
                  + " Expected:\n" + _infoGoalItem + "\n"
                  + " Found:\n" + _existingGoalItem);
        }
        // This point is reached only when all four tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after migration; this hook does nothing.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6828460ca5e953a35cfac7d69c702eb5", "ccb0dd5f39e65b7cd9cd46e11b9356fb");
    // This wraps the application context, the database file name and the callback above into the
    // configuration the SQLite helper factory expects.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the helper it creates is whatever that
    // configuration supplies. The RoomOpenHelper callback is what makes it create or validate
    // these tables.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Empties every table in one transaction, then checkpoints the WAL and compacts the file.
    super.assertNotMainThread();
    // This throws when called on the main thread, unless the configuration allows main-thread
    // queries. Getting the writable database may itself trigger creation or migration through the
    // callback above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction. A failure part-way leaves every table unchanged,
      // because setTransactionSuccessful is never reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `GenericPlannerItem`");
      _db.execSQL("DELETE FROM `PlannerSyncInfo`");
      _db.execSQL("DELETE FROM `ItemPopulationInfo`");
      _db.execSQL("DELETE FROM `GoalItem`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally, so it is committed or rolled back even if a DELETE
      // throws. The checkpoint and VACUUM then run in both cases.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If this call was nested in a caller's open
      // transaction, compaction is skipped rather than throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no full-text-search shadow tables and no views.
    // Only the four base tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker is given the table names as they appear in SQL. A new table that observable
    // queries should follow must be added both here and in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GenericPlannerItem","PlannerSyncInfo","ItemPopulationInfo","GoalItem");
  }

  @Override
  public GenericPlannerItemDao getGenericPlannerItemDao() {
    // The fast path is a plain volatile read without locking, taken once the DAO exists.
    if (_genericPlannerItemDao != null) {
      return _genericPlannerItemDao;
    } else {
      // The lock is on this database instance, which is shared by all four getters. Concurrent
      // first calls to different getters therefore serialize briefly.
      synchronized(this) {
        // The second null check stops two threads that both saw null outside the lock from each
        // constructing a DAO. Only the first creates it.
        if(_genericPlannerItemDao == null) {
          _genericPlannerItemDao = new GenericPlannerItemDao_Impl(this);
        }
        return _genericPlannerItemDao;
      }
    }
  }

  @Override
  public PlannerSyncInfoDao getPlannerSyncInfoDao() {
    if (_plannerSyncInfoDao != null) {
      return _plannerSyncInfoDao;
    } else {
      synchronized(this) {
        // The same double-checked pattern as above. Each DAO implementation is given this database
        // so that its queries run through the shared open helper and invalidation tracker.
        if(_plannerSyncInfoDao == null) {
          _plannerSyncInfoDao = new PlannerSyncInfoDao_Impl(this);
        }
        return _plannerSyncInfoDao;
      }
    }
  }

  @Override
  public ItemPopulationInfoDao getItemPopulationInfoDao() {
    if (_itemPopulationInfoDao != null) {
      return _itemPopulationInfoDao;
    } else {
      synchronized(this) {
        // The instance is created at most once per database object. Every caller receives the same
        // instance afterwards.
        if(_itemPopulationInfoDao == null) {
          _itemPopulationInfoDao = new ItemPopulationInfoDao_Impl(this);
        }
        return _itemPopulationInfoDao;
      }
    }
  }

  @Override
  public GoalItemDao getGoalItemDao() {
    if (_goalItemDao != null) {
      return _goalItemDao;
    } else {
      synchronized(this) {
        // After the first call, repeated calls return the cached GoalItem DAO without locking.
        if(_goalItemDao == null) {
          _goalItemDao = new GoalItemDao_Impl(this);
        }
        return _goalItemDao;
      }
    }
  }
}
