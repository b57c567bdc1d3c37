/*
 * Stores a separate list of recent searches for each goal as JSON in the app's shared preferences,
 * using a Moshi adapter for List<RecentSearch>. The storage key is a fixed prefix joined to the
 * goal uid, so goals never share a list. getList returns null when nothing is stored or the JSON
 * cannot be parsed. updateList replaces the whole stored list and ignores any error.
 */
package com.quadator.syllabus.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.syllabus.api.model.RecentSearch
import java.lang.reflect.Type
import javax.inject.Inject

class RecentSearchHelper @Inject constructor(
    private val appSharedPreference: AppSharedPreference,
    private val moshi: Moshi
) {

    companion object {
        private const val SYLLABUS_RECENT_SEARCH = "SYLLABUS_RECENT_SEARCH"
    }

    /**
     * A parameterized List<RecentSearch> type is needed because the element type of a plain List
     * class is erased at runtime.
     */
    var recentSearchesListType: Type = Types.newParameterizedType(
        List::class.java,
        RecentSearch::class.java
    )
        private set

    /**
     * The adapter is built only on first use and is then reused for every read and write.
     */
    val recentSearchesJsonAdapter: JsonAdapter<List<RecentSearch>> by lazy {
        moshi.adapter(recentSearchesListType)
    }

    fun getList(goalUid: String): List<RecentSearch>? {
        return try {
            // When no value is stored, the function returns null before any parsing happens.
            val storedString = appSharedPreference.getString(
                getKey(goalUid),
                null
            ) ?: return null

            recentSearchesJsonAdapter.fromJson(storedString)
        } catch (e: Exception) {
            null
        }
    }

    fun updateList(goalUid: String, list: List<RecentSearch>) {
        try {
            val json = recentSearchesJsonAdapter.toJson(list)
            appSharedPreference.setString(
                getKey(goalUid), json
            )
        } catch (e: Exception) {

        }
    }

    fun getKey(goalUid: String): String {
        // A goal uid "abc" gives the key "SYLLABUS_RECENT_SEARCH_abc".
        return "${SYLLABUS_RECENT_SEARCH}_$goalUid"
    }
}
