/*
 * Hosts the loans flow. It reads the loan method data and the event data from the launching
 * intent. It then inflates the loans navigation graph and picks its start screen from that data,
 * passing the intent values down as start arguments. When loan requests are allowed it starts on
 * the home screen; otherwise, including when there is no loan data, it starts on the success
 * screen flagged as request raised. Pressing back on the success screen ends the activity with
 * RESULT_OK instead of popping the stack.
 */
package com.quadator.loans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.loans.data.local.LoansIntentData
import com.quadator.loans.databinding.ActivityLoansBinding
import com.quadator.payment.api.data.local.EventSpecificData

class LoansActivity : UnAnalyticsAppCompatActivity() {

    private var _binding: ActivityLoansBinding? = null
    /**
     * Valid only between onCreate and onDestroy; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: ActivityLoansBinding
        get() = _binding!!

    private var loansMethodData: LoansIntentData? = null
    private var eventsIntentData: EventSpecificData? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLoansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives null here, which later sends the flow to the success screen.
        loansMethodData = intent.getParcelableExtra(LOANS_METHOD_DATA)
        eventsIntentData = intent.getParcelableExtra(EVENT_INTENT_DATA)
        // Must run after setContentView, because setupNavGraph finds the NavHostFragment inside
        // this layout.
        setUpStartFragment()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    fun setUpStartFragment() {
        val data = loansMethodData
        // A null data object and a false loanRequestAllowed both lead to the success start.
        if (data != null && data.loanRequestAllowed) {
            setupNavGraphWithLoanHome()
        } else {
            setupNavGraphWithLoanSuccess()
        }
    }

    fun setupNavGraphWithLoanHome() {
        val bundle = Bundle()
        val subscriptionIDExtra: String? = intent.getStringExtra(SUBSCRIPTION_UID)
        // Falls back to 0 when loan data is absent. For example, a null loansMethodData puts 0L
        // under DISCOUNT_AMOUNT.
        val discountAmount: Long = loansMethodData?.discountAmount ?: 0L
        bundle.putString(SUBSCRIPTION_UID, subscriptionIDExtra)
        bundle.putLong(DISCOUNT_AMOUNT, discountAmount)
        bundle.putParcelable(EVENT_INTENT_DATA, eventsIntentData)
        setupNavGraph(R.id.loansHomeFragment, bundle)
    }

    fun setupNavGraphWithLoanSuccess() {
        val bundle = Bundle()
        bundle.putString(SUBSCRIPTION_UID, intent.getStringExtra(SUBSCRIPTION_UID))
        bundle.putBoolean(LOAN_REQUEST_RAISED, true)
        bundle.putParcelable(EVENT_INTENT_DATA, eventsIntentData)
        setupNavGraph(R.id.loansSuccessFragment, bundle)
    }

    fun setupNavGraph(startDestination: Int, bundle: Bundle) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.loans_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_loans)
        // This overrides the graph's start destination at runtime, and setGraph passes the bundle
        // as that destination's arguments.
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, bundle)
    }


    companion object {
        const val SUBSCRIPTION_UID = "subscription_uid"
        const val EVENT_INTENT_DATA = "event_intent_data"
        const val LOANS_METHOD_DATA = "loans_method_data"
        const val DISCOUNT_AMOUNT = "discount_amount"
        const val LOAN_REQUEST_RAISED = "loans_request_raised"
        const val LOAN_SPAN_COUNT = 3
    }

    override fun onBackPressed() {
        val navController = this.findNavController(R.id.loans_fragment_container)
        val currentDestination = navController.currentDestination
        // On the success screen, back returns OK with an empty intent. On any other screen, normal
        // back handling pops the nav stack.
        if (currentDestination != null && currentDestination.id == R.id.loansSuccessFragment) {
            val resultIntent = Intent()
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
