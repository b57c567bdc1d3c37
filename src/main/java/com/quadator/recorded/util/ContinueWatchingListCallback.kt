/*
 * Lets a continue-watching list hand the tapped item's properties back to its host.
 */
package com.quadator.recorded.util

import com.quadator.recorded.data.remote.Properties

public interface ContinueWatchingListCallback {
    public fun onItemClick(properties: Properties)
}
