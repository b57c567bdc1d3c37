/*
 * Finds the current process name. On Android P and later it uses Application.getProcessName(). On
 * older versions it reads the first line of /proc/<pid>/cmdline for this process.
 */
package com.quadator.app

import android.app.Application
import android.os.Build
import android.os.Process
import android.os.StrictMode
import java.io.BufferedReader
import java.io.FileReader

object Primaree {

    // returns the current process name based on the API version
    @JvmStatic
    fun getCurrentProcessFullName(): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            readProcessName(Process.myPid())
        }
    }

    fun readProcessName(pid: Int): String? {
        if (pid <= 0) return null
        return try {
            // Opening the file is disk I/O on the calling thread. StrictMode disk-read checks are
            // therefore relaxed only for the open, and the old policy is restored in finally even
            // if the open throws.
            val oldPolicy = StrictMode.allowThreadDiskReads()
            val reader: BufferedReader
            try {
                reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            } finally {
                StrictMode.setThreadPolicy(oldPolicy)
            }
            // Trimming characters up to space also strips trailing NUL bytes from cmdline. A null
            // line throws here and ends as null.
            reader.readLine().trim { it <= ' ' }
                .also {
                    runCatching { reader.close() }
                }
        } catch (t: Throwable) {
            null
        }
    }

}
