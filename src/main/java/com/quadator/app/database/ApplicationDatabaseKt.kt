/*
 * Defines the Room migrations that move the app's SQLite schema from version 1 to version 19
 * without dropping stored data. Room chains these migrations by their start and end versions. A
 * device on version 14 that opens a version 19 database runs 14→15, 15→16, 16→17, 17→18 and 18→19
 * in that order. Every table, column and index created here must match what the entities declare,
 * because Room checks the schema after migrating.
 */
@file:JvmName("ApplicationDatabaseKt")

package com.quadator.app.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Index names follow Room's index_<Table>_<columns> pattern so that they match the entity
 * definitions. IF NOT EXISTS lets the statements run harmlessly on a database that already has
 * them.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS index_GenericPlannerItem_goalUid ON " +
                " GenericPlannerItem(goalUid)"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS index_GenericPlannerItem_startDate " +
                "ON  GenericPlannerItem(startDate)"
        )
        // The composite index covers lookups that filter on goalUid and startDate together.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS index_GenericPlannerItem_goalUid_startDate ON  GenericPlannerItem(goalUid,startDate)"
        )
    }
}


val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Holds one row per goal, keyed by goalId. The `limit` and `offset` column names are SQL
        // keywords, so they have to stay backtick-quoted.
        database.execSQL(
            "CREATE TABLE `ItemPopulationInfo` (`goalId` TEXT NOT NULL, " +
                "`epoch` INTEGER, `limit` INTEGER, `offset` INTEGER," +
                " `isFullSyncComplete` INTEGER, `isMonthlySyncDone` INTEGER, `isSevenDaySyncComplete` INTEGER, `sevenDaysEpoch` INTEGER, `sevenDaysLimit` INTEGER, `sevenDaysOffset` INTEGER," +
                "PRIMARY KEY(`goalId`))"
        )
    }
}

val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Boolean flags are stored as INTEGER 0/1 because SQLite has no boolean type. The uid
        // column is the only NOT NULL column and serves as the key.
        database.execSQL(
            "CREATE TABLE `GoalItem` (" +
                "`name` TEXT,`level` INTEGER,`modifiedAt` TEXT,`createdAt` TEXT," +
                "`rank` INTEGER," +
                "`uid` TEXT NOT NULL," +
                "`title` TEXT," +
                "`language` TEXT," +
                "`description` TEXT," +
                "`slug` TEXT," +
                "`permalink` TEXT," +
                "`relativeLink` TEXT," +
                "`coursesCount` INTEGER," +
                "`pinnedCount` INTEGER," +
                "`isPinned` INTEGER," +
                "`educatorsCount` INTEGER," +
                "`listsCount` INTEGER," +
                "`icon` TEXT," +
                "`plusIconUrl` TEXT," +
                "`isPracticeSession` INTEGER," +
                "`isFreeUnavailable` INTEGER," +
                "`colorCode` TEXT," +
                "`color` TEXT," +
                "`isPlusAvailable` INTEGER," +
                "`isIconicAvailable` INTEGER," +
                "`ogImage` TEXT," +
                "`isContestFeatureEnabled` INTEGER," +
                "`isHostQuizAvailable` INTEGER," +
                "`isLeaderdboardMetaInfoAvailable` INTEGER," +
                "`isGoalOnboardingAvailable` INTEGER," +
                "`isBookClassFeatureAvailable` INTEGER," +
                "`userOnboardingStatus` INTEGER," +
                "`enrolledInCourses` INTEGER," +
                "`enrolledInBatches` INTEGER," +
                "`isCatalogueFeatureAvailable` INTEGER," +
                "`isK12Goal` INTEGER," +
                "PRIMARY KEY(`uid`))"
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS index_GoalItem_uid ON GoalItem(uid)"
        )
    }
}
val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite will not add a NOT NULL column without a non-null default, because existing rows
        // need a value. Every planner row that already exists gets courseType 1.
        database.execSQL("ALTER TABLE `GenericPlannerItem` ADD COLUMN courseType INTEGER NOT NULL DEFAULT 1")
    }
}
val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // From this migration on, each GoalItem column is added as nullable with a default. A goal
        // row cached before the upgrade reads that default, such as showLMPAwarenessChanges 0
        // here.
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN showLMPAwarenessChanges INTEGER DEFAULT 0")
    }
}
val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN hasBatches INTEGER DEFAULT 1")
    }
}
val MIGRATION_7_8: Migration = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN isSyllabusV1Enabled INTEGER DEFAULT 1")
    }
}
val MIGRATION_8_9: Migration = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN isPlatformGoal INTEGER DEFAULT 0")
    }
}
val MIGRATION_9_10: Migration = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Keyed by entityUid. The table uses IF NOT EXISTS, unlike the earlier CREATE TABLE
        // statements, so running it twice does not fail.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `UserSubscriptionItemEntity` (`businessPlatform` TEXT,`entityTitle` TEXT,`entityType` TEXT,`entityUid` TEXT NOT NULL,`goalUid` TEXT,`isGoalOnBoardingAvailable` INTEGER,`iconUrl` TEXT,`permalink` TEXT,`isBundleTopology` INTEGER,`goalName` TEXT,`isPracticeSession` INTEGER,`title` TEXT,`description` TEXT,`isIconicAvailable` INTEGER,`priceHikeText` TEXT,`relativeLink` TEXT,`timeRemaining` INTEGER,`expiredAt` TEXT,`startedAt` TEXT,`state` INTEGER,`subscriptionType` INTEGER,PRIMARY KEY(`entityUid`))"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS index_UserSubscriptionItemEntity_entityUid ON UserSubscriptionItemEntity(entityUid)"
        )
    }
}
val MIGRATION_10_11: Migration = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite's ALTER TABLE adds one column per statement, so two columns need two statements.
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN plusLowestPrice INTEGER DEFAULT 0")
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN isTestV2Enabled INTEGER DEFAULT 1")
    }
}
val MIGRATION_11_12: Migration = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN isGtpGoal INTEGER DEFAULT 0")
    }
}
val MIGRATION_12_13: Migration = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN isRecordedGoal INTEGER DEFAULT 0")
    }
}
val MIGRATION_13_14: Migration = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN isCentreAvailable INTEGER DEFAULT 0")
    }
}
val MIGRATION_14_15: Migration = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This step changes two tables. Existing goals get isEligibleFor7DFreeTrialExp 0, and the
        // Books table is created.
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN isEligibleFor7DFreeTrialExp INTEGER DEFAULT 0")
        // Because id is declared INTEGER PRIMARY KEY, it aliases the SQLite rowid and is assigned
        // automatically when it is inserted as null. Rows inserted without creation_date receive
        // SQLite's CURRENT_TIMESTAMP.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Books` (" +
                    "`id` INTEGER," +
                    "`creation_date` INTEGER DEFAULT CURRENT_TIMESTAMP," +
                    "`href` TEXT NOT NULL," +
                    "`title` TEXT," +
                    "`author` TEXT," +
                    "`identifier` TEXT," +
                    "`progression` TEXT," +
                    "`type` TEXT," +
                    "PRIMARY KEY(`id`)" +
                    ")"
        )
    }
}

val MIGRATION_15_16: Migration = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN showStoreTab INTEGER DEFAULT 0")
    }
}

val MIGRATION_16_17: Migration = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN isGroupServiceEnabled INTEGER DEFAULT 0")
    }
}

val MIGRATION_17_18: Migration = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Holds one cached response per cacheKey. evictKey and evictTime are stored alongside the
        // data, so entries can be found by group or by time, and responseCode keeps the status
        // that went with the cached data.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ResponseCacheItemEntity` (" +
                "`cacheKey` TEXT NOT NULL," +
                "`evictKey` TEXT NOT NULL," +
                "`lastUpdate` INTEGER," +
                "`evictTime` INTEGER," +
                "`data` TEXT," +
                "`responseCode` INTEGER," +
                "PRIMARY KEY(`cacheKey`)" +
                ")"
        )

        database.execSQL(
            "CREATE INDEX IF NOT EXISTS index_ResponseCacheItemEntity_cacheKey ON ResponseCacheItemEntity(cacheKey)"
        )
        // This index speeds any query or delete that filters on evictTime.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS index_ResponseCacheItemEntity_evictTime ON ResponseCacheItemEntity(evictTime)"
        )
    }
}
val MIGRATION_18_19: Migration = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds the evictKey index that the 17→18 step did not create. IF NOT EXISTS keeps this
        // safe to run on databases that already have it.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_ResponseCacheItemEntity_evictKey ON ResponseCacheItemEntity(evictKey)")
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN isEligibleForFreeTrial INTEGER DEFAULT 0")
        // Existing goals get an empty string rather than NULL for both offer time columns.
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN offerStartsAt TEXT DEFAULT ''")
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN offerEndsAt TEXT DEFAULT ''")
    }
}
