/*
 * Holds one lazily built Room database per process, built from the application context with all
 * six migrations.
 */
package com.quadator.consumption.databaseModule

import android.content.Context
import androidx.room.Room

object DatabaseBuilder {
    @Volatile
    private var quadatorDb: ApplicationDatabase? = null

    fun getDbInstance(context: Context): ApplicationDatabase {
        if (quadatorDb == null) {
            synchronized(this) {
                if (quadatorDb == null) {
                    quadatorDb = buildRoomDB(context)
                }
            }
        }
        return quadatorDb!!
    }


    /**
     * Calling this directly skips the cache and builds a separate instance.
     */
    fun buildRoomDB(context: Context): ApplicationDatabase =
        Room.databaseBuilder(
            context.applicationContext,
            ApplicationDatabase::class.java,
            "quadator-db"
        ).addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7
        ).build()
}
