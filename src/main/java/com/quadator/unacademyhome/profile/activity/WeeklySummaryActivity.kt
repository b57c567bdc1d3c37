/*
 * Shows a weekly activity summary one week at a time, letting the user step to earlier weeks and
 * forward up to the current one. The selected week lives in the view model, and the arrow handlers
 * change it, start the loader and refetch. An observer on the API state LiveData turns Success
 * into data, Error into an error sheet with retry, and Loading into the spinner. Each arrow click
 * also sends an analytics event with the goal and the week's distance from the current week. Data
 * is fetched in onCreate and again in onRestart.
 */
package com.quadator.unacademyhome.profile.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.unacademyhome.databinding.ActivityWeeklySummaryBinding
import com.quadator.unacademyhome.profile.analytics.ProfileEvents
import com.quadator.unacademyhome.profile.epoxy.controller.WeeklySummaryController
import com.quadator.unacademyhome.profile.uidata.WeeklySummaryUIData
import com.quadator.unacademyhome.profile.uidata.areEqual
import com.quadator.unacademyhome.profile.uidata.currentWeek
import com.quadator.unacademyhome.profile.uidata.differenceFromCurrent
import com.quadator.unacademyhome.profile.uidata.next
import com.quadator.unacademyhome.profile.uidata.prev
import com.quadator.unacademyhome.profile.viewmodel.ApiState
import com.quadator.unacademyhome.profile.viewmodel.WeeklySummaryViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class WeeklySummaryActivity : DaggerAppCompatActivity() {

    private var _binding: ActivityWeeklySummaryBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var controller: WeeklySummaryController

    @Inject
    lateinit var profileEvent: ProfileEvents

    @Inject
    lateinit var viewModel: WeeklySummaryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        _binding = ActivityWeeklySummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fetching before the observer is registered works because LiveData delivers its latest
        // value once the activity is started.
        fetchDataForCurrentlySelectedWeek()
        setUpRecyclerView()
        setClickListeners()
        setDividerVisibility()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before _binding is nulled, because binding throws once it is null.
        binding.recyclerView.clear()
        _binding = null
    }

    fun setClickListeners() {
        controller.setOnLeftClick {
            onLeftClicked()
        }

        controller.setOnRightClick {
            onRightClicked()
        }
    }

    fun onRightClicked() {
        // Forward stepping stops at the current week. Once selectedWeek equals currentWeek the
        // click changes nothing and triggers no fetch, but the analytics event below is still
        // sent.
        if (!areEqual(viewModel.selectedWeek, currentWeek)) {
            viewModel.selectedWeek = next(viewModel.selectedWeek)
            showLoader(true)
            fetchDataForCurrentlySelectedWeek()
        }
        profileEvent.sendDetailedAnalyticsScreenOpened(viewModel.currentGoal,
            viewModel.selectedWeek.differenceFromCurrent())
    }

    fun onLeftClicked() {
        // Stepping back has no lower bound here. The event is sent after the week changes, so it
        // reports the new week's difference.
        viewModel.selectedWeek = prev(viewModel.selectedWeek)
        profileEvent.sendDetailedAnalyticsScreenOpened(viewModel.currentGoal,
            viewModel.selectedWeek.differenceFromCurrent())
        showLoader(true)
        fetchDataForCurrentlySelectedWeek()
    }

    fun setDividerVisibility() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val pos = ((recyclerView.layoutManager) as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition()
                binding.divider.visibility = if (pos == 0) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
        fetchDataForCurrentlySelectedWeek()
    }

    fun setUpRecyclerView() {
        binding.toolbarBack.setOnClickListener {
            onBackPressed()
        }
        binding.recyclerView.setController(controller)
        // The loader is started both by the step handlers and by a Loading state, and it is
        // stopped only by Success or Error through showData and showError.
        viewModel.apiStateLiveData.observe(this) {
            when (it) {
                is ApiState.Success -> showData(it.data)
                is ApiState.Error -> showError(it)
                is ApiState.Loading -> showLoader(true)
            }
        }
    }

    fun showData(it: WeeklySummaryUIData?) {
        showLoader(false)
        controller.setData(it)
    }

    fun showError(apiState: ApiState.Error) {
        showLoader(false)
        // The retry callback refetches whichever week is selected at the moment it runs.
        ErrorBottomSheet.show(supportFragmentManager, apiState.error.errorMessage,
            apiState.error.errorMessageDesc, this::fetchDataForCurrentlySelectedWeek)
    }

    fun showLoader(show: Boolean) {
        if(show)
            binding.progressBarContainer.startLoader()
        else
            binding.progressBarContainer.stopLoader()
    }


    /**
     * The week is not passed as an argument, so the step handlers set viewModel.selectedWeek
     * before calling this.
     */
    fun fetchDataForCurrentlySelectedWeek() {
        viewModel.fetchWeeklySummary(applicationContext)
    }
}
