/*
 * Rebuilds the topic group screen's three nullable string arguments from a navigation Bundle. Keys
 * are checked in order: topology uid, name, then batch goal uid. The first missing key throws
 * IllegalArgumentException, while a present key holding null yields null. TopicGroupFragment reads
 * these values through navArgs, using the uid for the fetch and the name for the heading.
 */
package com.quadator.batch

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopicGroupFragmentArgs(
        val topologyUid: String?,

        val topologyName: String?,

        val batchGoalUid: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicGroupFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = TopicGroupFragmentArgs::class.java.classLoader
            val __topologyUid : String?
            if (bundle.containsKey("topologyUid")) {
                __topologyUid = bundle.getString("topologyUid")
            } else {
                throw IllegalArgumentException("Required argument \"topologyUid\" is missing and does not have an android:defaultValue")
            }
            val __topologyName : String?
            if (bundle.containsKey("topologyName")) {
                __topologyName = bundle.getString("topologyName")
            } else {
                throw IllegalArgumentException("Required argument \"topologyName\" is missing and does not have an android:defaultValue")
            }
            val __batchGoalUid : String?
            if (bundle.containsKey("batchGoalUid")) {
                __batchGoalUid = bundle.getString("batchGoalUid")
            } else {
                throw IllegalArgumentException("Required argument \"batchGoalUid\" is missing and does not have an android:defaultValue")
            }
            return TopicGroupFragmentArgs(__topologyUid, __topologyName, __batchGoalUid)
        }
    }
}
