/*
 * Callback for a tap on a status item in the feed.
 */
package com.quadator.groups.epoxy.listeners

import com.quadator.groups.model.StatusFeedItem

interface StatusClickListener {
    fun onStatusClick(statusFeedItem: StatusFeedItem)
}
