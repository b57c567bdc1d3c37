/*
 * Rebuilds the arguments of the all-results screen from a navigation Bundle, checking the keys one
 * at a time. Five values are required: a missing key, or a null string under a string key, throws
 * IllegalArgumentException naming that key, and the first failure stops the parse. Only
 * free_classes_in_educator_search_ab is optional and falls back to an empty string, but an
 * explicit null under it still throws. The keys match those written by
 * SearchHomeFragmentDirections, so the two files must change together.
 */
package com.quadator.search.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The last property is private and defaults to an empty string, which matches the fallback in
 * fromBundle.
 */
data class SearchAllResultsFragmentArgs(
    val goalUid: String,
    val query: String,
    val resultType: String,
    val isRecentSearch: Boolean,
    val educatorUid: String,
    private val freeClassesInEducatorSearchAb: String = ""
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchAllResultsFragmentArgs {
            // The class loader is set before any value is read, so unparcelling the bundle uses
            // the loader that loaded this class.
            bundle.classLoader = SearchAllResultsFragmentArgs::class.java.classLoader
            val __goalUid : String?
            if (bundle.containsKey("goal_uid")) {
                __goalUid = bundle.getString("goal_uid")
                if (__goalUid == null) {
                    throw IllegalArgumentException("Argument \"goal_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goal_uid\" is missing and does not have an android:defaultValue")
            }
            val __query : String?
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
                if (__query == null) {
                    throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val __resultType : String?
            if (bundle.containsKey("result_type")) {
                __resultType = bundle.getString("result_type")
                if (__resultType == null) {
                    throw IllegalArgumentException("Argument \"result_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result_type\" is missing and does not have an android:defaultValue")
            }
            val __isRecentSearch : Boolean
            // Only the key's presence is checked here, because getBoolean returns a primitive and
            // never null.
            if (bundle.containsKey("is_recent_search")) {
                __isRecentSearch = bundle.getBoolean("is_recent_search")
            } else {
                throw IllegalArgumentException("Required argument \"is_recent_search\" is missing and does not have an android:defaultValue")
            }
            val __educatorUid : String?
            if (bundle.containsKey("educator_uid")) {
                __educatorUid = bundle.getString("educator_uid")
                if (__educatorUid == null) {
                    throw IllegalArgumentException("Argument \"educator_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"educator_uid\" is missing and does not have an android:defaultValue")
            }
            val __freeClassesInEducatorSearchAb : String?
            if (bundle.containsKey("free_classes_in_educator_search_ab")) {
                __freeClassesInEducatorSearchAb = bundle.getString("free_classes_in_educator_search_ab")
                if (__freeClassesInEducatorSearchAb == null) {
                    throw IllegalArgumentException("Argument \"free_classes_in_educator_search_ab\" is marked as non-null but was passed a null value.")
                }
            } else {
                __freeClassesInEducatorSearchAb = ""
            }
            // The values are passed in declaration order, and every String has already been
            // checked to be non-null.
            return SearchAllResultsFragmentArgs(__goalUid, __query, __resultType, __isRecentSearch, __educatorUid, __freeClassesInEducatorSearchAb)
        }
    }
}
