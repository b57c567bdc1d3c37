/*
 * Implements the app's Room database on SQLite. It builds an open helper whose delegate creates,
 * drops, opens and checks seven entity tables, and it hands out one lazily built data-access
 * object per getter. When the file opens, RoomOpenHelper calls createAllTables for an empty file;
 * otherwise it runs migrations and then onValidateSchema, which compares each table's expected
 * columns and indices with what is on disk. onOpen stores the connection and starts the
 * invalidation tracker, whose table list names the same seven tables so observers hear about
 * writes. clearAllTables empties every table in one transaction, then checkpoints and vacuums the
 * file.
 */
package com.quadator.app.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quadator.consumption.databaseModule.dao.GoalItemDao;
import com.quadator.consumption.databaseModule.dao.GoalItemDao_Impl;
import com.quadator.consumption.databaseModule.dao.ResponseCacheDao;
import com.quadator.consumption.databaseModule.dao.ResponseCacheDao_Impl;
import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao;
import com.quadator.consumption.databaseModule.dao.UserSubscriptionsDao_Impl;
import com.quadator.documentreader.db.BooksDao;
import com.quadator.documentreader.db.BooksDao_Impl;
import com.quadator.planner.database.dao.GenericPlannerItemDao;
import com.quadator.planner.database.dao.GenericPlannerItemDao_Impl;
import com.quadator.planner.database.dao.ItemPopulationInfoDao;
import com.quadator.planner.database.dao.ItemPopulationInfoDao_Impl;
import com.quadator.planner.database.dao.PlannerSyncInfoDao;
import com.quadator.planner.database.dao.PlannerSyncInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of ApplicationDatabase that fills in its abstract DAO getters and schema
 * hooks. Each DAO is constructed with this instance, and every getter synchronizes on this same
 * object.
 */
@SuppressWarnings("deprecation")
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  /**
   * Each cached DAO field stays null until its getter first runs. The fields are volatile so that
   * the getter's unlocked null check sees a fully constructed object written by another thread
   * under the lock. Without volatile, a reader could see a non-null reference before construction
   * is visible.
   */
  private volatile GenericPlannerItemDao _genericPlannerItemDao;

  private volatile PlannerSyncInfoDao _plannerSyncInfoDao;

  private volatile ItemPopulationInfoDao _itemPopulationInfoDao;

  private volatile GoalItemDao _goalItemDao;

  private volatile UserSubscriptionsDao _userSubscriptionsDao;

  private volatile BooksDao _booksDao;

  private volatile ResponseCacheDao _responseCacheDao;

  /**
   * RoomDatabase calls this during initialisation with the builder's configuration. The delegate
   * callbacks defined inside do not run here; they run later, when the returned helper actually
   * opens the database file.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 19 is the schema version. RoomOpenHelper compares it with the file's stored version to
    // choose between creating, migrating or destructively recreating the schema. The first hash
    // passed after the delegate must equal the value written into room_master_table below; the
    // second is also accepted as a matching identity.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs only on a file that has no schema yet, before onCreate. Every statement uses IF NOT
      // EXISTS, so a repeated run does not fail on existing objects. Column types, NOT NULL flags,
      // defaults and index names here must stay identical to the expectations built in
      // onValidateSchema, or the next migration check reports a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // courseType is the only column in this table with a DEFAULT, so an insert that omits it
        // stores 1. The validation step expects that default as the text "1".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GenericPlannerItem` (`itemUid` TEXT NOT NULL, `goalUid` TEXT NOT NULL, `isOriginal` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `itemDetails` TEXT NOT NULL, `duration` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `status` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `courseType` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`itemUid`))");
        // Three non-unique indices: one on goalUid, one on startDate, and a composite one. With
        // the composite index, SQLite can answer a goalUid equality combined with a startDate
        // range or ordering from a single index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPlannerItem_goalUid` ON `GenericPlannerItem` (`goalUid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPlannerItem_startDate` ON `GenericPlannerItem` (`startDate`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GenericPlannerItem_goalUid_startDate` ON `GenericPlannerItem` (`goalUid`, `startDate`)");
        // limit and offset are SQL keywords. The backticks let them serve as column names. Every
        // column except the goalId key is nullable, and the table has no secondary index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlannerSyncInfo` (`goalId` TEXT NOT NULL, `limit` INTEGER, `offset` INTEGER, `lastItemUid` TEXT, `isFullSyncComplete` INTEGER, `lastUpdatedAt` INTEGER, PRIMARY KEY(`goalId`))");
        // One row per goalId holds two independent sets of epoch, limit and offset values, plus
        // three completion flags. Every column except goalId accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemPopulationInfo` (`goalId` TEXT NOT NULL, `epoch` INTEGER, `limit` INTEGER, `offset` INTEGER, `isFullSyncComplete` INTEGER, `isMonthlySyncDone` INTEGER, `isSevenDaySyncComplete` INTEGER, `sevenDaysEpoch` INTEGER, `sevenDaysLimit` INTEGER, `sevenDaysOffset` INTEGER, PRIMARY KEY(`goalId`))");
        // uid is the only NOT NULL column and the sole primary key; everything else may be NULL.
        // Flags are stored as INTEGER columns, and the validation step compares columns by name,
        // so their order here has no effect on the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoalItem` (`name` TEXT, `level` INTEGER, `modifiedAt` TEXT, `createdAt` TEXT, `rank` INTEGER, `uid` TEXT NOT NULL, `title` TEXT, `language` TEXT, `description` TEXT, `slug` TEXT, `permalink` TEXT, `relativeLink` TEXT, `coursesCount` INTEGER, `pinnedCount` INTEGER, `isPinned` INTEGER, `educatorsCount` INTEGER, `listsCount` INTEGER, `icon` TEXT, `plusIconUrl` TEXT, `isPracticeSession` INTEGER, `isFreeUnavailable` INTEGER, `colorCode` TEXT, `color` TEXT, `isPlusAvailable` INTEGER, `isIconicAvailable` INTEGER, `isCentreAvailable` INTEGER, `ogImage` TEXT, `isContestFeatureEnabled` INTEGER, `isHostQuizAvailable` INTEGER, `isLeaderdboardMetaInfoAvailable` INTEGER, `isGoalOnboardingAvailable` INTEGER, `isBookClassFeatureAvailable` INTEGER, `userOnboardingStatus` INTEGER, `isCatalogueFeatureAvailable` INTEGER, `isK12Goal` INTEGER, `showLMPAwarenessChanges` INTEGER, `hasBatches` INTEGER, `isSyllabusV1Enabled` INTEGER, `isPlatformGoal` INTEGER, `plusLowestPrice` INTEGER, `isTestV2Enabled` INTEGER, `isGtpGoal` INTEGER, `isRecordedGoal` INTEGER, `isEligibleFor7DFreeTrialExp` INTEGER, `showStoreTab` INTEGER, `isGroupServiceEnabled` INTEGER, `enrolledInCourses` INTEGER, `enrolledInBatches` INTEGER, `isEligibleForFreeTrial` INTEGER, `offerStartsAt` TEXT, `offerEndsAt` TEXT, PRIMARY KEY(`uid`))");
        // A non-unique index on the primary key column. It must stay because onValidateSchema
        // expects an index with exactly this name and column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GoalItem_uid` ON `GoalItem` (`uid`)");
        // entityUid is the only required column and the primary key. The rest, including goalUid,
        // are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSubscriptionItemEntity` (`businessPlatform` TEXT, `entityTitle` TEXT, `entityType` TEXT, `entityUid` TEXT NOT NULL, `goalUid` TEXT, `isGoalOnBoardingAvailable` INTEGER, `iconUrl` TEXT, `permalink` TEXT, `isBundleTopology` INTEGER, `goalName` TEXT, `isPracticeSession` INTEGER, `title` TEXT, `description` TEXT, `isIconicAvailable` INTEGER, `priceHikeText` TEXT, `relativeLink` TEXT, `timeRemaining` INTEGER, `expiredAt` TEXT, `startedAt` TEXT, `state` INTEGER, `subscriptionType` INTEGER, PRIMARY KEY(`entityUid`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_UserSubscriptionItemEntity_entityUid` ON `UserSubscriptionItemEntity` (`entityUid`)");
        // id is declared INTEGER PRIMARY KEY without NOT NULL, so in SQLite it aliases the rowid
        // and an insert with a NULL id receives a fresh one. SQLite fills creation_date at insert
        // time only when the insert leaves that column out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Books` (`id` INTEGER, `creation_date` INTEGER DEFAULT CURRENT_TIMESTAMP, `href` TEXT NOT NULL, `title` TEXT, `author` TEXT, `identifier` TEXT, `progression` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        // cacheKey and evictKey are required. The three indices below let lookups by key and
        // sweeps by evictTime or evictKey avoid full table scans.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResponseCacheItemEntity` (`cacheKey` TEXT NOT NULL, `evictKey` TEXT NOT NULL, `lastUpdate` INTEGER, `evictTime` INTEGER, `data` TEXT, `responseCode` INTEGER, PRIMARY KEY(`cacheKey`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResponseCacheItemEntity_cacheKey` ON `ResponseCacheItemEntity` (`cacheKey`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResponseCacheItemEntity_evictTime` ON `ResponseCacheItemEntity` (`evictTime`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ResponseCacheItemEntity_evictKey` ON `ResponseCacheItemEntity` (`evictKey`)");
        // Room's bookkeeping table. It is not an entity, so dropAllTables and clearAllTables leave
        // it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row with the fixed id 42 holds the schema identity hash. INSERT OR REPLACE
        // overwrites that row instead of adding a second one, and later opens read it back to
        // compare with the hash expected by this build.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ea4a3159d58484db2410d6ef3d70087')");
      }

      // Used for destructive recreation when no migration path exists and the builder allows the
      // fallback; createAllTables runs afterwards. Only the seven entity tables are dropped, and
      // room_master_table is rewritten later by createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `GenericPlannerItem`");
        _db.execSQL("DROP TABLE IF EXISTS `PlannerSyncInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemPopulationInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `GoalItem`");
        _db.execSQL("DROP TABLE IF EXISTS `UserSubscriptionItemEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `Books`");
        _db.execSQL("DROP TABLE IF EXISTS `ResponseCacheItemEntity`");
        // mCallbacks is null when the builder registered no callbacks. The list size is read once,
        // before the loop, and each callback is told that its data was discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and forwards the event to each registered
      // callback in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration work.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up and before user callbacks run, so
        // code reached from those callbacks finds the database already open.
        mDatabase = _db;
        // Sets up change tracking on this connection. Observers of the tables listed in
        // createInvalidationTracker depend on this step.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops any triggers Room created to keep full-text-search content tables in sync, so that
      // migrations can alter tables without firing them. None of the tables declared here is a
      // full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migrations, because this schema has no full-text tables or
      // views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations. For each table in turn, it builds the expected TableInfo, reads the
      // live one, and returns a failing result with both descriptions at the first difference.
      // RoomOpenHelper then throws with that message. A true result comes back only when all seven
      // tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column records its name, SQL type, whether NOT NULL is set, its position in the
        // primary key (1 for the first key column, 0 when not part of the key), its default as
        // text, and that it came from an entity. For example, itemUid has type TEXT, NOT NULL true
        // and key position 1.
        final HashMap<String, TableInfo.Column> _columnsGenericPlannerItem = new HashMap<String, TableInfo.Column>(12);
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
        // The default is the literal text "1", matching DEFAULT 1 in the CREATE statement.
        // Changing either without the other makes validation fail.
        _columnsGenericPlannerItem.put("courseType", new TableInfo.Column("courseType", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are declared for any table, so each table's expected foreign key set is
        // empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenericPlannerItem = new HashSet<TableInfo.ForeignKey>(0);
        // Each expected index carries its name, a uniqueness flag (false here), its columns in
        // order and one sort order per column. The composite index lists goalUid before startDate
        // with two ASC entries.
        final HashSet<TableInfo.Index> _indicesGenericPlannerItem = new HashSet<TableInfo.Index>(3);
        _indicesGenericPlannerItem.add(new TableInfo.Index("index_GenericPlannerItem_goalUid", false, Arrays.asList("goalUid"), Arrays.asList("ASC")));
        _indicesGenericPlannerItem.add(new TableInfo.Index("index_GenericPlannerItem_startDate", false, Arrays.asList("startDate"), Arrays.asList("ASC")));
        _indicesGenericPlannerItem.add(new TableInfo.Index("index_GenericPlannerItem_goalUid_startDate", false, Arrays.asList("goalUid", "startDate"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGenericPlannerItem = new TableInfo("GenericPlannerItem", _columnsGenericPlannerItem, _foreignKeysGenericPlannerItem, _indicesGenericPlannerItem);
        // TableInfo.read asks SQLite for the table's live columns, foreign keys and indices. If
        // the table is missing, the result has no columns, and the comparison below fails.
        final TableInfo _existingGenericPlannerItem = TableInfo.read(_db, "GenericPlannerItem");
        // The message names the table and its entity class, then prints the expected and found
        // descriptions so a failed migration shows exactly which column or index differs. Tables
        // after this one are not checked once it fails.
        if (!_infoGenericPlannerItem.equals(_existingGenericPlannerItem)) {
          return new RoomOpenHelper.ValidationResult(false, "GenericPlannerItem(com.quadator.planner.api.data.local.GenericPlannerItem).\n"
                  + " Expected:\n" + _infoGenericPlannerItem + "\n"
                  + " Found:\n" + _existingGenericPlannerItem);
        }
        // Every column except goalId has the NOT NULL flag false, matching the column definitions
        // in the CREATE statement.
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
        if (!_infoPlannerSyncInfo.equals(_existingPlannerSyncInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PlannerSyncInfo(com.quadator.planner.api.data.local.PlannerSyncInfo).\n"
                  + " Expected:\n" + _infoPlannerSyncInfo + "\n"
                  + " Found:\n" + _existingPlannerSyncInfo);
        }
        // Same pattern as the table before it: goalId is key position 1, and the other nine
        // columns are nullable with no default.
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
        if (!_infoItemPopulationInfo.equals(_existingItemPopulationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemPopulationInfo(com.quadator.planner.api.data.local.ItemPopulationInfo).\n"
                  + " Expected:\n" + _infoItemPopulationInfo + "\n"
                  + " Found:\n" + _existingItemPopulationInfo);
        }
        // Of the GoalItem columns below, only uid is marked NOT NULL and only uid has a nonzero
        // key position.
        final HashMap<String, TableInfo.Column> _columnsGoalItem = new HashMap<String, TableInfo.Column>(51);
        _columnsGoalItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("modifiedAt", new TableInfo.Column("modifiedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 with NOT NULL true matches the PRIMARY KEY(`uid`) clause and the TEXT NOT
        // NULL definition.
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
        _columnsGoalItem.put("isCentreAvailable", new TableInfo.Column("isCentreAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("ogImage", new TableInfo.Column("ogImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isContestFeatureEnabled", new TableInfo.Column("isContestFeatureEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isHostQuizAvailable", new TableInfo.Column("isHostQuizAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isLeaderdboardMetaInfoAvailable", new TableInfo.Column("isLeaderdboardMetaInfoAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isGoalOnboardingAvailable", new TableInfo.Column("isGoalOnboardingAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isBookClassFeatureAvailable", new TableInfo.Column("isBookClassFeatureAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("userOnboardingStatus", new TableInfo.Column("userOnboardingStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isCatalogueFeatureAvailable", new TableInfo.Column("isCatalogueFeatureAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isK12Goal", new TableInfo.Column("isK12Goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("showLMPAwarenessChanges", new TableInfo.Column("showLMPAwarenessChanges", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("hasBatches", new TableInfo.Column("hasBatches", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isSyllabusV1Enabled", new TableInfo.Column("isSyllabusV1Enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isPlatformGoal", new TableInfo.Column("isPlatformGoal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("plusLowestPrice", new TableInfo.Column("plusLowestPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isTestV2Enabled", new TableInfo.Column("isTestV2Enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isGtpGoal", new TableInfo.Column("isGtpGoal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isRecordedGoal", new TableInfo.Column("isRecordedGoal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isEligibleFor7DFreeTrialExp", new TableInfo.Column("isEligibleFor7DFreeTrialExp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("showStoreTab", new TableInfo.Column("showStoreTab", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isGroupServiceEnabled", new TableInfo.Column("isGroupServiceEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("enrolledInCourses", new TableInfo.Column("enrolledInCourses", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("enrolledInBatches", new TableInfo.Column("enrolledInBatches", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("isEligibleForFreeTrial", new TableInfo.Column("isEligibleForFreeTrial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("offerStartsAt", new TableInfo.Column("offerStartsAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalItem.put("offerEndsAt", new TableInfo.Column("offerEndsAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalItem = new HashSet<TableInfo.Index>(1);
        // The expected index must carry the same name and column as the CREATE INDEX statement for
        // GoalItem.
        _indicesGoalItem.add(new TableInfo.Index("index_GoalItem_uid", false, Arrays.asList("uid"), Arrays.asList("ASC")));
        final TableInfo _infoGoalItem = new TableInfo("GoalItem", _columnsGoalItem, _foreignKeysGoalItem, _indicesGoalItem);
        final TableInfo _existingGoalItem = TableInfo.read(_db, "GoalItem");
        if (!_infoGoalItem.equals(_existingGoalItem)) {
          return new RoomOpenHelper.ValidationResult(false, "GoalItem(com.quadator.consumption.entitiesModule.goalModel.GoalItem).\n"
                  + " Expected:\n" + _infoGoalItem + "\n"
                  + " Found:\n" + _existingGoalItem);
        }
        // Only entityUid is required and keyed. goalUid is nullable here, unlike in the planner
        // item table.
        final HashMap<String, TableInfo.Column> _columnsUserSubscriptionItemEntity = new HashMap<String, TableInfo.Column>(21);
        _columnsUserSubscriptionItemEntity.put("businessPlatform", new TableInfo.Column("businessPlatform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("entityTitle", new TableInfo.Column("entityTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("entityType", new TableInfo.Column("entityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("entityUid", new TableInfo.Column("entityUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("goalUid", new TableInfo.Column("goalUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("isGoalOnBoardingAvailable", new TableInfo.Column("isGoalOnBoardingAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("permalink", new TableInfo.Column("permalink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("isBundleTopology", new TableInfo.Column("isBundleTopology", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("goalName", new TableInfo.Column("goalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("isPracticeSession", new TableInfo.Column("isPracticeSession", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("isIconicAvailable", new TableInfo.Column("isIconicAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("priceHikeText", new TableInfo.Column("priceHikeText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("relativeLink", new TableInfo.Column("relativeLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("timeRemaining", new TableInfo.Column("timeRemaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("expiredAt", new TableInfo.Column("expiredAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("startedAt", new TableInfo.Column("startedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSubscriptionItemEntity.put("subscriptionType", new TableInfo.Column("subscriptionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSubscriptionItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSubscriptionItemEntity = new HashSet<TableInfo.Index>(1);
        // Expected index on entityUid, matching the CREATE INDEX statement for this table.
        _indicesUserSubscriptionItemEntity.add(new TableInfo.Index("index_UserSubscriptionItemEntity_entityUid", false, Arrays.asList("entityUid"), Arrays.asList("ASC")));
        final TableInfo _infoUserSubscriptionItemEntity = new TableInfo("UserSubscriptionItemEntity", _columnsUserSubscriptionItemEntity, _foreignKeysUserSubscriptionItemEntity, _indicesUserSubscriptionItemEntity);
        final TableInfo _existingUserSubscriptionItemEntity = TableInfo.read(_db, "UserSubscriptionItemEntity");
        if (!_infoUserSubscriptionItemEntity.equals(_existingUserSubscriptionItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserSubscriptionItemEntity(com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity).\n"
                  + " Expected:\n" + _infoUserSubscriptionItemEntity + "\n"
                  + " Found:\n" + _existingUserSubscriptionItemEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(8);
        // id is part of the key (position 1) but is not marked NOT NULL, which matches its CREATE
        // definition without NOT NULL.
        _columnsBooks.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the text CURRENT_TIMESTAMP, compared with what SQLite reports
        // for the column. href, on the next line, is the only required column.
        _columnsBooks.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("href", new TableInfo.Column("href", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("progression", new TableInfo.Column("progression", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooks = new TableInfo("Books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        final TableInfo _existingBooks = TableInfo.read(_db, "Books");
        if (!_infoBooks.equals(_existingBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "Books(com.quadator.documentreader.api.model.Book).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        final HashMap<String, TableInfo.Column> _columnsResponseCacheItemEntity = new HashMap<String, TableInfo.Column>(6);
        // cacheKey and evictKey are the two NOT NULL text columns. The other four are nullable.
        _columnsResponseCacheItemEntity.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseCacheItemEntity.put("evictKey", new TableInfo.Column("evictKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseCacheItemEntity.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseCacheItemEntity.put("evictTime", new TableInfo.Column("evictTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseCacheItemEntity.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponseCacheItemEntity.put("responseCode", new TableInfo.Column("responseCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseCacheItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Three single-column ascending indices are expected, matching the three CREATE INDEX
        // statements for this table.
        final HashSet<TableInfo.Index> _indicesResponseCacheItemEntity = new HashSet<TableInfo.Index>(3);
        _indicesResponseCacheItemEntity.add(new TableInfo.Index("index_ResponseCacheItemEntity_cacheKey", false, Arrays.asList("cacheKey"), Arrays.asList("ASC")));
        _indicesResponseCacheItemEntity.add(new TableInfo.Index("index_ResponseCacheItemEntity_evictTime", false, Arrays.asList("evictTime"), Arrays.asList("ASC")));
        _indicesResponseCacheItemEntity.add(new TableInfo.Index("index_ResponseCacheItemEntity_evictKey", false, Arrays.asList("evictKey"), Arrays.asList("ASC")));
        final TableInfo _infoResponseCacheItemEntity = new TableInfo("ResponseCacheItemEntity", _columnsResponseCacheItemEntity, _foreignKeysResponseCacheItemEntity, _indicesResponseCacheItemEntity);
        final TableInfo _existingResponseCacheItemEntity = TableInfo.read(_db, "ResponseCacheItemEntity");
        if (!_infoResponseCacheItemEntity.equals(_existingResponseCacheItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ResponseCacheItemEntity(com.quadator.consumption.databaseModule.entities.ResponseCacheItemEntity).\n"
                  + " Expected:\n" + _infoResponseCacheItemEntity + "\n"
                  + " Found:\n" + _existingResponseCacheItemEntity);
        }
        // Reached only when all seven tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6ea4a3159d58484db2410d6ef3d70087", "9df4a408243ca0a78d411c6d8d19c0a5");
    // The database file name comes from the builder. With the framework helper, a null name gives
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder's configuration creates the actual helper, so the backing
    // SQLite implementation can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row in the seven entity tables and keeps the schema and room_master_table. The
   * main-thread check throws unless the builder allowed main-thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than the raw connection, so the
      // invalidation tracker stays in step and observers are notified once the deletions commit.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `GenericPlannerItem`");
      _db.execSQL("DELETE FROM `PlannerSyncInfo`");
      _db.execSQL("DELETE FROM `ItemPopulationInfo`");
      _db.execSQL("DELETE FROM `GoalItem`");
      _db.execSQL("DELETE FROM `UserSubscriptionItemEntity`");
      _db.execSQL("DELETE FROM `Books`");
      _db.execSQL("DELETE FROM `ResponseCacheItemEntity`");
      // Marks success only after all seven deletes. If any statement throws, endTransaction rolls
      // every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction always ends, whether it succeeded or not.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller already holds an outer
      // transaction, endTransaction closed only the inner level, so the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The tracker has no full-text shadow tables and no views, so both maps are empty. Each entity
   * table must appear in the name list; a write to an unlisted table would not notify observers.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GenericPlannerItem","PlannerSyncInfo","ItemPopulationInfo","GoalItem","UserSubscriptionItemEntity","Books","ResponseCacheItemEntity");
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing.
   * RoomDatabase checks these against the converters supplied through the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GenericPlannerItemDao.class, GenericPlannerItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlannerSyncInfoDao.class, PlannerSyncInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemPopulationInfoDao.class, ItemPopulationInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalItemDao.class, GoalItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSubscriptionsDao.class, UserSubscriptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BooksDao.class, BooksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResponseCacheDao.class, ResponseCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Empty, so no auto-migration needs a spec instance from the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list. Upgrades between schema versions rely entirely on migrations or the
   * destructive fallback configured on the builder.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  /**
   * Double-checked creation. The unlocked read is the fast path once the DAO exists. Inside the
   * lock the field is checked again, because another thread may have created the DAO between the
   * first check and acquiring the lock, so at most one instance is built per database. The lock is
   * this database object, which the other DAO getters share.
   */
  @Override
  public GenericPlannerItemDao getGenericPlannerItemDao() {
    if (_genericPlannerItemDao != null) {
      return _genericPlannerItemDao;
    } else {
      synchronized(this) {
        if(_genericPlannerItemDao == null) {
          _genericPlannerItemDao = new GenericPlannerItemDao_Impl(this);
        }
        return _genericPlannerItemDao;
      }
    }
  }

  /**
   * Same double-checked pattern as the getter above. The planner sync DAO is created on first
   * request and reused afterwards.
   */
  @Override
  public PlannerSyncInfoDao getPlannerSyncInfoDao() {
    if (_plannerSyncInfoDao != null) {
      return _plannerSyncInfoDao;
    } else {
      synchronized(this) {
        if(_plannerSyncInfoDao == null) {
          _plannerSyncInfoDao = new PlannerSyncInfoDao_Impl(this);
        }
        return _plannerSyncInfoDao;
      }
    }
  }

  /**
   * Created at most once under the shared lock. Later calls return the cached instance without
   * locking.
   */
  @Override
  public ItemPopulationInfoDao getItemPopulationInfoDao() {
    if (_itemPopulationInfoDao != null) {
      return _itemPopulationInfoDao;
    } else {
      synchronized(this) {
        if(_itemPopulationInfoDao == null) {
          _itemPopulationInfoDao = new ItemPopulationInfoDao_Impl(this);
        }
        return _itemPopulationInfoDao;
      }
    }
  }

  /**
   * Same lazy, single-instance creation, guarded by the volatile field and the shared monitor.
   */
  @Override
  public GoalItemDao getGoalItemDao() {
    if (_goalItemDao != null) {
      return _goalItemDao;
    } else {
      synchronized(this) {
        if(_goalItemDao == null) {
          _goalItemDao = new GoalItemDao_Impl(this);
        }
        return _goalItemDao;
      }
    }
  }

  /**
   * The method name is fixed by the abstract declaration it overrides, even though the field and
   * DAO type names differ slightly from it.
   */
  @Override
  public UserSubscriptionsDao getUserSubscriptionDao() {
    if (_userSubscriptionsDao != null) {
      return _userSubscriptionsDao;
    } else {
      synchronized(this) {
        if(_userSubscriptionsDao == null) {
          _userSubscriptionsDao = new UserSubscriptionsDao_Impl(this);
        }
        return _userSubscriptionsDao;
      }
    }
  }

  /**
   * Built on first use. Concurrent first callers block on the shared monitor, and each receives
   * the same instance.
   */
  @Override
  public BooksDao getBooksDao() {
    if (_booksDao != null) {
      return _booksDao;
    } else {
      synchronized(this) {
        if(_booksDao == null) {
          _booksDao = new BooksDao_Impl(this);
        }
        return _booksDao;
      }
    }
  }

  /**
   * Last of the lazily built DAOs. It follows the same check, lock and recheck order, and that
   * order must be kept so two threads cannot each construct their own instance.
   */
  @Override
  public ResponseCacheDao getResponseCacheDao() {
    if (_responseCacheDao != null) {
      return _responseCacheDao;
    } else {
      synchronized(this) {
        if(_responseCacheDao == null) {
          _responseCacheDao = new ResponseCacheDao_Impl(this);
        }
        return _responseCacheDao;
      }
    }
  }
}
