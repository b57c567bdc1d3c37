/*
 * Starts the external subscription activation flow. It reads the subscription data, an email and
 * an email-verified flag from the intent, copies them into a bundle and opens the external
 * subscription navigation graph at externalSubscriptionFragment with that bundle as arguments. If
 * the subscription data is absent, the activity closes and no graph is set.
 */
package com.quadator.payment.ui.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.payment.R
import com.quadator.payment.api.data.local.ExternalSubscriptionIntentData
import com.quadator.payment.databinding.ActivityExternalSubscriptionActivationBinding

class ExternalSubscriptionActivationActivity : UnAnalyticsAppCompatActivity() {

    private var _binding: ActivityExternalSubscriptionActivationBinding? = null
    val binding: ActivityExternalSubscriptionActivationBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityExternalSubscriptionActivationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupData()
    }

    fun setupData() {
        val externalSubscriptionIntentData =
            intent.getParcelableExtra<ExternalSubscriptionIntentData>(EXTERNAL_SUBSCRIPTION_DATA)
        val meEmail = intent.getStringExtra(ME_EMAIL)
        // An absent flag counts as not verified, and the email may be null.
        val isEmailVerified = intent.getBooleanExtra(IS_EMAIL_VERIFIED, false)
        if (externalSubscriptionIntentData != null) {
            val bundle = Bundle().apply {
                putParcelable(EXTERNAL_SUBSCRIPTION_DATA, externalSubscriptionIntentData)
                putString(ME_EMAIL, meEmail)
                putBoolean(IS_EMAIL_VERIFIED, isEmailVerified)
            }
            setupNavGraph(bundle)
        } else {
            // Nothing is shown without subscription data, and the email and flag alone do not
            // start the flow.
            finish()
        }
    }

    fun setupNavGraph(bundle: Bundle?) {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.ext_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.external_subscription_navigation)
        // Overrides the graph's own start screen before setGraph so the bundle reaches
        // externalSubscriptionFragment as its arguments.
        graph.setStartDestination(R.id.externalSubscriptionFragment)
        navController.setGraph(graph, bundle)
    }

    override fun onDestroy() {
        // Drops the reference to the views so the destroyed activity's layout is not held.
        _binding = null
        super.onDestroy()
    }

    companion object {
        const val EXTERNAL_SUBSCRIPTION_DATA = "external_subscription_data"
        const val EXTERNAL_SUBSCRIPTION_SUCCESS_DATA = "external_subscription_success_data"
        const val ME_EMAIL = "me_email"
        const val IS_EMAIL_VERIFIED = "is_email_verified"

    }
}
