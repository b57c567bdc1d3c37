/*
 * Opens the Room database file "quadator-db" once per process and hands that same instance to
 * every caller of getDbInstance. It registers migrations from version 1 through 19, and
 * fallbackToDestructiveMigration lets Room recreate the tables when no migration path fits the
 * stored version.
 */
package com.quadator.app.database

import android.content.Context
import androidx.room.Room

object DatabaseBuilder {
    /**
     * Volatile makes a write done inside the lock visible to threads that read the field outside
     * it, in the first null check.
     */
    @Volatile
    private var quadatorDb: ApplicationDatabase? = null
    fun getDbInstance(context: Context): ApplicationDatabase {
        if (quadatorDb == null) {
            // Double-checked so only one database instance gets built
            synchronized(this) {
                if (quadatorDb == null) {
                    quadatorDb = buildRoomDB(context)
                }
            }
        }
        // The field is non-null by this point because the locked block assigns it whenever it was
        // null.
        return quadatorDb as ApplicationDatabase
    }

    /**
     * Calling this directly builds a new instance that is not stored in quadatorDb, so only
     * getDbInstance guarantees a shared database.
     */
    fun buildRoomDB(context: Context): ApplicationDatabase {
        return Room
            .databaseBuilder(
                context.applicationContext,
                ApplicationDatabase::class.java,
                "quadator-db"
            )
            .addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19
            )
            .fallbackToDestructiveMigration()
            .build()
    }
}
