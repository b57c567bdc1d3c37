/*
 * Implements the playlist navigation contract by passing the call straight to the start helper of
 * PlaylistDetailsActivity.
 */
package com.quadator.presubscription.commonImpl

import android.content.Context
import com.quadator.presubscription.api.interfaces.PlayListNavigationInterface
import com.quadator.presubscription.ui.PlaylistDetailsActivity

class PlayListNavigationImpl : PlayListNavigationInterface {
    override fun gotoPlayListDetailsActivity(
        context: Context,
        playListId: String,
        shouldReinitReact: Boolean,
    ) {
        // All three arguments are forwarded unchanged, and this class adds no checks or state of
        // its own.
        PlaylistDetailsActivity.startActivity(context, playListId, shouldReinitReact)
    }
}
