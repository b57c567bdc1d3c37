/*
 * Sets up the offline-centre flow by copying values from the launching intent into the injected
 * shared view model, then building the navigation graph inside the nav host. In onCreate,
 * initDeepLinkParamsInViewModel runs before the graph is assigned, so the fragments the graph
 * creates can read those values. The start destination depends on the deep-link flag and the
 * deep-link URI path.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.net.Uri
import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.core.util.orFalse
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreActivityBinding
import com.quadator.presubscription.offlineCentre.viewModel.OfflineCentreShareViewModel
import javax.inject.Inject

@Keep
@WebDeepLink
class OfflineCentreActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var viewModel: OfflineCentreShareViewModel
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDeepLinkParamsInViewModel()
        val binding = OfflineCentreActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The non-null cast throws if the layout has no NavHostFragment with this id.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        setStartFragment(navController)
    }

    // Deep links to the book-visit path open that screen directly; everything else starts at the centre detail.
    private fun setStartFragment(navController: NavController) {
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_offline_centres)
        // The path is compared only when the deep-link flag is true. For example, a URI whose path
        // is exactly "/centre/book_visit" selects the book-visit screen. The query part is
        // ignored, and a trailing slash does not match.
        val isBookVisit = if(intent.getBooleanExtra("is_deep_link_flag", false)) {
            val deepLinkUri = Uri.parse(intent.getStringExtra("deep_link_uri") ?:"")
            deepLinkUri.path == "/centre/book_visit"
        } else {
            false
        }
        val startDestination = if(isBookVisit) {
            R.id.offline_centre_book_visit_fragment
        } else {
            R.id.centre_detail_fragment
        }
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to whatever start destination it holds at that moment.
        navGraph.setStartDestination(startDestination)
        navController.graph = navGraph
    }

    private fun initDeepLinkParamsInViewModel() {
        viewModel.apply {
            centreUid = intent.getStringExtra("centre_uid")
            deepLinkGoalUid = intent.getStringExtra("goalUid")
            // Scroll and bottom-sheet flags are read only for deep links; otherwise the view model
            // keeps its own values.
            if(intent.getBooleanExtra("is_deep_link_flag", false)) {
                val scrollString = intent.extras?.getString("scrollToBatchView")
                // Only the exact string "true" matches. "True", a missing extra or a Boolean-typed
                // extra all give false.
                scrollToBatchView = "true" == scrollString
                openCentreBs = "true" == intent.extras?.getString("openCentreBs")
            }
            // Falls back to "deeplink" when no source extra is present.
            originalDeepLinkSource =
                intent.getStringExtra("source") ?:"deeplink"
            // toBooleanStrictOrNull accepts only "true" or "false", so any other text or a missing
            // extra gives false.
            isOriginalRedirectionEnabled =
                intent.getStringExtra("redirection_enabled")?.toBooleanStrictOrNull() ?:false
            isFromGloRedirection =
                intent.getStringExtra("is_from_glo_redirection")?.toBooleanStrictOrNull().orFalse()
        }
    }

}
