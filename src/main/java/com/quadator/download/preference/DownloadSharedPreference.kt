/*
 * Keeps download bookkeeping in a private SharedPreferences file: string values stored under
 * per-lesson keys, plus one string set of downloaded lesson keys under a fixed key. Each setter
 * writes through the edit extension, which applies the change asynchronously by default.
 */
package com.quadator.download.preference

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

class DownloadSharedPreference @Inject constructor(application: Application) {
    private val sharedPreference =
        application.getSharedPreferences(PREF_AUTH, Context.MODE_PRIVATE)

    fun setDownloadedLessonPreference(key: String?, value: String?) {
        sharedPreference.edit {
            putString(key, value)
        }
    }

    /**
     * Returns null when nothing was stored under the key.
     */
    fun getDownloadedLessonPreference(key: String?): String? {
        return sharedPreference.getString(key, null)
    }

    fun setDownloadedLessonKeys(lesson: Set<String>?) {
        sharedPreference.edit {
            putStringSet(DOWNLOADED_LESSONS, lesson)
        }
    }

    /**
     * Returns an empty set rather than null when no keys were stored; copy the result before
     * changing it, then pass the copy to setDownloadedLessonKeys.
     */
    fun getDownloadedLessonKeys(): Set<String>? {
        return sharedPreference.getStringSet(
            DOWNLOADED_LESSONS,
            HashSet()
        )
    }

    companion object {
        private const val PREF_AUTH = "DownloadedSharedPref"
        private const val DOWNLOADED_LESSONS = "downloaded_lessons"
    }
}
