/*
 * Hosts the notes navigation graph. onCreate first copies intent extras into the shared view model
 * through setArgs, then inflates the graph. If the "destination" extra names a known screen, that
 * screen becomes the start destination and receives arguments built from intent extras. Otherwise
 * the current destination may be forwarded from the welcome screen to the topic list. Finally, the
 * view model's error data is observed so that errors are shown.
 */
package com.quadator.notes.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.notes.R
import com.quadator.notes.data.remote.NoteConcept
import com.quadator.notes.databinding.ActivityNotesBinding
import com.quadator.notes.ui.fragments.NotesWelcomeFragmentDirections
import com.quadator.notes.utils.showError
import com.quadator.notes.viewmodel.NotesViewModel

import javax.inject.Inject

class NotesActivity : UnAnalyticsAppCompatActivity() {

    private var _binding: ActivityNotesBinding? = null
    val binding: ActivityNotesBinding get() = _binding!!

    @Inject
    lateinit var notesViewModel: NotesViewModel

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the welcome decision below, because that decision reads the view model
        // flags set here.
        setArgs()
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val destination = intent.getStringExtra("destination")
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.notes_nav_graph)
        val startDestinationId = getStartDestinationId(destination)
        // -1 is the value getStartDestinationId returns for a null or unrecognised destination.
        if (startDestinationId != -1) {
            val args = getStartDestinationParams(destination)
            graph.setStartDestination(startDestinationId)
            navController.setGraph(graph, args)
        } else {
            // True if any one holds: the preference says notes were explored, the flow is the D7
            // activation flow, or the screen was opened from a store purchase.
            val skipWelcome = appSharedPreference.getBoolean("has_explored_notes", false) ||
                    notesViewModel.isFeatureActivationD7Flow ||
                    notesViewModel.isFromStorePurchase
            // Only a plus user who has not skipped the welcome screen stays on it
            if (!notesViewModel.isPlusUserForCurrentGoal() || skipWelcome) {
                val currentDestination = navController.currentDestination
                // Forwards only when the welcome fragment is showing. With a null current
                // destination, nothing happens.
                if (currentDestination != null && currentDestination.id == R.id.notesWelcomeFragment) {
                    navController.safeNavigate(
                        NotesWelcomeFragmentDirections.openTopicListScreen(
                            notesViewModel.goalUid, notesViewModel.goalName
                        )
                    )
                }
            }
        }
        notesViewModel.errorData.observeFreshly(this) {
            // The error data holds a pair, and its first and second values go to showError as
            // separate arguments.
            showError(it.first, it.second)
        }
    }

    /**
     * Only "conceptList" and "notesList" map to a screen. Any other string, or null, gives -1.
     */
    fun getStartDestinationId(destination: String?): Int {
        return when (destination) {
            "conceptList" -> R.id.notesConceptsFragment
            "notesList" -> R.id.notesListFragment
            else -> -1
        }
    }

    /**
     * For any other destination this returns an empty Bundle. Extras missing from the intent are
     * stored as null values.
     */
    fun getStartDestinationParams(destination: String?): Bundle {
        val args = Bundle()
        if (destination == "conceptList") {
            args.putString("topic_group_name", intent.getStringExtra("topic_group_name"))
            args.putString("topic_name", intent.getStringExtra("topic_name"))
            args.putString("topic_uid", intent.getStringExtra("topic_uid"))
        } else if (destination == "notesList") {
            args.putString("topic_group_name", intent.getStringExtra("topic_group_name"))
            // The concept is sent as a NoteConcept parcelable built from the concept_name and
            // concept_uid extras, with null as its third value.
            args.putParcelable(
                "note_concept", NoteConcept(
                    intent.getStringExtra("concept_name"),
                    intent.getStringExtra("concept_uid"),
                    null
                )
            )
        }
        return args
    }

    fun setArgs() {
        val intent: Intent? = intent
        notesViewModel.flowName = intent?.getStringExtra("flow_type")
        // String?.equals with ignoreCase returns false for a null flowName, so a missing flow_type
        // means the flow is not D7.
        notesViewModel.isFeatureActivationD7Flow =
            notesViewModel.flowName.equals("Feature Activation - D7", ignoreCase = true)
        // The elvis fallback covers a null intent, in which case the flag is false.
        notesViewModel.isFromStorePurchase = intent?.getBooleanExtra("is_from_store_purchase", false)
            ?: false
        notesViewModel.defaultExpandedSectionUid =
            intent?.getStringExtra("")
        // Later reads of this intent object in this instance see no flow_type.
        intent?.removeExtra("flow_type")
        // A missing key gives "" and a null intent gives null. isNullOrEmpty below catches both
        // cases.
        val goalUid = intent?.extras?.getString("goal_uid", "")
        val goalName = intent?.extras?.getString("goal_name", "")
        val hasExploredNotes = intent?.getBooleanExtra("has_explored_notes", false) ?: false
        if (goalUid.isNullOrEmpty() || goalName.isNullOrEmpty()) {
            finish()
            return
        }
        notesViewModel.setGoalInfo(goalUid, goalName)
        // The has_explored_notes intent extra is passed here, separately from the
        // shared-preference value of the same name that onCreate reads.
        notesViewModel.setPlusUserCurrentGoal(hasExploredNotes)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding when the activity is destroyed.
        _binding = null
    }
}
