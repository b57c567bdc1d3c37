/*
 * Holds the goal arguments for the notes topic list screen and rebuilds them from a Bundle. All
 * three are optional strings that default to empty.
 */
package com.quadator.notes.ui.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class NotesTopicListFragmentArgs(
    val goalUid: String = "",
    val goalName: String = "",
    val lpss: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotesTopicListFragmentArgs {
            bundle.classLoader = NotesTopicListFragmentArgs::class.java.classLoader
            val goalUid: String
            if (bundle.containsKey("goal_uid")) {
                // Each key follows the same rule. If absent, the value is ""; if present with
                // null, IllegalArgumentException is thrown; otherwise the stored string is used.
                goalUid = bundle.getString("goal_uid") ?: throw IllegalArgumentException("Argument \"goal_uid\" is marked as non-null but was passed a null value.")
            } else {
                goalUid = ""
            }
            val goalName: String
            if (bundle.containsKey("goal_name")) {
                goalName = bundle.getString("goal_name") ?: throw IllegalArgumentException("Argument \"goal_name\" is marked as non-null but was passed a null value.")
            } else {
                goalName = ""
            }
            val lpss: String
            if (bundle.containsKey("lpss")) {
                lpss = bundle.getString("lpss") ?: throw IllegalArgumentException("Argument \"lpss\" is marked as non-null but was passed a null value.")
            } else {
                lpss = ""
            }
            return NotesTopicListFragmentArgs(goalUid, goalName, lpss)
        }
    }
}
