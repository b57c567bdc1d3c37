/*
 * Rebuilds the topic group screen's three navigation arguments from a Bundle. Every key must be
 * present, but a present key may hold null, which is why all fields are nullable.
 */
package com.quadator.unacademyhome.batch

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
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = TopicGroupFragmentArgs::class.java.classLoader
            val topologyUid: String?
            if (bundle.containsKey("topologyUid")) {
                topologyUid = bundle.getString("topologyUid")
            } else {
                throw IllegalArgumentException("Required argument \"topologyUid\" is missing and does not have an android:defaultValue")
            }
            val topologyName: String?
            if (bundle.containsKey("topologyName")) {
                topologyName = bundle.getString("topologyName")
            } else {
                throw IllegalArgumentException("Required argument \"topologyName\" is missing and does not have an android:defaultValue")
            }
            val batchGoalUid: String?
            if (bundle.containsKey("batchGoalUid")) {
                batchGoalUid = bundle.getString("batchGoalUid")
            } else {
                throw IllegalArgumentException("Required argument \"batchGoalUid\" is missing and does not have an android:defaultValue")
            }
            // Constructor order is uid, name, then batch goal uid.
            return TopicGroupFragmentArgs(topologyUid, topologyName, batchGoalUid)
        }
    }
}
