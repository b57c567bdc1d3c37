/*
 * Runs a step-by-step onboarding flow in a ViewPager2 whose pages change only through the Next and
 * Previous buttons and Back. Next moves forward, or on the last page asks the view model to mark
 * onboarding as done. The view model's onboardDone LiveData then drives the result handler. On
 * success it sends a local completion broadcast, opens the landing screen and logs the event. On
 * error it shows a bottom sheet whose retry runs the action supplied with that error.
 */
package com.quadator.openhouse.activity

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.goNext
import com.quadator.consumption.basestylemodule.extensions.goPrev
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.openhouse.OpenHouseOnboardingAdapter
import com.quadator.openhouse.R
import com.quadator.openhouse.analytics.OpenhouseEvents
import com.quadator.openhouse.databinding.ActivityOpenHouseOnboardBinding
import com.quadator.openhouse.viewmodel.OpenHouseOnboardingViewModel
import com.quadator.openhouse.viewmodel.Resource
import javax.inject.Inject

class OpenHouseOnboardActivity : UnAnalyticsAppCompatActivity() {
    /**
     * Number of pages kept laid out on each side of the current page.
     */
    private val SLIDING_SIZE: Int = 2

    private var goalUid: String = ""
    private var lpss: String? = null
    lateinit var binding: ActivityOpenHouseOnboardBinding
    @Inject
    lateinit var adapter: OpenHouseOnboardingAdapter
    @Inject
    lateinit var openHouseOnboardingViewModel: OpenHouseOnboardingViewModel
    @Inject
    lateinit var events: OpenhouseEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenHouseOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing goal_uid becomes an empty string, while a missing last_primary_source_section
        // stays null.
        goalUid = intent.getStringExtra("goal_uid") ?: ""
        lpss = intent.getStringExtra("last_primary_source_section")
        initUi()
        setClickListeners()
    }

    override fun onBackPressed() {
        // On page 2 this goes back to page 1; only on page 0 does Back leave the activity, and the
        // Previous button reuses this path.
        if (binding.pagerSteps.currentItem > 0) binding.pagerSteps.goPrev()
        else super.onBackPressed()
    }

    fun initUi() {
        binding.pagerSteps.offscreenPageLimit = SLIDING_SIZE
        // Swiping is off, so the page only changes through the buttons, and the last-page checks
        // in the Next handler and in onPageSelected always match what is shown.
        binding.pagerSteps.isUserInputEnabled = false
        binding.pagerSteps.registerOnPageChangeCallback(CallBackV1())
        binding.pagerSteps.adapter = adapter

        // Set progress bar
        binding.stepProgressBar.segmentCount = adapter.itemCount
        binding.stepProgressBar.setViewPager(binding.pagerSteps)

        // Observing with the activity as owner delivers results only while it is active, including
        // the loading state sent when onboarding is marked done.
        openHouseOnboardingViewModel.onboardDone.observe(this) { resource ->
            handleOnboardStatusChange(resource)
        }
    }

    fun handleOnboardStatusChange(resource: Resource<Boolean>) {
        // Every emission updates the spinner, so success stops it as a loading state or an error
        // sets or clears it.
        binding.nextButton.loading = resource.isLoading
        // Only an explicit true counts as done; a null or false result falls through to the
        // error handling.
        if (resource.data == true) {
            LocalBroadcastManager.getInstance(applicationContext)
                .sendBroadcast(Intent("open_house_onboarding_complete"))
            goToLandingScreen()
            events.sendOnboardingCompleteEvent()
        } else {
            resource.error?.let { error ->
                val errorMessage = (error.first as NetworkResponse.ErrorData?)?.errorMessage
                // The sheet's action invokes error.second as the retry, and the icon is the
                // no-internet drawable only when the message equals NO_INTERNET_ERROR_MSG.
                ErrorBottomSheet.show(
                    supportFragmentManager,
                    errorMessage,
                    (error.first as NetworkResponse.ErrorData?)?.errorMessageDesc,
                    {
                        (error.second as () -> Unit).invoke()
                    },
                    if (errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) R.drawable.ic_error_bs_icon else R.drawable.ic_spot_bs_something_went_wrong
                )
            }
        }
    }

    fun setClickListeners() {
        binding.previousButton.setOnClickListener { onBackPressed() }
        binding.nextButton.setOnClickListener {
            // With 3 pages, index 2 is last, so Next there marks onboarding done instead of
            // advancing; the landing screen opens only after onboardDone reports true.
            if (binding.pagerSteps.currentItem == adapter.itemCount - 1) {
                markOnboardingDoneAndGoToLandingScreen()
            } else binding.pagerSteps.goNext()
        }

        binding.ivClose.setOnClickListener {
            // Closing finishes without marking onboarding as done.
            finish()
        }
    }

    fun markOnboardingDoneAndGoToLandingScreen() {
        openHouseOnboardingViewModel.markOpenhouseOnboardingAsDone()
    }

    fun goToLandingScreen() {
        openHouseOnboardingViewModel.goToLandingScreen(
            this,
            intent.getStringExtra("goal_uid") ?: "",
            lpss
        )
        // Finishing here removes onboarding from the back stack, so Back from the landing screen
        // does not return to it.
        finish()
    }

    inner class CallBackV1 : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // This uses the same last-index test as the Next handler, so the done label appears
            // exactly when Next will complete onboarding.
            if (position == adapter.itemCount - 1) {
                binding.nextButton.text = getString(R.string.done)
            } else binding.nextButton.text = getString(R.string.continue_text)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
