/*
 * Hosts the global login flow. onCreate inflates the view binding, sets the global login
 * navigation graph on the NavHostFragment, and copies a deferred URL from the launching intent
 * into the injected view model. The companion constants name intent or argument keys, and only
 * DEFERRED_URL is read in this class.
 */
package com.quadator.auth.global.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.auth.R
import com.quadator.auth.databinding.ActivityGlobalLoginBinding
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import javax.inject.Inject

class GlobalLoginActivity : UnAnalyticsAppCompatActivity() {

    /**
     * This is lateinit, so initArguments throws if the view model has not been injected by the
     * time onCreate reaches it.
     */
    @Inject
    lateinit var globalLoginViewModel: GlobalLoginViewModel

    private lateinit var binding: ActivityGlobalLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpNavigation()
        initArguments()
    }

    fun setUpNavigation() {
        val navHostFragment: NavHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph =
            navController.navInflater.inflate(R.navigation.navigation_global_login)
        // Assigning the graph makes the controller navigate to the graph's start destination.
        navController.graph = navGraph
    }

    fun initArguments() {
        // A missing extra becomes an empty string, so the view model is given a non-null value.
        globalLoginViewModel.deferredUrl = intent.getStringExtra(DEFERRED_URL) ?: ""
    }

    companion object {
        const val EMAIL = "email"
        const val USE_EMAIL_EXISTS_COPIES = "useEmailExistsCopies"
        const val PASSWORD_LOGIN_REDIRECT_EMAIL = "password_login_redirect_email"
        const val DEFERRED_URL = "deferred_url"
    }
}
