/*
 * Shows a free-trial welcome screen that slides up, can first play a setup animation, and then
 * lets the user unlock the trial and see when the offer expires. The companion's intent extra
 * decides whether the setup loader plays. The view model's LiveData supply the current goal, a
 * redirect home and errors. setUpUi wires the buttons and then calls setupValidTill, which reads
 * currentGoal, so the expiry text depends on the goal having arrived before setUpUi runs.
 * onDestroy cancels any countdown and clears the binding.
 */
package com.quadator.presubscription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ActivityFreeTrialExpWelcomeBinding
import com.quadator.presubscription.events.WelcomeEvents
import com.quadator.presubscription.helper.DateHelper
import com.quadator.presubscription.helper.showError
import com.quadator.presubscription.viewModel.FreeTrialExpWelcomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FreeTrialExpWelcomeActivity: UnAnalyticsAppCompatActivity() {
    private var _binding: ActivityFreeTrialExpWelcomeBinding? = null
    /**
     * Throws if read before onCreate inflates the layout or after onDestroy sets _binding to null.
     */
    val binding
        get() = _binding!!

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var welcomeEvents: WelcomeEvents

    @Inject
    lateinit var viewModel: FreeTrialExpWelcomeViewModel

    var currentGoal: CurrentGoal? = null
    private var showSetupLoader = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds the setup animation stays on screen before setUpUi swaps in the welcome page.
     */
    private val initialDelaySettingUpAnim = 3000L

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the slide_up enter transition applies to this launch.
        overridePendingTransition(R.anim.slide_up, R.anim.stay)
        super.onCreate(savedInstanceState)
        _binding = ActivityFreeTrialExpWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showSetupLoader = intent.getBooleanExtra(ARG_SHOW_SETUP_LOADER, false)
        // Null emissions are ignored, so a later null keeps the previously stored goal.
        viewModel.currentGoal.observe(this, Observer {
            it?.let {
                currentGoal = it
            }
        })
        viewModel.redirectUserToHome.observe(this, Observer {
            navigation.homeNavigation.gotoHome(this@FreeTrialExpWelcomeActivity, true)
        })
        // The pair holds error data first and an extra argument second; nothing is shown when the
        // first is null.
        viewModel.errorData.observeFreshly(this) {
            it.first?.let { errorData ->
                showError(errorData, it.second)
            }
        }
        if(showSetupLoader) {
            binding.settingPlanner.visibility = View.VISIBLE
            // Let the setup animation play before showing the welcome page
            lifecycleScope.launch {
                delay(initialDelaySettingUpAnim)
                setUpUi()
            }
        } else {
            setUpUi()
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        _binding = null
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the slide_down exit transition replaces the default one.
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    fun setUpUi() {
        binding.settingPlanner.visibility = View.GONE
        binding.freeTrailWelcomePage.visibility = View.VISIBLE
        // Back press reports the event with the current goal, which may still be null, and then
        // closes the screen.
        binding.topHeader.setOnBackPress {
            welcomeEvents.onTryForFreeEvent(currentGoal)
            finish()
        }
        binding.unlockTrailBtn.setStartButtonClickListener {
            viewModel.unlockFreeTrial()
        }
        setupValidTill(this)
    }

    /**
     * Hides the timer group when the goal has no offer end. If the offer ends within 24 hours, the
     * text counts down each second. Otherwise it shows a whole number of days.
     */
    fun setupValidTill(context: Context) {
        val validTill = currentGoal?.freeTrialConfig?.offerEndsAt
        if (validTill != null) {
            binding.offerTimerGroup.show()
            // An offer that has already ended gives zero or a negative value, which falls into the
            // countdown branch.
            val timeLeft = DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis()
            if (timeLeft < DateHelper.HOURS_24_MILLI) {
                countDownTimer = object :
                    CountDownTimer(timeLeft, 1000) {
                    override fun onTick(l: Long) {
                        val testString = DateHelper.getTimerString(l, true)
                        binding.offerExpiryTime.text =
                            context.getString(R.string.expires_in_space_a, testString)
                    }

                    override fun onFinish() {
                        // Clears the label once the countdown reaches zero, while the timer group
                        // stays visible.
                        binding.offerExpiryTime.text = ""
                    }
                }.start()
            } else {
                // A null result leaves the expiry text as it was.
                DateHelper.getRemainingDays(validTill)?.let {
                    // Exactly one day uses the singular string, and any other count, for example
                    // 3, is formatted into the plural string.
                    binding.offerExpiryTime.text = if (it == 1L) {
                        context.getString(R.string.offer_ends_in_one_day)
                    } else {
                        context.getString(R.string.offer_ends_in_x_days, it)
                    }
                }
            }
        } else {
            binding.offerTimerGroup.hide()
        }
    }

    companion object {
        private const val ARG_SHOW_SETUP_LOADER = "show_setup_loader"
        /**
         * The flag is read back in onCreate, and it defaults to false when absent.
         */
        fun getStartIntent(context: Context, showSetupLoader: Boolean): Intent {
            return Intent(context, FreeTrialExpWelcomeActivity::class.java).also {
                it.putExtra(ARG_SHOW_SETUP_LOADER, showSetupLoader)
            }
        }

        fun startActivity(context: Context, showSetupLoader: Boolean) {
            context.startActivity(getStartIntent(context, showSetupLoader))
        }
    }
}
