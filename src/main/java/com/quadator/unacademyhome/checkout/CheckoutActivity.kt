/*
 * Builds the checkout screen, reads the launch intent's extras into the injected CheckoutViewModel
 * and can switch the navigation graph's first screen. When the intent flags offers navigation and
 * carries a non-empty primary uid, it passes the offer data to the view model and starts the graph
 * at the redirection fragment. In every case it then sets the goal uid and the react re-init flag,
 * and calls initUi last. The toolbar's home button goes back through the hosted navigation stack
 * before it closes the activity.
 */
package com.quadator.unacademyhome.checkout

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.findNavController
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.events.CheckoutEvents
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel
import com.quadator.unacademyhome.databinding.ActivityCheckoutBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class CheckoutActivity : DaggerAppCompatActivity() {

    /**
     * Intent extra keys that the code starting this activity must use. The react re-init flag
     * below is read through a literal key instead.
     */
    companion object {
        const val TYPE = "type"
        const val PRIMARY_UID = "primary_uid"
        const val ADD_ON_UID = "add_on_uid"
        const val GOAL_UID = "goal_uid"
        const val OFFERS_NAVIGATION = "offers_navigation"
    }

    private var _binding: ActivityCheckoutBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy clears it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var checkoutEvents: CheckoutEvents

    @Inject
    lateinit var viewModel: CheckoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val offersNavigation = intent.getBooleanExtra(OFFERS_NAVIGATION, false)
        val primaryUid = intent.getStringExtra(PRIMARY_UID)
        val addOnUid = intent.getStringExtra(ADD_ON_UID)
        val type = intent.getStringExtra(TYPE)
        // For example, offers_navigation=true with primary_uid="" keeps the default start
        // destination. Add-on uid and type are passed on even when they are null.
        if (offersNavigation && !primaryUid.isNullOrEmpty()) {
            viewModel.setPrimaryUid(primaryUid)
            viewModel.setAddOnUid(addOnUid)
            viewModel.setOfferGoalType(type)
            // The start destination is changed on a copy of the graph. Assigning the graph back to
            // the controller applies it, and the controller then opens that new start screen.
            val graph = findNavController(R.id.fragment).graph
            graph.setStartDestination(R.id.redirectionFragment)
            findNavController(R.id.fragment).graph = graph
        }
        // Set on every launch, whether or not the offers branch ran, and before initUi so the view
        // model has all its inputs first.
        viewModel.setGoalUid(intent.getStringExtra(GOAL_UID))
        viewModel.setShouldReinitReact(intent.getBooleanExtra("should_reinit_react", false))
        viewModel.initUi()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Pops the nav host's back stack. When the stack has nothing left to pop, the home
            // button closes the whole activity instead.
            if (!findNavController(R.id.fragment).popBackStack()) { finish() }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
