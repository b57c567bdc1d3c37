/*
 * Describes the navigation action to the topic list, carrying goalUid and goalName, both of which
 * default to empty strings.
 */
package com.quadator.notes.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quadator.notes.R

class NotesWelcomeFragmentDirections private constructor() {
    data class OpenTopicListScreen(
        val goalUid: String = "",
        val goalName: String = ""
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.openTopicListScreen

        override val arguments: Bundle
            get() {
                // Each read builds a new Bundle, storing both values under the keys goalUid and
                // goalName.
                val result = Bundle()
                result.putString("goalUid", this.goalUid)
                result.putString("goalName", this.goalName)
                return result
            }
    }

    companion object {
        fun openTopicListScreen(goalUid: String = "", goalName: String = ""): NavDirections =
            OpenTopicListScreen(goalUid, goalName)
    }
}
