/*
 * Room DAO over the DownloaderData table that queues downloads, picks the next pending one and
 * records progress. A row counts as pending when its status is 0 or 2. Callers match the write
 * methods and one of the lookups by fetch_id, and the other lookup by url.
 */
package com.quadator.consumption.unacademyapp.multidownload.core.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadator.consumption.unacademyapp.multidownload.core.model.DownloaderData

@Dao
interface DownloaderDao {

    /**
     * With IGNORE, a row whose url and file_path pair already exists is skipped without error, so
     * scheduling the same download again keeps the existing row and its progress.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNewDownload(vararg scheduleDownload: DownloaderData)

    /**
     * Returns at most one row, the pending one (status 0 or 2) with the lowest id.
     */
    @Query("SELECT * FROM DownloaderData where status = 0 or status = 2 order by id asc LIMIT 1")
    fun getToBeDownloadedItems(): MutableList<DownloaderData>

    /**
     * Counts the same status filter as getToBeDownloadedItems but without the LIMIT, so it can
     * exceed 1 while that query returns one row.
     */
    @Query("SELECT COUNT(*) FROM DownloaderData where status = 0 or status = 2")
    fun getToBeDownloadedItemsCount(): Long

    /**
     * Updates every row carrying this fetch_id; if none matches, nothing changes and no error is
     * raised.
     */
    @Query("UPDATE DownloaderData SET status = :status, percent= :percent, size= :size, total_size= :totalSize where fetch_id = :fetchId")
    fun updateDownloadUsingFetchId(fetchId : Long,status: Int, percent: Int, size: Long, totalSize: Long)

    @Query("UPDATE DownloaderData SET status = :status where fetch_id = :fetchId")
    fun updateDownloadStatusWithFetchId(fetchId: Long, status : Int)

    @Query("Select * from DownloaderData where url= :url")
    fun getDownloadByUrl(url : String) : MutableList<DownloaderData>

    @Query("Select * from DownloaderData where fetch_id= :fetchId")
    fun getDownloadByFetchId(fetchId: Long) : DownloaderData
}
