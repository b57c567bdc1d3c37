/*
 * Applies a user to the home controller, including the sub CTA text from getSubText for the stored
 * uid. It then rebuilds the models and keeps the user on the fragment.
 */
package com.quadator.presubscription.ui

import com.quadator.consumption.entitiesModule.userModel.PrivateUser

class PreSubscriptionUserHandler(
    private val fragment: PreSubscriptionHomeFragment,
    private val uid: String
) : (PrivateUser) -> Unit {

    override fun invoke(privateUser: PrivateUser) {
        fragment.controller.user = privateUser
        val finalSubText = privateUser.getSubText(uid, true)
        fragment.controller.getSubCtaText = finalSubText
        fragment.controller.requestModelBuild()
        fragment.userData = privateUser
        // Other nudges are handled only when payment nudges are off.
        if (!fragment.isPaymentNudges) fragment.handleOtherNudges()
    }
}
