/*
 * Delays a tab fragment's loadData until the fragment is first resumed with its view created, then
 * runs it only once per instance. onResume and onPause flip a visibility flag, and onViewCreated
 * marks the view ready. isFirstTime is never reset, so later resumes or recreated views do not
 * load again.
 */
package com.quadator.unacademyhome.profile.fragment

import android.os.Bundle
import android.view.View
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment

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
        if (isFragVisible && isPrepared && isFirstTime) {
            isFirstTime = false
            loadData()
        }
    }

    abstract fun loadData()
    /**
     * Empty and, like onVisible, not open, so subclasses cannot override it.
     */
    fun onInvisible() {}
}
