/*
 * Hosts the pay-in-cash navigation graph and chooses its start screen from the launching intent.
 * With no goal uid it is the creation flow: it starts at the home fragment with the cash intent
 * and summary data. Otherwise it starts at the payment-done fragment with that goal uid. Back
 * presses can be blocked through disableBackPress. In the creation flow, pressing back on the
 * payment-done screen sets the default goal through the repository and then leaves for home
 * instead of popping the graph.
 */
package com.quadator.payincash.ui

import javax.inject.Inject
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.payincash.R
import com.quadator.payincash.databinding.ActivityPayInCashHomeBinding
import com.quadator.payincash.viewModels.PicViewModel
import com.quadator.payment.api.data.CashIntentData
import com.quadator.payment.api.data.SummaryDataList

class PayInCashHomeActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var navigationInterface: NavigationInterface
    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface
    @Inject
    lateinit var viewModel: PicViewModel
    /**
     * Set by setupNavigation and read by onBackPressed to decide whether back on the payment-done
     * screen switches goals.
     */
    private var inCreationFlow = false
    private var disableBackPress: Boolean = false
    private var summaryBsData: SummaryDataList? = null
    private lateinit var binding: ActivityPayInCashHomeBinding
    /**
     * Makes gotoHomeSwitchGoal ignore repeat calls until its repository callback clears this flag.
     */
    private var isHomeSwitchInProgress = false
    /**
     * Filled only in the creation flow, from the cash intent data. It is "" when that data or its
     * uid is missing.
     */
    private var redirectionGoal: String = ""

    companion object {
        const val PIC_DATA = "pic_data"
        const val SUMMARY_DATA = "summary_data"
        const val GOAL_UID = "goal_uid"
        const val REDIRECTION_UID = "redirection_uid"
        const val AMOUNT_PAYABLE = "amount_payable"
        const val CURRENCY = "currency"
        const val EVENT_INTENT_DATA = "event_intent_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayInCashHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be read before setupNavigation, which copies it into the start bundle.
        summaryBsData = intent?.getParcelableExtra(SUMMARY_DATA)
        setupNavigation()
    }

    fun setupNavigation() {
        val bundle = Bundle()
        val goalUid = intent?.getStringExtra(GOAL_UID)
        // An empty goal uid is treated the same as a missing one, so both lead to the creation
        // flow.
        if (goalUid.isNullOrEmpty()) {
            // means payment is in creation flow
            inCreationFlow = true
            val cashIntentData = intent?.getParcelableExtra<CashIntentData>(PIC_DATA)
            val defaultGoalUid: String = cashIntentData?.redirectionGoalUid.orEmpty()
            redirectionGoal = defaultGoalUid
            bundle.putParcelable(PIC_DATA, cashIntentData)
            bundle.putParcelable(SUMMARY_DATA, summaryBsData)
            setupNavGraph(R.id.pICHomeFragment, bundle)
        } else {
            inCreationFlow = false
            bundle.putString(GOAL_UID, goalUid)
            setupNavGraph(R.id.pICPaymentDoneFragment, bundle)
        }
    }

    /**
     * The cast throws if the container holds no NavHostFragment, so this must run after
     * setContentView.
     */
    fun setupNavGraph(fragmentId: Int, bundle: Bundle) {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.cash_fragment_container) as NavHostFragment).navController
        navController.apply {
            // Inflate the navigation graph
            val navGraph =
                navInflater.inflate(R.navigation.navigation_pay_in_cash)
            // Set the start destination of the graph
            navGraph.setStartDestination(fragmentId)
            // Set the graph on the NavController
            setGraph(navGraph, bundle)
        }
    }

    fun gotoHomeSwitchGoal(goalUid: String) {
        if (isHomeSwitchInProgress) {
            return
        }
        isHomeSwitchInProgress = true
        // The flag is cleared on both success and failure, so a failed switch can be retried.
        viewModel.commonRepository.setDefaultGoalId(goalUid) { status ->
            if (status) {
                miscHelperInterface.gotoHomePostPayment(
                    this,
                    viewModel.commonRepository.shouldRedirectToIcons(goalUid)
                )
            } else {
                Toast.makeText(this, getString(R.string.something_went_wrong_pic), Toast.LENGTH_SHORT).show()
            }
            isHomeSwitchInProgress = false
        }
    }

    /**
     * Called with no argument it blocks back presses, and passing false restores them.
     */
    fun disableBackPress(disable: Boolean = true) {
        disableBackPress = disable
    }


    override fun onBackPressed() {
        if (disableBackPress) {
            return
        }
        val navController = findNavController(R.id.cash_fragment_container)
        // Only this case switches goals. Every other screen, and the non-creation flow, uses the
        // default back behaviour.
        if (inCreationFlow && (navController.currentDestination?.id == R.id.pICPaymentDoneFragment)) {
            gotoHomeSwitchGoal(redirectionGoal)
        } else {
            super.onBackPressed()
        }
    }
}
