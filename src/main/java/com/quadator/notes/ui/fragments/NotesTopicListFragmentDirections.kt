/*
 * Describes the navigation action from the topic list to the concept screen. It pairs the action
 * id R.id.openConceptScreen with a Bundle of four string arguments.
 */
package com.quadator.notes.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.navigation.NavDirections

import com.quadator.notes.R

/**
 * The private constructor means the class is never instantiated; callers use the nested action
 * class or the companion factory.
 */
class NotesTopicListFragmentDirections private constructor() {
    data class OpenConceptScreen(
        val topicUid: String,
        val topicName: String,
        val topicGroupName: String,
        val lpss: String = "",
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.openConceptScreen

        override val arguments: Bundle
            @SuppressLint("BundleMutation")
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle does not
                // affect later reads.
                val result = Bundle()
                result.putString("topic_uid", this.topicUid)
                result.putString("topic_name", this.topicName)
                result.putString("topic_group_name", this.topicGroupName)
                // lpss is written even when empty, so the receiver always finds the key.
                result.putString("lpss", this.lpss)
                return result
            }
    }

    companion object {
        /**
         * Unlike the data class, this factory has no default for lpss, so callers must pass it
         * explicitly.
         */
        fun openConceptScreen(
            topicUid: String,
            topicName: String,
            topicGroupName: String,
            lpss: String,
        ): NavDirections = OpenConceptScreen(topicUid, topicName, topicGroupName, lpss)
    }
}
