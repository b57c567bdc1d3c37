/*
 * Builds the welcome screen's arguments from a Bundle by reading the "goal_name" string. A missing
 * key gives an empty name, while a key that is present with a null value is rejected with
 * IllegalArgumentException.
 */
package com.quadator.notes.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotesWelcomeFragmentArgs(
    val goalName: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotesWelcomeFragmentArgs {
            bundle.classLoader = NotesWelcomeFragmentArgs::class.java.classLoader
            val goalName : String?
            if (bundle.containsKey("goal_name")) {
                goalName = bundle.getString("goal_name")
                if (goalName == null) {
                    throw IllegalArgumentException("Argument \"goal_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                goalName = ""
            }
            return NotesWelcomeFragmentArgs(goalName)
        }
    }
}
