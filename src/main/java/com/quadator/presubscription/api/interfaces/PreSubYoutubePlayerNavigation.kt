/*
 * Declares one call that opens a player screen for a youtubeId from a given Context.
 */
package com.quadator.presubscription.api.interfaces

import android.content.Context

interface PreSubYoutubePlayerNavigation {
    fun gotoPreSubYoutubePlayerActivity(context: Context, youtubeId: String)
}
