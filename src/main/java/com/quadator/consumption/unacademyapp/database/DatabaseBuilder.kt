/*
 * Holds one lazily created Room database per process. It is built from the application context
 * with a fixed chain of migrations.
 */
package com.quadator.consumption.unacademyapp.database

import android.content.Context
import androidx.room.Room

object DatabaseBuilder {
    @Volatile
    private var quadatorDb: ApplicationDatabase? = null

    fun getDbInstance(context: Context): ApplicationDatabase {
        // Double-checked locking. The unlocked null check skips the lock once the database exists,
        // and the re-check inside the lock stops two racing threads from building it twice.
        // @Volatile makes the stored reference visible to other threads.
        if (quadatorDb == null) {
            synchronized(this) {
                quadatorDb ?: buildRoomDB(context).also { quadatorDb = it }
            }
        }
        return quadatorDb!!
    }

    fun buildRoomDB(context: Context) =
        Room.databaseBuilder(
            context.applicationContext, ApplicationDatabase::class.java,
            "quadator-db"
        ).addMigrations(
            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
            MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10,
            MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14,
            MIGRATION_14_15, MIGRATION_15_16
        )
            .fallbackToDestructiveMigration()
            .build()
}
