/*
 * Room entity stored as one row of the downloads table, holding a download's URL, paths, status
 * and progress.
 */
package com.quadator.download.multidownload.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloads")
data class DownloaderData(val url: String?,
                          val filePath:String?,
                          val status: Int,
                          val percent: Int,
                          val size:Long,
                          val totalSize: Long,
                          val fileName:String?,
                          var fetchId:Long,
                          var savedFileNameInLocalStorage: String) {

    /**
     * Left at 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}
