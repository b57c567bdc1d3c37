/*
 * Adapts the ReferralEventInterface contract to ReferralEvents and adds no logic of its own. Each
 * override forwards its arguments to the ReferralEvents method of the same name, in the same
 * order. Only referralCodeShared remaps arguments, because there the two signatures do not line up
 * position by position.
 */
package com.quadator.referral

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.referral.analytics.ReferralEvents
import com.quadator.referral.api.ReferralEventInterface

/**
 * Holds no state beyond the injected ReferralEvents, so each call's effect depends only on that
 * object.
 */
class ReferralEventInterfaceImpl constructor(
    private val referralEvents: ReferralEvents,
) : ReferralEventInterface {
    override fun referralLinkClick(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        source: String?,
        targetId: String?,
        targetName: String?,
        targetType: String?,
        referralCode: String?,
        appVersion: String?,
        page: String?,
        referralUserType: String?,
        screen: String?,
        referralScreen: String?,
    ) {
        referralEvents.referralLinkClick(
            currentGoal, privateUser, source, targetId, targetName, targetType,
            referralCode, appVersion, page, referralUserType, screen, referralScreen,
        )
    }

    override fun referralKnowMoreClick(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        source: String?,
        referralCode: String?,
    ) {
        referralEvents.referralKnowMoreClick(currentGoal, privateUser, source, referralCode)
    }

    override fun referClicked(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        source: String?,
        packageName: String?,
        referralUserType: String?,
    ) {
        referralEvents.referClicked(currentGoal, privateUser, source, packageName, referralUserType)
    }

    /**
     * Named arguments are needed here: invitee_identifier is passed as currentScreen and
     * referralUserType as productType. Renaming those parameters in ReferralEvents therefore
     * breaks this call at compile time instead of shifting values into the wrong slots.
     */
    override fun referralCodeShared(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        source: String?,
        referralCode: String?,
        appVersion: String?,
        page: String?,
        invitee_identifier: String?,
        referralUserType: String?,
    ) {
        // The seventh parameter keeps its default value
        referralEvents.referralCodeShared(
            currentGoal, privateUser, source, referralCode,
            appVersion, page, currentScreen = invitee_identifier, productType = referralUserType
        )
    }
}
