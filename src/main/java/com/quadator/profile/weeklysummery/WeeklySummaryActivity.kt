/*
 * Shows a one-week summary screen whose data comes from WeeklySummaryViewModel and is rendered by
 * WeeklySummaryController in a recycler view. The activity asks the view model to fetch its
 * selectedWeek and observes apiStateLiveData. Success payloads go to the controller, Loading shows
 * the loader, and Error opens an error sheet. The header arrows in the controller call back into
 * this activity, which moves selectedWeek by one week and fetches again.
 */
package com.quadator.profile.weeklysummery

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.UnHorizontalLoader
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.profile.analytics.ProfileEvents
import com.quadator.profile.databinding.ActivityWeeklySummaryBinding
import com.quadator.profile.weeklysummery.data.local.WeeklySummaryUIData
import com.quadator.profile.weeklysummery.data.local.areEqual
import com.quadator.profile.weeklysummery.data.local.currentWeek
import com.quadator.profile.weeklysummery.data.local.next
import com.quadator.profile.weeklysummery.data.local.prev
import javax.inject.Inject

class WeeklySummaryActivity : UnAnalyticsAppCompatActivity() {
    /**
     * Holds the view binding only between onCreate and onDestroy; reading binding outside that
     * window throws because of the !! assertion.
     */
    private var _binding: ActivityWeeklySummaryBinding? = null
    val binding: ActivityWeeklySummaryBinding get() = _binding!!

    @Inject
    lateinit var controller: WeeklySummaryController

    @Inject
    lateinit var viewModel: WeeklySummaryViewModel

    @Inject
    lateinit var profileEvent: ProfileEvents

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWeeklySummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fetch starts before the observer is registered; LiveData still delivers its latest
        // value once the observer becomes active.
        fetchDataForCurrentlySelectedWeek()
        setUpRecyclerView()
        setClickListeners()
        setDividerVisibility()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs while _binding is still set; nulling it first would make this line throw.
        binding.recyclerView.clear()
        _binding = null
    }

    fun setClickListeners() {
        controller.apply {
            onLeftClick = { onLeftClicked() }
            onRightClick = { onRightClicked() }
        }
    }

    fun onRightClicked() {
        // Forward navigation stops at currentWeek: when the selected week already equals it, the
        // click does nothing, so a future week is never requested.
        if (!viewModel.selectedWeek.areEqual(currentWeek)) {
            viewModel.selectedWeek = viewModel.selectedWeek.next()
            showLoader(true)
            fetchDataForCurrentlySelectedWeek()
        }
    }

    fun onLeftClicked() {
        // Backward navigation has no lower bound; each click moves one week earlier and fetches
        // again.
        viewModel.selectedWeek = viewModel.selectedWeek.prev()
        showLoader(true)
        fetchDataForCurrentlySelectedWeek()
    }

    fun setDividerVisibility() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The divider stays hidden while the first item is fully visible and appears once
                // scrolling moves it partly out of view; the cast requires a LinearLayoutManager.
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                binding.divider.visibility = if (firstVisibleItemPosition == 0) View.INVISIBLE
                else View.VISIBLE
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to the screen from the stopped state reloads the selected week.
        fetchDataForCurrentlySelectedWeek()
    }

    override fun getScreenNameForActivity() = "Weekly Summary Activity"
    fun setUpRecyclerView() {
        binding.apply {
            toolbarBack.setOnClickListener { onBackPressed() }
            recyclerView.setController(controller)
            viewModel.apiStateLiveData.observe(this@WeeklySummaryActivity) { state ->
                trackScreenAsLoaded()
                when (state) {
                    is ApiState.Loading -> {
                        showLoader(true)
                    }
                    is ApiState.Success<*> -> {
                        // The cast requires every Success payload from this view model to be
                        // WeeklySummaryUIData.
                        showData(data = state.data as WeeklySummaryUIData)
                    }
                    is ApiState.Error -> {
                        showError(e = state)
                    }
                    else -> {}
                }
            }
        }
    }

    fun showData(data: WeeklySummaryUIData) {
        showLoader(false)
        controller.setData(data)
    }

    fun showError(e: ApiState.Error) {
        showLoader(false)
        val error = e.error
        ErrorBottomSheet.show(
            supportFragmentManager,
            error.errorMessage,
            error.errorMessageDesc,
            ::fetchDataForCurrentlySelectedWeek
        )
    }

    fun showLoader(isShow: Boolean) {
        if (isShow) {
            binding.progressBarContainer.startLoader()
        } else {
            binding.progressBarContainer.stopLoader()
        }
    }

    fun fetchDataForCurrentlySelectedWeek() {
        viewModel.fetchWeeklySummary(applicationContext)
    }

    override fun shouldAutoTrace(): Boolean {
        // Turns auto tracing on or off with a remote config flag; FirebaseRemoteConfig returns
        // false when the key has no value.
        return firebaseRemoteConfig.getBoolean("weekly_activity_screen_load_trace")
    }
}
