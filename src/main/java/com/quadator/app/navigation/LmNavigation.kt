/*
 * Launches LMActivity for mentorship flows and shows mentorship bottom sheets in a caller's
 * FragmentManager. The activity launches take a nullable context and do nothing when it is null;
 * depending on the method, a QuadatorReactActivity caller is finished once the new screen is
 * started. The sheet methods act only when the Parcelable is the expected Session or Vertical
 * type. They dismiss any sheet already registered under their tag and then show a new one under
 * that same tag.
 */
package com.quadator.app.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.basestylemodule.navigation.LmNavigationInterface
import com.quadator.consumption.unacademyapp.QuadatorReactActivity
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.ui.LMActivity
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookSlotBsFragment
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookingSuccessBsFragment
import com.quadator.unacademyhome.lmp.recurringConnect.MentorSessionConfirmationBS

class LmNavigation : LmNavigationInterface {
    override fun gotoLmFreeTrialOnboarding(
        context: Context?,
        goalUid: String?,
        isFreeTrial: Boolean,
        isBookSessionAgain: Boolean,
        forceStart: Boolean
    ) {
        context?.let { nContext ->
            nContext.startActivity(Intent(nContext, LMActivity::class.java).apply {
                // goal_uid is stored even when null, unlike gotoActivateFreeTrial, which omits the
                // key.
                putExtra("goal_uid", goalUid)
                putExtra("is_book_session_again", isBookSessionAgain)
                putExtra("is_free_trial", isFreeTrial)
                putExtra("force_start", forceStart)
            })
            // The caller is finished only when forceStart is set and it is an
            // QuadatorReactActivity. This happens after startActivity, so the new screen is
            // already queued.
            if (forceStart && nContext is QuadatorReactActivity)
                nContext.finish()
        }
    }

    override fun gotoActivateFreeTrial(
        context: Context?,
        goalUid: String?,
        isActivateFreeTrial: Boolean
    ) {
        context?.let { nContext ->
            nContext.startActivity(Intent(nContext, LMActivity::class.java).apply {
                goalUid?.let {
                    putExtra("goal_uid", it)
                }
                putExtra("is_activate_free_trial", isActivateFreeTrial)
            })
            // Unlike the onboarding path, a QuadatorReactActivity caller is always finished here.
            if (nContext is QuadatorReactActivity)
                nContext.finish()
        }
    }

    override fun openMentorSessionConfirmationBS(
        childFragmentManager: FragmentManager,
        sessionParcelable: Parcelable
    ) {
        // Any Parcelable that is not a Session is ignored, with no sheet shown and no error
        // raised.
        if (sessionParcelable is Session) {
            val oldEfBS = childFragmentManager.findFragmentByTag("mentor_session_bs")
            // Dismissing the old sheet first keeps a stale copy from staying on screen under the
            // same tag beside the new one.
            if (oldEfBS is MentorSessionConfirmationBS) {
                oldEfBS.dismiss()
            }
            MentorSessionConfirmationBS.getInstance(sessionParcelable)
                .show(childFragmentManager, "mentor_session_bs")
        }
    }

    override fun openMentorshipFreeSlotBookingBS(
        childFragmentManager: FragmentManager,
        verticalParcelable: Parcelable,
        gotoSelectedVertical: Boolean
    ) {
        // Any Parcelable that is not a Vertical is ignored.
        if (verticalParcelable is Vertical) {
            val fragment = childFragmentManager.findFragmentByTag("LMPFreeSessionBookSlotBsFragment")
            if (fragment is LMPFreeSessionBookSlotBsFragment) {
                fragment.dismiss()
            }

            // The booking-success sheet is dismissed too, so reopening slot booking from a success
            // screen leaves only the new slot sheet showing.
            val fragmentBS = childFragmentManager.findFragmentByTag("LMPFreeSessionBookingSuccessBsFragment")
            if (fragmentBS is LMPFreeSessionBookingSuccessBsFragment) {
                fragmentBS.dismiss()
            }
            LMPFreeSessionBookSlotBsFragment.getInstance(verticalParcelable, gotoSelectedVertical, false, "")
                .show(childFragmentManager, "LMPFreeSessionBookSlotBsFragment")
        }
    }

    override fun goToSlotSelectionV2FragmentToBookPersonalMentorSession(
        context: Context?,
        personalMentorDetailsParceable: Parcelable
    ) {
        context?.let { nContext ->
            nContext.startActivity(Intent(nContext, LMActivity::class.java).apply {
                // Only the mentor details are sent; no goal uid or other flags go with them.
                putExtra("personal_mentor_session_parceable", personalMentorDetailsParceable)
            })
            // A QuadatorReactActivity caller is always finished after the mentor screen starts.
            if (nContext is QuadatorReactActivity)
                nContext.finish()
        }
    }
}
