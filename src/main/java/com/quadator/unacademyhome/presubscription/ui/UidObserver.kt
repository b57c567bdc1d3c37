/*
 * For each emitted uid, observes the private user data. Every delivery passes the user and its
 * uid-specific CTA text to the controller, rebuilds, and caches the data on the fragment. Unless
 * payment nudges are active, it then checks for a pending phone or email nudge.
 */
package com.quadator.unacademyhome.presubscription.ui

import androidx.lifecycle.Observer

class UidObserver(private val fragment: PreSubscriptionHomeFragment) : Observer<String> {
    override fun onChanged(uid: String) {
        fragment.viewModel.getPrivateUserData()
            .observe(fragment.viewLifecycleOwner) { userData ->
                fragment.controller.setUser(userData)
                val subText = userData.getSubText(uid)
                fragment.controller.setGetSubCtaText(subText)
                fragment.controller.requestModelBuild()
                fragment.userData = userData
                if (!fragment.isPaymentNudges)
                    fragment.isPhoneOrEmailNudgePending()
            }
    }
}
