/*
 * Declares two callbacks, one for a more action and one for a close action, for implementers to
 * handle.
 */
package com.quadator.planner.ui

interface OnContinueWatchingOptionClickListener {
    fun onMoreClicked()
    fun onCloseClicked()
}
