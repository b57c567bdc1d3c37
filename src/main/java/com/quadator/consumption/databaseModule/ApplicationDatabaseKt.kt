/*
 * Defines the schema migrations from version 1 up to 7, each a Migration object whose migrate runs
 * raw SQL against the open database. DatabaseBuilder registers all six, and Room chains
 * consecutive ones when it opens an older database. An upgrade from version 3 therefore runs 3_4,
 * 4_5, 5_6 and 6_7 in that order. Each step assumes the tables created or altered by the earlier
 * steps already exist.
 */
@file:JvmName("ApplicationDatabaseKt")

package com.quadator.consumption.databaseModule

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds single-column indexes on goalUid and on startDate, plus a composite (goalUid, startDate)
 * index. IF NOT EXISTS makes each statement harmless when the index is already present.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE INDEX IF NOT EXISTS index_GenericPlannerItem_goalUid ON  GenericPlannerItem(goalUid)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_GenericPlannerItem_startDate ON  GenericPlannerItem(startDate)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_GenericPlannerItem_goalUid_startDate ON  GenericPlannerItem(goalUid,startDate)")
    }
}

val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only goalId is NOT NULL, and it is the primary key, so the table holds one row per goal.
        // The limit and offset columns are backtick-quoted because they are SQL keywords.
        database.execSQL("CREATE TABLE `ItemPopulationInfo` (`goalId` TEXT NOT NULL, `epoch` INTEGER, `limit` INTEGER, `offset` INTEGER, `isFullSyncComplete` INTEGER, `isMonthlySyncDone` INTEGER, `isSevenDaySyncComplete` INTEGER, `sevenDaysEpoch` INTEGER, `sevenDaysLimit` INTEGER, `sevenDaysOffset` INTEGER,PRIMARY KEY(`goalId`))")
    }
}

val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE `GoalItem` (`name` TEXT," +
                "`level` INTEGER," +
                "`modifiedAt` TEXT," +
                "`createdAt` TEXT," +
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
                "PRIMARY KEY(`uid`))")
        // Indexes uid, which as the primary key must be unique and non-null.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_GoalItem_uid ON GoalItem(uid)")
    }
}

val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite requires a default when adding a NOT NULL column, so every existing planner row
        // gets courseType 1.
        database.execSQL("ALTER TABLE `GenericPlannerItem` ADD COLUMN courseType INTEGER NOT NULL DEFAULT 1")
    }
}

val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This column is nullable, and existing goal rows take the default 0.
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN showLMPAwarenessChanges INTEGER DEFAULT 0")
    }
}

val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This column is nullable, and existing goal rows take the default 1, unlike the 0 used
        // for showLMPAwarenessChanges.
        database.execSQL("ALTER TABLE `GoalItem` ADD COLUMN hasBatches INTEGER DEFAULT 1")
    }
}
