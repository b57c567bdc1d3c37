/*
 * Describes the navigation from the welcome screen to the topic list. openTopicListScreen wraps
 * its three strings in OpenTopicListScreen, whose actionId selects the destination. Its arguments
 * getter builds a new Bundle on every read, under the keys "goal_uid", "goal_name" and "lpss",
 * with omitted values defaulting to empty strings.
 */
package com.quadator.notes.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.notes.R

class NotesWelcomeFragmentDirections private constructor() {
    data class OpenTopicListScreen(
        val goalUid: String = "",
        val goalName: String = "",
        val lpss: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.openTopicListScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("goal_uid", this.goalUid)
                result.putString("goal_name", this.goalName)
                result.putString("lpss", this.lpss)
                return result
            }
    }

    companion object {
        fun openTopicListScreen(
            goalUid: String = "",
            goalName: String = "",
            lpss: String = "",
        ): NavDirections = OpenTopicListScreen(goalUid, goalName, lpss)
    }
}
