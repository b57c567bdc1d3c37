/*
 * Shows the subscription offers layout and passes the goal uid from the launching intent to the
 * injected offers view model.
 */
package com.quadator.presubscription.ui

import android.os.Bundle
import com.quadator.presubscription.R
import com.quadator.presubscription.viewModel.OffersViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class SubscriptionOffersActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModel: OffersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_offers)
        // A missing extra becomes an empty string and leaves the view model's goalUid unchanged.
        val goalUid = intent.getStringExtra(GOAL_UID) ?: ""
        if (goalUid.isNotEmpty())
            viewModel.goalUid = goalUid
    }

    companion object {
        /**
         * Intent extra key that callers use to pass the goal uid.
         */
        const val GOAL_UID = "goal_uid"
    }

}
