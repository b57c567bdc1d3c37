/*
 * Shows one clickable referral row per user, passes that row's data to the listener on click, and
 * hides the divider after the last row.
 */
package com.quadator.referral.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.referral.datamodel.UserData
import com.quadator.referral.epoxy.ReferralListEpoxyModel_
import com.quadator.referral.utils.ReferralDetailListener

class ReferralTrackerFragmentController(
    private val listener: ReferralDetailListener
) : AsyncEpoxyController() {

    var userData: List<UserData> = arrayListOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        userData.forEachIndexed { index, data ->
            val showDivider = index + 1 != userData.size
            ReferralListEpoxyModel_()
                .id(data.uid)
                .onClick { listener.onClickReferralList(data) }
                .userData(data)
                .showDivider(showDivider)
                .addTo(this)
        }
    }
}
