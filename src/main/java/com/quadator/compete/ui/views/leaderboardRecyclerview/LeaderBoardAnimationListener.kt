/*
 * Callbacks for leaderboard animation steps: animating an item, auto-scrolling, moving an item,
 * and blurring all rows but one.
 */
package com.quadator.compete.ui.views.leaderboardRecyclerview

interface LeaderBoardAnimationListener {
    fun onAnimateItemView(revertToOriginal: Boolean = false)
    fun onStartAutoScroll()
    fun onMoveItem()
    fun onBlurItems(shouldBlurView: Boolean, exceptPosition: Int?)
}
