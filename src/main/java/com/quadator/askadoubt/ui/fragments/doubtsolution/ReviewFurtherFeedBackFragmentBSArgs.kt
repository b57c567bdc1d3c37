/*
 * Holds the navigation arguments for a feedback bottom sheet and rebuilds them from a Bundle.
 * fromBundle reads each key in turn, fills in a fallback for each optional key and throws
 * IllegalArgumentException when a required key is absent or a required string is null. A caller
 * therefore gets either a complete object or an exception before any field is used.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The constructor defaults match the fallbacks in fromBundle: solutionIndex and rank become 1,
 * isDemoFlow becomes false and method becomes null. doubtUid, solutionUid and
 * isPositiveFeedbackClick have no default, so they must be supplied both here and in the Bundle.
 */
data class ReviewFurtherFeedBackFragmentBSArgs(
    val solutionIndex: Int = 1,
    val doubtUid: String,
    val solutionUid: String,
    val isDemoFlow: Boolean = false,
    val rank: Int = 1,
    val method: String? = null,
    val isPositiveFeedbackClick: Boolean
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewFurtherFeedBackFragmentBSArgs {
            // The class loader is set before any read so that the Bundle unparcels its contents
            // with this app's class loader.
            bundle.classLoader = ReviewFurtherFeedBackFragmentBSArgs::class.java.classLoader
            val solutionIndex: Int
            if (bundle.containsKey("solution_index")) {
                solutionIndex = bundle.getInt("solution_index")
            } else {
                solutionIndex = 1
            }
            val doubtUid : String?
            if (bundle.containsKey("doubt_uid")) {
                doubtUid = bundle.getString("doubt_uid")
                // A key can be present yet map to null, so presence alone does not satisfy the
                // non-null field; the same check is repeated for solution_uid.
                if (doubtUid == null) {
                    throw IllegalArgumentException("Argument \"doubt_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doubt_uid\" is missing and does not have an android:defaultValue")
            }
            val solutionUid: String?
            if (bundle.containsKey("solution_uid")) {
                solutionUid = bundle.getString("solution_uid")
                if (solutionUid == null) {
                    throw IllegalArgumentException("Argument \"solution_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"solution_uid\" is missing and does not have an android:defaultValue")
            }
            val isDemoFlow : Boolean
            if (bundle.containsKey("is_demo_flow")) {
                isDemoFlow = bundle.getBoolean("is_demo_flow")
            } else {
                isDemoFlow = false
            }
            val rank : Int
            if (bundle.containsKey("rank")) {
                rank = bundle.getInt("rank")
            } else {
                rank = 1
            }
            val method : String?
            if (bundle.containsKey("method")) {
                method = bundle.getString("method")
            } else {
                method = null
            }
            val isPositiveFeedbackClick : Boolean
            // Unlike the other booleans, this one has no fallback. A Bundle without this key fails
            // here, even though getBoolean on its own would return false.
            if (bundle.containsKey("isPositiveFeedbackClick")) {
                isPositiveFeedbackClick = bundle.getBoolean("isPositiveFeedbackClick")
            } else {
                throw IllegalArgumentException("Required argument \"isPositiveFeedbackClick\" is missing and does not have an android:defaultValue")
            }
            return ReviewFurtherFeedBackFragmentBSArgs(
                solutionIndex, doubtUid, solutionUid, isDemoFlow, rank, method, isPositiveFeedbackClick
            )
        }
    }
}
