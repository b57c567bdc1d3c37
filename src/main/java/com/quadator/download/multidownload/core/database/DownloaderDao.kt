/*
 * Room data access for the downloads table, where rows are looked up by fetchId or URL. Inserts
 * replace conflicting rows. The update queries change status, and optionally progress and sizes,
 * in place for the matching fetchId.
 */
package com.quadator.download.multidownload.core.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadator.download.multidownload.core.model.DownloaderData

@Dao
interface DownloaderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewDownload(vararg downloaderData: DownloaderData)

    @Query("UPDATE downloads SET status = :status, percent= :percent, size =:size,totalSize=:totalSize WHERE fetchId= :fetchId")
    fun updateDownloadUsingFetchId(fetchId: Long, status: Int, percent: Int, size: Long, totalSize: Long)

    @Query("UPDATE downloads SET status = :status WHERE fetchId= :fetchId")
    fun updateDownloadStatusWithFetchId(fetchId: Long, status: Int)

    @Query("select * from downloads where fetchId= :fetchId LIMIT 1")
    fun getDownloadByFetchId(fetchId: Long): DownloaderData?

    @Query("select * from downloads where status !=3")
    fun getToBeDownloadedItems(): List<DownloaderData>
    /**
     * Counts the same rows that getToBeDownloadedItems returns: those whose status is not 3.
     */
    @Query("select count(*) from downloads where status !=3")
    fun getToBeDownloadedItemsCount(): Long

    /**
     * Returns a list, but LIMIT 1 keeps it to at most one row.
     */
    @Query("SELECT * FROM downloads WHERE url= :url LIMIT 1")
    fun getDownloadByUrl(url: String): List<DownloaderData>
}
