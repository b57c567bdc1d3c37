/*
 * Typed preference entries backed by the default SharedPreferences. Each method's annotation names
 * the key it stores under.
 */
package com.quadator.icons.base

import android.content.Context
import android.preference.PreferenceManager

import com.lacronicus.easydatastorelib.BooleanEntry
import com.lacronicus.easydatastorelib.DatastoreBuilder
import com.lacronicus.easydatastorelib.FloatEntry
import com.lacronicus.easydatastorelib.Preference
import com.lacronicus.easydatastorelib.StringEntry

interface PreferenceStore {
    @Preference("refresh_home")
    fun refreshHome(): BooleanEntry

    @Preference("refresh_course")
    fun refreshCourse(): BooleanEntry

    @Preference("video_quality")
    fun videoQuality(): StringEntry

    @Preference("player_speed")
    fun playerSpeed(): FloatEntry

    companion object {
        /**
         * Builds an implementation from this interface's annotations. Instances created from any
         * context of the app read and write the same default preferences file.
         */
        fun create(context: Context): PreferenceStore = DatastoreBuilder(
                PreferenceManager.getDefaultSharedPreferences(context)
        ).create(PreferenceStore::class.java)
    }
}
