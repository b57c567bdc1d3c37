package com.quadator.discover.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quadator.discover.DiscoveryTabHomeFragment
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.discover.introhome.IntroHomeTabFragment
import com.quadator.discover.streak.StreakBottomSheet
import com.quadator.discover.talktounacademy.TtuLmpBsFragment
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse

class DiscoveryNavigationImpl : DiscoveryNavigation {
    override val discoveryHomeTabFragment: Fragment
        get() {
            return DiscoveryTabHomeFragment.getInstance()
        }

    override fun openStreakBottomSheet(
        childFragmentManager: FragmentManager,
        streakData: ProfileDailyActivityResponse,
        onDismiss: (() -> Unit)?
    ) {
        // The tag check stops a second streak sheet from stacking on one already attached under
        // "StreakBS".
        val existingFragment = childFragmentManager.findFragmentByTag("StreakBS")
        if (existingFragment == null) {
            StreakBottomSheet.newInstance(
                streakData,
                onDismiss
            ).show(childFragmentManager, "StreakBS")
        }
    }

    override val introHomeTabFragment: Fragment
        get() {
            return IntroHomeTabFragment.getInstance()
        }

    override fun openTTU(
        orderId: String?,
        uid: String?,
        productId: String?,
        fragment: FragmentManager,
        isMicroProduct: Boolean,
        onDismiss: (() -> Unit)?
    ) {
        // There is no existing-fragment check here, so each call shows another sheet tagged
        // "MENU". The tree's TtuLmpBsFragment takes no order, uid, product or micro-product
        // arguments: the talk-to-us sheet opens as a plain (non-LMP) one.
        TtuLmpBsFragment.newInstance(
            isLmp = false,
            callback = onDismiss,
        ).show(fragment, "MENU")
    }
}
