/*
 * Declares a callback that receives the UserData of a clicked referral list entry.
 */
package com.quadator.referral.utils

import com.quadator.referral.datamodel.UserData

interface ReferralDetailListener {
    fun onClickReferralList(userData: UserData)
}
