/*
 * Holds the topic uid and name passed to the topic screen and rebuilds them from a Bundle under
 * "topic_uid" and "topic_name". A missing uid gives null and a missing name gives an empty string.
 * A name key present with a null value throws IllegalArgumentException.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class PracticeTopicFragmentArgs(
    val topicUid: String? = null,
    val topicName: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PracticeTopicFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.classLoader = PracticeTopicFragmentArgs::class.java.classLoader
            val __topicUid : String?
            if (bundle.containsKey("topic_uid")) {
                __topicUid = bundle.getString("topic_uid")
            } else {
                __topicUid = null
            }
            val __topicName : String
            if (bundle.containsKey("topic_name")) {
                __topicName = bundle.getString("topic_name") ?: throw IllegalArgumentException("Argument \"topic_name\" is marked as non-null but was passed a null value.")
            } else {
                __topicName = ""
            }
            return PracticeTopicFragmentArgs(__topicUid, __topicName)
        }
    }
}
