/*
 * Shows the subscription offers layout and hands the goal uid from the launching intent to the
 * injected OffersViewModel.
 */
package com.quadator.unacademyhome.presubscription.ui

import android.os.Bundle

import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.viewModel.OffersViewModel

import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class SubscriptionOffersActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModel: OffersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate performs the Dagger injection, so viewModel is usable only after this
        // call.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_offers)
        // A missing extra becomes empty, and empty uids are never forwarded to the view model.
        val goalUid = intent.getStringExtra(GOAL_UID) ?: ""
        if (goalUid.isNotEmpty()) {
            viewModel.setGoalUid(goalUid)
        }
    }

    companion object {
        const val GOAL_UID = "goal_uid"
    }
}
