/*
 * Hosts the feature activation nav graph and picks the flow it starts in from boolean intent
 * extras, passing the matching Parcelable extra on as nav arguments. onCreate inflates the layout
 * and calls setupUI, which inflates the graph and hands it to one setup method that sets a start
 * destination and calls setGraph. The deeplink path sets no graph until the view model returns
 * data through a callback, then inflates a fresh one. The D7 path also observes the current goal
 * to report the overlay as viewed.
 */
package com.quadator.featureactivation.d7flow

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.local.FeatureActivationConsumerType
import com.quadator.featureactivation.api.data.local.FeatureActivationD7ScreenNames
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.featureactivation.api.data.remote.FeatureActivationFormDataResponse
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents
import com.quadator.featureactivation.databinding.ActivityFeatureActivationD7FlowBinding
import com.quadator.profile.api.data.remote.ProfileUserFormDataResponse
import javax.inject.Inject

class FeatureActivationD7Activity : UnAnalyticsAppCompatActivity() {

    /**
     * Injected from outside this class; it must be set before setupUI runs, or the lateinit read
     * throws.
     */
    @Inject
    lateinit var viewModel: FeatureActivationD7ViewModel

    @Inject
    lateinit var featureActivationEvents: FeatureActivationEvents

    fun setUpOfflineSubscriptionFeedbackFlow(
        graph: NavGraph,
        controller: NavController
    ) {

        // Reads the same offline_center_response extra as setupOfflineUi but as a different
        // Parcelable type; the intent flag chosen in setupUI decides which type applies.
        val offLineCenterResponse: OfflineCentreSubscriptionFeedbackResponse? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "offline_center_response",
                    OfflineCentreSubscriptionFeedbackResponse::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("offline_center_response")
            }

        graph.setStartDestination(R.id.offlineLearnerFeedbackRatingFragment)
        // The response is passed on under the offline_center_subscription_response argument key,
        // not the intent key it was read from.
        controller.setGraph(
            graph,
            bundleOf("offline_center_subscription_response" to offLineCenterResponse)
        )
    }

    fun setupOfflineUi(graph: NavGraph, controller: NavController) {
        val offLineCenterResponse: OfflineEducatorRatingFeedbackResponse? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "offline_center_response",
                    OfflineEducatorRatingFeedbackResponse::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("offline_center_response")
            }

        graph.setStartDestination(R.id.offlineCenterEducatorFeedbackFragment)
        controller.setGraph(graph, bundleOf("offline_center_response" to offLineCenterResponse))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFeatureActivationD7FlowBinding.inflate(layoutInflater)
        // The layout must be set first, because setupUI looks up nav_host_fragment in it and the
        // cast fails if that fragment is missing.
        setContentView(binding.root)
        setupUI()
    }

    fun setupUI() {
        val isFormFlow = intent.getBooleanExtra("is_form_flow", false)
        val isFilledFormFlow = intent.getBooleanExtra("is_filled_form_flow", false)
        val isOfflineCenterFlow = intent.getBooleanExtra("is_offline_center_flow", false)
        val isOfflineSubscriptionFeedBackFlow = intent.getBooleanExtra(
            "is_offline_subscription_feedback_flow",
            false
        )
        val isOfflineSubscriptionFeedBackFlowFromDeeplink = intent.getBooleanExtra(
            "is_offline_subscription_feedback_flow_from_deeplink",
            false
        )
        val goalUid = intent.getStringExtra("goal_uid")
        val isFormDismissible = intent.getBooleanExtra("is_form_flow_dismissible", true)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        val graph =
            navController.navInflater.inflate(R.navigation.feature_activation_d7_nav_graph)
        // Branch order sets precedence when several flags are true: e.g. is_offline_center_flow
        // and is_form_flow both true opens the educator feedback screen, and with no flag set the
        // D7 flow is used.
        when {
            isOfflineCenterFlow -> {
                setupOfflineUi(graph, navController)
            }
            isFormFlow -> {
                setupFormUI(graph, navController, isFormDismissible)
            }
            isFilledFormFlow -> {
                setupFilledFormUI(graph, navController)
            }
            isOfflineSubscriptionFeedBackFlow -> {
                setUpOfflineSubscriptionFeedbackFlow(graph, navController)
            }
            isOfflineSubscriptionFeedBackFlowFromDeeplink -> {
                // No graph is set on this path yet; openOfflineSubscriptionFeedbackFlow installs
                // it once the response arrives. goalUid is null when the extra is missing.
                fetchAndOpenForOfflineSubFeedbackDeeplinkFlow(goalUid)
            }
            else -> {
                setupD7UI(graph, navController)
            }
        }
    }

    fun fetchAndOpenForOfflineSubFeedbackDeeplinkFlow(goalUid: String?) {
        // The lambda runs only if the view model invokes it with a response; handling of a failed
        // fetch is left to the view model.
        viewModel.fetchDataForOfflineSubFeedbackFlow(goalUid, this) { response ->
            openOfflineSubscriptionFeedbackFlow(response)
        }
    }

    fun openOfflineSubscriptionFeedbackFlow(offLineCenterResponse: OfflineCentreSubscriptionFeedbackResponse) {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        val graph =
            navController.navInflater.inflate(R.navigation.feature_activation_d7_nav_graph)
        graph.setStartDestination(R.id.offlineCenterSubscriptionFeedbackFragment)
        navController.setGraph(
            graph,
            bundleOf("offline_center_subscription_response" to offLineCenterResponse)
        )
    }

    fun setupFormUI(graph: NavGraph, controller: NavController, isFormDismissible: Boolean) {
        val formDataResponse = intent.getParcelableExtra<FeatureActivationFormDataResponse>("form_data")
        graph.setStartDestination(R.id.formFragment)
        // Both form setups start at formFragment and fill exactly one of form_data and
        // filled_form_data, leaving the other null; setupFilledFormUI does the reverse.
        controller.setGraph(graph, bundleOf("form_data" to formDataResponse, "filled_form_data" to null, "is_form_flow_dismissible" to isFormDismissible))
    }

    fun setupFilledFormUI(graph: NavGraph, controller: NavController) {
        val formDataResponse = intent.getParcelableExtra<ProfileUserFormDataResponse>("filled_form_data")
        graph.setStartDestination(R.id.formFragment)
        controller.setGraph(graph, bundleOf("filled_form_data" to formDataResponse, "form_data" to null))
    }

    fun setupD7UI(graph: NavGraph, controller: NavController) {
        val featureActivationD7Response = intent.getParcelableExtra<FeatureActivationD7Response>("d7_bundle")
        val consumerType = intent.getParcelableExtra<FeatureActivationConsumerType>("d7_consumer_type")
        // Looks for a content entry whose type matches the overlay screen name, ignoring case; a
        // null response, null contents or no match gives null.
        val overlayScreen =
            featureActivationD7Response?.contents?.find {
                it?.type.equals(FeatureActivationD7ScreenNames.OverlayScreen.value, true)
            }
        // Only when an overlay entry exists is the welcome fragment made the start; otherwise the
        // graph's own start destination stays.
        if (overlayScreen != null) {
            graph.setStartDestination(R.id.featureActivationD7WelcomeFragment)
        }
        // scroll_to_feature_screen_name is null when the consumer type extra is missing.
        controller.setGraph(
            graph, bundleOf(
                "data" to featureActivationD7Response,
                "scroll_to_feature_screen_name" to consumerType?.featureScreenName
            )
        )
        // The observer is bound to this activity's lifecycle and fires for each goal value
        // emitted, so sendD7Viewed may run more than once, but only for the PlannerScreen consumer
        // type.
        viewModel.currentGoalLiveData.observe(this) { currentGoal ->
            if (consumerType is FeatureActivationConsumerType.PlannerScreen) {
                viewModel.sendD7Viewed(currentGoal)
            }
        }
    }
}
