/*
 * Rebuilds the three nullable string arguments of the topic details screen from a navigation
 * Bundle. fromBundle checks the keys in a fixed order and throws IllegalArgumentException at the
 * first missing one, so every key must be present even when its value is null.
 */
package com.quadator.batch

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopicDetailsFragmentArgs(
        val conceptUid: String?,

        val conceptName: String?,

        val batchGoalUid: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicDetailsFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = TopicDetailsFragmentArgs::class.java.classLoader
            val __conceptUid : String?
            if (bundle.containsKey("conceptUid")) {
                // A key that is present but holds null yields null here; only a key that is absent
                // raises the exception.
                __conceptUid = bundle.getString("conceptUid")
            } else {
                throw IllegalArgumentException("Required argument \"conceptUid\" is missing and does not have an android:defaultValue")
            }
            val __conceptName : String?
            if (bundle.containsKey("conceptName")) {
                __conceptName = bundle.getString("conceptName")
            } else {
                throw IllegalArgumentException("Required argument \"conceptName\" is missing and does not have an android:defaultValue")
            }
            val __batchGoalUid : String?
            if (bundle.containsKey("batchGoalUid")) {
                __batchGoalUid = bundle.getString("batchGoalUid")
            } else {
                throw IllegalArgumentException("Required argument \"batchGoalUid\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in declaration order, so uid, name and goal uid keep their
            // positions.
            return TopicDetailsFragmentArgs(__conceptUid, __conceptName, __batchGoalUid)
        }
    }
}
