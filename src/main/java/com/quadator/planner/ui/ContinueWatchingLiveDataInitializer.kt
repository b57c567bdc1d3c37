/*
 * Returns a new, empty MutableLiveData for a nullable continue-watching success response each time
 * it is invoked.
 */
package com.quadator.planner.ui

import androidx.lifecycle.MutableLiveData
import com.quadator.planner.data.remote.ContinueWatchingResponseSuccess

internal object ContinueWatchingLiveDataInitializer : () -> MutableLiveData<ContinueWatchingResponseSuccess?> {
    override fun invoke(): MutableLiveData<ContinueWatchingResponseSuccess?> = MutableLiveData()
}
