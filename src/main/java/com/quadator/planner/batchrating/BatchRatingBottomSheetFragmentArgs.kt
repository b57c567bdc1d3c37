/*
 * Builds the bottom sheet's four navigation arguments from a Bundle. Every key is required. A
 * missing key throws IllegalArgumentException, and so does a null value for any of the three
 * string keys. The keys read are "title", "sub_Title", "rating" and "topic_uid".
 */
package com.quadator.planner.batchrating

import android.os.Bundle
import androidx.navigation.NavArgs

data class BatchRatingBottomSheetFragmentArgs(
    val title: String,
    val subTitle: String,
    val rating: Int,
    val topicUid: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatchRatingBottomSheetFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = BatchRatingBottomSheetFragmentArgs::class.java.classLoader
            val __title : String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subTitle : String
            if (bundle.containsKey("sub_Title")) {
                __subTitle = bundle.getString("sub_Title") ?:
                        throw IllegalArgumentException("Argument \"sub_Title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"sub_Title\" is missing and does not have an android:defaultValue")
            }
            val __rating : Int
            if (bundle.containsKey("rating")) {
                // rating is an Int, so only its key's presence is checked. getInt cannot return
                // null.
                __rating = bundle.getInt("rating")
            } else {
                throw IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue")
            }
            val __topicUid : String
            if (bundle.containsKey("topic_uid")) {
                __topicUid = bundle.getString("topic_uid") ?:
                        throw IllegalArgumentException("Argument \"topic_uid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"topic_uid\" is missing and does not have an android:defaultValue")
            }
            // The values are passed in the constructor's order: title, subtitle, rating, topic id.
            return BatchRatingBottomSheetFragmentArgs(__title, __subTitle, __rating, __topicUid)
        }
    }
}
