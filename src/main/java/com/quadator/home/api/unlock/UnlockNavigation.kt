/*
 * Shows an unlock UI for a fragment and reports dismissal and events to the given callbacks.
 */
package com.quadator.home.api.unlock

import androidx.fragment.app.Fragment

interface UnlockNavigation {

    fun showUnlockBS(
        fragment: Fragment,
        requestCode: Int,
        title: String,
        onDismiss: () -> Unit,
        listener: UnlockEventsInterface
    )
}
