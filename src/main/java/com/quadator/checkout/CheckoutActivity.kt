/*
 * Hosts the checkout navigation graph and configures the shared CheckoutViewModel from the
 * launching intent. The graph normally opens at its declared start screen. When the intent asks
 * for offers navigation and supplies a primary uid, the view model gets the offer uids and type,
 * and the graph starts at the redirection screen instead. The goal uid and the re-init flag are
 * copied into the view model before initUi runs, so initUi sees the intent values.
 */
package com.quadator.checkout

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.quadator.checkout.databinding.ActivityCheckoutBinding
import com.quadator.checkout.events.CheckoutEvents
import com.quadator.checkout.viewmodel.CheckoutViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class CheckoutActivity : DaggerAppCompatActivity() {
    private var _binding: ActivityCheckoutBinding? = null
    /**
     * Non-null only between onCreate and onDestroy.
     */
    val binding get() = _binding!!
    companion object {
        const val TYPE = "type"
        const val ADD_ON_UID = "add_on_uid"
        const val PRIMARY_UID = "primary_uid"
        const val OFFERS_NAVIGATION = "offers_navigation"
        const val AUTO_REFERRAL_APPLY = "auto_referral_apply"
        const val GOAL_UID = "goal_uid"
        const val SHOULD_REINIT_REACT = "should_reinit_react"
    }

    @Inject
    lateinit var checkoutEvents: CheckoutEvents

    @Inject
    lateinit var viewModel: CheckoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val offersNavigation = intent.getBooleanExtra(
            OFFERS_NAVIGATION, false
        )
        val primaryUid = intent.getStringExtra(PRIMARY_UID)
        val addOnUid = intent.getStringExtra(ADD_ON_UID)
        val type = intent.getStringExtra(TYPE)
        val referralCode = intent.getStringExtra(AUTO_REFERRAL_APPLY)
        // An empty or missing code leaves the view model's existing autoReferralApply value
        // untouched.
        if (referralCode.isNullOrEmpty().not()) viewModel.autoReferralApply = referralCode
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val navigation = fragment.navController.navInflater.inflate(R.navigation.navigation_checkout)
        // Both conditions are needed: the offers flag without a primary uid keeps the default
        // start destination.
        if (offersNavigation && !primaryUid.isNullOrEmpty()) {
            viewModel.primaryUid = primaryUid
            viewModel.addOnUid = addOnUid
            viewModel.offerGoalType = type
            navigation.setStartDestination(R.id.redirectionFragment)
        }
        // The start destination has to be chosen before setGraph, because the graph opens its
        // start screen when it is set.
        fragment.navController.setGraph(navigation,Bundle())

        viewModel.apply {
            goalUid = intent.getStringExtra(GOAL_UID)
            shouldReinitReact = intent.getBooleanExtra(SHOULD_REINIT_REACT,false)
            initUi()
        }

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * The toolbar home button walks back through the checkout screens one at a time. Other items
     * go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // close this activity when there is nothing left to pop
            if (findNavController(R.id.fragment).popBackStack().not()){
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
