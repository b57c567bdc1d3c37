/*
 * Writes each message to Timber under the given tag and, when logToRemote is exactly true, also
 * adds it to the Crashlytics log through sendLog. The two-argument d, i and e pass null, so they
 * only log locally. The remote level put before the tag is "debug" for d, "verbose" for both i and
 * w, and "error" for e.
 */
package com.quadator.core.logger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object UnLog {
    const val ERROR = "error"
    const val DEBUG = "debug"
    const val VERBOSE = "verbose"

    @JvmStatic
    fun d(
        tag: String,
        msg: String
    ) {
        d(tag, msg, null)
    }

    @JvmStatic
    fun d(
        tag: String,
        msg: String,
        logToRemote: Boolean? = null
    ) {
        // Only an explicit true reaches Crashlytics; null and false both skip it, and Timber still
        // logs in every case.
        if (logToRemote == true) {
            sendLog("debug", tag, msg, null)
        }
        Timber.tag(tag).d(msg)
    }

    @JvmStatic
    fun d(
        tag: String,
        msg: String,
        tr: Throwable,
        logToRemote: Boolean?
    ) {
        if (logToRemote == true) {
            sendLog("debug", tag, msg, tr)
        }
        Timber.tag(tag).d(tr, msg)
    }

    @JvmStatic
    fun i(
        tag: String,
        msg: String
    ) {
        i(tag, msg, null)
    }

    @JvmStatic
    fun i(
        tag: String,
        msg: String,
        logToRemote: Boolean? = null
    ) {
        if (logToRemote == true) {
            sendLog("verbose", tag, msg, null)
        }
        Timber.tag(tag).i(msg)
    }

    @JvmStatic
    fun w(
        tag: String,
        msg: String,
        logToRemote: Boolean? = null
    ) {
        if (logToRemote == true) {
            sendLog("verbose", tag, msg, null)
        }
        Timber.tag(tag).w(msg)
    }

    @JvmStatic
    fun e(
        tag: String,
        msg: String
    ) {
        e(tag, msg, null)
    }

    @JvmStatic
    fun e(
        tag: String,
        msg: String,
        logToRemote: Boolean? = null
    ) {
        if (logToRemote == true) {
            sendLog("error", tag, msg, null)
        }
        Timber.tag(tag).e(msg)
    }

    @JvmStatic
    fun e(
        tag: String,
        msg: String,
        throwable: Throwable,
        logToRemote: Boolean? = null
    ) {
        if (logToRemote == true) {
            sendLog("error", tag, msg, throwable)
        }
        Timber.tag(tag).e(throwable, msg)
    }

    /**
     * Records one Crashlytics line as "level tag message", so ("error", "Net", "timeout", null)
     * gives "error Net timeout"; with a throwable, its stack trace from Log.getStackTraceString
     * follows the message after a line break.
     */
    fun sendLog(
        level: String,
        tag: String,
        msg: String,
        t: Throwable?
    ) {
        var message = msg
        t?.let {
            message +=
                """
            
            ${Log.getStackTraceString(t)}
            """.trimIndent()
        }
        FirebaseCrashlytics.getInstance().log("$level $tag $message")
    }
}
