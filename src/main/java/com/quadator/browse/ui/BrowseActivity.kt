/*
 * Hosts the browse navigation graph and picks both its start screen and that screen's arguments
 * from Intent extras. onCreate first gives the goal extra to the injected view model. It then
 * inflates the layout, and only after that can it look up the NavHostFragment that the layout
 * contains. Next it inflates nav_browse, replaces the graph's start destination based on the
 * start_screen extra and installs the graph with an argument Bundle built from the extras. The
 * companion object holds the extra keys and start-screen values that callers use to build the
 * launching Intent.
 */
package com.quadator.browse.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.browse.R
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import javax.inject.Inject

@WebDeepLink
class BrowseActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var viewModel: BrowseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The goal extra may be absent, in which case setGoal receives null.
        val goalUid = intent.getStringExtra(BROWSE_GOAL_ID)
        viewModel.setGoal(goalUid)
        setContentView(R.layout.activity_browse)

        // A missing extra becomes an empty string, which matches no start-screen constant and so
        // falls through to browseHome.
        val startScreen = intent.getStringExtra(BROWSE_START_SCREEN) ?: ""
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_browse)
        // The start destination has to be changed on the inflated graph before setGraph, because
        // setGraph navigates to whatever start destination the graph holds at that moment.
        navGraph.setStartDestination(getStartDestinationId(startScreen))
        // The Bundle passed here becomes the arguments of the start destination only.
        navController.setGraph(navGraph, getStartDestinationParams(startScreen))
    }

    /**
     * Maps a start-screen value to a destination id; for example, "BROWSE_COURSES_LIST" gives
     * R.id.coursesList, while null or any unrecognised string gives R.id.browseHome.
     */
    fun getStartDestinationId(startScreen: String?): Int {
        return when (startScreen) {
            BROWSE_BATCHES_LIST -> R.id.batchesList
            BROWSE_EDUCATORS_LIST -> R.id.educatorsList
            BROWSE_COURSES_HOME -> R.id.coursesHome
            BROWSE_COURSES_LIST -> R.id.coursesList
            else -> R.id.browseHome
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun getStartDestinationParams(startScreen: String?): Bundle {
        return Bundle().apply {
            putInt(BROWSE_DEFAULT_SELECTED_TAB, intent.getIntExtra(BROWSE_DEFAULT_SELECTED_TAB, 0))
            // The swap flag is read from and stored under the key batch_enrolment_enabled, so
            // whoever launches the activity must use SWAP_COURSES_BATCHES and not a literal.
            putBoolean(SWAP_COURSES_BATCHES, intent.getBooleanExtra(SWAP_COURSES_BATCHES, false))
            when (startScreen) {
                BROWSE_BATCHES_LIST -> {
                    putString(BROWSE_LIST_TYPE, intent.getStringExtra(BROWSE_LIST_TYPE))
                    putString(BROWSE_LIST_TITLE, intent.getStringExtra(BROWSE_LIST_TITLE))
                    putString(BROWSE_SOURCE_SCREEN, intent.getStringExtra(BROWSE_SOURCE_SCREEN))
                }

                BROWSE_EDUCATORS_LIST -> {
                    // The goal id is copied into the educators list's arguments as well, even
                    // though onCreate already passed it to the view model.
                    putString(BROWSE_GOAL_ID, intent.getStringExtra(BROWSE_GOAL_ID))
                    putString(BROWSE_LIST_BLOCK_TYPE, intent.getStringExtra(BROWSE_LIST_BLOCK_TYPE))
                    putString(BROWSE_LIST_TOPIC_GROUP_ID, intent.getStringExtra(BROWSE_LIST_TOPIC_GROUP_ID))
                    putBoolean(SHOULD_SHOW_TOPIC_GROUP_FILTER_FIRST, intent.getBooleanExtra(SHOULD_SHOW_TOPIC_GROUP_FILTER_FIRST, false))
                }

                BROWSE_COURSES_HOME -> {
                    putString(BROWSE_LIST_TYPE, intent.getStringExtra(BROWSE_LIST_TYPE))
                    putString(BROWSE_LIST_TITLE, intent.getStringExtra(BROWSE_LIST_TITLE))
                    putBoolean(IS_DISCOVERY_FLOW, intent.getBooleanExtra(IS_DISCOVERY_FLOW, false))
                }

                BROWSE_COURSES_LIST -> {
                    putString(BROWSE_LIST_TYPE, intent.getStringExtra(BROWSE_LIST_TYPE))
                    putString(BROWSE_LIST_TITLE, intent.getStringExtra(BROWSE_LIST_TITLE))
                }
            }
        }
    }

    companion object {
        /**
         * The four screen constants below are the values expected under this key.
         */
        const val BROWSE_START_SCREEN = "start_screen"

        const val BROWSE_DEFAULT_SELECTED_TAB = "default_selected_tab"
        const val BROWSE_GOAL_ID = "goal_id"

        const val BROWSE_COURSES_HOME = "BROWSE_COURSES_HOME"
        const val BROWSE_BATCHES_LIST = "BROWSE_BATCHES_LIST"
        const val BROWSE_EDUCATORS_LIST = "BROWSE_EDUCATORS_LIST"
        const val BROWSE_COURSES_LIST = "BROWSE_COURSES_LIST"

        const val BROWSE_LIST_TYPE = "type"
        const val BROWSE_LIST_TITLE = "title"
        const val BROWSE_SOURCE_SCREEN = "source_screen"
        const val BROWSE_LIST_BLOCK_TYPE = "block_type"
        const val BROWSE_LIST_TOPIC_GROUP_ID = "topic_group_id"

        const val LIST_TYPE_UPCOMING = "upcoming"

        const val SWAP_COURSES_BATCHES = "batch_enrolment_enabled"

        const val IS_DISCOVERY_FLOW = "IS_DISCOVERY_FLOW"
        const val SHOULD_SHOW_TOPIC_GROUP_FILTER_FIRST = "SHOULD_SHOW_TOPIC_GROUP_FILTER_FIRST"
        const val TOPIC_GROUP_BLOCK_TYPE = "topic_group"
    }
}
