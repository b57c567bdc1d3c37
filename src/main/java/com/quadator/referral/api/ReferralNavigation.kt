/*
 * Declares ways to open the referral screen, either directly or as an Intent, and to open reward
 * details by type.
 */
package com.quadator.referral.api

import android.content.Context
import android.content.Intent

interface ReferralNavigation {

    fun goToReferralScreen(context: Context)

    fun getReferralIntent(context: Context): Intent

    fun goToRewardDetailsScreen(context: Context, rewardType: String?)
}
