/*
 * Routes live mentorship flows: three methods start LMActivity with different extras and may
 * finish a QuadatorReactActivity caller, and one shows a MentorSessionConfirmationBS bottom sheet
 * through a given fragment manager. Each activity launch does nothing when the context is null.
 */
package com.quadator.consumption.unacademyapp.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.basestylemodule.navigation.LmNavigationInterface
import com.quadator.consumption.unacademyapp.QuadatorReactActivity
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.ui.LMActivity
import com.quadator.unacademyhome.lmp.recurringConnect.MentorSessionConfirmationBS

class LmNavigation : LmNavigationInterface {
    override fun gotoLmFreeTrialOnboarding(
        context: Context?,
        goalUid: String?,
        isFreeTrial: Boolean,
        isBookSession: Boolean,
        forceStart: Boolean,
    ) {
        context?.let {
            val intent = Intent(context, LMActivity::class.java)
            // All four extras are always written, including a null goalUid and false flags.
            intent.putExtra("goal_uid", goalUid)
            intent.putExtra("is_book_session_again", isBookSession)
            intent.putExtra("is_free_trial", isFreeTrial)
            intent.putExtra("force_start", forceStart)
            context.startActivity(intent)
            // The caller is finished only when forceStart is set and it is a
            // QuadatorReactActivity. Other callers stay on the stack.
            if (forceStart && context is QuadatorReactActivity) context.finish()
        }
    }

    override fun gotoActivateFreeTrial(
        context: Context?,
        goalUid: String?,
        isActivateFreeTrial: Boolean,
    ) {
        context?.let {
            val intent = Intent(context, LMActivity::class.java)
            // goalUid is added only when not null, unlike gotoLmFreeTrialOnboarding, which always
            // writes it.
            goalUid?.let { intent.putExtra("goal_uid", goalUid) }
            intent.putExtra("is_activate_free_trial", isActivateFreeTrial)
            context.startActivity(intent)
            // Unlike gotoLmFreeTrialOnboarding, a QuadatorReactActivity caller is always finished
            // here, whatever the flag.
            if (context is QuadatorReactActivity) context.finish()
        }
    }

    override fun openMentorSessionConfirmationBS(
        childFragmentManager: FragmentManager,
        sessionParcelable: Parcelable,
    ) {
        // A parcelable that is not a Session returns early, so no sheet is shown and no error is
        // raised.
        if (sessionParcelable !is Session) return
        val session: Session = sessionParcelable
        with(childFragmentManager) {
            // A sheet already shown under the same tag is dismissed first, so a repeated call
            // replaces it rather than stacking a second one; this tag must match the one passed to
            // show below.
            val existingBS = findFragmentByTag("mentor_session_bs")
            if (existingBS != null && existingBS is MentorSessionConfirmationBS) {
                existingBS.dismiss()
            }
            val bsFragment = MentorSessionConfirmationBS.getInstance(session)
            bsFragment.show(childFragmentManager, "mentor_session_bs")
        }
    }

    override fun goToSlotSelectionV2FragmentToBookPersonalMentorSession(
        context: Context?,
        personalMentorDetailsParceable: Parcelable,
    ) {
        context?.let {
            val intent = Intent(context, LMActivity::class.java)
            // The mentor details travel as a parcelable extra; on this path LMActivity gets no
            // goal or flag extras.
            intent.putExtra(
                "personal_mentor_session_parceable",
                personalMentorDetailsParceable
            )
            context.startActivity(intent)
            // As in gotoActivateFreeTrial, a QuadatorReactActivity caller is always closed once
            // LMActivity is launched.
            if (context is QuadatorReactActivity) {
                context.finish()
            }
        }
    }
}
