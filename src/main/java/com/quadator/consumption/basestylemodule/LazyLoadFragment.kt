/*
 * Runs a subclass's loadData once per fragment instance, on the first resume that follows view
 * creation. onViewCreated marks the fragment as prepared, and onResume marks it visible before
 * calling onVisible.
 */
package com.quadator.consumption.basestylemodule

import android.os.Bundle
import android.view.View

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment

abstract class LazyLoadFragment : UnAnalyticsTabFragment() {

    private var isFragVisible: Boolean = false
    private var isPrepared: Boolean = false
    /**
     * This flag is never set back to true, so a recreated view on the same instance does not load
     * again.
     */
    private var isFirstTime: Boolean = true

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

    abstract fun loadData()

    /**
     * All three flags must hold. Screen-load tracking starts just before loadData, and later
     * resumes do nothing.
     */
    fun onVisible() {
        if (isFragVisible && isPrepared && isFirstTime) {
            isFirstTime = false
            startTrackingScreenLoad()
            loadData()
        }
    }

    fun onInvisible() {
    }

}
