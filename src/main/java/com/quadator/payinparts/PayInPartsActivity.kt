/*
 * Hosts the pay-in-parts navigation graph and picks its start screen from intent extras: a failure
 * flag, a success flag, a non-creation flag, or otherwise the home fragment. onCreate fills fields
 * from the launch intent in setupData and only then builds the graph, because setupNavGraph
 * decides from those fields. onNewIntent reads a returned payment outcome and rebuilds the graph
 * over the current screens. Back presses on the success or payment screen, and the view model's
 * redirect signal, both lead to gotoHomeSwitchGoal. That method sets the default goal through the
 * repository and then opens home, with a flag that blocks overlapping calls.
 */
package com.quadator.payinparts

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.payinparts.data.local.PIPIntentData
import com.quadator.payinparts.databinding.ActivityPayInPartsBinding
import com.quadator.payinparts.viewModel.PIPViewModel
import com.quadator.payment.api.data.SummaryDataList
import com.quadator.payment.api.data.remote.purchase.PurchaseData
import com.quadator.payinparts.R
import javax.inject.Inject

class PayInPartsActivity : UnAnalyticsAppCompatActivity() {

    /**
     * This field is cleared in onDestroy, so reading binding before inflation in onCreate or after
     * onDestroy throws.
     */
    private var _binding: ActivityPayInPartsBinding? = null
    val binding
        get() = _binding!!

    private var pipMethodData: PIPIntentData? = null
    @Inject
    lateinit var pipViewModel: PIPViewModel
    private var subscriptionUid: String? = null
    private var summaryBsData: SummaryDataList? = null
    private var purchaseData: PurchaseData? = null
    /**
     * Success and failure flags together choose the start destination; failure is checked first
     * wherever both are read.
     */
    private var isPartPaymentSuccessful = false
    private var isPartPaymentFailure = false
    /**
     * On launch it is set only when the failure flag is true; onNewIntent always overwrites it,
     * null included.
     */
    private var goalUid : String ?= null
    /**
     * Set while the repository call in gotoHomeSwitchGoal is pending, so a second tap or redirect
     * in that window does nothing.
     */
    private var isHomeSwitchInProgress = false

    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPayInPartsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before setupNavGraph, which branches on the fields set here.
        setupData()
        setupNavGraph()
        setupObservers()
    }

    /**
     * Only the outcome extras and goal id are refreshed. setIntent is not called, so later reads
     * of intent still see the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        purchaseData = intent.getParcelableExtra(PURCHASE_DATA)
        isPartPaymentSuccessful = intent.getBooleanExtra(PART_PAYMENT_SUCCESS,false)
        isPartPaymentFailure = intent.getBooleanExtra(PART_PAYMENT_FAILURE,false)
        goalUid = intent.getStringExtra(GOAL_UID)
        // For example, success=false and failure=true opens the payment fragment in failure mode.
        // If both are false, the current graph stays as it is.
        if(isPartPaymentSuccessful) setupNavGraph()
        else if(isPartPaymentFailure){
            setupFailureNavGraph()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }


    override fun onBackPressed() {
        val navController = findNavController(R.id.pip_fragment)
        // A null destination matches neither id and falls through to the default back handling.
        val fragmentId = navController.currentDestination?.id // Get the current destination ID

        if (fragmentId == R.id.pIPPaymentSuccessFragment || fragmentId == R.id.pIPPaymentFragment ) {
            // Comparing with true treats a null value as not successful.
            if (pipViewModel.isPartPaymentSuccessful == true) {
                // An empty fallback makes gotoHomeSwitchGoal show an error toast instead of
                // switching.
                val redirectionGoalUid = pipViewModel.pipMetaInfo?.redirectionGoalUid ?: ""
                gotoHomeSwitchGoal(redirectionGoalUid)
            }
            else super.onBackPressed()
        }else super.onBackPressed()
    }

    fun setupObservers(){
        pipViewModel.shouldRedirectToHome.observe(this){shouldRedirectToHome->
            if (shouldRedirectToHome) {
                // Reset before navigating so the stored true value, which LiveData gives again to
                // a new observer, does not trigger a second redirect.
                pipViewModel.resetShouldRedirectToHome()
                val redirectionGoalUid = pipViewModel.pipMetaInfo?.redirectionGoalUid ?: ""
                gotoHomeSwitchGoal(redirectionGoalUid)
            }
        }
    }

    fun setupData() {
        pipMethodData = intent.getParcelableExtra(PIP_METHOD_DATA)
        subscriptionUid = intent.getStringExtra(SUBSCRIPTION_UID)
        summaryBsData = intent.getParcelableExtra(SUMMARY_DATA)
        purchaseData = intent?.getParcelableExtra(PURCHASE_DATA)
        isPartPaymentSuccessful = intent?.getBooleanExtra(PART_PAYMENT_SUCCESS, false) ?: false
        isPartPaymentFailure = intent?.getBooleanExtra(PART_PAYMENT_FAILURE, false) ?: false
        if(isPartPaymentFailure) goalUid = intent?.getStringExtra(GOAL_UID)
    }

    fun setupNavGraph(){
        // If both flags are true, the failure screen wins.
        if(isPartPaymentFailure) setupFailureNavGraph()
        else if(isPartPaymentSuccessful){
            bundleOf(Pair(PURCHASE_DATA, purchaseData)).let { bundle ->
                setupNavGraph(R.id.pIPPaymentSuccessFragment, bundle)
            }
        } else{
            // Read from the launch intent, not from fields, so these values come from when the
            // activity started.
            val isNonCreationFlow = intent.getBooleanExtra(NON_CREATION_FLOW,false)
            val goalUid = intent.getStringExtra(GOAL_UID)
            if(!isNonCreationFlow) {
                bundleOf(
                    Pair(PIP_METHOD_DATA, pipMethodData),
                    Pair(SUBSCRIPTION_UID, subscriptionUid),
                    Pair(SUMMARY_DATA, summaryBsData)
                ).let { bundle ->
                    setupNavGraph(R.id.pipHomeFragment, bundle)
                }
            }
            else{
                // goalUid may be null; the payment fragment then receives a null GOAL_UID next to
                // NON_CREATION_FLOW=true.
                Pair(GOAL_UID, goalUid).let{ bundle->
                    setupNavGraph(R.id.pIPPaymentFragment, bundleOf(Pair(NON_CREATION_FLOW,true),bundle ))
                }
            }
        }
    }

    fun setupFailureNavGraph(){
        // The payment fragment starts with PART_PAYMENT_FAILURE=true and the stored goalUid as its
        // arguments.
        Pair<String, Any?>(PART_PAYMENT_FAILURE, true).let{ isFailureBundle->
            Pair(GOAL_UID, goalUid).let{ bundle->
                setupNavGraph(R.id.pIPPaymentFragment, bundleOf(isFailureBundle,bundle ))
            }
        }
    }


    /**
     * Inflates a fresh graph on each call and sets it, which discards the existing back stack; the
     * bundle becomes the start destination's arguments.
     */
    fun setupNavGraph(destinationId: Int, bundle: Bundle?) {
        val pipFragment =
            supportFragmentManager.findFragmentById(R.id.pip_fragment) as NavHostFragment
        val navController = pipFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.navigation_pip)
        graph.setStartDestination(destinationId)
        navController.setGraph(graph, bundle)
    }

    fun gotoHomeSwitchGoal(goalUid: String) {
        // An empty id stops here before the guard flag is set, so a later call with a valid id
        // still proceeds.
        if (goalUid.isEmpty()) {
            Toast.makeText(this, getString(R.string.something_went_wrong_txt), Toast.LENGTH_SHORT).show()
            return
        }
        if (isHomeSwitchInProgress) return
        isHomeSwitchInProgress = true

        // The callback clears the flag after either outcome, so a failed switch can be retried.
        pipViewModel.commonRepository.setDefaultGoalId(goalUid){ isSuccessful ->
            if (isSuccessful) {
                // The shouldRedirectToIcons answer for this goal is passed to the home navigation
                // as its second argument.
                miscHelperInterface.gotoHomePostPayment(
                    this, pipViewModel.commonRepository.shouldRedirectToIcons(
                        goalUid
                    )
                )
            }else Toast.makeText(this, getString(R.string.something_went_wrong_pip), Toast.LENGTH_SHORT).show()

            isHomeSwitchInProgress = false // Reset flag after operation
        }
    }

    companion object {
        /**
         * Keys shared by the launching intents and the fragment argument bundles built above.
         */
        const val PIP_METHOD_DATA = "pip_method_data"
        const val SUBSCRIPTION_UID = "subscription_uid"
        const val SUMMARY_DATA = "summary_data"
        const val PURCHASE_DATA = "purchase_data"
        const val NON_CREATION_FLOW = "non_creation_flow"
        const val PART_PAYMENT_SUCCESS = "parts_payment_success"
        const val PART_PAYMENT_FAILURE = "parts_payment_failure"
        const val GOAL_UID = "goal_uid"

        const val EMI_INTENT_DATA = "emi_intent_data"
        const val EVENT_INTENT_DATA = "event_intent_data"
        const val CURRENCY_FOR_CARD = "currency_for_card"
        const val PARTS_PAID = "parts_paid"
    }

}
