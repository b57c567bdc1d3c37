/*
 * Declares navigation for free trials and mentor-session booking, with each payload typed only as
 * Parcelable.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context
import android.os.Parcelable

import androidx.fragment.app.FragmentManager

interface LmNavigationInterface {

    fun gotoActivateFreeTrial(context: Context?, activateFreeTrialSource: String?, isFromDeepLink: Boolean)

    fun goToSlotSelectionV2FragmentToBookPersonalMentorSession(
        context: Context?,
        slotSelectionV2FragmentData: Parcelable
    )

    fun gotoLmFreeTrialOnboarding(context: Context?, from: String?, isFromDeepLink: Boolean, isForReplay: Boolean, showDummyActivity : Boolean)

    /**
     * The two methods taking a FragmentManager act on it rather than on a Context, while the
     * others accept a null Context.
     */
    fun openMentorSessionConfirmationBS(fragmentManager: FragmentManager, mentorSessionConfirmationBSData: Parcelable)

    fun openMentorshipFreeSlotBookingBS(fragmentManager: FragmentManager, mentorshipFreeSlotBookingBSData: Parcelable, isFromDeepLink: Boolean)
}
