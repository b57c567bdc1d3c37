/*
 * Each call returns a new, empty MutableLiveData for continue-watching results, so callers never
 * share one instance.
 */
package com.quadator.planner.ui

import androidx.lifecycle.MutableLiveData
import com.quadator.planner.data.remote.ContinueWatchingResponseSuccess

object ContinueWatchingLiveDataProvider : () -> MutableLiveData<ContinueWatchingResponseSuccess> {
    override fun invoke(): MutableLiveData<ContinueWatchingResponseSuccess> {
        return MutableLiveData()
    }

}
