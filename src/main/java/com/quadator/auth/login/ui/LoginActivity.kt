/*
 * Hosts the login navigation graph and copies launch extras into the injected LoginFlowViewModel.
 * Callers launch it through startActivity in the companion, which writes extras under the keys
 * that initArguments reads back in onCreate. loginFlowViewModel is a lateinit injected field, so
 * injection must have run before onCreate reaches it. A permission launcher reports the user's
 * notification choice to analytics and the push opt-in, then clears the view model's
 * permission-checking flag. A result for DEV_SETTINGS_REQ_CODE triggers a player download.
 */
package com.quadator.auth.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.NavHostFragment
import com.quadator.app.legacy.api.PlayerDownloadHelperApi
import com.quadator.app.legacy.api.WebEngageApi
import com.quadator.auth.R
import com.quadator.auth.databinding.ActivityMainLoginBinding
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.viewmodel.LoginFlowViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import javax.inject.Inject

class LoginActivity : UnAnalyticsAppCompatActivity() {
    private lateinit var binding: ActivityMainLoginBinding

    @Inject
    lateinit var playerDownloadHelperApi: PlayerDownloadHelperApi

    @Inject
    lateinit var experimentLoginSignupEvents: ExperimentLoginSignupEvents

    @Inject
    lateinit var webEngageApi: WebEngageApi

    @Inject
    lateinit var loginFlowViewModel: LoginFlowViewModel

    override fun getScreenNameForActivity(): String = "Login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpNavigation()
        initArguments()
        // Resets the permission-checking flag on every create, including recreation. The
        // permission callback makes the same call once the user answers.
        loginFlowViewModel.updateCheckingNotificationPermission(false)
    }

    fun setUpNavigation() {
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            as NavHostFragment).navController
        val inflatedGraph = navController.navInflater.inflate(R.navigation.navigation_main_login)
        // The start destination is set in code before the graph is attached, which overrides
        // whatever the graph resource declares.
        inflatedGraph.setStartDestination(R.id.fragmentMobileInput)
        navController.graph = inflatedGraph
    }

    fun initArguments() {
        // Missing or null string extras become empty strings, so these view model fields never
        // receive null.
        loginFlowViewModel.deferredUrl = intent.getStringExtra("deferred_url") ?: ""
        loginFlowViewModel.phoneNumberTrueCaller = intent.getStringExtra("phone_param_true_caller") ?: ""
        loginFlowViewModel.countryCodeTrueCaller = intent.getStringExtra("country_code_true_caller") ?: ""
        // When startActivity passed null for a flag, the extra is absent or null and
        // getBooleanExtra falls back to false.
        loginFlowViewModel.checkForTrueCaller = intent.getBooleanExtra(CHECK_FOR_TRUE_CALLER_FLOW, false)
        loginFlowViewModel.setGooglePhoneNoFlow(intent.getBooleanExtra("is_google_phone_no_flow", false))
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            experimentLoginSignupEvents.sendPushNotificationPermission(isGranted)
            webEngageApi.setWebEngageDevicePushOptIn(isGranted)
            loginFlowViewModel.updateCheckingNotificationPermission(false)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only DEV_SETTINGS_REQ_CODE is handled. resultCode and data are not checked, so
        // downloadAndUpdate runs whatever the other screen returned.
        when (requestCode) {
            DEV_SETTINGS_REQ_CODE -> {
                playerDownloadHelperApi.downloadAndUpdate()
            }
        }
    }

    companion object {
        const val CHECK_FOR_TRUE_CALLER_FLOW = "CHECK_FOR_TRUE_CALLER_FLOW"
        const val DEV_SETTINGS_REQ_CODE = 100

        /**
         * Extras are stored exactly as passed, nulls included. initArguments turns null strings
         * into "" and null flags into false.
         */
        fun startActivity(
            context: Context,
            deferredUrl: String?,
            phoneParamTrueCaller: String?,
            countryCodeTrueCaller: String?,
            checkForTrueCallerFlow: Boolean?,
            isGooglePhoneNoFlow: Boolean?,
            clearTask: Boolean
        ) {
            val intent = Intent(context, LoginActivity::class.java).apply {
                putExtra("deferred_url", deferredUrl)
                putExtra("phone_param_true_caller", phoneParamTrueCaller)
                putExtra("country_code_true_caller", countryCodeTrueCaller)
                putExtra(CHECK_FOR_TRUE_CALLER_FLOW, checkForTrueCallerFlow)
                putExtra("is_google_phone_no_flow", isGooglePhoneNoFlow)
            }
            // CLEAR_TASK works only together with NEW_TASK. With clearTask set, the existing task
            // is cleared and this activity becomes its root.
            if (clearTask) intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
