package com.quadator.download.multidownload.core.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadator.download.multidownload.core.model.DownloaderData

/**
 * The Room database of the file (PDF) downloads that Fetch runs. One instance per process, built on
 * the application context.
 */
@Database(entities = [DownloaderData::class], version = 1, exportSchema = false)
abstract class DownloaderDatabase : RoomDatabase() {
    abstract fun downloaderDao(): DownloaderDao

    companion object {
        @Volatile
        private var instance: DownloaderDatabase? = null

        fun getAppDatabase(context: Context): DownloaderDatabase {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // The callers query it from their own background threads.
                        instance = Room.databaseBuilder(context.applicationContext, DownloaderDatabase::class.java, "downloader-db")
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return instance as DownloaderDatabase
        }
    }
}
