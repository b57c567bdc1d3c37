/*
 * Waits 300 ms, then opens the screen reached through gotoAad on the main thread for the given uid
 * and menu item.
 */
package com.quadator.presubscription.ui

import com.quadator.selfstudy.api.model.MenuListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun PreSubscriptionHomeFragment.openAadAfterDelay(uid: String, item: MenuListItem) {
    delay(300)
    withContext(Dispatchers.Main) {
        // Null flags on the menu item default to true for both settings.
        aadNavigationInterface.gotoAad(requireContext(), uid, item.isAadEnabled ?: true, item.isDoubtBrowseEnabled ?:true)
    }
}
