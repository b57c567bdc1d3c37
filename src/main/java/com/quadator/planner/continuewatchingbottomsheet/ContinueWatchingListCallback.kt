/*
 * Receives the course behind a tapped card, from either its menu button or the card body.
 */
package com.quadator.planner.continuewatchingbottomsheet

import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem

interface ContinueWatchingListCallback {
    fun onMoreClick(course: ContinueWatchingItemModelItem)
    fun onItemClick(course: ContinueWatchingItemModelItem)
}
