/*
 * Hosts the free session navigation graph and picks its start screen from the launching intent.
 * onCreate first inflates the binding. Then initializeData reads the intent into two flags and
 * stores the session uid on the injected view model. Only after that is the graph inflated, with a
 * start destination chosen from those flags.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.ui

import android.os.Bundle
import androidx.navigation.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ActivityLmpFreeSessionBinding
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPFreeSessionViewModel
import javax.inject.Inject

/**
 * Entry point of the free session booking flow.
 * Hosts the nav graph lmp_free_session_navigation, starting at the iconic pitch screen,
 * or at the session details screen when redirected or opened from a deep link.
 */
class LMPFreeSessionActivity : UnAnalyticsAppCompatActivity() {

    private var isDeepLink = false
    @Inject
    lateinit var viewModel: LMPFreeSessionViewModel
    private var shouldRedirectToDetailsFragment = false
    lateinit var binding: ActivityLmpFreeSessionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLmpFreeSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeData()

        // The start destination is set on the graph before the graph is assigned to
        // navController.graph, because assigning the graph navigates to its start. For example,
        // when isDeepLink is true and the redirect flag is false, the activity still starts at
        // session_details_fragment.
        val navController = findNavController(R.id.nav_host_fragment)
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.lmp_free_session_navigation)
        val startDestinationId: Int = if (shouldRedirectToDetailsFragment || isDeepLink){
            R.id.session_details_fragment
        } else {
            R.id.iconic_pitch_fragment
        }
        navGraph.setStartDestination(startDestinationId)
        navController.graph = navGraph
    }

    fun initializeData() {
        // A deep link supplies the uid as a plain string extra, while other launches pass a
        // parcelable Session. In the deep-link branch the redirect extra is never read and stays
        // false.
        isDeepLink = intent.getBooleanExtra(IS_DEEP_LINK, false)
        if (isDeepLink){
            intent.getStringExtra(SESSION_UID)
            val bundle = intent.extras
            viewModel.sessionUid = bundle?.getString(SESSION_UID)
        } else {
            shouldRedirectToDetailsFragment = intent.getBooleanExtra(SHOULD_REDIRECT_TO_DETAILS_FRAGMENT, false)
            val session: Session? =
                intent.getParcelableExtra(SESSION)
            session?.let {
                viewModel.sessionUid = it.uid
            }
        }

    }
    companion object {
        const val SHOULD_REDIRECT_TO_DETAILS_FRAGMENT = "redirect"
        const val SESSION = "session"
        const val IS_DEEP_LINK = "isDeepLink"
        const val SESSION_UID = "session_uid"
    }
}
