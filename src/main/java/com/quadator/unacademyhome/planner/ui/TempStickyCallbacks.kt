/*
 * Sticky-header callbacks whose setup and teardown default to no-ops; only isTempStickyHeader must
 * be implemented.
 */
package com.quadator.unacademyhome.planner.ui

import android.view.View

interface TempStickyCallbacks {
    fun setupTempStickyHeaderView(stickyHeader: View) {

    }

    fun teardownTempStickyHeaderView(stickyHeader: View) {

    }

    fun isTempStickyHeader(position: Int): Boolean
}
