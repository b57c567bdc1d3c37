/*
 * Holds the navigation arguments for the feedback screen and builds them from a Bundle. fromBundle
 * reads each key in turn. It falls back to 1 for solution_index and false for is_demo_flow, and
 * throws IllegalArgumentException when doubt_uid, solution_uid or doubt_image_url is missing or
 * stored as null. The fragment gets an instance lazily through navArgs.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedbackOptionsFragmentArgs(
        val solutionIndex: Int = 1,
        val doubtUid: String,
        val solutionUid: String,
        val doubtImageUrl: String,
        val isDemoFlow: Boolean = false
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackOptionsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = FeedbackOptionsFragmentArgs::class.java.classLoader
            val __solutionIndex : Int
            if (bundle.containsKey("solution_index")) {
                __solutionIndex = bundle.getInt("solution_index")
            } else {
                // Default when the key is absent. For example, a bundle holding only the three
                // string keys gives solutionIndex 1, so the fragment's title is formatted with 1.
                __solutionIndex = 1
            }
            val __doubtUid : String?
            if (bundle.containsKey("doubt_uid")) {
                __doubtUid = bundle.getString("doubt_uid")
                // containsKey alone is not enough, because a key can be present with a null value,
                // so the value read from it is checked as well.
                if (__doubtUid == null) {
                    throw IllegalArgumentException("Argument \"doubt_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doubt_uid\" is missing and does not have an android:defaultValue")
            }
            val __solutionUid : String?
            if (bundle.containsKey("solution_uid")) {
                __solutionUid = bundle.getString("solution_uid")
                if (__solutionUid == null) {
                    throw IllegalArgumentException("Argument \"solution_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"solution_uid\" is missing and does not have an android:defaultValue")
            }
            val __doubtImageUrl : String?
            if (bundle.containsKey("doubt_image_url")) {
                __doubtImageUrl = bundle.getString("doubt_image_url")
                if (__doubtImageUrl == null) {
                    throw IllegalArgumentException("Argument \"doubt_image_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doubt_image_url\" is missing and does not have an android:defaultValue")
            }
            val __isDemoFlow : Boolean
            if (bundle.containsKey("is_demo_flow")) {
                __isDemoFlow = bundle.getBoolean("is_demo_flow")
            } else {
                // With no is_demo_flow key the flag is false, and that value is passed to the
                // submit analytics event.
                __isDemoFlow = false
            }
            // Values are passed by position in the constructor's declared order, so reordering the
            // properties would need this call changed too.
            return FeedbackOptionsFragmentArgs(__solutionIndex,
                    __doubtUid,
                    __solutionUid,
                    __doubtImageUrl,
                    __isDemoFlow)
        }
    }
}
