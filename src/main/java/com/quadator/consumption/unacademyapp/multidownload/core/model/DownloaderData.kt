/*
 * Room entity with one row per scheduled download. The unique index on url and file_path rejects a
 * second row with the same pair, which the DAO's IGNORE insert turns into a silent skip.
 */
package com.quadator.consumption.unacademyapp.multidownload.core.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["url", "file_path"], unique = true)])
data class DownloaderData(
    val url: String?,
    @ColumnInfo(name = "file_path")
    val filePath: String?,
    val status: Int,
    val percent:Int,
    val size : Long,
    @ColumnInfo(name = "total_size")
    val totalSize : Long,
    @ColumnInfo(name = "file_name")
    val fileName : String?,
    @ColumnInfo(name = "fetch_id")
    var fetchId : Long,
    @ColumnInfo(name = "savedFileNameInLocalStorage")
    var savedFileNameInLocalStorage: String
) {
    /**
     * Declared in the body, so the data class equals, hashCode, copy and toString leave it out;
     * the 0 default lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
