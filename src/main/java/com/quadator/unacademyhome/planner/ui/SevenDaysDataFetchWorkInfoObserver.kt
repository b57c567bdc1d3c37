/*
 * Watches the seven-day fetch work's status list, reading only its first entry. Any "failure"
 * output goes to the error string straight away. On finish the loader is hidden, and an output
 * flag decides whether the seven-day fetch runs again or item population follows.
 */
package com.quadator.unacademyhome.planner.ui

import android.util.Log

import androidx.lifecycle.Observer
import androidx.work.WorkInfo

internal class SevenDaysDataFetchWorkInfoObserver constructor(private val owner: SevenDaysDataFetchWorkInfoObserverProvider) : Observer<List<WorkInfo>> {
    override fun onChanged(value: List<WorkInfo>?) {
        if (value.isNullOrEmpty()) return
        val workInfo = value[0]

        val errorMessage = workInfo.outputData.getString("failure")

        errorMessage?.let {
            owner.viewModel.errorString.value = it
        }
        val state = workInfo.state

        if (state.isFinished) {
            owner.viewModel.hideLoader()
            // The flag defaults to false, so output that lacks it moves on to population rather
            // than repeating the fetch.
            val shouldDoSevenDaysAgain = workInfo.outputData.getBoolean("should_do_seven_days_again", false)
            Log.d("--Bug-1-", "seven days perform one shot")
            if (shouldDoSevenDaysAgain) {
                owner.viewModel.performSevenDaysDataFetch()
            } else {
                Log.d("--Bug-1-", "seven days perform sync")
                owner.viewModel.performItemPopulation(false)
            }
        }
    }
}
