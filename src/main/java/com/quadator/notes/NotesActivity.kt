/*
 * Hosts the notes navigation graph for one goal. onCreate inflates the binding and copies the goal
 * uid, name and plus-user flag from the intent into the injected NotesViewModel. It then skips the
 * welcome screen and opens the topic list when the user is not a plus user for this goal or has
 * already explored notes. It also opens an ErrorBottomSheet for errors that the view model posts.
 */
package com.quadator.notes

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider
import com.quadator.notes.databinding.ActivityNotesBinding
import com.quadator.notes.ui.NotesWelcomeFragmentDirections
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class NotesActivity : DaggerAppCompatActivity() {

    /**
     * This is a non-null view of _binding; reading it before onCreate or after onDestroy throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    private var _binding: ActivityNotesBinding? = null

    companion object {
        const val GOAL_UID = "goalUid"
        const val GOAL_NAME = "goalName"
        const val IS_PLUS_USER_CURRENT_GOAL = "has_explored_notes"
        const val HAS_EXPLORED_NOTES = "has_explored_notes"
    }

    @Inject
    lateinit var notesViewModel: NotesViewModel

    @Inject
    lateinit var applicationSharedPrefProvider: ApplicationSharedPrefProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setArgs()

        val hasExploredNotes =
            applicationSharedPrefProvider.appSharedPref.getBoolean(HAS_EXPLORED_NOTES, false)
        // The welcome screen stays only for a plus user of this goal who has not yet explored
        // notes.
        if (!notesViewModel.isPlusUserForCurrentGoal || hasExploredNotes) {
            // Popping up to the welcome screen inclusively takes it off the back stack, so
            // pressing back from the topic list does not return to it.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.notesWelcomeFragment, true).build()

            val navController = findNavController(R.id.nav_host_fragment)
            // Navigating only while on the welcome destination stops a second navigate when the
            // graph is already somewhere else.
            if (navController.currentDestination?.id == R.id.notesWelcomeFragment) {
                navController.navigate(
                    NotesWelcomeFragmentDirections.openTopicListScreen(
                        notesViewModel.goalUid,
                        notesViewModel.goalName
                    ),
                    navOptions
                )
            }
        }

        // Each posted pair of error data and callback opens an ErrorBottomSheet, which is handed
        // the callback.
        observeFreshly(notesViewModel.errorData, this) { (errorData, callback) ->
            ErrorBottomSheet.show(
                supportFragmentManager,
                errorData?.errorMessage,
                errorData?.errorMessageDesc,
                callback
            )
        }
    }

    fun setArgs() {
        // Missing extras give an empty string, and a missing intent gives null; both fail the
        // check below.
        val goalUid = intent?.extras?.getString(GOAL_UID, "")
        val goalName = intent?.extras?.getString(GOAL_NAME, "")
        val isPlusUserCurrentGoal = intent?.getBooleanExtra(IS_PLUS_USER_CURRENT_GOAL, false) ?: false
        // Without a goal uid and a name the activity finishes, but onCreate keeps running after
        // this returns.
        if (goalUid.isNullOrEmpty() || goalName.isNullOrEmpty()) {
            finish()
            return
        }
        notesViewModel.setGoalInfo(goalUid, goalName)
        notesViewModel.setPlusUserCurrentGoal(isPlusUserCurrentGoal)
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }
}
