/*
 * Storage helpers for downloads. Free-space checks on primary external storage compare against 25
 * MB per unit and return false on any error. A storage lookup finds removable or secondary storage
 * roots, and a console log helper tags download messages.
 */
package com.quadator.download.helper

import android.content.Context
import android.os.Environment
import android.os.StatFs

fun checkForEnoughMemory(): Boolean {
    var result = false
    try {
        // Bytes are divided by 1024×1024 into whole MB, so 30 MB free passes and 24.9 MB fails.
        if (sdCardFree() / 1048576 >= 25) {
            result = true
        }
    } catch (ignore: Throwable) {
    }
    return result
}

fun checkForEnoughMemory(size: Int): Boolean {
    var result = false
    try {
        // The threshold scales with size: size 3 needs 75 MB, and size 0 passes unless StatFs
        // throws.
        if (sdCardFree() / 1048576 >= size * 25) {
            result = true
        }
    } catch (ignore: Throwable) {
    }
    return result
}

fun sdCardFree(): Long {
    val stat = StatFs(Environment.getExternalStorageDirectory().path)
    // Free bytes are available blocks times block size.
    return stat.availableBlocks.toLong() * stat.blockSize.toLong()
}

fun externalMemoryAvailable(context: Context): Boolean {
    return getStorageDirectories(context).isNotEmpty()
}

fun getStorageDirectories(context: Context): Array<String> {
    val rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE")
    val availableSdcard = ArrayList<String>()
    val externalFilesDirectories = context.getExternalFilesDirs(null)
    if (externalFilesDirectories.isNotEmpty()) {
        for (file in externalFilesDirectories) {
            if (file != null) {
                try {
                    // Cuts the app-specific suffix, so "/storage/sdcard1/Android/data/pkg/files"
                    // becomes "/storage/sdcard1".
                    val path = file.path.split("/Android")[0]
                    // A root is kept if Android reports it removable or if the SECONDARY_STORAGE
                    // environment variable mentions it.
                    if (Environment.isExternalStorageRemovable(file) || rawSecondaryStoragesStr!=null && rawSecondaryStoragesStr.contains(
                            path
                        )
                    ) {
                        availableSdcard.add(path)
                    }
                } catch (e: Exception) {
                    // A failing directory is skipped, and the rest are still checked.
                    e.printStackTrace()
                }
            }
        }
    }
    return availableSdcard.toTypedArray()
}

fun printDownloadLog(message: String) {
    println("VIN Download - $message")
}
