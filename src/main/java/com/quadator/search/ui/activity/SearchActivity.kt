/*
 * Hosts the search flow: on creation it inflates the view binding, shows it, then builds the
 * search navigation graph with the search home fragment as its start destination and passes that
 * fragment string arguments copied from the launching intent. Opening slides the screen in from
 * the bottom while the screen underneath holds still, and going back slides it out the same way.
 * The binding can only be read between onCreate and onDestroy.
 */
package com.quadator.search.ui.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.search.R
import com.quadator.search.databinding.ActivitySearchBinding
import dagger.android.support.DaggerAppCompatActivity

class SearchActivity : DaggerAppCompatActivity() {

    /**
     * Nullable backing field so the binding can be dropped in onDestroy; the binding getter throws
     * a NullPointerException if read before onCreate sets it or after onDestroy clears it.
     */
    private var _binding: ActivitySearchBinding? = null
    val binding: ActivitySearchBinding
        get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting slide in bottom transition to the search screen
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold)

        _binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The nav host fragment comes from the inflated layout, so this lookup must come after
        // setContentView.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.frag_nav_host) as NavHostFragment
        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.search_nav_graph)
        // The start destination is set on the inflated graph before setGraph, so the bundle passed
        // below becomes the search home fragment's arguments.
        navGraph.setStartDestination(R.id.search_home_fragment)
        navController.setGraph(navGraph, getStartDestinationParams())
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Setting slide out bottom transition to the search screen
        overridePendingTransition(R.anim.hold, R.anim.slide_out_bottom)
    }

    fun getStartDestinationParams(): Bundle {
        return Bundle().apply {
            // Each value is null when the intent has no extras or lacks that key, and the null is
            // still stored under the key.
            putString(GOAL_UID, intent.extras?.getString(GOAL_UID))
            putString(EDUCATOR_UID, intent.extras?.getString(EDUCATOR_UID))
            putString(EDUCATOR_NAME, intent.extras?.getString(EDUCATOR_NAME))
            putString(FREE_CLASS_IN_EDUCATOR_SEARCH_AB, intent.extras?.getString(FREE_CLASS_IN_EDUCATOR_SEARCH_AB))
            putString("last_primary_source_section", intent.extras?.getString("last_primary_source_section"))
        }
    }

    companion object {
        const val GOAL_UID = "goal_uid"
        const val EDUCATOR_UID = "educator_uid"
        const val EDUCATOR_NAME = "educator_name"
        const val FREE_CLASS_IN_EDUCATOR_SEARCH_AB = "free_classes_in_educator_search_ab"
    }
}
