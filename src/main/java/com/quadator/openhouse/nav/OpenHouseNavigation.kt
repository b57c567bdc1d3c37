/*
 * Routes callers into the open-house screens: goToOpenHouse picks the session list activity when
 * landing is true and the onboarding activity otherwise, and both are launched with the goal uid
 * and last primary source section as extras. A separate entry opens the details bottom sheet
 * through a fragment manager.
 */
package com.quadator.openhouse.nav

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.quadator.openhouse.activity.OpenHouseOnboardActivity
import com.quadator.openhouse.activity.OpenHouseSeeAllSessionsActivity
import com.quadator.openhouse.api.OpenHouseBSClickListener
import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.openhouse.fragment.openHouseBS.OpenHouseBSFragment

class OpenHouseNavigation : OpenHouseNavigationInterface {
    override fun goToOpenHouse(context: Context?, goalUid: String?, landing: Boolean?, lastPrimarySourceSection: String?) {
        // A null landing flag counts as false, so callers that don't know the state go to
        // onboarding.
        when {
            landing == true -> goToOpenHouseLanding(context, goalUid, lastPrimarySourceSection)
            else -> goToOpenHouseOnboarding(context, goalUid, lastPrimarySourceSection)
        }
    }

    fun goToOpenHouseOnboarding(context: Context?, goalUid: String?, lastPrimarySourceSection: String?) {
        // A null context makes the call a silent no-op, and null extra values are stored as null.
        context?.apply {
            startActivity(Intent(this, OpenHouseOnboardActivity::class.java).also { intent ->
                intent.putExtra("goal_uid", goalUid)
                intent.putExtra("last_primary_source_section", lastPrimarySourceSection)
            })
        }
    }

    override fun goToOpenHouseLanding(context: Context?, goalUid: String?, lastPrimarySourceSection: String?) {
        context?.apply {
            startActivity(Intent(this, OpenHouseSeeAllSessionsActivity::class.java).also { intent ->
                intent.putExtra("goal_uid", goalUid)
                intent.putExtra("last_primary_source_section", lastPrimarySourceSection)
            })
        }
    }

    override fun openOpenHouseDetailsBS(
        fragmentManager: FragmentManager,
        initialOpenHouseDetails: InitialOpenHouseItemDetails,
        tag: String,
        listener: OpenHouseBSClickListener?
    ) {
        // The listener is set on the new fragment before show commits it under the given tag.
        OpenHouseBSFragment.newInstance(initialOpenHouseDetails).also {
            it.setClickListeners(listener)
        }.show(fragmentManager, tag)
    }
}
