/*
 * Implements UnlockNavigation by building the unlock sheet, assigning onUnlock before showing it
 * as initUI requires, and showing it with the given fragment's child fragment manager.
 */
package com.quadator.unacademyhome.unlock

import androidx.fragment.app.Fragment
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.home.api.unlock.UnlockNavigation

class UnlockNavigationImpl : UnlockNavigation {
    override fun showUnlockBS(fragment: Fragment, objectType: Int, objectUid: String, onUnlock: () -> Unit, listener: UnlockEventsInterface) {
        UnlockFreePlanBSFragment.newInstance(objectType, objectUid, listener).apply {
            this.onUnlock = onUnlock
        }.show(fragment.childFragmentManager, UnlockFreePlanBSFragment.TAG)
    }
}
