/*
 * Picks the start screen of the special class navigation graph from flags on the launching intent
 * and builds that screen's arguments from the other intent extras. onCreate inflates the layout
 * first, so that the nav host fragment exists. It then creates a new random session id and calls
 * setupSpecialClassNavGraph, which uses getStartDestinationParams for the bundle. The session id
 * must be set before the graph is set up, because only the default branch of the arguments copies
 * it.
 */
package com.quadator.specialclass.ui.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ActivitySpecialClassBinding
import java.util.UUID

class SpecialClassActivity: UnAnalyticsAppCompatActivity() {

    /**
     * Empty until onCreate runs. A new value is made on every onCreate, so a recreated activity
     * gets a different id.
     */
    private var pageSessionId = ""

    companion object {
        const val SHOULD_GO_TO_LIST_PAGE = "SHOULD_GO_TO_LIST_PAGE"
        const val SHOULD_GO_TO_EDUCATORS_LIST_PAGE = "SHOULD_GO_TO_EDUCATORS_LIST_PAGE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySpecialClassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pageSessionId = UUID.randomUUID().toString()
        // Bundle.getBoolean already returns false for an absent key, so the elvis only covers an
        // intent with no extras at all.
        val shouldGoToListPage = intent.extras?.getBoolean(SHOULD_GO_TO_LIST_PAGE)?:false
        val shouldGoToEducatorsListPage = intent.extras?.getBoolean(SHOULD_GO_TO_EDUCATORS_LIST_PAGE)?:false
        val shouldRedirectToNewScreen = intent.extras?.getBoolean("REDIRECT_TO_NEW_SCREEN")?:false
        setupSpecialClassNavGraph(shouldGoToListPage, shouldGoToEducatorsListPage, shouldRedirectToNewScreen)
    }

    /**
     * Builds the start screen's bundle. The list flag wins over the educators flag, and with
     * neither flag set it uses the default home keys. For example, list=false and educators=true
     * copies only PAGE_URL, PAGE_TITLE and SHOULD_REINIT_REACT. The redirect flag is not an input
     * here, so the v2 home screen gets whichever bundle these two flags select.
     */
    fun getStartDestinationParams(shouldGoToListPage: Boolean, shouldGoToEducatorsListPage: Boolean): Bundle {
        val fragmentParams = Bundle()
        if (shouldGoToListPage) {
            fragmentParams.putString(
                "CLASS_LIST_PAGE_URL",
                intent.extras?.getString("CLASS_LIST_PAGE_URL")
            )
            fragmentParams.putString(
                "CLASS_LIST_PAGE_TITLE",
                intent.extras?.getString("CLASS_LIST_PAGE_TITLE")
            )
            fragmentParams.putBoolean(
                "SHOULD_REINIT_REACT",
                intent.extras?.getBoolean("SHOULD_REINIT_REACT") ?: false
            )
            // The parcelable is copied as-is; a missing extra stores null under the key.
            fragmentParams.putParcelable(
                "CLASS_LIST_EVENT_PROPS",
                intent.extras?.getParcelable("CLASS_LIST_EVENT_PROPS")
            )
        } else if (shouldGoToEducatorsListPage) {
            fragmentParams.putString("PAGE_URL", intent.extras?.getString("PAGE_URL"))
            fragmentParams.putString("PAGE_TITLE", intent.extras?.getString("PAGE_TITLE"))
            fragmentParams.putBoolean(
                "SHOULD_REINIT_REACT",
                intent.extras?.getBoolean("SHOULD_REINIT_REACT") ?: false
            )
        } else {
            fragmentParams.putString("GOAL_UID", intent.extras?.getString("GOAL_UID"))
            fragmentParams.putString(
                "CLASS_LIST_PAGE_URL",
                intent.extras?.getString("CLASS_LIST_PAGE_URL")
            )
            fragmentParams.putBoolean(
                "SHOULD_REINIT_REACT",
                intent.extras?.getBoolean("SHOULD_REINIT_REACT") ?: false
            )
            // Only this branch passes the session id on, under a lower-case key unlike the other
            // keys.
            fragmentParams.putString("page_session_id", pageSessionId)
        }
        return fragmentParams
    }

    fun setupSpecialClassNavGraph(shouldGoToListPage: Boolean, shouldGoToEducatorsListPage: Boolean, shouldRedirectToNewScreen: Boolean) {
        // Safe cast: if the container holds no NavHostFragment, the whole block is skipped and no
        // graph is set.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        navHost?.let {
            val navController = navHost.navController
            val navGraph = navController.navInflater.inflate(R.navigation.special_class_nav_graph)
            // The checks run in order. With redirect=true and list=true, the start screen is the
            // v2 home and the list flag only shapes the arguments.
            navGraph.setStartDestination(when {
                shouldRedirectToNewScreen -> R.id.special_class_home_v2_fragment
                shouldGoToListPage -> R.id.special_class_list_fragment
                shouldGoToEducatorsListPage -> R.id.educators_list_fragment
                else -> R.id.special_class_home_fragment
            })
            // The bundle is handed to the start destination as its arguments when the graph is
            // installed.
            navController.setGraph(navGraph, getStartDestinationParams(shouldGoToListPage, shouldGoToEducatorsListPage))
        }
    }
}
