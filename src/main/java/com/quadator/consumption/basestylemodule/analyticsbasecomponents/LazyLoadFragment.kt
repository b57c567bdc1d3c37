/*
 * Defers a subclass's loadData until the fragment is both resumed and has a view, and runs it once
 * per instance. Three flags set by lifecycle callbacks gate the call, and forceLoadData is an
 * early path that skips the resumed check.
 */
package com.quadator.consumption.basestylemodule.analyticsbasecomponents

import android.os.Bundle
import android.view.View

/**
 * Fragment lazy loading: data is loaded once, the first time the fragment is resumed after its view was created.
 */
abstract class LazyLoadFragment : UnAnalyticsTabFragment() {
    private var isFragVisible = false
    private var isPrepared = false
    private var isFirstTime = true
    override fun onResume() {
        super.onResume()
        isFragVisible = true
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        isFragVisible = false
        onInvisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPrepared = true
    }

    fun onVisible() {
        // Fires only once: isFirstTime is cleared first and nothing sets it back, so later resumes
        // skip loadData.
        if (isFragVisible && isPrepared && isFirstTime) {
            isFirstTime = false
            if (shouldAutoTrace()) {
                startTrackingScreenLoad()
            }
            loadData()
        }
    }

    fun onInvisible() {}
    fun forceLoadData() {
        // Skips the resumed check but still needs a created view and an attached fragment.
        if (isPrepared && isFirstTime && isAdded) {
            isFirstTime = false
            if (shouldAutoTrace()) {
                startTrackingScreenLoad()
            }
            loadData()
        }
    }

    abstract fun loadData()
}
