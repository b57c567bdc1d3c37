/*
 * Declares a navigation contract that opens a playlist's details screen, given a context, a
 * playlist id and a reinit flag.
 */
package com.quadator.presubscription.api.interfaces

import android.content.Context

interface PlayListNavigationInterface {
    fun gotoPlayListDetailsActivity(
        context: Context,
        playListId: String,
        shouldReinitReact: Boolean,
    )
}
