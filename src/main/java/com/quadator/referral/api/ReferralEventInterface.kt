/*
 * Declares four referral event callbacks: sharing a code, clicking refer, clicking know more and
 * clicking a referral link. Each takes a nullable goal and user plus nullable strings. Only
 * referralCodeShared has defaults, for goalName, userType and productType, so callers may omit
 * those but must still pass goalUid, even as null.
 */
package com.quadator.referral.api

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface ReferralEventInterface {

  fun referralCodeShared(
    goal: CurrentGoal?,
    user: PrivateUser?,
    shareString: String?,
    referralCode: String?,
    goalName: String? = null,
    goalUid: String?,
    userType: String? = null,
    productType: String? = null,
  )

  fun referClicked(
    goal: CurrentGoal?,
    user: PrivateUser?,
    referralCode: String?,
    productType: String?,
    currentScreen: String?,
  )

  fun referralKnowMoreClick(
    goal: CurrentGoal?,
    user: PrivateUser?,
    productType: String?,
    currentScreen: String?,
  )

  fun referralLinkClick(
    goal: CurrentGoal?,
    user: PrivateUser?,
    shareString: String?,
    referralCode: String?,
    goalName: String?,
    goalUid: String?,
    userUid: String?,
    userType: String?,
    userFirstName: String?,
    userLastName: String?,
    productType: String?,
    currentScreen: String?,
  )
}
